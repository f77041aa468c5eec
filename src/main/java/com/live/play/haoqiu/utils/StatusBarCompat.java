/*
 * Each call configures ImmersionBar for the activity and applies it with init; compat without a
 * flag asks for dark status bar text.
 */
package com.live.play.haoqiu.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status-bar colour and translucency, over ImmersionBar.
 */
public class StatusBarCompat {

	public static void compat(Activity activity) {
		compat(activity, true);
	}

	public static void compat(Activity activity, boolean darkFont) {
		ImmersionBar.with(activity).statusBarDarkFont(darkFont).init();
	}

	public static void compatTrans(Activity activity) {
		ImmersionBar.with(activity).transparentStatusBar().init();
	}

	/**
	 * Same as compat, with the arguments in the other order.
	 */
	public static void setStatusBarFontDark(boolean dark, Activity activity) {
		compat(activity, dark);
	}
}
