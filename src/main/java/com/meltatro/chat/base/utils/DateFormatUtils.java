/*
 * Converts between epoch-millisecond timestamps and date strings in the device's default time
 * zone, and builds relative Chinese labels such as minutes or days ago. Each formatting or parsing
 * call creates its own SimpleDateFormat, so no formatter state is shared between calls or threads.
 * Parse failures are swallowed: the string-to-number methods return 0 or null, while the label
 * methods fall back to the input or a full date string. getMsgTimeString sits on top, parsing with
 * convertDateToTimestamp and handing off to getDateDiffThreeDays, which uses long2Str for times
 * outside its relative ranges.
 */
package com.meltatro.chat.base.utils;

import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Locale;

/**
 * description : 处理时间格式的工具类
 */

public class DateFormatUtils {
    /**
     * Patterns are applied with Locale.CHINA; the seconds form is used by long2Str_s, and
     * getFormatPattern picks between the other two.
     */
    private static final String DATE_FORMAT_PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";

    /**
     * 把日期转变成字符串
     *
     * @param dateLong
     * @param hasTimes 是否需要显示小时分钟
     * @return 字符串格式的日期
     */
    public static String long2Str(long dateLong, boolean hasTimes) {

        // With hasTimes true the result has minutes but no seconds, as yyyy-MM-dd HH:mm; false
        // gives only yyyy-MM-dd.
        return long2Str(dateLong, getFormatPattern(hasTimes));
    }


    /**
     * 把日期转变成字符串
     *
     * @param dateLong
     * @return 字符串格式的日期
     */
    public static String long2Str_s(long dateLong) {
        // dateLong is read as milliseconds since the epoch and shown in the default time zone,
        // always including seconds.
        return new SimpleDateFormat(DATE_FORMAT_PATTERN_YMD_HMS, Locale.CHINA).format(new Date(dateLong));
    }


    /**
     * 把日期转变成字符串
     *
     * @param dateLong
     * @return 字符串格式的日期
     */
    private static String long2Str(long dateLong, String dateFormatPattern) {
        return new SimpleDateFormat(dateFormatPattern, Locale.CHINA).format(new Date(dateLong));
    }


    /**
     * 把日期字符串转变成时间戳
     *
     * @param dateString
     * @param hasTimes   是否需要显示小时分钟
     * @return long 日期
     */
    public static long str2Long(String dateString, boolean hasTimes) {
        return str2Long(dateString, getFormatPattern(hasTimes));
    }

    /**
     * 把日期字符串转变成时间戳
     *
     * @param dateString
     * @return long 日期
     */
    private static long str2Long(String dateString, String dateFormatPattern) {

        try {
            // Any throwable, including text that does not match the pattern, becomes 0, so a
            // result of 0 also stands for failure; parsing stops once the pattern is satisfied, so
            // trailing text after a match is ignored.
            return new SimpleDateFormat(dateFormatPattern, Locale.CHINA).parse(dateString).getTime();
        } catch (Throwable throwable) {
            return 0;
        }


    }


    /**
     * Maps the flag to a pattern: false yields yyyy-MM-dd, true yields yyyy-MM-dd HH:mm.
     */
    private static String getFormatPattern(boolean hasTimes) {
        String pattern = DATE_FORMAT_PATTERN_YMD;
        if (hasTimes) {
            pattern = DATE_FORMAT_PATTERN_YMD_HM;
        }
        return pattern;
    }


    /**
     * @param s 去掉 "T" 和 "+0000" 后按 yyyy-MM-dd HH:mm:ss 重新格式化
     * @return
     */
    public static String auxGetCommnetTime(String s) {
        // Every T becomes a space and every literal +0000 is removed, so yyyy-MM-ddTHH:mm:ss+0000
        // becomes yyyy-MM-dd HH:mm:ss; the offset is dropped rather than applied, so the clock
        // time is kept as written.
        String time = s.replaceAll("T", " ").replaceAll("\\+0000", "");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            // parse reads only as much as the pattern needs, so trailing text such as fractional
            // seconds does not fail it; a ParseException returns the original string untouched.
            date1 = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return s;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Reformatting normalises the output, for example padding single-digit fields that the
        // parse accepted.
        return formatter.format(date1);
    }

