/*
 * Extension functions convert between java.util.Date and kotlinx.datetime LocalDateTime through
 * epoch milliseconds, using UTC unless another time zone is passed.
 */
package com.rendavia.weldera.util

import java.util.Date
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun LocalDateTime.toJavaDate(timeZone: TimeZone = TimeZone.UTC): Date =
    Date(
        toInstant(timeZone).toEpochMilliseconds()
    )

fun Date.toKotlinLocalDateTime(timeZone: TimeZone = TimeZone.UTC): LocalDateTime =
    Instant.fromEpochMilliseconds(
        time
    ).toLocalDateTime(timeZone)
