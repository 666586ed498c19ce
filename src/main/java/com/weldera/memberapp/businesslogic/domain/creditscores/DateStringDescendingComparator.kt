/*
 * Orders download items newest first by parsing each dateString with the given formatter and
 * comparing the second argument's date against the first's. An unparsable string throws
 * DateTimeParseException mid-sort.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.comparisons.compareValues

internal class DateStringDescendingComparator(private val dateFormatter: DateTimeFormatter) : Comparator<CreditReportDownloadItemModel> {

    override fun compare(o: CreditReportDownloadItemModel, o1: CreditReportDownloadItemModel): Int {
        return compareValues(
            LocalDate.parse(o1.dateString, dateFormatter),
            LocalDate.parse(o.dateString, dateFormatter)
        )
    }
}
