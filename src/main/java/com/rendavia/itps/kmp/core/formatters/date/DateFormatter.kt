/*
 * Turns instants, local dates and epoch-millisecond values (given as Long, Double or numeric
 * String) into display strings. Most entry points go through formatDate and then the private
 * formatInstant token replacer, which converts the instant to a local date-time in the given zone
 * (UTC unless stated) and substitutes pattern tokens in a fixed order. Each formatDate call
 * creates a new DateRepository, which formatInstant asks for the day-with-suffix text.
 * Locale-aware entry points read LocaleProvider.getCurrentLocale() on every call and compare it
 * with country codes to choose a date pattern or a 12/24-hour clock. Many helpers catch any
 * exception and return "-", null or their input instead of throwing.
 */
package com.rendavia.itps.kmp.core.formatters.date

import com.rendavia.itps.kmp.core.locale.LocaleProvider
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

object DateFormatter {

    /**
     * Groups country codes by clock style; only uses24Hour is read, through uses24HourTimeFormat,
     * to choose between the two branches of formatToTime.
     */
    private enum class RegionalTimePreference(
        val uses24Hour: Boolean,
        val description: String
    ) {
        ANGLO_AMERICAN_12H(
            uses24Hour = false,
            description = "12-hour format: US, English-speaking countries"
        ),
        CONTINENTAL_24H(
            uses24Hour = true,
            description = "24-hour format: Most of the world"
        ),
        SOUTH_ASIAN_12H(
            uses24Hour = false,
            description = "12-hour format: Indian subcontinent"
        ),
        EAST_ASIAN_24H(
            uses24Hour = true,
            description = "24-hour format: East Asian countries"
        )
    }

    /**
     * Per-country patterns that getRegionalDatePattern selects and formatWithProperLocalePattern
     * passes to formatDate as CUSTOM patterns, so they must use only tokens that formatInstant
     * replaces.
     */
    private enum class RegionalDatePattern(
        val pattern: String,
        val description: String
    ) {
        US_PATTERN(
            pattern = "MM/dd/yyyy",
            description = "US format: 03/15/2024"
        ),
        ISO_PATTERN(
            pattern = "yyyy-MM-dd",
            description = "ISO format: 2024-03-15"
        ),
        EUROPEAN_PATTERN(
            pattern = "dd/MM/yyyy",
            description = "European format: 15/03/2024"
        ),
        ASIAN_SLASH_PATTERN(
            pattern = "yyyy/MM/dd",
            description = "Asian format: 2024/03/15"
        ),
        ASIAN_DASH_PATTERN(
            pattern = "yyyy-MM-dd",
            description = "Asian ISO format: 2024-03-15"
        )
    }

    /**
     * The patterns use formatInstant's tokens, and "suffix" becomes
     * DateRepository.getDayWithSuffix for the day of month. FULL for 2024-03-15 gives "Friday,
     * March ", then that text, then ", 2024". CUSTOM has no pattern of its own, and formatDate
     * uses the caller's customPattern in its place.
     */
    enum class DateFormat(val pattern: String) {
        FULL("EEEE, MMMM suffix, yyyy"),
        MEDIUM("MMMM suffix, yyyy"),
        SHORT("MMM suffix, yyyy"),
        NUMERIC("MM/dd/yyyy"),
        ISO("yyyy-MM-dd"),
        /**
         * Same pattern as NUMERIC, so the two give identical output.
         */
        NUMERIC_WITH_SLASHES("MM/dd/yyyy"),
        CUSTOM("")
    }

    /**
     * Non-CUSTOM formats use their enum pattern and ignore customPattern; CUSTOM uses
     * customPattern as given.
     */
    fun formatDate(
        instant: Instant,
        format: DateFormat,
        customPattern: String = "",
        timeZone: TimeZone = TimeZone.of("UTC")
    ): String {
        if (format != DateFormat.CUSTOM) {
            return formatInstant(instant, format.pattern, timeZone, DateRepository())
        } else {
            return formatInstant(instant, customPattern, timeZone, DateRepository())
        }
    }

    /**
     * Takes the start of the day in timeZone and formats it in that same zone, so the printed
     * calendar date matches the input; a null date yields an empty string.
     */
    fun toFormattedDate(
        date: LocalDate?,
        format: DateFormat = DateFormat.NUMERIC,
        timeZone: TimeZone = TimeZone.of("UTC")
    ): String = date
        ?.atStartOfDayIn(timeZone)
        ?.let { formatDate(it, format, timeZone = timeZone) }
        .orEmpty()

    /**
     * A null instant yields an empty string; otherwise this is formatDate with the chosen format
     * and zone.
     */
    fun toFormattedDate(
        instant: Instant?,
        format: DateFormat = DateFormat.NUMERIC,
        timeZone: TimeZone = TimeZone.of("UTC")
    ): String = instant
        ?.let { formatDate(it, format, timeZone = timeZone) }
        .orEmpty()

