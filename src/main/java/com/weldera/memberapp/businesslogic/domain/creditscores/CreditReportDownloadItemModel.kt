/*
 * Identifies one downloadable report by id, a date string and an optional ReportType.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.weldera.memberapp.apimiddletier.equifaxapi.model.ReportType

class CreditReportDownloadItemModel (
    val id: String,
    val dateString: String,
    val reportType: ReportType?
)
