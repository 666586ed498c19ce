/*
 * Turns the retry settings of three option kinds into arrays of timestamps, returning one shared
 * empty array when retries are absent. Exact-time retries are copied as given. Delayed retries are
 * offsets in seconds from a base time. Days-after-event retries pair a day count with a local
 * clock time read through the caller's DateFormat, and entries that fail to parse are logged and
 * dropped instead of failing the whole array.
 */
package com.avast.android.campaigns.messaging

import com.avast.android.campaigns.data.pojo.options.DateOption
import com.avast.android.campaigns.data.pojo.options.DaysAfterEventOption
import com.avast.android.campaigns.data.pojo.options.DaysAfterEventRetry
import com.avast.android.campaigns.data.pojo.options.DelayedEventOption
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.util.TimeUtils
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar

/**
 * Shared by every function here so absent retries allocate nothing, which means callers must not
 * write into a returned empty array.
 */
private val EMPTY_LONG_ARRAY = LongArray(0)

fun createExactTimeRetriesTimestamps(dateOption: DateOption): LongArray =
    dateOption.retries?.toLongArray() ?: EMPTY_LONG_ARRAY

fun createDelayedEventRetriesTimestamps(
    option: DelayedEventOption,
    baseTime: Long
): LongArray {
    return option.retries?.map { TimeUtils.addSecondsAtTime(baseTime, it) }?.toLongArray() ?: EMPTY_LONG_ARRAY
}

fun createEventTimeRetriesTimestamps(
    option: DaysAfterEventOption,
    baseTime: Long,
    dateFormat: DateFormat
): LongArray =
    option.retries
        ?.mapNotNull { parseLocalTimeCatching(baseTime, dateFormat, it) }
        ?.toLongArray() ?: EMPTY_LONG_ARRAY

private fun parseLocalTimeCatching(
    baseTime: Long,
    dateFormat: DateFormat,
    daysAfterEventRetry: DaysAfterEventRetry
): Long? {
    return try {
        val localDate = dateFormat.parse(daysAfterEventRetry.localTime ?: "") ?: return null
        // Only the hour and minute of the parsed value are used, so any date part in the local
        // time string is ignored.
        val calendar = Calendar.getInstance().also { it.time = localDate }
        val calculated = TimeUtils.addDaysAtTime(
            baseTime,
            daysAfterEventRetry.daysAfter,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )

        calculated
    } catch (exception: ParseException) {
        // A failed entry yields null, which mapNotNull drops, so the remaining retries are still
        // returned.
        LH.campaigns.e(
            exception,
            "Failed to parse retry time: ${daysAfterEventRetry.localTime}"
        )
        null
    }
}