    /**
     * Unlike toFormattedDate, a null instant gives "-" rather than an empty string, and any
     * exception thrown while formatting also becomes "-".
     */
    fun formatInstantToNumericDate(
        instant: Instant?,
        timeZone: TimeZone = TimeZone.of("UTC")
    ): String = try {
        instant?.let { toFormattedDate(it, format = DateFormat.NUMERIC, timeZone = timeZone) } ?: "-"
    } catch (e: Exception) {
        "-"
    }

    /**
     * Formats midnight UTC of the date with "MMM", which title-cases the month name and keeps
     * three letters, so MARCH becomes "Mar".
     */
    fun LocalDate.getShortMonthName(): String =
        formatDate(this.atStartOfDayIn(TimeZone.of("UTC")),
            DateFormat.CUSTOM, "MMM")

    /**
     * Formats a timestamp (epoch milliseconds) to MM/dd/yyyy format for US locale
     */
    fun formatDateMMDDYYYY(epochMillis: Long): String {
        // Always formats in UTC; for example 1710460800000 is 2024-03-15T00:00:00Z and gives
        // "03/15/2024".
        return try {
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatDate(instant, DateFormat.CUSTOM, "MM/dd/yyyy")
        } catch (e: Exception) {
            "-" // fallback for invalid dates
        }
    }

    /**
     * Formats a timestamp using the ISO format for locales other than US
     */
    fun formatDateShort(epochMillis: Long): String {
        // Formats with the ISO pattern in UTC, so 1710460800000 gives "2024-03-15".
        return try {
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatDate(instant, DateFormat.ISO)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Determines the correct date format based on locale for credit scores tab
     */
    fun formatForCreditScoresTab(epochMillis: Long): String {
        // Only the exact value "US" gives MM/dd/yyyy; every other locale value, including other
        // English-speaking codes, gives yyyy-MM-dd.
        return if (LocaleProvider.getCurrentLocale() == "US") {
            formatDateMMDDYYYY(epochMillis)
        } else {
            formatDateShort(epochMillis)
        }
    }

    fun String.formatForCreditScoresTab(): String {
        return try {
            // If the text is not a whole number, toLong throws and the catch passes the same text
            // to formatIsoDateMMDDYYYY, which parses it the same way and so returns "-".
            val epochMillis = this.toLong()
            if (LocaleProvider.getCurrentLocale() == "US") {
                formatDateMMDDYYYY(epochMillis)
            } else {
                formatDateShort(epochMillis)
            }
        } catch (e: Exception) {
            formatIsoDateMMDDYYYY(this)
        }
    }

    fun formatToUTC(localDate: LocalDate): String {
        // Uses midnight UTC, so 2024-03-15 becomes "2024-03-15T00:00:00.000Z".
        val instant = localDate.atStartOfDayIn(TimeZone.UTC)
        return formatToUTC(instant)
    }

    fun formatToUTC(instant: Instant): String {
        val dateTime = instant.toLocalDateTime(TimeZone.UTC)
        // LocalDate's toString is ISO yyyy-MM-dd, which supplies the part before the "T".
        val date = dateTime.date
        val hour = dateTime.hour.toString().padStart(2,'0')
        val minute = dateTime.minute.toString().padStart(2,'0')
        val second = dateTime.second.toString().padStart(2,'0')
        // Milliseconds are always written as "000", so 2024-03-15T09:05:07.250Z yields
        // "2024-03-15T09:05:07.000Z".
        val millisecond="000"

        return "${date}T$hour:$minute:$second.${millisecond}Z"
    }

    /**
     * Lean formatter that properly formats day, month, year and time components
     */
    private fun formatInstant(instant: Instant, pattern: String, zone: TimeZone = TimeZone.of("UTC"), repository: DateRepository): String {
        // Replacement is plain substring matching with no escaping, so a literal h or a anywhere
        // in a pattern is also replaced. Longer tokens must come before their prefixes (yyyy
        // before yy; MMMM before MMM before MM), or "MMMM" would be read as two month numbers. For
        // example, "h:00 a" at 17:00 becomes "5:00 PM".
        val localDateTime = instant.toLocalDateTime(zone)

        // Extract time components
        val hour24 = localDateTime.hour
        // Hour 0 maps to 12 and hours 13–23 map to 1–11; 12 stays 12 and is marked PM on the next
        // line.
        val hour12 = when (val h = hour24 % 12) { 0 -> 12; else -> h }
        val amPm = if (hour24 < 12) "AM" else "PM"

        // Format day of week (EEEE)
        val dayOfWeek = localDateTime.date.dayOfWeek.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

        // Single-letter tokens go first so they don't hit letters of inserted day and month names
        return pattern
            .replace("h", hour12.toString())
            .replace("a", amPm)
            .replace("EEEE", dayOfWeek)
            .replace("dd", localDateTime.date.dayOfMonth.toString().padStart(2, '0'))
            .replace("suffix", repository.getDayWithSuffix(localDateTime.date.dayOfMonth))
            .replace("MMMM", localDateTime.date.month.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() })
            .replace("MMM", localDateTime.date.month.name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }.take(3))
            .replace("MM", localDateTime.date.monthNumber.toString().padStart(2, '0'))
            .replace("yyyy", localDateTime.date.year.toString())
            .replace("yy", localDateTime.date.year.toString().takeLast(2))
            .replace("HH", localDateTime.hour.toString().padStart(2, '0'))
            .replace("mm", localDateTime.minute.toString().padStart(2, '0'))
            .replace("ss", localDateTime.second.toString().padStart(2, '0'))
    }

