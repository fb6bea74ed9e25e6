/*
 * Turns millisecond values into display strings: minute-second durations, full date-times, second
 * or millisecond intervals, and chat labels whose wording (today, yesterday, weekday, month-day,
 * full date) depends on how far a time lies before the end of the current day. formatChatTime and
 * formatChatDayLabel share that end-of-day arithmetic, and both reach weekdayChar through
 * formatWeekday. The methods are static and build a fresh SimpleDateFormat or Calendar on each
 * call, so results follow the JVM default time zone.
 */
package com.talveno.cbti.packagelv.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/**
	 * The chat formatters use the year-less patterns for times 7 to 365 days back and the
	 * year-bearing ones beyond that.
	 */
	private static final String SHORT_DATE_TIME_FORMAT = "MM-dd HH:mm";
	private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
	private static final String FULL_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final String SHORT_DATE_FORMAT = "MM-dd";
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	private static final String TIME_FORMAT = "HH:mm";

	private static SimpleDateFormat DURATION_FORMAT = new SimpleDateFormat("mm:ss");

	public DateUtil() {

	}

	/**
	 * Above 1000 ms whole minutes and truncated seconds are shown. At 1000 ms or less the minute is 0 and the
	 * seconds are rounded, so 600 gives "00:01" and 400 gives "00:00".
	 */
	public static String formatDuration(long duration){
		String durationStr = "";
		if(duration > 1000){
			durationStr = formatMinuteSecond(duration);
		}else{
			// Zero padding gives two digits per part, matching formatMinuteSecond, which handles
			// everything above 1000 ms.
			long minute = duration / 60000;
			long seconds = Math.round((duration%60000)/1000f);
			if(minute < 10){
				durationStr += "0";
			}
			durationStr += minute + ":";
			if(seconds < 10){
				durationStr += "0";
			}
			durationStr += seconds;
		}
		return durationStr;
	}
	
	/**
	 * A new SimpleDateFormat is built on each call, so this formatter, which is not thread-safe,
	 * is never shared between callers.
	 */
	public static String formatDate(Date date, String format) {
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * source is epoch milliseconds.
	 */
	public static String formatFullDateTime(long source) {
		return formatDate(new Date(source), FULL_DATE_TIME_FORMAT);
	}
	/**
	 * 时间转换
	 * @param time
	 * @return
	 */
	public static String formatMinuteSecond(long time){
		try {
			// The length is split into whole minutes and seconds, independent of any time zone.
			// The minute count keeps growing past an hour.
			return String.format("%02d:%02d", time / 60000, (time % 60000) / 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "0:00";
	}
	
	public static int elapsedSecondsSince(long occurrence){
		try {
			// occurrence is taken in seconds. The current millisecond clock is written in decimal
			// and cut to its first 10 digits, which for a 13-digit value is the same as dividing
			// by 1000. The absolute difference is cast to int, so a future time also gives a
			// positive count, and -1 comes back if parsing or the substring throws.
			return (int)(Math.abs((Long.parseLong(String.valueOf(System.currentTimeMillis()).substring(0,10)) - occurrence)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 格式化展示时长
	 * 
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public static String formatInterval(long startTime, long endTime) {
		StringBuilder builder = new StringBuilder();
		long delta = endTime - startTime;
		// Above 1000 ms the value is shown in whole seconds, truncated: 2500 gives "2秒", while
		// exactly 1000 gives "1000毫秒".
		if (delta > 1000) {
			builder.append(delta / 1000).append("秒");
		} else {
			builder.append(delta).append("毫秒");
		}
		return builder.toString();
	}
	/**
	 * 格式化展示时间
	 * 
	 * @param timeInMiIIis
	 * @return
	 */
	public static String formatChatTime(long timeInMiIIis) {
		// The bands are measured back from the last millisecond of today rather than from now, so
		// they follow calendar days. A time at 10:00 today lies about 14 hours back and shows as
		// today, and one at 23:00 yesterday lies 25 hours back and shows as yesterday.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		long todayEndMiIIis = cal.getTimeInMillis();
		long timeLaps = ((todayEndMiIIis - timeInMiIIis) / 1000);
		String timeStr = null;
		Date currentdate=new Date(timeInMiIIis);
		// Writes the end-of-day value and the current clock to standard output on every call.
		System.out.println("now="+todayEndMiIIis+"sys="+System.currentTimeMillis());
		if (timeLaps < (60 * 60 * 24)) { // 今天
			SimpleDateFormat hourFormat = new SimpleDateFormat(TIME_FORMAT);
			timeStr = "今天 " + hourFormat.format(currentdate);
		} else if (timeLaps < (60 * 60 * 24 * 2)) { // 昨天
			SimpleDateFormat hourFormat = new SimpleDateFormat(TIME_FORMAT);
			timeStr = "昨天 " + hourFormat.format(currentdate);
		} else if (timeLaps < (60 * 60 * 24 * 7)) { // 7天内
			SimpleDateFormat hourFormat = new SimpleDateFormat(TIME_FORMAT);
			timeStr = formatWeekday(timeInMiIIis) + " "
					+ hourFormat.format(timeInMiIIis);
		} else if (timeLaps < (60 * 60 * 24 * 365)) { // 一年内
			SimpleDateFormat sdFormat = new SimpleDateFormat(
					SHORT_DATE_TIME_FORMAT);
			timeStr = sdFormat.format(currentdate);
		} else { // 很久以前
			SimpleDateFormat sdFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
			timeStr = sdFormat.format(currentdate);
		}
		return timeStr;
	}
	/**
	 * 格式化展示日期
	 * 
	 * @param timeInMiIIis
	 * @return
	 */
	public static String formatChatDayLabel(long timeInMiIIis) {
		// Uses the same end-of-day bands as formatChatTime but returns only the day part; the
		// today and yesterday labels keep a trailing space.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		long todayEndMiIIis = cal.getTimeInMillis();
		long timeLaps = ((todayEndMiIIis - timeInMiIIis) / 1000);
		String timeStr = null;
		Date currentdate=new Date(timeInMiIIis);
		System.out.println("now="+todayEndMiIIis+"sys="+System.currentTimeMillis());
		if (timeLaps < (60 * 60 * 24)) { // 今天
			timeStr = "今天 ";
		} else if (timeLaps < (60 * 60 * 24 * 2)) { // 昨天
			timeStr = "昨天 ";
		} else if (timeLaps < (60 * 60 * 24 * 7)) { // 7天内
			timeStr = formatWeekday(timeInMiIIis);
		} else if (timeLaps < (60 * 60 * 24 * 365)) { // 一年内
			SimpleDateFormat sdFormat = new SimpleDateFormat(SHORT_DATE_FORMAT);
			timeStr = sdFormat.format(currentdate);
		} else { // 很久以前
			SimpleDateFormat sdFormat = new SimpleDateFormat(DATE_FORMAT);
			timeStr = sdFormat.format(currentdate);
		}
		return timeStr;
	}

	/**
	 * 时间戳转换为星期
	 */
	public static String formatWeekday(long chatTime) {
		return "星期"+weekdayChar(chatTime);
	}

	private static String weekdayChar(long chatTime) {
		Calendar mCalendar = Calendar.getInstance();
		Date date = new Date(chatTime);
		mCalendar.setTime(date);
		String weekDay = "";
		// DAY_OF_WEEK is read in the default time zone; Sunday maps to 日, and Monday to Saturday
		// map to 一 through 六.
		switch (mCalendar.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.SUNDAY:
			weekDay = "日";
			break;
		case Calendar.MONDAY:
			weekDay = "一";
			break;
		case Calendar.TUESDAY:
			weekDay = "二";
			break;
		case Calendar.WEDNESDAY:
			weekDay = "三";
			break;
		case Calendar.THURSDAY:
			weekDay = "四";
			break;
		case Calendar.FRIDAY:
			weekDay = "五";
			break;
		case Calendar.SATURDAY:
			weekDay = "六";
			break;
		}
		return weekDay;
	}
	
	
}
