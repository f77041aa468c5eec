/*
 * Declares an empty final class: no members and no subclasses.
 */
package com.live.play.haoqiu.bean;

public final class PlaceholderBean {
}
