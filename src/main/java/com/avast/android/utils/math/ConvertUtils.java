package com.avast.android.utils.math;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Common methods for data conversions.
 */
public final class ConvertUtils {
    /**
     * Binary prefix notations. Prefixes are represented by powers of 1024.
     *
     * See also {@link android.text.format.Formatter}.
     */
    public static final long FILE_SIZE_KiB = 1024;
    public static final long FILE_SIZE_MiB = FILE_SIZE_KiB * FILE_SIZE_KiB;
    public static final long FILE_SIZE_GiB = FILE_SIZE_MiB * FILE_SIZE_KiB;

    private ConvertUtils() {
        // Does nothing
    }

    /**
     * Converts a byte value to a human readable string including the corresponding binary prefix.
     * Smallest unit is Byte.
     *
     * @param bytes Input in bytes.
     *
     * @return Human readable byte count representation.
     */
    public static String getHumanReadableByteCount(long bytes) {
        // One decimal place with trailing zeros trimmed and binary prefixes, so 1536 gives "1.5
        // KiB" and 2048 gives "2 KiB".
        return getHumanReadableByteCount(bytes, 1, true, false);
    }

    /**
     * Converts a byte value to a human readable string including the corresponding prefix.
     * Smallest unit is Byte, prefixes start from kilo ('k') in SI notation or Kibi ('Ki') in binary notation.
     * The value is always divided by powers of 1024.
     *
     * @param bytes        Input in bytes.
     * @param decimalPlaces Number of decimal places displayed.
     * @param trimZeros     Removes right hand side zeros
     * @param si            If true, uses SI prefix notation, otherwise binary prefix notation.
     *
     * @return Human readable byte count representation.
     */
    public static String getHumanReadableByteCount(long bytes, int decimalPlaces, boolean trimZeros, boolean si) {
        // Anything below one KiB, including negative values, is shown as a whole byte count with
        // the default locale's grouping and no prefix.
        if (bytes < 1024) {
            return NumberFormat.getInstance().format(bytes) + " B";
        }
        // The exponent picks the prefix: 5,000,000 bytes gives log ratio 2.22, so exp is 2 and the
        // unit is MiB.
        int exp = (int)(Math.log(bytes) / Math.log(1024));
        // exp starts at 1 here, so index 0 is kilo. Long.MAX_VALUE gives exp 6, the last letter E,
        // so the index stays in range. SI notation uses a lowercase k and drops the "i".
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        final String jFormat = "%." + decimalPlaces + "f";
        // The divisor is 1024^exp even in SI mode, so 5,000,000 bytes becomes 4.768 before
        // rounding.
        final double divisor = Math.pow(1024, exp);
        // Format with proper decimal place
        String size = String.format(jFormat, (double) bytes / divisor);
        // Trim zeros and observe decimal separator
        if (trimZeros && decimalPlaces > 0) {
            // The format uses the default locale, so the separator may be a comma. "2.50" becomes
            // "2.5", and "3.00" loses its zeros and then the bare separator, giving "3".
            size = size.replaceAll("[0]*$", "").replaceAll("[.,]$", "");
        }
        return size + " " + pre + "B";
    }

    /**
     * Converts a distance value from meters to a string representation with appropriate units.
     * Input is represented in meters.
     *
     * @param meters Distance in meters.
     *
     * @return Human readable distance string (also with corresponding unit).
     */
    public static String getHumanReadableDistance(double meters) {
        // meters per kilometer
        final double UNIT = 1000;
        // Convert to kilometers
        final double distance = meters / UNIT;
        String formatted;
        // Bounds are exclusive, so exactly 100 km shows as "100.0 km". Zero and negative distances
        // fall through to the metre branch with two decimals.
        if (distance > 100) {
            // 100+ km -> 123.4 km -> 123 km
            formatted = String.format(Locale.getDefault(), "%d km", Math.round(distance));
        }
        else if (distance > 10) {
            // 11-99 km -> 12.31 km -> 12.3 km
            formatted = String.format(Locale.getDefault(), "%.1f km", (double)Math.round(distance * 10) / 10);
        }
        else if (distance > 1.0) {
            // 1.1-9.9 km -> 1.312 km -> 1.31 km
            formatted = String.format(Locale.getDefault(), "%.2f km", (double)Math.round(distance * 100) / 100);
        }
        else if (distance > 0.1) {
            // 100-999 m -> 123.4 m -> 123 m
            formatted = String.format(Locale.getDefault(), "%d m", Math.round(distance * UNIT));
        }
        else if (distance > 0.01) {
            // 10-99 m -> 12.31 m -> 12.3 m
            formatted = String.format(Locale.getDefault(), "%.1f m", (double)Math.round(distance * UNIT * 10) / 10);
        }
        else {
            // up to 10 m -> 1.312 m -> 1.31 m
            formatted = String.format(Locale.getDefault(), "%.2f m", (double)Math.round(distance * UNIT * 100) / 100);
        }
        return formatted;
    }
}
