package com.lannovia.panda_android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. The API gives times as Unix seconds in text; the appointment slots are "HH:mm"
 * clock times.
 */
public final class DateUtils {

    private static final String CLOCK_PATTERN = "HH:mm";

    private DateUtils() {
    }

    /** A Unix time in seconds, given as text, written with the pattern. */
    public static String stringToTime(String pattern, String seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** The clock time ("HH:mm") of a time in milliseconds. */
    public static String getTimeToString(long millis) {
        return new SimpleDateFormat(CLOCK_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** The clock time ("HH:mm") as milliseconds from the start of the day, so that two compare. */
    public static long dateToStamp(String time) throws ParseException {
        return new SimpleDateFormat(CLOCK_PATTERN, Locale.CHINA).parse(time).getTime();
    }

    public static String removeAllSpace(String text) {
        return text.replaceAll("\\s", "");
    }
}
