package com.pritario.feature.identity.util

import android.content.Context
import com.pritario.feature.identity.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Parsing and formatting here use GMT, but the calendar day checks use the device's default time
 * zone.
 */
object DateUtil {

    private const val DATE_FORMAT_RFC3339 = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    const val TIME_FORMAT_HH_MM_SS = "HH:mm:ss"
    const val MILLI_SEC_IN_HOUR = (60 * 60 * 1000).toLong()

    fun parse(value: String, dateFormat: String): Date {
        return parse(value, dateFormat, " ", TIME_FORMAT_HH_MM_SS)
    }

    fun parse(value: String, dateFormat: String, separator: String): Date {
        return parse(value, dateFormat, separator, TIME_FORMAT_HH_MM_SS)
    }

    fun parse(value: String, dateFormat: String, separator: String, timeFormat: String): Date {
        // The default pattern is "yyyy-MM-dd HH:mm:ss". Locale.US keeps digits and field parsing
        // independent of the device locale.
        val sdf = SimpleDateFormat(dateFormat + separator + timeFormat, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        // Throws ParseException when the start of value does not match the pattern.
        return sdf.parse(value)
    }

    fun parse(value: String): Date {
        return parse(value, DATE_FORMAT_YYYY_MM_DD, " ", TIME_FORMAT_HH_MM_SS)
    }

    fun formatDate(date: Date, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(date)
    }

    fun createDisplayTimeForNews(datePosted: Date, context: Context?): String {
        // Milliseconds since posting. A negative value means a future date, which yields an empty
        // string.
        val currentTime = System.currentTimeMillis() - datePosted.time

        if (currentTime < 0)
            return ""

        // A new GregorianCalendar uses the device time zone, so "same day" means the same local
        // calendar day.
        val currentTimeCal: Calendar = GregorianCalendar()
        currentTimeCal.time = Date()
        val dateCal: Calendar = GregorianCalendar()
        dateCal.time = datePosted
        val sameYear = dateCal.get(Calendar.YEAR) == currentTimeCal.get(Calendar.YEAR)

        //if date posted and today (this is currentTime) is same day..,
        if (sameYear && dateCal.get(Calendar.DAY_OF_YEAR) == currentTimeCal.get(Calendar.DAY_OF_YEAR)) {
            return when {
                // 43,200,000 ms is 12 hours. For example, 5,400,000 ms elapsed gives 1 by integer
                // division, so "1 hr" is shown. Less than an hour gives "0 hr".
                currentTime < 43_200_000 -> {
                    val hr = (currentTime / MILLI_SEC_IN_HOUR).toString()
                    context?.getString(R.string.ll_hr, hr) ?: "$hr hr"
                }
                context != null -> context.getString(R.string.ll_today)
                else -> "Today"
            }
        }
        //if date posted is the day before today..,
        if (isDayBefore(dateCal, currentTimeCal)) {
            return context?.getString(R.string.ll_yesterday) ?: "Yesterday"
        }

        return createMediumFormatDate(datePosted)
    }

    /**
     * Converts an RFC 3339 date-time string to a [Date] object.
     *
     * @param dateTimeStr The RFC 3339 date-time string.
     * @return The converted [Date] object, or null if the string is empty.
     * @throws ParseException if the string cannot be parsed.
     */
    fun convertRFC3339ToDate(dateTimeStr: String): Date? {
        // An empty string returns null. Any other unparseable input throws instead.
        if (dateTimeStr.isEmpty()) {
            return null
        }

        // The XXX letters expect the UTC letter Z or an offset with a colon such as -08:00.
        val inputFormatter = SimpleDateFormat(DATE_FORMAT_RFC3339, Locale.US)
        inputFormatter.timeZone = TimeZone.getTimeZone("GMT")
        return inputFormatter.parse(dateTimeStr)
    }

    /**
     * Creates either "Today", "Yesterday" or a date string for any notice date time stamp.
     * @param postDate Date time of notice
     * @param context Context for translating text strings (optional)
     * @return String with date formatted for display
     */
    fun createDateStrFromRFC3339(postDate: Date?, context: Context?): String {
        postDate ?: return ""

        val noticeCal = GregorianCalendar()
        noticeCal.time = postDate

        val todayCal = GregorianCalendar()
        // Today and Yesterday are matched by year and day of year, Yesterday against a calendar
        // moved back one day, so it also holds across a new year. Otherwise the short date is used.
        if (noticeCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
            noticeCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)) {
            return context?.getString(R.string.ll_today) ?: "Today"
        }
        if (isDayBefore(noticeCal, todayCal)) {
            return context?.getString(R.string.ll_yesterday) ?: "Yesterday"
        }

        return createShortFormatDate(postDate)
    }

    /** Whether [date] falls on the calendar day before [now]'s, also across a new year. */
    private fun isDayBefore(date: Calendar, now: Calendar): Boolean {
        val yesterdayCal = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        return date.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
            date.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)
    }

    fun createShortFormatDate(postDate: Date?): String {
        return createFormattedDate(postDate, DateFormat.SHORT)
    }

    fun createMediumFormatDate(date: Date?): String {
        return createFormattedDate(date, DateFormat.MEDIUM)
    }

    private fun createFormattedDate(date: Date?, format: Int): String {
        if (date == null) {
            return ""
        }

        // The display style follows the device locale, while the date itself is computed in GMT.
        return DateFormat.getDateInstance(format, Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(date)
    }
}
