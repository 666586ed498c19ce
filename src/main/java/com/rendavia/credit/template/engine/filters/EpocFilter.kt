package com.rendavia.credit.template.engine.filters

import com.rendavia.credit.template.engine.logging.TemplateLogger
import korlibs.template.Filter
import korlibs.template.TeFunction
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.format.byUnicodePattern

class EpocFilter {

    val currentEpochMillisFilter = Filter("currentEpochMillis") {
        Clock.System.now().toEpochMilliseconds()
    }

    val currentEpochMillisFunction = TeFunction("currentEpochMillis") { _ ->
        Clock.System.now().toEpochMilliseconds()
    }

    val formattedDateFilter: Filter = Filter("formattedDateFilter") {
        this.subject?.let { subject ->
            val patternStr = this.args.getOrNull(0)?.toString() ?: ""
            val isEndOfDay = this.args.getOrNull(1)?.toDynamicBool() ?: false
            val timeZoneStr = this.args.getOrNull(2)?.toString() ?: "UTC"

            // Convert the subject to epoch milliseconds according to its type
            val result = when (subject) {
                is Instant -> {
                    // Convert Instant directly to milliseconds
                    subject.toEpochMilliseconds()
                }
                is LocalDateTime -> {
                    // Convert LocalDateTime to milliseconds
                    subject.toInstant(TimeZone.UTC).toEpochMilliseconds()
                }
                is String -> {
                    // Parse the string based on the provided pattern and convert to milliseconds
                    parseFormattedDateToEpoch(subject, patternStr, timeZoneStr)
                }
                is LinkedHashMap<*, *> -> {
                    // Build a year-month-day string from the map's entries
                    val year = subject["year"]
                    val month = subject["month"]?.toString()?.padStart(2, '0')
                    val day = subject["day"]?.toString()?.padStart(2, '0')

                    val dateStr = "$year-$month-$day"
                    parseFormattedDateToEpoch(dateStr, patternStr, timeZoneStr)
                }
                else -> null
            }

            // Add 23:59:59 if isEndOfDay is true
            if (isEndOfDay && result != null) {
                result + 86399000 // 23 hours, 59 minutes, 59 seconds in milliseconds
            } else {
                result
            }
        }
    }

    val yearFilter = Filter("yearFilter") {
        this.subject?.let { subject ->
            val year = when (subject) {
                is Instant -> {
                    // Convert to LocalDateTime using UTC timezone before accessing year
                    subject.toLocalDateTime(TimeZone.UTC).year
                }
                is LocalDateTime -> {
                    subject.year
                }
                is String -> {
                    // Try parsing the string as an Instant or LocalDate
                    try {
                        Instant.parse(subject).toLocalDateTime(TimeZone.UTC).year
                    } catch (e: Exception) {
                        try {
                            LocalDate.parse(subject).year
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                else -> null
            }
            year
        }
    }

    val monthFilter = Filter("monthFilter") {
        this.subject?.let { subject ->
            val month = when (subject) {
                is Instant -> {
                    // Convert to LocalDateTime using UTC timezone before accessing month
                    subject.toLocalDateTime(TimeZone.UTC).monthNumber
                }
                is LocalDateTime -> {
                    subject.monthNumber
                }
                is String -> {
                    // Try parsing the string as an Instant or LocalDate
                    try {
                        Instant.parse(subject).toLocalDateTime(TimeZone.UTC).monthNumber
                    } catch (e: Exception) {
                        try {
                            LocalDate.parse(subject).monthNumber
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
                else -> null
            }
            month
        }
    }

    /**
     * Helper method to parse a formatted date string to epoch milliseconds based on the provided pattern
     */
    private fun parseFormattedDateToEpoch(dateStr: String, pattern: String, timeZoneStr: String): Long? {
        // Try standard ISO instant format first
        return try {
            Instant.parse(dateStr).toEpochMilliseconds()
        } catch (e: Exception) {
            try {
                if (Regex("").containsMatchIn(pattern) || dateStr.contains('T')) {
                    try {
                        val cleanPattern = Regex("").replace(pattern, "")

                        LocalDateTime.parse(
                            dateStr.substringBefore('+').substringBefore('Z'),
                            LocalDateTime.Format {
                                byUnicodePattern(cleanPattern)
                            }
                        ).toInstant(TimeZone.of(timeZoneStr.ifEmpty { "UTC" })).toEpochMilliseconds()
                    } catch (e: Exception) {
                        TemplateLogger.logError("EpocFilter", "Error parsing datetime with format $pattern", e)
                        parseWithCommonFormats(dateStr, timeZoneStr)
                    }
                } else {
                    // Parse as LocalDate and convert to start of day
                    val needsTrim = Regex("").containsMatchIn(pattern)
                    val cleanPattern = if (needsTrim) pattern.removeSuffix("").trim() else pattern
                    val cleanDateStr = if (needsTrim) dateStr.removeSuffix("").trim() else dateStr

                    LocalDate.parse(cleanDateStr, LocalDate.Format {
                        byUnicodePattern(cleanPattern.ifEmpty { "yyyy-MM-dd" })
                    }).atStartOfDayIn(TimeZone.of(timeZoneStr.ifEmpty { "UTC" })).toEpochMilliseconds()
                }
            } catch (e: Exception) {
                TemplateLogger.logError("EpocFilter", "Error parsing date with format $pattern", e)

                // As a last attempt, try the common formats
                parseWithCommonFormats(dateStr, timeZoneStr)
            }
        }
    }

    /**
     * Fallback method to try parsing with common formats
     */
    private fun parseWithCommonFormats(dateStr: String, timeZoneStr: String): Long? {
        // Try common formats as a last resort
        return try {
            Instant.parse(dateStr).toEpochMilliseconds()
        } catch (e: Exception) {
            try {
                val localDate = LocalDate.parse(dateStr)
                // Convert to start of day using the specified timezone
                localDate.atStartOfDayIn(TimeZone.of(timeZoneStr.ifEmpty { "UTC" })).toEpochMilliseconds()
            } catch (e: Exception) {
                // Try to parse year, month, day, hour and minute
                try {
                    parseYearMonthDayHourMinute(dateStr, timeZoneStr)
                } catch (e: Exception) {
                    TemplateLogger.logError("EpocFilter", "Failed to parse date string: $dateStr with any known format", e)
                    null
                }
            }
        }
    }

    /**
     * Helper method to parse a date string made of year, month, day, hour and minute
     */
    private fun parseYearMonthDayHourMinute(dateStr: String, timeZoneStr: String): Long? {
        return try {
            val parts = dateStr.split(*charArrayOf())
            if (parts.size == 4) {
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()

                val timeParts = parts[3].split(*charArrayOf())
                if (timeParts.size == 2) {
                    val hour = timeParts[0].toInt()
                    val minute = timeParts[1].toInt()

                    LocalDateTime(year, month, day, hour, minute)
                        .toInstant(TimeZone.of(timeZoneStr.ifEmpty { "UTC" })).toEpochMilliseconds()
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
