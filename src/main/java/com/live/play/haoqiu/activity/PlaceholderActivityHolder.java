/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.live.play.haoqiu.activity;

public final class PlaceholderActivityHolder {
}
