/*
 * Parses ISO 8601-style strings into epoch milliseconds, choosing one of three SimpleDateFormat
 * patterns by the shape of the string, and formats milliseconds back without a zone. Each call
 * builds a fresh formatter in Locale.US.
 */
package com.avast.android.campaigns.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateUtils {
    private const val FORMAT_ISO_DATE_ONLY = "yyyy-MM-dd"
    private const val FORMAT_ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
    private const val FORMAT_ISO_DATE_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ"

    fun parseIso8601Time(timeIso8601: String): Long {
        var date: Date?
        try {
            // A '+' or '-' five characters from the end, as in 2020-01-01T10:00:00+0100, selects
            // the zoned pattern.
            if (rfc822hasTimezone(timeIso8601)) {
                date = SimpleDateFormat(FORMAT_ISO_DATE_TIME_ZONE, Locale.US).parse(timeIso8601)
            } else if (hasOnlyDateInformation(timeIso8601)) {
                date = SimpleDateFormat(FORMAT_ISO_DATE_ONLY, Locale.US).parse(timeIso8601)
            } else {
                date = SimpleDateFormat(FORMAT_ISO_DATE_TIME, Locale.US).parse(timeIso8601)
            }
            // -1 signals failure, both here and in the catch block.
            return date?.time ?: -1

        } catch (e: ParseException) {
            LH.util.e("Failed to parse time %s", timeIso8601)
            return -1
        }
    }

    @JvmStatic
    fun formatIso8601Time(time: Long): String {
        return SimpleDateFormat(FORMAT_ISO_DATE_TIME, Locale.US).format(Date(time))
    }

    private fun hasOnlyDateInformation(timeIso8601: String): Boolean {
        return timeIso8601.length == 10
    }

    private fun rfc822hasTimezone(timeIso8601: String): Boolean {
        val preLastChar = timeIso8601[timeIso8601.length - 5]
        return preLastChar == '+' || preLastChar == '-'
    }
}
