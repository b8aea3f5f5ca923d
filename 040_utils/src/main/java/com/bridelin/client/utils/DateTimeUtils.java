package com.bridelin.client.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date and time formatting helpers.
 */
public class DateTimeUtils {

    /**
     * Formats the date in ISO 8601 in UTC, for example "2024-03-01T12:00:00Z".
     */
    public static String getIso8601Date(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
