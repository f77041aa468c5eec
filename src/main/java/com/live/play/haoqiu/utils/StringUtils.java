/*
 * Blank and digit checks, random UUID text, Base64 decoding to UTF-8, URL tidying and phone
 * masking.
 */
package com.live.play.haoqiu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

	public static boolean isBlank(String s) {
		// Whitespace-only text counts as blank, so "  " is blank.
		return s == null || s.trim().length() == 0;
	}

	public static boolean isNoEmpty(String s) {
		return !isBlank(s);
	}

	public static boolean isNumeric(String s) {
		// Matches only ASCII digits, at least one; "", "-1" and "1.5" are all false.
		return s != null && s.matches("[0-9]+");
	}

	public static String getRanUUID() {
		// Gives the 32 hex characters of a random UUID without its four dashes.
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static String get36UUID() {
		return UUID.randomUUID().toString();
	}

	public static String decodeBase64(String s) {
		if (isBlank(s)) {
			// Blank input comes back unchanged, null included.
			return s;
		}
		return new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8);
	}

	/** Trims the URL and turns back-slashes and spaces into their URL forms. */
	public static String urlFormat(String url) {
		if (url == null) {
			return null;
		}
		return url.trim().replace("\\", "/").replace(" ", "%20");
	}

	/** 13800000000 -> 138****0000 */
	public static String formatPhoneMask(String phone) {
		if (phone == null || phone.length() < 11) {
			return phone;
		}
		// Numbers longer than 11 characters keep their first 3 and last 4 and lose everything
		// between.
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}
}
