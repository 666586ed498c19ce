package com.rendavia.itps.kmp.core.formatters.date;

import org.jetbrains.annotations.NotNull;

public final class DateFormats {
    /**
     * Date format MM/dd/yyyy -> 03/23/2025
     */
    @NotNull
    public static final String DATE_NUMERIC_SLASH = "MM/dd/yyyy";
    /**
     * The word suffix holds the place of the day with its ordinal ending, e.g. 23rd. In common
     * pattern syntax its letters are not a day field, so it has to be replaced before the pattern
     * is used.
     */
    @NotNull
    public static final String SHORT_DATE = "MMM suffix, yyyy";
    @NotNull
    public static final String FULL_DATE = "MMMM suffix, yyyy";
    @NotNull
    public static final String FULL_DATE_WITH_DAY = "EEEE, MMMM suffix, yyyy";
    /**
     * Date format yyyy-MM-dd -> 2025-03-23
     */
    @NotNull
    public static final String ISO_DATE = "yyyy-MM-dd";
    /**
     * Date format dd MMM yyyy -> 23 Mar 2025
     */
    @NotNull
    public static final String DAY_MONTH_YEAR = "dd MMM yyyy";
    /**
     * Formatting one date with the whole pattern repeats it on both sides, e.g. 23 Mar - 23 Mar.
     */
    @NotNull
    public static final String DATE_RANGE = "d MMM - d MMM";
    /**
     * Date format d MMM -> 23 Mar
     */
    @NotNull
    public static final String DAY_MONTH = "d MMM";
    /**
     * Date format MMM yy -> Apr 25
     */
    @NotNull
    public static final String MONTH_YEAR = "MMM yy";
    /**
     * Once suffix is replaced this reads like 23rd March 2025.
     */
    @NotNull
    public static final String TRANSACTION_DETAIL_DATE_FORMAT = "suffix MMMM yyyy";
    /**
     * Time format h:mm a -> 3:50 PM
     */
    @NotNull
    public static final String TIME_12HOUR = "h:mm a";
    /**
     * Time format HH:mm -> 15:50
     */
    @NotNull
    public static final String TIME_24HOUR = "HH:mm";
    /**
     * Hour format h:00a -> 12:00PM
     */
    @NotNull
    public static final String HOUR_TIME_FORMAT = "h:00a";
    /**
     * Short Month string
     */
    @NotNull
    public static final String MONTH_SHORT = "MMM";
    /**
     * Holds no state; INSTANCE exists only as a shared handle to the constants.
     */
    @NotNull
    public static final DateFormats INSTANCE = new DateFormats();
    private DateFormats() {
    }
}
