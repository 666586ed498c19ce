/*
 * Parses and formats dates for display and data exchange, mostly pinning formatters to GMT and
 * Locale.US so that results do not shift with the device zone. Parsers turn fixed string patterns
 * into Date values, and the formatters turn Date values into localized or fixed-pattern text. The
 * two comparePostedAndCurrentDate overloads turn a post time into a relative label (an hour count,
 * Today or Yesterday) and otherwise fall back to createMediumFormatDate or createShortFormatDate.
 * They compare calendar days in the device's default zone, and isDayBefore does the previous-day
 * check.
 */
package com.rendavia.weldera.util

import android.content.Context
import java.text.DateFormat
import java.text.FieldPosition
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtil {
    /**
     * Pattern constants for SimpleDateFormat; parse joins the first two by default, giving
     * "yyyy-MM-dd HH:mm:ss".
     */
    const val TIME_FORMAT_HH_MM_SS = "HH:mm:ss"
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    const val DATE_FORMAT_MMMM_DD_YYYY = "MMMM dd, yyyy"
    const val DATE_FORMAT_MMM_DD_YYYY = "MMM dd, yyyy"
    const val DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy"
    /**
     * One hour in milliseconds (60 × 60 × 1000); the same-day branch of
     * comparePostedAndCurrentDate divides by it and tests against twelve times it.
     */
    const val MILLI_SEC_IN_HOUR = 3600000L

    @JvmOverloads
    @Throws(ParseException::class)
    fun parse(value: String, dateFormat: String = DATE_FORMAT_YYYY_MM_DD, separator: String = " ", timeFormat: String = TIME_FORMAT_HH_MM_SS): Date {
        // The pattern is date, separator and time joined, so the input must contain both parts and
        // is read as GMT.
        val format = SimpleDateFormat(dateFormat + separator + timeFormat, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        return format.parse(value)
    }

    // checks whether two dates are at least numDays apart
    fun checkIfDatesAreDaysApart(postCal: Date, nowCalendar: Date, numDays: Long): Boolean {
        // Taking the absolute value makes the argument order irrelevant.
        val diff = Math.abs(postCal.getTime() - nowCalendar.getTime())
        // The conversion truncates, so 47 hours counts as 1 day and fails a check for 2.
        val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) // get how many days apart the two dates are
        return days >= numDays
    }

    fun formatLocalizedDate(date: Date?, style: Int): String {
        date ?: return ""
        val intl = StringBuffer()
        val dateFormat = DateFormat.getDateInstance(style, Locale.getDefault())

        // the year field is replaced with the full calendar year below, read in GMT like the format
        val fieldPosition = FieldPosition(DateFormat.YEAR_FIELD)
        // Setting the zone on the calendar recomputes its fields, so the year matches the GMT
        // formatter even near midnight on 31 December.
        val cal = dateToCalendar(date)?.apply { timeZone = TimeZone.getTimeZone("GMT") }
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val format = dateFormat.format(date.time, intl, fieldPosition)
        // Example: a US SHORT date renders "1/5/24", and the year span "24" is swapped for "2024",
        // giving "1/5/2024".
        return format.replace(
            fieldPosition.beginIndex, fieldPosition.endIndex,
            cal?.get(Calendar.YEAR).toString()
        ).toString()
    }

    fun createTimeForCredit(date: Date?): String {
        date ?: return ""

        // The "00" is literal text in this pattern, so 15:47 GMT becomes "3:00PM" with the minutes
        // dropped.
        val simpleDate = SimpleDateFormat("h:00a", Locale.getDefault())
        simpleDate.timeZone = TimeZone.getTimeZone("GMT")
        return simpleDate.format(date)
    }

    fun createMediumFormatDate(date: Date?): String {
        return formatLocalizedDate(date, DateFormat.MEDIUM)
    }

    fun createShortFormatDate(date: Date?): String {
        // US and Arabic locales get the fixed month/day/year pattern in GMT, and every other
        // locale gets its own SHORT style with a four-digit year.
        return if (Locale.getDefault() != Locale.US && Locale.getDefault().language.lowercase(Locale.ROOT) != "ar") {
            formatLocalizedDate(date, DateFormat.SHORT)
        } else if (date == null) {
            ""
        } else {
            formatDate(date, "MM/dd/yyyy")
        }
    }

    @Throws(ParseException::class)
    fun createDisplayTimeForNews(datePosted: Date, context: Context?): String {
        val nowDate = Date()
        val todayTime: Long = System.currentTimeMillis() - datePosted.time
        // A post time in the future gives a negative elapsed time, and the result is then an empty
        // label.
        if (todayTime < 0) {
            return ""
        }
        val nowCal = GregorianCalendar()
        nowCal.time = nowDate
        val postCal = GregorianCalendar()
        postCal.time = datePosted
        return comparePostedAndCurrentDate(postCal, nowCal, context, todayTime, datePosted)
    }

    @Throws(ParseException::class)
    fun convertISO8601DateToDate(dateTimeStr: String): Date? {
        if (dateTimeStr.isEmpty()) return null

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        return format.parse(dateTimeStr)
    }

    @Throws(ParseException::class)
    fun convertExifDateStringToDate(dateTimeStr: String): Date {
        // No zone is set, so the EXIF time is read in the device's default zone, and a null parse
        // result becomes the epoch.
        val sdf = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)
        return sdf.parse(dateTimeStr) ?: Date(0)
    }

    @Throws(ParseException::class)
    fun convertRFC3339ToDate(dateTimeStr: String): Date? {
        if (dateTimeStr.isEmpty()) return null

        // The XXX letters expect the UTC letter Z or an offset with a colon such as +00:00.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        return format.parse(dateTimeStr)
    }

    fun formatDate(date: Date, dateFormat: String): String {
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.US)
        dateFormatter.timeZone = TimeZone.getTimeZone("GMT")

        return dateFormatter.format(date)
    }

    /**
     * Uses the default zone and locale, and always returns a calendar even though the type is
     * nullable.
     */
    fun dateToCalendar(date: Date): Calendar? {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * Subtract a number of days from a date
     */
    fun subDaysFromDate(date: Date, numDays: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Day-of-year arithmetic rolls across month and year ends, and a negative numDays moves
        // forward.
        calendar.add(Calendar.DAY_OF_YEAR, -numDays)
        return calendar.time
    }

    fun convertISOtoDateFormat(inputDate: String, style: FormatStyle? = FormatStyle.MEDIUM): String {
        // The time part must match the pattern, but only the date is formatted, in the default
        // locale; a mismatch throws DateTimeParseException.
        val date = LocalDateTime.parse(inputDate,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssS")
        )

        return date.format(DateTimeFormatter.ofLocalizedDate(style)
            .withLocale(Locale.getDefault()))
    }

    @Throws(ParseException::class)
    fun convertDateWithMillisecondsToDate(dateTimeStr: String): Date? {
        // Empty input gives null, and any other text that does not match throws ParseException.
        if (dateTimeStr.isEmpty()) return null

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        return format.parse(dateTimeStr)
    }

    fun createDateStrFromRFC3339(date: Date?, context: Context?): String {
        date ?: return ""

        val calendar = GregorianCalendar()
        calendar.time = date
        // A new GregorianCalendar holds the current moment, so this compares the date with now.
        val cal2 = GregorianCalendar()
        return comparePostedAndCurrentDate(calendar, cal2, context, date)
    }

    fun comparePostedAndCurrentDate(postCal: GregorianCalendar, nowCal: GregorianCalendar, context: Context?, todayTime: Long, datePosted: Date): String {
        if (postCal.get(GregorianCalendar.DAY_OF_YEAR) == nowCal.get(GregorianCalendar.DAY_OF_YEAR) &&
            postCal.get(GregorianCalendar.YEAR) == nowCal.get(GregorianCalendar.YEAR)) { // same day

            // Hours are truncated: 5,400,000 ms elapsed gives "1"; a post 12 or more hours old
            // that is still on the same calendar day is labelled Today.
            if (todayTime < MILLI_SEC_IN_HOUR * 12) {
                val time = (todayTime / MILLI_SEC_IN_HOUR).toString()
                return context?.getString(R.string.ll_hr, time) ?: "$time hr"
            }

            return context?.getString(R.string.ll_today) ?: "Today"
        }
        if (isDayBefore(postCal, nowCal)) { // if it was yesterday
            return context?.getString(R.string.ll_yesterday) ?: "Yesterday"
        }

        // Older posts get the medium localized date, unlike the other overload, which uses the
        // short form.
        return createMediumFormatDate(datePosted)
    }

    fun comparePostedAndCurrentDate(postCal: GregorianCalendar, nowCal: GregorianCalendar, context: Context?, postDate: Date): String {
        if (postCal.get(GregorianCalendar.YEAR) == nowCal.get(GregorianCalendar.YEAR) &&
            postCal.get(GregorianCalendar.DAY_OF_YEAR) == nowCal.get(GregorianCalendar.DAY_OF_YEAR)) {    // both calendars are on the same day
            return context?.getString(R.string.ll_today) ?: "Today"    // return today
        }
        if (isDayBefore(postCal, nowCal)) { // if it was yesterday
            return context?.getString(R.string.ll_yesterday) ?: "Yesterday"
        }
        return createShortFormatDate(postDate)
    }

    /** Whether [date] falls on the calendar day before [now]'s, also across a new year. */
    private fun isDayBefore(date: Calendar, now: Calendar): Boolean {
        // The calendar is cloned so that the caller's now calendar is not moved back a day.
        val yesterdayCal = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        return date.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
            date.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)
    }



}
