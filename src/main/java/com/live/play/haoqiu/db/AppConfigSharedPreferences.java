/*
 * Static typed get and set helpers over one private preferences file. Every setter writes through
 * commit, so it blocks the caller until the value is saved, and it ignores the returned success
 * flag. The guide list is stored as a JSON string under "guide_url" and is read back with
 * getAppInfoString.
 */
package com.live.play.haoqiu.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings (device ids, channel, version, share links), kept apart from the per-user
 * file of UserInfoSharedPreference.
 */
public class AppConfigSharedPreferences {
	private final static String SHARED_PREFERENCE_NAME = "app_config";

	private static SharedPreferences prefs(Context context) {
		// The file is looked up by name on each call, so a getter and a setter on different
		// Contexts still share the same file.
		return context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static String getAppInfoString(Context context, String name, String defValue) {
		return prefs(context).getString(name, defValue);
	}

	public static void setAppInfoString(Context context, String name, String value) {
		// commit writes synchronously, so calling this on the main thread waits on storage.
		prefs(context).edit().putString(name, value).commit();
	}

	/** The guide users of the recommendation popup (RecommendationCheckDialog), kept as JSON. */
	public static void setGuideUrl(Context context, java.util.List<com.live.play.haoqiu.bean.UserBaseInfo> guideList) {
		// A null list is stored as an empty string, so a reader gets "" back rather than its own
		// default. Any other list is written as a Gson JSON array.
		setAppInfoString(context, "guide_url", guideList == null ? "" : new com.google.gson.Gson().toJson(guideList));
	}

	public static int getAppInfoInt(Context context, String name, int defValue) {
		return prefs(context).getInt(name, defValue);
	}

	public static void setAppInfoInt(Context context, String name, int value) {
		prefs(context).edit().putInt(name, value).commit();
	}

	public static long getAppInfoLong(Context context, String name, long defValue) {
		return prefs(context).getLong(name, defValue);
	}

	public static void setAppInfoLong(Context context, String name, long value) {
		prefs(context).edit().putLong(name, value).commit();
	}

	public static boolean getAppInfoBoolean(Context context, String name, boolean defValue) {
		return prefs(context).getBoolean(name, defValue);
	}

	public static void setAppInfoBoolean(Context context, String name, boolean value) {
		prefs(context).edit().putBoolean(name, value).commit();
	}
}
