package com.weldera.memberapp.utility

import android.content.Context
import com.weldera.memberapp.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    const val TIME_FORMAT_HH_MM_SS = "HH:mm:ss"

    private const val HOUR_TIME_FORMAT = "h:00a"
    private const val DATE_FORMAT_WITH_YYYY_MM_DD_HH_MM_SSS = "yyyy-MM-dd\'T\'HH:mm:sss"
    /**
     * The "XXX" letters expect the UTC letter Z or an offset with a colon such as +00:00.
     */
    private const val DATE_FORMAT_RFC3339 = "yyyy-MM-dd'T'HH:mm:ssXXX"
    /**
     * 60 × 60 × 1000 = 3,600,000 ms in one hour.
     */
    const val MILLI_SEC_IN_HOUR = 3600000L

    /**
     * Parse the date time in UTC passed in as a string , and prefer the time zone UTC to get a Date
     * object
     * @param value
     * @param dateFormat
     * @return
     */
    @Throws(ParseException::class)
    @JvmOverloads
    fun parse(
        value: String, dateFormat: String = DATE_FORMAT_YYYY_MM_DD, separator: String = " ", timeFormat: String = TIME_FORMAT_HH_MM_SS
    ): Date {
        // Pattern is dateFormat, separator and timeFormat joined, so the defaults give "yyyy-MM-dd
        // HH:mm:ss".
        val sdf = SimpleDateFormat(dateFormat + separator + timeFormat, Locale.US)
        // Input is read as GMT, so the returned instant does not move with the device time zone.
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.parse(value)
    }

    /**
     * This method takes in a Date object and desired format to parse it and returns a string value of it
     *
     * @param date - Date to format
     * @param dateFormat - Format to display the date
     * @return
     */
    fun formatDate(date: Date, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat, Locale.US).apply {
            // Output is always rendered in GMT, matching how parse reads input.
            timeZone = TimeZone.getTimeZone("GMT")
        }
        return sdf.format(date)
    }

    /**
     * Format the date string provided to display text in News cards
     * @param datePosted date that content was posted
     * @param context - Used to get strings
     * @return display string
     */
    @Throws(ParseException::class)
    fun createDisplayTimeForNews(datePosted: Date, context: Context?): String {
        var friendlyName = ""
        val currDate = Date()
        // Elapsed milliseconds since posting; a negative value means the post time is in the
        // future.
        val time = currDate.time - datePosted.time

        // Future post times produce an empty string rather than a label.
        if (time < 0) {
            return friendlyName
        }
        // Both calendars use the device default time zone, while the medium date text is formatted
        // in GMT.
        val currCal = GregorianCalendar().apply {
            setTime(currDate)
        }
        val posLastMonth = GregorianCalendar().apply {
            setTime(datePosted)
        }

        val postedYesterday = isDayBefore(posLastMonth, currCal)

        //Story was posted in an earlier year, and not on the day before today
        if (posLastMonth.get(Calendar.YEAR) != currCal.get(Calendar.YEAR) && !postedYesterday) {
            return createMediumFormatDate(datePosted)
        }

        if (posLastMonth.get(Calendar.DAY_OF_YEAR) == currCal.get(Calendar.DAY_OF_YEAR)) {
            // Whole hours, truncated: 5,400,000 ms / 3,600,000 = 1, shown as "1 hr".
            val timePosted = time / MILLI_SEC_IN_HOUR
            // Under 1 hour or over 11 hours shows "Today"; 1 to 11 hours shows the hour count.
            friendlyName = if (1L > timePosted || 11 < timePosted) {
                context?.getString(R.string.today) ?: "Today"
            } else {
                timePosted.toString().let { timeStr ->
                    context?.getString(R.string.hr, timeStr) ?: timeStr + " hr"
                }
            }
        } else if (postedYesterday) {
            // The day before today, also when it is the last day of the previous year.
            friendlyName = context?.getString(R.string.yesterday) ?: "Yesterday"
        } else {
            // Two or more days earlier in the same year falls back to the medium date.
            return createMediumFormatDate(datePosted)
        }

        return friendlyName
    }

    /**
     * This method takes in a RFC3339 string formatted date and returns a Java Date object
     * If the date string is empty, this method returns null
     *
     * @param dateTimeStr
     * @return
     */
    @Throws(ParseException::class)
    fun convertRFC3339ToDate(dateTimeStr: String): Date? {
        // An empty string gives null instead of throwing ParseException.
        return if (dateTimeStr.isEmpty()) null else {
            SimpleDateFormat(DATE_FORMAT_RFC3339, Locale.US).let {
                it.timeZone = TimeZone.getTimeZone("GMT")
                it.parse(dateTimeStr)
            }
        }
    }

    /**
     * This method takes in a Milliseconds string formatted date and returns a Java Date object
     * If the date string is empty, this method returns null
     *
     * @param dateTimeStr
     * @return
     */
    @Throws(ParseException::class)
    fun convertDateWithMillisecondsToDate(dateTimeStr: String): Date? {
        return if (dateTimeStr.isEmpty())
            null
        else {
            SimpleDateFormat(DATE_FORMAT_WITH_YYYY_MM_DD_HH_MM_SSS, Locale.US).let {
                it.timeZone = TimeZone.getTimeZone("GMT")
                it.parse(dateTimeStr)
            }
        }
    }

    /**
     * This method takes a Date and returns "Today", "Yesterday" or a short formatted date string
     *
     * @return Date str
     */
    fun createDateStrFromRFC3339(postDate: Date?, context: Context?): String = postDate?.let {
        val dateCal = GregorianCalendar().apply { time = postDate }
        val currCal = GregorianCalendar()

        // "Today" and "Yesterday" are matched by year and day of year, so "Yesterday" also holds
        // across a new year.
        when {
            dateCal.get(Calendar.YEAR) == currCal.get(Calendar.YEAR) &&
                dateCal.get(Calendar.DAY_OF_YEAR) == currCal.get(Calendar.DAY_OF_YEAR) ->
                context?.getString(R.string.today) ?: "Today"
            isDayBefore(dateCal, currCal) ->
                context?.getString(R.string.yesterday) ?: "Yesterday"
            else -> createShortFormatDate(postDate)
        }
    } ?: ""

    /** Whether [date] falls on the calendar day before [now]'s, also across a new year. */
    private fun isDayBefore(date: Calendar, now: Calendar): Boolean {
        val yesterdayCal = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        return date.get(Calendar.YEAR) == yesterdayCal.get(Calendar.YEAR) &&
            date.get(Calendar.DAY_OF_YEAR) == yesterdayCal.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * This method takes in a java Date object and returns a string short formatted date
     * @param postDate
     * @return string formatted short date
     */
    fun createShortFormatDate(postDate: Date?) = createFormattedDate(postDate, DateFormat.SHORT)

    /**
     * This method takes in a java Date object and formats it to a medium format date string
     *
     * @return Date str
     */
    fun createMediumFormatDate(date: Date?) = createFormattedDate(date, DateFormat.MEDIUM)

    /**
     * This method takes in a java Date object and returns its hour as a string
     * @param date
     * @return string formatted time (h:00a)
     */
    fun createTimeForCredit(date: Date?) = date?.let {
        // Minutes are always printed as 00, so 14:35 GMT formats as "2:00PM"; the AM/PM text
        // follows the default locale.
        SimpleDateFormat(HOUR_TIME_FORMAT, Locale.getDefault()).let {
            it.timeZone = TimeZone.getTimeZone("GMT")
            it.format(date)
        }
    } ?: ""

    /**
     * This method takes in a java Date object and date format to format it
     * Formats and returns a string formatted date
     * @param date
     * @param format
     * @return string formatted date
     */
    private fun createFormattedDate(date: Date?, format: Int) = date?.let {
        // Layout follows the default locale, and the date is taken in GMT.
        DateFormat.getDateInstance(format, Locale.getDefault()).let {
            it.timeZone = TimeZone.getTimeZone("GMT")
            it.format(date)
        }
    } ?: ""

}
