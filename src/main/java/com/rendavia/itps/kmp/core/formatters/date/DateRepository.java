/*
 * Supplies date values: the current instant from the system clock, the date one year before today,
 * and a day number with its English ordinal suffix.
 */
package com.rendavia.itps.kmp.core.formatters.date;

import kotlinx.datetime.Clock;
import kotlinx.datetime.ClockKt;
import kotlinx.datetime.DatePeriod;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateKt;
import kotlinx.datetime.TimeZone;

import org.jetbrains.annotations.NotNull;

public final class DateRepository {
    @NotNull
    public final Instant getCurrentInstant() {
        return Clock.System.INSTANCE.now();
    }

    @NotNull
    public final LocalDate getPastOneYearDate() {
        // Today is taken in UTC rather than the device zone, so near midnight it can differ from
        // the local date by one day.
        LocalDate today = ClockKt.todayIn(Clock.System.INSTANCE, TimeZone.Companion.of("UTC"));
        return LocalDateKt.minus(today, new DatePeriod(1, 0, 0));
    }

    @NotNull
    public final String getDayWithSuffix(int day) {
        // Days 11 to 13 get "th" before the last-digit check, so 12 gives "12th" and not "12nd",
        // while 22 reaches case 2 and gives "22nd".
        if (11 <= day && day < 14) {
            return day + "th";
        } else {
            switch (day % 10) {
                case 1:
                    return day + "st";
                case 2:
                    return day + "nd";
                case 3:
                    return day + "rd";
                default:
                    return day + "th";
            }
        }
    }
}
