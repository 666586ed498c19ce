/*
 * Formats a Date as month and year, short month, or month and day, always in GMT, so 00:30 on 1
 * March in a UTC+2 zone reads as February. Each call builds a new SimpleDateFormat and, if
 * formatting throws, logs the error and returns an empty string.
 */
package com.weldera.memberapp.ui.extension

import com.weldera.memberapp.utility.AvastLog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.getMonthAndYearAsString(): String =
    SimpleDateFormat("MMMM yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }.run {
        try {
            format(this@getMonthAndYearAsString)
        } catch (e: RuntimeException) {
            AvastLog.app.e("${this@getMonthAndYearAsString.javaClass.simpleName}: getMonthYear: ${e.stackTrace}")
            ""
        } catch (e: ParseException) {
            AvastLog.app.e("${this@getMonthAndYearAsString.javaClass.simpleName}: getMonthYear: ${e.stackTrace}")
            ""
        }
    }

/**
 * Defaults to the US locale, so the result is an English abbreviation such as Mar whatever the
 * device language, unlike the other two, which use the device's default locale.
 */
fun Date.getShortMonthAsString(locale: Locale = Locale.US) =
    SimpleDateFormat("MMM", locale).apply { timeZone = TimeZone.getTimeZone("GMT") }.run {
        try {
            format(this@getShortMonthAsString)
        } catch (e: RuntimeException) {
            AvastLog.app.e("${this@getShortMonthAsString.javaClass.simpleName}: getMonth: ${e.stackTrace}")
            ""
        } catch (e: ParseException) {
            AvastLog.app.e("${this@getShortMonthAsString.javaClass.simpleName}: getMonth: ${e.stackTrace}")
            ""
        }
    }

/**
 * The day has no padding: 5 March gives March 5.
 */
fun Date.getMonthAndDayAsString(): String =
    SimpleDateFormat("MMMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }.run {
        try {
            format(this@getMonthAndDayAsString)
        } catch (e: RuntimeException) {
            AvastLog.app.e("${this@getMonthAndDayAsString.javaClass.simpleName}: getMonthDay: ${e.stackTrace}")
            ""
        } catch (e: ParseException) {
            AvastLog.app.e("${this@getMonthAndDayAsString.javaClass.simpleName}: getMonthDay: ${e.stackTrace}")
            ""
        }
    }
