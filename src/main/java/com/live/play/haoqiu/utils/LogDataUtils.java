/*
 * Holds console logging helpers. Every method except printlnDataAll has an empty body, so calls
 * such as printlnData produce no output.
 */
package com.live.play.haoqiu.utils;

/**
 * 控制台输出数据。
 */
public class LogDataUtils {
	/** Log标识。 */
	private static final String TAG = "QinQin";
	private static final String MY_TAG = "zzzz";
	private static final String YB_TAG = "YB_TAG";
	
	public static void logData(String TAG, String s) {
	}
	
	public static void log(String s) {
	}
	
	/** 控制台输出。 */
	public static void e(String msg) {
	}
	
	/** 控制台输出。 */
	public static void w(String msg) {
	}
	
	/** 控制台输出。 */
	public static void printlnData(String msg) {
	}
	
	/** 控制台输出。 */
	public static void ybLog(String msg) {
	}
	
	/** 控制台输出。 */
	public static void printlnDataAll(String msg) {
		// The local flag is always true, so every call prints, and null prints as an empty line.
		final boolean IS_PRINTLN_LOG = true;
		if (IS_PRINTLN_LOG) {
			msg = msg == null? "" : msg;
			System.out.println(msg);
		}
	}
}