    /**
     * LocalDateTime 转换为当前时区的时间戳
     *
     * @param localDateTime
     * @return
     */
    public static Long localDateTimeToTimestamp(LocalDateTime localDateTime) {
        try {
            // The local date-time is pinned to the system default zone before conversion, so the
            // same input yields different milliseconds on devices in different zones; any
            // exception, such as a null argument, makes the method return null, which callers must
            // check before unboxing.
            ZonedDateTime zonedDateTime = localDateTime.atZone(ZoneId.systemDefault());
            return zonedDateTime.toInstant().toEpochMilli();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 比较时间，返回距今多久的描述
     *
     * @return
     */
    public static String getDateDiff(String time) {
        // time is whole seconds since the epoch, scaled to milliseconds; this parse sits outside
        // the try, so a non-numeric string throws NumberFormatException to the caller.
        long dateStart = Long.parseLong(time) * 1000;

        // 获得两个时间的秒级时间差异
        String date = "";
        try {
            // The subtraction and division run in long arithmetic before widening, so diff holds
            // whole seconds, and each unit below is truncated from it separately.
            double diff = (System.currentTimeMillis() - dateStart) / 1000;
            long year = (long) (diff / (3600 * 24 * 365.0));
            long month = (long) (diff / (3600 * 24 * 30.0));
            long week = (long) (diff / (3600 * 24 * 7.0));
            long day = (long) (diff / (3600 * 24.0));
            long hour = (long) (diff / 3600.0);
            long min = (long) (diff / 60.0);
            // Branches are tried from the smallest unit up and the first match wins. Example: 35
            // days gives min 50400, hour 840, day 35, week 5 and month 1, so the week branch fails
            // and the result is 1个月前, while 10 days gives week 1 and 1周前. A future time (negative
            // difference) or one under a minute reaches the final 刚刚 branch.
            if (min >= 1 && min < 60) {
                date = min + "分钟前";
            } else if (hour >= 1 && hour < 24) {
                date = hour + "小时前";
            } else if (day >= 1 && day < 7) {
                date = day + "天前";
            } else if (week >= 1 && week < 5) {
                date = week + "周前";
            } else if (month >= 1 && year < 1) {
                date = month + "个月前";
            } else if (year >= 1) {
                date = year + "年前";
            } else {
                date = "刚刚";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 计算距指定时间还剩多久
     *
     * @return
     */
    public static String getFutureDateDiff(Long dateStart) {
        String date = "";
        try {
//            先计算 秒
            double diff = (dateStart - System.currentTimeMillis()) / 1000;


            // Here dateStart is already in milliseconds, unlike getDateDiff; diff is whole seconds
            // until that moment, and a null dateStart fails its unboxing inside the try, so the
            // empty string is returned.
            long day = (long) (diff / (3600 * 24.0));
            long hour = (long) (diff / 3600.0);
            long min = (long) (diff / 60.0);
            long secondF = (long) (diff / 1.0);


            PrintUtilsJava.pringtLog("getFutureDateDiff-->天：" + day);
            PrintUtilsJava.pringtLog("getFutureDateDiff-->小时：" + hour);
            PrintUtilsJava.pringtLog("getFutureDateDiff-->分钟：" + min);
            PrintUtilsJava.pringtLog("getFutureDateDiff-->秒钟：" + secondF);

            // Each unit is reduced by the larger unit already shown: 90061 seconds gives day 1,
            // hour 25 and min 1501, so the text is 1天1小时1分钟; seconds are only logged.
            return day + "天" + (hour - 24 * day) + "小时" + (min - 60 * hour) + "分钟";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 比较时间，三天内显示多久之前
     *
     * @return
     */
    public static String getDateDiffThreeDays(String timeStr) {
        try {
            // Parses with the default locale and zone; a malformed or null string lands in the
            // catch below.
            long dateStart = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(timeStr).getTime();

//            先计算 秒
            long diff_value = (System.currentTimeMillis() - dateStart) / 1000;
            // Checks run in the order minutes, the 10-to-59-second 刚刚 case, hours, then days under
            // 3. Example: a 2-day-old time has diff_value 172800, min 2880 and hour 48, so only
            // the day branch matches and gives 2天前. Anything that matches none, including
            // differences under 10 seconds, future times and ages of 3 days or more, is shown as
            // yyyy-MM-dd HH:mm.
            long day = (long) (diff_value / (3600 * 24.0));
            long hour = (long) (diff_value / 3600.0);
            long min = (long) (diff_value / 60.0);
            PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------diff_value " + diff_value + "  dateStart" + dateStart + "  currentTimeMillis" + System.currentTimeMillis());
//大于1分钟
            if (min >= 1 && min < 60) {
                PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------0");
                return min + "分钟前";


            } else if (diff_value >= 10 && diff_value < 60) {
                //        大于十秒,刚刚发的消息
                return "刚刚";
            } else if (hour >= 1 && hour < 24) {
                //        大于1小时
                PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------1");
                return hour + "小时前";
            } else if (day >= 1 && day < 3) {
                //        大于1天
                PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------2");
                return day + "天前";
            } else {
//                显示年月日时分
                long2Str_s(dateStart);
                PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------3 diffDays =" + day);
                PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------3 diffHours =" + hour);
                PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------3 diffMinutes =" + min);
                // hasTimes true selects the minute-precision pattern, so the input's seconds are
                // dropped.
                return long2Str(dateStart, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PrintUtilsJava.pringtLog("getDateDiffThreeDays-----------4  " + e.toString());
            // On any failure the raw input goes through TigerUtils.getStingText instead of
            // becoming a label.
            return TigerUtils.getStingText(timeStr);
        }

    }


    /**
     * 将 时间字符串转时间戳
     *
     * @param date
     * @param pattern
     * @return
     */
    public static long convertDateToTimestamp(String date, String pattern) {
        long timestamp = 0;
        try {
            // Unlike the rest of this class this uses the device's default locale; a bad pattern
            // or an unparsable date leaves the result at 0.
            DateFormat dfs = new SimpleDateFormat(pattern, Locale.getDefault());
            Date beginDate = dfs.parse(date);
            timestamp = beginDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    // 消息列表日期判断：三天内显示多久之前，大于三天直接显示年月日时分
    public static String getMsgTimeString(String strTime) {
        // Empty input, as judged by TigerUtils.isEmpty, returns before any parsing.
        if (TigerUtils.isEmpty(strTime)) {
            return "";
        }
        long timestamp = convertDateToTimestamp(strTime, "yyyy-MM-dd HH:mm:ss");
        // diff is positive only for times more than three days ahead of now, so only those are cut
        // to their first 16 characters (yyyy-MM-dd HH:mm); every past time, and an unparsable one
        // whose timestamp is 0, goes to getDateDiffThreeDays.
        long diff = timestamp - System.currentTimeMillis();
//        3天=259200000
        if (diff > (3 * 24 * 60 * 60 * 1000)) {
//            年月日时分
            return strTime.length() > 16 ? strTime.substring(0, 16) : strTime;
        } else { // 3天内的
            return getDateDiffThreeDays(strTime);
        }
    }
}
