package com.live.play.haoqiu.utils;

import android.app.Activity;
import android.content.Context;

import com.live.play.haoqiu.base.manager.ActivityStackManager;

/**
 * Activity state helpers.
 */
public class ActivityUtil {

	/** True when the top activity of the app is the class named className. */
	public static boolean isTopActivity(Context context, String className) {
		java.lang.ref.WeakReference<Activity> ref = ActivityStackManager.INSTANCE.getTopActWeakRef();
		Activity top = ref == null ? null : ref.get();
		return top != null && top.getClass().getName().equals(className);
	}

	/** True unless the context is an activity that is finishing or destroyed. */
	public static boolean isActivityAlive(Context context) {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			return !activity.isFinishing() && !activity.isDestroyed();
		}
		return context != null;
	}
}
