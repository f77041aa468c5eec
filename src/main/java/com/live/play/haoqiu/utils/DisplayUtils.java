/*
 * Converts dp and sp to whole pixels from the display metrics, and reads screen and status bar
 * sizes from resources.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;

import androidx.annotation.DimenRes;

import com.live.play.haoqiu.app.ErliaoApplication;

/**
 * dp/sp conversions and screen sizes; the overloads without a Context use the application's.
 */
public class DisplayUtils {

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
		// density 2.75 is 27.5, plus 0.5 gives 28 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int dip2px(float dp) {
		return dip2px(ErliaoApplication.getContext(), dp);
	}

	public static int sp2px(Context context, float sp) {
		// scaledDensity includes the user's font scale, so text sizes follow the system font
		// setting.
		return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
	}

	public static int getDimensionPx(@DimenRes int id) {
		return ErliaoApplication.getContext().getResources().getDimensionPixelSize(id);
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getStatusBarHeight() {
		Context context = ErliaoApplication.getContext();
		// The platform's status_bar_height dimension is looked up by name; when it is absent the
		// identifier is 0 and the method returns 0.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}
}
