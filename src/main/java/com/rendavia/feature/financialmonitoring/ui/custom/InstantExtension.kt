/*
 * Formats an instant as a month-and-year or MM/dd/yyyy string using the UTC calendar date rather
 * than the device's zone, so a user west of UTC may see the next day.
 */
package com.rendavia.feature.financialmonitoring.ui.custom

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

@RequiresApi(Build.VERSION_CODES.O)
fun kotlinx.datetime.Instant.formatInstantToMonthYear(): String {
    val localDate = this.toJavaInstant()
        .atZone(java.time.ZoneOffset.UTC)
        .toLocalDate()

    // Month names come from the default locale, since no locale is passed.
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    return formatter.format(localDate)
}

@RequiresApi(Build.VERSION_CODES.O)
fun Instant.formatInstantToMMddyyyy(): String {
    val localDate = this.toJavaInstant()
        .atZone(java.time.ZoneOffset.UTC)
        .toLocalDate()

    val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    return formatter.format(localDate)
}
