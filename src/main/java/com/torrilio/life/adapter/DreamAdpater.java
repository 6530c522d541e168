package com.torrilio.life.adapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for showing the user's dreams.
 */
public class DreamAdpater {

    /**
     * Counts the whole days from today ("yyyy-MM-dd", trailing blanks allowed) to the dream's date
     * ("dd-MM-yyyy") and answers them as text, such as "25 Days". A malformed date throws.
     */
    public static String get_count_of_days(String todayDate, String dreamDate) throws ParseException {
        long today = parse("yyyy-MM-dd", todayDate.trim());
        long dream = parse("dd-MM-yyyy", dreamDate.trim());
        // Both dates are midnight UTC, so the difference is whole days. For example, 2,160,000,000
        // ms gives "25 Days", and a dream date in the past gives a negative count such as "-3
        // Days".
        return TimeUnit.MILLISECONDS.toDays(dream - today) + " Days";
    }

    /** Parses in UTC, so that every day is 24 hours long. */
    private static long parse(String pattern, String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient parsing makes day 32 or month 13 throw instead of rolling over.
        format.setLenient(false);
        return format.parse(date).getTime();
    }
}
