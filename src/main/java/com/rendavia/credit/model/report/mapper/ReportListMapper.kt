/*
 * Maps a report abstract to a list-row UI model, keeping its id and type, localizing the generated
 * date and taking the display name from the report type.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.ui.CreditReportUIModel
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter

class ReportListMapper {
    fun mapToCreditReportUIModel(report: CreditReportAbstract): CreditReportUIModel {
        // A missing generatedDate becomes an empty string rather than null.
        return CreditReportUIModel(
            id = report.id,
            reportType = report.reportType,
            generatedDate = report.generatedDate?.let { DateFormatter.toLocalizedDateString(it) } ?: "",
            displayName = report.reportType.toDisplayName(),
        )
    }
}
