/*
 * Parses date strings against several patterns in order and formats dates in one server pattern,
 * using UTC throughout. Parsing and formatting share the last formatter in the array, and both
 * reset its zone before using it.
 */
package co.lorbemex.android.commons.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeUtil {

    @NotNull
    public static final TimeUtil INSTANCE = new TimeUtil();

    @NotNull
    private static final SimpleDateFormat ujetDateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

    /**
     * The first pattern that parses wins: "2021-03-04T05:06:07Z" fails the first (a space must
     * follow the day) and the second (a '.' must follow the seconds), and is taken by the third.
     */
    @NotNull
    private static final SimpleDateFormat[] dateFormats = new SimpleDateFormat[]{
            new SimpleDateFormat("y-M-d H:m Z", Locale.ENGLISH),
            new SimpleDateFormat("y-M-d'T'H:m:s.S'Z'", Locale.ENGLISH),
            new SimpleDateFormat("y-M-d'T'H:m:s'Z'", Locale.ENGLISH),
            ujetDateFormat
    };

    private TimeUtil() {
    }

    @Nullable
    public final Date parseTime(@Nullable String date) {
        for (SimpleDateFormat format : dateFormats) {
            Date result = tryParse(format, date);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    private final synchronized Date tryParse(SimpleDateFormat format, String date) {
        try {
            // The patterns with a quoted 'Z' read no zone from the text, so this UTC setting fixes
            // their meaning; patterns with an unquoted Z take the offset from the text instead.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (date == null) {
                return null;
            }
            return format.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public final synchronized String getUjetServerFormat(@Nullable Date date) {
        DateFormat format = ujetDateFormat;
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (date == null) {
            return null;
        }
        return format.format(date);
    }
}