    /**
     * Formats an epoch timestamp (millis) string to an hour string.
     * Expected output: "10 AM"
     */
    fun formatEpochStringToHourTime(epochMillisString: String, timeZoneId: String = "America/Los_Angeles"): String {
        return try {
            val epochMillis = epochMillisString.toLong()
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            // An unknown zone id throws here and, like a non-numeric string in toLong, ends in
            // "-".
            val timeZone = TimeZone.of(timeZoneId)

            // For 1710460800000 in America/Los_Angeles (UTC-7 on that date) the local time is
            // 17:00 on 2024-03-14, so this renders "5:00 PM".
            val formatted = formatDate(
                instant = instant,
                format = DateFormat.CUSTOM,
                customPattern = "h:00 a",
                timeZone = timeZone
            )

            // Removing ":00 " turns "5:00 PM" into "5 PM", so minutes are never shown.
            formatted.replace(":00 ", " ")
        } catch (e: Exception) {
            "-"
        }
    }

    fun isToday(dateString: String): Boolean {
        return try {
            // Instant.parse expects an ISO-8601 instant such as "2024-03-15T10:00:00Z"; any other
            // text is caught and gives false.
            val updatedInstant = Instant.parse(dateString)
            val tz = TimeZone.of("GMT")
            val updatedDate = updatedInstant.toLocalDateTime(tz).date
            // Both instants become calendar dates in GMT, so "today" follows the GMT date, not the
            // device's time zone.
            val nowDate = Clock.System.now().toLocalDateTime(tz).date
            updatedDate == nowDate
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Formats epoch millis given as a String to MM/dd/yyyy format
     */
    fun formatIsoDateMMDDYYYY(epochMillisString: String): String {
        return try {
            // Same output as formatDateMMDDYYYY, but the millis arrive as text; a non-numeric
            // string throws in toLong and gives "-".
            val epochMillis = epochMillisString.toLong()
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatDate(instant, DateFormat.CUSTOM, "MM/dd/yyyy")
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Returns the regional time preference based on country code.
     */
    private fun getRegionalTimePreference(countryCode: String): RegionalTimePreference {
        // The lists do not overlap, so branch order does not change the result. PH, EG and SA
        // share the 12-hour ANGLO_AMERICAN_12H entry, and any unlisted code falls to
        // CONTINENTAL_24H.
        return when (countryCode) {
            in listOf("US", "CA", "AU", "NZ", "IE") -> RegionalTimePreference.ANGLO_AMERICAN_12H

            in listOf("IN", "PK", "BD", "LK", "MY", "SG") -> RegionalTimePreference.SOUTH_ASIAN_12H

            in listOf("PH", "EG", "SA") -> RegionalTimePreference.ANGLO_AMERICAN_12H

            // East Asian 24-hour systems
            in listOf("JP", "CN", "KR", "TW", "HK", "MO", "TH", "VN") -> RegionalTimePreference.EAST_ASIAN_24H

            // Default to continental (most of the world)
            else -> RegionalTimePreference.CONTINENTAL_24H
        }
    }
    /**
     * Returns true if the locale uses 24-hour time, false for 12-hour.
     */
    private fun uses24HourTimeFormat(countryCode: String): Boolean {
        return getRegionalTimePreference(countryCode).uses24Hour
    }

    /**
     * Formats the time component of a timestamp to region-aware format (12h or 24h).
     */
    fun formatToTime(epochMillis: Long): String {
        return try {
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            // Unlike most formatters here, this uses the device's default time zone rather than
            // UTC.
            val dateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
            val hour = dateTime.hour
            val minuteStr = dateTime.minute.toString().padStart(2, '0')

            // A locale of "JP" or "DE" gives "14:09", while "US" or "IN" gives "2:09 PM".
            if (uses24HourTimeFormat(LocaleProvider.getCurrentLocale())) {
                // 24-hour format (e.g. 14:09)
                val hourStr = hour.toString().padStart(2, '0')
                "$hourStr:$minuteStr"
            } else {
                // 12-hour format (e.g. 2:09 PM)
                val hour12 = when {
                    hour == 0 -> 12
                    hour > 12 -> hour - 12
                    else -> hour
                }
                val amPm = if (hour < 12) "AM" else "PM"
                "$hour12:$minuteStr $amPm"
            }
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Formats epoch millis as a numeric date depending on the current locale
     */
    fun toString(epochMillis: Double): String {
        // Double-to-Long conversion drops the fraction, so 1710460800000.9 is treated as
        // 1710460800000.
        val epochMillis = epochMillis.toLong()
        return try {
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatWithOutputFormatter(instant)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Uses proper output formatter for different locales
     */
    private fun formatWithOutputFormatter(instant: Instant): String {
        return try {
            // Both branches yield the "MM/dd/yyyy" pattern in UTC, so the output does not change
            // with the locale.
            val format = if (LocaleProvider.getCurrentLocale() == "US") {
                DateFormat.NUMERIC_WITH_SLASHES  // MM/dd/yyyy
            } else {
                DateFormat.NUMERIC  // MM/dd/yyyy
            }

            formatDate(instant, format)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Returns the regional date pattern based on country code.
     */
    private fun getRegionalDatePattern(countryCode: String): RegionalDatePattern {
        // For 2024-03-15, "US" gives "03/15/2024", "SE" or "CA" gives "2024-03-15", "JP" gives
        // "2024/03/15", and an unlisted code such as "FR" gives "15/03/2024".
        return when (countryCode) {
            "US" -> RegionalDatePattern.US_PATTERN
            in listOf("CA","SE", "NO", "DK", "FI", "LT", "LV", "EE") -> RegionalDatePattern.ISO_PATTERN
            in listOf("JP", "CN", "KR", "TW", "HK", "MO") -> RegionalDatePattern.ASIAN_SLASH_PATTERN
            in listOf("DE", "AT", "CH", "NL", "BE") -> {
                // For Germanic countries, check if digital context
                if (isDigitalContext()) RegionalDatePattern.ISO_PATTERN else RegionalDatePattern.EUROPEAN_PATTERN
            }
            else -> RegionalDatePattern.EUROPEAN_PATTERN // Default for most of the world
        }
    }

    private fun isDigitalContext(): Boolean = true

    /**
     * Uses proper locale pattern for different locales
     */
    private fun formatWithProperLocalePattern(instant: Instant, zone: TimeZone = TimeZone.of("UTC")): String {
        return try {
            // The locale is read on every call, so a locale change affects the next call; the zone
            // defaults to UTC.
            val pattern = getRegionalDatePattern(LocaleProvider.getCurrentLocale())
            formatDate(instant, DateFormat.CUSTOM, pattern.pattern, zone)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Formats a date with locale-specific format (China uses / separator)
     */
    fun toLocalizedDateString(epochMillis: Long): String {
        // Formats in UTC; the next overload takes an explicit zone.
        return try {
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatWithProperLocalePattern(instant)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Formats a date with locale-specific format (China uses / separator)
     */
    fun toLocalizedDateString(epochMillis: Long, timeZone: TimeZone): String {
        return try {
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatWithProperLocalePattern(instant, timeZone)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Formats a date with locale-specific format (China uses / separator)
     * Accepts epoch millis as a String
     */
    fun String.toLocalizedDateString(): String? {
        // The String versions return null, not "-", when the text is not a whole number, so
        // callers must handle null.
        return try {
            val epochMillis = this.toLong()
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatWithProperLocalePattern(instant)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Formats a date with locale-specific format (China uses / separator)
     * Accepts epoch millis as a String
     */
    fun String.toLocalizedDateString(timeZone: TimeZone): String? {
        return try {
            val epochMillis = this.toLong()
            val instant = Instant.fromEpochMilliseconds(epochMillis)
            formatWithProperLocalePattern(instant, timeZone)
        } catch (e: Exception) {
            null
        }
    }

    fun String.convertYYYYMMDDtoMMDDYYYY(): String {
        return try {
            val timeZone = TimeZone.of("UTC")
            // LocalDate.parse expects ISO yyyy-MM-dd, so "2024-03-15" becomes "03/15/2024"; text
            // that fails to parse is returned unchanged.
            val localDate = LocalDate.parse(this)
            val instant = localDate.atStartOfDayIn(timeZone)
            formatDate(instant, DateFormat.NUMERIC_WITH_SLASHES)
        } catch (e: Exception) {
            this
        }
    }
}
