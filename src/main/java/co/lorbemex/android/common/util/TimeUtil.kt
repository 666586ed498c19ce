/*
 * Builds user-facing time text: day labels, whole-day gaps, 12-hour clock times and rounded
 * durations, using string resources and the device's default time zone. parseTime forwards to a
 * shared helper in another package.
 */
package co.lorbemex.android.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import co.lorbemex.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import java.util.Locale
import kotlin.math.max

internal object TimeUtil {
  @JvmStatic
  fun getDayLabel(context: Context, dayOffset: Int): String {
    // An offset of 0 maps to today and 1 to tomorrow. Any larger offset maps to the generic days
    // string, and a negative offset gives an empty string.
    return when (dayOffset) {
      0 -> context.resources.getString(R.string.ujet_time_today)
      1 -> context.resources.getString(R.string.ujet_time_tomorrow)
      else -> if (dayOffset > 1) context.resources.getString(R.string.ujet_time_days) else ""
    }
  }

  /**
   * Returns the number of days between two dates
   *
   * @return the number of days between the dates
   */
  @JvmStatic
  fun daysBetween(now: Date, date: Date?): Int {
    // A null date counts as zero days.
    val day = date ?: return 0

    val timeZone = Calendar.getInstance().timeZone
    val nowCal = Calendar.getInstance(timeZone).apply {
      time = now
      set(HOUR_OF_DAY, 0)
      set(MINUTE, 0)
      set(SECOND, 0)
      set(MILLISECOND, 0)
    }
    val deliveryDayCal = Calendar.getInstance(timeZone).apply {
      time = day
      set(HOUR_OF_DAY, 0)
      set(MINUTE, 0)
      set(SECOND, 0)
      set(MILLISECOND, 0)
    }
    var days = 0
    // Steps one calendar day at a time from now's midnight. For example, now at 15:00 and a date
    // at 09:00 two days later give 2, while a date on or before today gives 0.
    while (nowCal.before(deliveryDayCal)) {
      nowCal.add(DAY_OF_MONTH, 1)
      days++
    }
    return days
  }

  /**
   * Formats a date time object in 12h format in the given locale
   *
   * @return a formatted String
   */
  @JvmStatic
  fun formatTime(date: Date, locale: Locale): String {
    val tz = Calendar.getInstance().timeZone
    // For example, 13:05 formats as 1:05 PM in an English locale.
    return SimpleDateFormat("h:mm a", locale).run {
      timeZone = tz
      format(date)
    }
  }

  @JvmStatic
  fun formatDuration(context: FragmentActivity, seconds: Int): String {
    // Integer division truncates: 5400 seconds gives 90 minutes, which then gives 1 hour.
    val minutes = seconds / 60

    return if (minutes >= 60) {
      val hours = minutes / 60
      if (hours > 1) {
        String.format(
          Locale.US,
          "%d %s",
          hours, context.getString(R.string.ujet_time_hours)
        )
      } else {
        String.format(
          Locale.US,
          "%d %s",
          hours, context.getString(R.string.ujet_time_hour)
        )
      }
    } else {
      // Raises anything under a minute, including zero or negative input, to 1 minute, which takes
      // the singular string.
      val m = max(1, minutes)
      if (m > 1) {
        String.format(
          Locale.US,
          "%d %s",
          m, context.getString(R.string.ujet_time_minutes)
        )
      } else {
        String.format(
          Locale.US,
          "%d %s",
          m, context.getString(R.string.ujet_time_minute)
        )
      }
    }
  }

  @JvmStatic
  fun parseTime(time: String?): Date? {
    return co.lorbemex.android.commons.util.TimeUtil.INSTANCE.parseTime(time)
  }
}
