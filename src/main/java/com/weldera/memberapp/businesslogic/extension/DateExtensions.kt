/*
 * Extensions that turn epoch-millisecond timestamps and Dates into display strings, mostly through
 * DateUtil; the time-only and ISO helpers use the America/Los_Angeles zone whatever the device
 * zone.
 */
@file:JvmName("DateExtensions")

package com.weldera.memberapp.businesslogic.extension

import com.rendavia.weldera.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy"

fun Long.timeFormatForCreditScoresTab(): String {
    val createTimeForCredit: String = DateUtil.createTimeForCredit(Date(this))
    return createTimeForCredit
}

fun Long.formatForCreditScoresTab(): String =
    Date(this).let {
        // Only the exact US locale gets MM/dd/yyyy; every other locale uses DateUtil's short
        // format.
        if (Locale.getDefault() == (Locale.US))
            DateUtil.formatDate(it, DATE_FORMAT_MM_DD_YYYY)
        else
            DateUtil.createShortFormatDate(it)
    }

fun Long.toDOBFormat(): String =
    Date(this).run(DateUtil::createMediumFormatDate)

fun Long.formatWithUSTimeOnly(): String =
    SimpleDateFormat("h:mm aa", Locale.getDefault()).run {
        timeZone = TimeZone.getTimeZone("America/Los_Angeles")
        // Drops ":00" so whole hours read "3 PM", while "3:05 PM" stays unchanged.
        format(Date(this@formatWithUSTimeOnly)).replace(":00", "")
    }

fun Date.toAccountISOFormatInUsTimeZone(): String =
    SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        Locale.getDefault()
    ).run {
        timeZone = TimeZone.getTimeZone("America/Los_Angeles")
        format(this@toAccountISOFormatInUsTimeZone)
    }
