/*
 * Builds the personal-info and report-date header from a list of reports. Only the first report's
 * personal information and generated date are read, so later reports are ignored. The same
 * timestamp is formatted twice: once for the plain date and once for a label whose wording depends
 * on the provider.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.viewmodel.personalinfo.CreditPersonalAndReportInfo
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * An empty list gives null personal info, an empty date and the "latest as of" label with an empty
 * argument.
 */
fun List<UnifiedCreditReportModel>.toCreditPersonalAndReportInfo(currentScreenProvider: Provider): CreditPersonalAndReportInfo {
    return CreditPersonalAndReportInfo(
        personalInfo = this.firstOrNull()?.personalInformation,
        reportGeneratedDate = this.firstOrNull()?.generatedDate?.toLongOrNull()?.let {
            // A non-numeric generatedDate gives an empty date string here.
            DateFormatter.toLocalizedDateString(it)
        }.orEmpty(),
        latestAsOfText = this.firstOrNull()?.generatedDate?.toLongOrNull()?.let { timeStampInMillis ->
            DateFormatter.toLocalizedDateString(timeStampInMillis)?.let {
                // CATU uses the report-update wording and every other provider uses "latest as
                // of". If the date can't be parsed or formatted, the code falls back to "latest as
                // of" with an empty argument.
                when (currentScreenProvider) {
                    Provider.CATU -> StringDesc.ResourceFormatted(
                        MR.strings.credit_catu_report_update,
                        it
                    )

                    else -> StringDesc.ResourceFormatted(
                        MR.strings.credit_latest_as_of,
                        it
                    )
                }
            }
        } ?: StringDesc.ResourceFormatted(
            MR.strings.credit_latest_as_of,
            ""
        )
    )
}
