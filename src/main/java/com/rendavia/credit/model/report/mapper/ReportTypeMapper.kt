package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

/** The name a report list shows for a report type; 1B and Equifax reports share one, an unknown type gets an empty text. */
fun CreditReportAbstract.ReportType?.toDisplayName(): StringDesc = when (this) {
    CreditReportAbstract.ReportType.US_1B, CreditReportAbstract.ReportType.US_EFX -> StringDesc.Resource(MR.strings.reportType_1B_display_name)
    CreditReportAbstract.ReportType.US_3B -> StringDesc.Resource(MR.strings.reportType_3B_display_name)
    else -> StringDesc.Resource(MR.strings.credit_default_empty_string)
}
