/*
 * Formats times and names weekdays using the device's default locale and time zone. format builds
 * a new SimpleDateFormat on every call, so callers never share formatter state. formatNow and
 * getCurrentTime pass it the current clock.
 */
package com.dalvanix.remind.b;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalvanix.remind.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {}

    /** 当前系统时间(HH:mm) */
    public final String getCurrentTime() {
        return formatNow("HH:mm");
    }

    @SuppressLint("SimpleDateFormat")
    public final String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public final String formatNow(String pattern) {
        return format(System.currentTimeMillis(), pattern);
    }

    /**
     * 获取指定日期是星期几
     * 读取week数组，返回对应的星期
     */
    public final String getWeekDay(Date date, Context context) {
        String[] weekDays = context.getApplicationContext().getResources().getStringArray(R.array.week);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so Sunday maps to index 0 and
        // Saturday to index 6; the week array needs seven entries in that order.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDays[w];
    }
}
