/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.live.play.haoqiu.account;

class Temp {
}
