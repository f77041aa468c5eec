/*
 * Declares an empty package-private class with no members.
 */
package com.baidu.b.a;

class EmptyHolder {


}
