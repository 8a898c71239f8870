package com.lannovia.panda_android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.TimeZone;

/**
 * The time texts of the payment records and the slot rule of the appointment picker (a slot whose
 * end time is before now is dropped).
 */
public class DateUtilsTest {

    @Test
    public void conversions() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2018-03-01 09:30:05", DateUtils.stringToTime("yyyy-MM-dd HH:mm:ss", "1519867805"));
            assertEquals("2018-03-01", DateUtils.stringToTime("yyyy-MM-dd", "1519867805"));
            assertEquals("09:30", DateUtils.getTimeToString(1519867805000L));
        } finally {
            TimeZone.setDefault(zone);
        }
        String end = DateUtils.removeAllSpace("09:00 - 12:00").substring(6, 11);
        assertEquals("12:00", end);
        assertTrue(DateUtils.dateToStamp("13:30") > DateUtils.dateToStamp(end));
        assertTrue(DateUtils.dateToStamp("11:59") < DateUtils.dateToStamp(end));
    }
}
