package com.avast.android.campaigns.util;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Useful methods related to date and time processing.
 */
@SuppressWarnings("UnusedDeclaration")
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * Adds specified number of days to the given timestamp
     * and sets the time to the specified hour and minutes,
     * zeroes out the seconds and milliseconds.
     *
     * @param baseTimeStamp calculation start timestamp
     * @param daysAfter     the number of days to the future or to the past
     * @param hourInDay     hour of day
     * @param minutes       the minutes
     * @return new timestamp with shift and properly set hour and minute
     */
    public static long addDaysAtTime(long baseTimeStamp, int daysAfter, int hourInDay, int minutes) {
        // Uses the default time zone, so hour and minute are local wall-clock time. Days are added
        // before the time is set, so a daylight-saving shift in between still gives the requested
        // local time.
        Calendar calendar = Calendar.getInstance();

        // set calendar time
        calendar.setTimeInMillis(baseTimeStamp);

        // add days
        calendar.add(Calendar.DATE, daysAfter);

        // set the time to specified values
        calendar.set(Calendar.HOUR_OF_DAY, hourInDay);
        // Calendar is lenient by default, so out-of-range values roll over; e.g. minutes 75 gives
        // the next hour and 15 minutes.
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public static long addSecondsAtTime(long timeFrom, long amountOfSecondsToAdd) {
        // toMillis saturates at Long.MAX_VALUE, but the addition itself can still wrap around.
        return timeFrom + TimeUnit.SECONDS.toMillis(amountOfSecondsToAdd);
    }

    /**
     * Formats politely delay in given milliseconds into a human readable string in format <code>XX days XX hours XX minutes XX seconds (timeInMillis)</code>
     *
     * @param timeInMillis            delay/time period given in milliseconds
     * @param suppressTimeUnitIfEmpty if time units with 0 value should be left out of the result string
     * @param showTimesInMillis       if the original value in milliseconds should be appended
     * @return human readable time/delay string
     */
    @NonNull
    public static String formatDelay(long timeInMillis, boolean suppressTimeUnitIfEmpty, boolean showTimesInMillis) {
        StringBuilder out = new StringBuilder();
        long inputMillis = timeInMillis;

        // Each call consumes its unit and passes the remainder on. E.g. 90061001 ms gives "1 days
        // 1 hours 1 minutes 1 seconds", and the leftover 1 ms is dropped.
        timeInMillis = appendValues(out, suppressTimeUnitIfEmpty, timeInMillis, TimeUnit.DAYS);
        timeInMillis = appendValues(out, suppressTimeUnitIfEmpty, timeInMillis, TimeUnit.HOURS);
        timeInMillis = appendValues(out, suppressTimeUnitIfEmpty, timeInMillis, TimeUnit.MINUTES);
        appendValues(out, suppressTimeUnitIfEmpty, timeInMillis, TimeUnit.SECONDS);

        if (showTimesInMillis) {
            out.append("(");
            out.append(inputMillis);
            out.append(")");
        }

        // trim removes the trailing space after the last unit. If every unit is suppressed and
        // millis are off, the result is empty.
        return out.toString().trim();
    }

    private static long appendValues(@NonNull StringBuilder out, boolean suppressTimeUnitIfEmpty, long timeInMillis, @NonNull TimeUnit unit) {
        long unitInMillis = unit.toMillis(1);

        // Negative input gives negative unit counts, which the units > 0 check leaves out when
        // suppression is on.
        long units = timeInMillis / unitInMillis;

        // only append zero units if we want to be explicit
        if (!suppressTimeUnitIfEmpty || units > 0) {
            out.append(units);
            out.append(" ");
            out.append(unit.toString().toLowerCase(Locale.ROOT));
            out.append(" ");
        }

        return timeInMillis % unitInMillis;
    }

    /**
     * Calculates difference in days between two give timestamps in UTC.
     *
     * @param time1 first time in UTC
     * @param time2 second time in UTC
     * @return number of full days between two give timestamps in UTC
     */
    public static long calcDiffInDays(long time1, long time2) {
        // The absolute difference makes argument order irrelevant. toDays truncates, so 47 hours
        // counts as 1 day.
        return TimeUnit.MILLISECONDS.toDays(Math.abs(time1 - time2));
    }

    /**
     * Translates duration from milliseconds to month period
     *
     * @param duration in milliseconds
     * @return translated duration in month period
     */
    public static float translateMillisToMonthPeriod(Long duration) {
        // A month is fixed at 30 days (2592000000 ms). The trailing 1000f keeps the product in
        // float, because that number overflows int. A null duration throws NullPointerException on
        // unboxing.
        return (float) duration / (24 * 30 * 60 * 60 * 1000f);
    }

    /**
     * Translates duration from seconds to month period
     *
     * @param duration in seconds
     * @return translated duration in month period
     */
    public static float translateSecondsToMonthPeriod(Long duration) {
        // 30 days is 2592000 seconds. A null duration throws NullPointerException on unboxing.
        return (float) duration / (24 * 30 * 60 * 60f);
    }
}
