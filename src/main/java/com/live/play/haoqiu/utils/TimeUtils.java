package com.live.play.haoqiu.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting helpers.
 */
public class TimeUtils {

	/** True when more than seconds seconds lie between old and now. */
	public static boolean checkTimeSecond(long now, long old, int seconds) {
		return now - old > seconds * 1000L;
	}

	public static String dateLongToStringFormat(long ms, String pattern) {
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
	}

	/** Relative time for feeds: 刚刚, x分钟前, x小时前, x天前, else the date. */
	public static String format(long ms) {
		long diff = System.currentTimeMillis() - ms;
		if (diff < 60_000L) {
			return "刚刚";
		} else if (diff < 3_600_000L) {
			return diff / 60_000L + "分钟前";
		} else if (diff < 86_400_000L) {
			return diff / 3_600_000L + "小时前";
		} else if (diff < 30 * 86_400_000L) {
			return diff / 86_400_000L + "天前";
		}
		return dateLongToStringFormat(ms, "yyyy-MM-dd");
	}

	public static String time(long ms) {
		return format(ms);
	}

	/** Age from an 18-digit id card number (birth date at 6..14); -1 when it cannot be read. */
	public static int getAgeByIDNumber(String idCard) {
		if (idCard == null || idCard.length() != 18) {
			return -1;
		}
		try {
			int year = Integer.parseInt(idCard.substring(6, 10));
			int month = Integer.parseInt(idCard.substring(10, 12));
			int day = Integer.parseInt(idCard.substring(12, 14));
			Calendar now = Calendar.getInstance();
			int age = now.get(Calendar.YEAR) - year;
			int nowMonth = now.get(Calendar.MONTH) + 1;
			if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
				age--;
			}
			return age;
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** Today's time for today's messages, 昨天 for yesterday, else the date. */
	public static String getDaysBetweenMessage(long ms) {
		Calendar then = Calendar.getInstance();
		then.setTimeInMillis(ms);
		Calendar now = Calendar.getInstance();
		int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
				+ then.getActualMaximum(Calendar.DAY_OF_YEAR) * (now.get(Calendar.YEAR) - then.get(Calendar.YEAR));
		if (days == 0) {
			return dateLongToStringFormat(ms, "HH:mm");
		} else if (days == 1) {
			return "昨天";
		}
		return dateLongToStringFormat(ms, "MM-dd");
	}

	public static String getTimeLong(long ms) {
		return dateLongToStringFormat(ms, "yyyy-MM-dd HH:mm");
	}

	public static String getTimeLong(String ms) {
		try {
			return getTimeLong(Long.parseLong(ms));
		} catch (NumberFormatException e) {
			return ms;
		}
	}

	/** Time left as 天/小时/分钟 text. */
	public static String getTimeStr(long ms) {
		long min = ms / 60_000L;
		long day = min / 1440, hour = min % 1440 / 60, minute = min % 60;
		if (day > 0) {
			return day + "天" + hour + "小时";
		} else if (hour > 0) {
			return hour + "小时" + minute + "分钟";
		}
		return minute + "分钟";
	}

	/** yyyyMMdd of today. */
	public static int getToday() {
		return Integer.parseInt(dateLongToStringFormat(System.currentTimeMillis(), "yyyyMMdd"));
	}

	/** Seconds as mm:ss, or hh:mm:ss from an hour on. */
	public static String showTime(int sec) {
		if (sec >= 3600) {
			return String.format(Locale.US, "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
		}
		return showTimeRecord(sec);
	}

	public static String showTimeRecord(int sec) {
		return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
	}
}
