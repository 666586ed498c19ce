package com.pritario.feature.identity.util

import android.content.Context
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.Alert
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

object FilterUtil {
    /*将Alert的list筛选为特定category的Alert的list*/
    val alertCategoryPredicate =  { alert: Alert, filterByCategory: String -> alert.category == filterByCategory}

    // Strips the time of day; unless keepLocalZone is set, the date fields are read in GMT
    internal val dateWithTimeReset = { date: Date, keepLocalZone: Boolean ->
        val cal = Calendar.getInstance()
        cal.time = date
        if (!keepLocalZone) cal.timeZone = TimeZone.getTimeZone("GMT")
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        GregorianCalendar(year, month, day, 0, 0, 0).time
    }

    /*筛选特定日期*/
    internal val alertDatePredicate = {alert: Alert, startDate: Date, endDate: Date -> dateWithTimeReset(alert.postedDate!!, true).let {
    // The alert's day is read in the local zone and the bounds in GMT, then all three become local
    // midnight. The range is inclusive at whole-day granularity. A null postedDate throws.
    it >= dateWithTimeReset(startDate, false) &&
    it <= dateWithTimeReset(endDate, false)} }

    /* filter for only this member's alerts
    if caller of filter is member details function:
    Some alerts have member name with a parenthetical. Need take first part for matching
    Trim them as they may have trailing or leading spaces ex. " first    last "
    */
    internal val alertMemberPredicate = {alert: Alert, filterByName: String -> filterByName.substringBefore("(").trim().let {
        // Text before "(" is split at its first space, e.g. "First Last (x)" gives first "First"
        // and last "Last".
        alert.ownerFirstName == it.substringBefore(" ").trim() &&
                alert.ownerLastName ==  it.substringAfter(" ").trim()
    } }

    fun dateRangeFilterList(context: Context) = context.resources.getStringArray(R.array.ll_filter_date_picker_options)
}
