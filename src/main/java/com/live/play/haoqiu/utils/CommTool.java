/*
 * Static helpers over Android system services and views: network state, package and device
 * identifiers, the local IPv4 address, the soft keyboard, the settings page, the server base URL,
 * quiet closing, and text, gender and status views. Each method stands alone; the only state
 * changed here is IHttpUrl.URL, which parseServerUrl rewrites for later requests. Several lookups
 * return fallbacks such as "" or 0 instead of throwing.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device, network and keyboard helpers.
 */
public class CommTool {

	/** The stack trace as text, cut to maxLength characters when maxLength > 0. */
	public static String getErrorStack(Throwable e, int maxLength) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		String s = writer.toString();
		// For example, maxLength 100 on a 250-character trace returns its first 100 characters; a
		// maxLength of 0 or less returns the whole trace.
		return maxLength > 0 && s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and no active network both count as not connected.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isWifiNetWork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// Only a connected Wi-Fi network gives true; mobile data gives false.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static String getChannel(Context context) {
		return ChannelUtil.INSTANCE.checkChannel();
	}

	/** The app's display name. */
	public static String getChannelName() {
		return ErliaoApplication.getContext().getString(R.string.app_name);
	}

	public static int getVersionCode(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// Any failure, such as the package not being found, returns 0.
			return info.versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getDeviceId(Context context) {
		// The device id is the Android ID, so it is "" when the system gives none.
		return getAndroidId(context);
	}

	public static String getAndroidId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getMobileVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getModel() {
		return Build.MODEL == null ? "" : Build.MODEL;
	}

	public static String getOaid() {
		return OaidHelper.getInstance().getOaId();
	}

	/** The first non-loopback IPv4 address of this device, or "". */
	public static String getIpAddressString() {
		try {
			// Any exception while enumerating, including a null interface list passed to
			// Collections.list, ends in "".
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					// Loopback and IPv6 addresses are skipped, and the first match in enumeration
					// order is returned, so that order decides the result on devices with several
					// interfaces.
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static void closeKeyBord(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The view supplies the window token; with a null view or no input service, nothing
		// happens.
		if (imm != null && view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void openKeyBord(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && view != null) {
			// Focus is requested first because showSoftInput acts on the view that has focus.
			view.requestFocus();
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	/** Opens this app's page in the system settings. */
	public static void goSettingPage(Context context) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", context.getPackageName(), null));
		// NEW_TASK lets this start from a non-Activity context such as the application.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Switches the server base from oldBase to newBase for the requests built from now on. */
	public static void parseServerUrl(String oldBase, String newBase) {
		// A null or unchanged base leaves the URL as it is.
		if (newBase != null && !newBase.equals(oldBase)) {
			// The field is static, so the new base applies to every request built from now on.
			com.live.play.haoqiu.requestengine.factory.IHttpUrl.URL = newBase;
		}
	}

	public static void close(Closeable closeable) {
		// Failures to close are swallowed.
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (Exception e) {
		}
	}

	public static void close(android.database.Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	/** Colours the text with a colour string such as #FF0000; a bad string leaves it as it is. */
	public static void setTextColor(String color, TextView textView) {
		try {
			// parseColor throws IllegalArgumentException for an unknown string; it is caught, so
			// the current colour stays.
			textView.setTextColor(Color.parseColor(color));
		} catch (Exception e) {
		}
	}

	/** Colours the text with an ARGB colour number. */
	public static void setTextColor(long color, TextView textView) {
		// The cast keeps the low 32 bits; for example, 0xFFFF0000L becomes opaque red.
		textView.setTextColor((int) color);
	}

	/** Shows the gift tag in its colour, or hides the view when there is no tag. */
	public static void setGiftTag(String tag, String color, TextView textView) {
		// A blank tag hides the view and leaves its text and colour untouched.
		if (StringUtils.isBlank(tag)) {
			textView.setVisibility(View.GONE);
			return;
		}
		textView.setVisibility(View.VISIBLE);
		textView.setText(tag);
		setTextColor(color, textView);
	}

	public static void setGiftUserName(String name, TextView textView) {
		// The text is set even when the view is hidden, so an old name is replaced by the blank
		// one.
		textView.setVisibility(StringUtils.isBlank(name) ? View.GONE : View.VISIBLE);
		textView.setText(name);
	}

	/** Gender 2 shows the female mark; any other value the male one. */
	public static void setGenderImg(int gender, View view) {
		// For example, 0 or 1 both give the male mark.
		int res = gender == 2 ? R.drawable.home_sex_g : R.drawable.home_sex_b;
		// An ImageView gets the mark as its image; any other view gets it as its background.
		if (view instanceof android.widget.ImageView) {
			((android.widget.ImageView) view).setImageResource(res);
		} else {
			view.setBackgroundResource(res);
		}
	}

	public static void setGenderImg(Context context, int gender, View box, TextView textView) {
		setGenderImg(gender, box);
	}

	/** Status 0 is online: the online mark shows only then. */
	public static void setStatusImg(int status, View view) {
		// For example, status 1 hides the mark with GONE, so it takes no layout space.
		view.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
	}

	public static void setStatusImgUserInfo(int status, View view) {
		setStatusImg(status, view);
	}
}
