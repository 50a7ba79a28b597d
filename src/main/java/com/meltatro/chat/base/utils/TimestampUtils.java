/*
 * Converts between formatted date-time strings and epoch timestamps with SimpleDateFormat in the
 * device's default time zone, and reads the current time in milliseconds or seconds.
 */
package com.meltatro.chat.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳
 */

public class TimestampUtils {

    public TimestampUtils() {
        super();
    }

    public static Long dateToStamp(String s) throws ParseException {
        // A string not matching the pattern throws ParseException; the result is milliseconds
        // since the epoch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return date.getTime();
    }

    public static String dateToStamp1(String s) throws ParseException {
        String res;
        // Expects a literal T between date and time and a colon, not a dot, before the three
        // millisecond digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss:SSS");
        Date date = simpleDateFormat.parse(s);
        res = String.valueOf(date.getTime());
        return res;
    }
    /**
     * 13位时间戳转String
     */
    public static String stampToDate(String s,boolean type) {
        // A non-numeric string throws NumberFormatException.
        Long lt = new Long(s);
        return stampToDate(lt,type);
    }

    /**
     * Long 13位时间戳转String
     * type: true 时分秒  false 年月日
     */
    public static String stampToDate(Long lt,boolean type) {
        String res;
        String type1="yyyy-MM-dd HH:mm:ss";
        if(type == false){
            type1="yyyy-MM-dd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type1);
        long lt1 = new Long(lt);
        Date date = new Date(lt1);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 获取Long毫秒级时间戳
     * @return
     */
    public static Long getSecondTimestamp(Date date) {
        // Returns milliseconds, and 0 for a null date.
        if (null == date) {
            return 0L;
        }
        return date.getTime();
    }

    /**
     * 获取int秒级时间戳
     * @return
     */
    public static int getSecondTimestampTwo(Date date) {
        if (null == date) {
            return 0;
        }
        // Dividing by 1000 truncates to whole seconds; passing through String and Integer.valueOf
        // throws NumberFormatException for values beyond the int range.
        return Integer.valueOf(String.valueOf(date.getTime() / 1000));
    }

    /**
     * 获取int秒级时间戳
     * @return
     */
    public static int getSecondTimestamp() {
        return Integer.valueOf(String.valueOf(System.currentTimeMillis() / 1000));
    }

    /**
     * 获取Long毫秒级当前时间戳
     * @return
     */
    public static Long getSecondTimestamphm() {
        return System.currentTimeMillis();
    }
}
