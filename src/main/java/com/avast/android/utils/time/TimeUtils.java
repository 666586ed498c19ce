package com.avast.android.utils.time;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {

    private TimeUtils() {
        // Does nothing
    }

    /**
     * Checks whether the two times provided in milliseconds fall on the same calendar day.
     *
     * @param time        Time in milliseconds
     * @param anotherTime Another time in milliseconds
     *
     * @return {@code true} if both times are in the same year and day of year.
     */
    public static boolean isInSameDay(long time, long anotherTime) {
        // Both calendars use the default time zone, so the same pair of instants can compare
        // differently on devices in other zones.
        Calendar source = Calendar.getInstance();
        source.setTime(new Date(time));

        Calendar destination = Calendar.getInstance();
        destination.setTime(new Date(anotherTime));

        return source.get(Calendar.YEAR) == destination.get(Calendar.YEAR) &&
            source.get(Calendar.DAY_OF_YEAR) == destination.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the number days (truncated) between two dates.
     *
     * @param currentTimeInMillis Time of the most recent event in milliseconds
     * @param mostRecentTimeInMillis Time of the earlier event in milliseconds
     *
     * @return Number of days between the two dates
     */
    public static int getDaysDiff(long currentTimeInMillis, long mostRecentTimeInMillis) {
        // Truncates toward zero: 47 hours gives 1. Passing the earlier time first gives a negative
        // count.
        return (int)TimeUnit.MILLISECONDS.toDays(currentTimeInMillis - mostRecentTimeInMillis);
    }
}
