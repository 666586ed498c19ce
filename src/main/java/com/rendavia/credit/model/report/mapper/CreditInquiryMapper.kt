/*
 * Converts a unified credit report into the UI model for the credit inquiries screen. The report's
 * generated-date string is parsed and formatted once, then reused in the update and "latest as of"
 * texts so both show the same date. Each inquiry becomes a row with its own formatted date and the
 * inquirer's name.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.ui.InquiryUIModel
import com.rendavia.credit.model.report.model.ui.UnifiedCreditInquiryModel
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Has no fields, so a single instance can be shared between calls.
 */
class CreditInquiryMapper {
    // Map a UnifiedCreditReportModel into a UnifiedCreditInquiryModel
    fun mapToUnifiedInquiryModel(report: UnifiedCreditReportModel): UnifiedCreditInquiryModel {
        // A missing number or a non-numeric generatedDate gives an empty string instead of an
        // error, and the formatted texts below get that empty string as their argument.
        val generatedDateFormatted = report.generatedDate.toLongOrNull()?.let {
            DateFormatter.toLocalizedDateString(it)
        }.orEmpty()
        return UnifiedCreditInquiryModel(
            generatedDate = generatedDateFormatted,
            helpText = StringDesc.Resource(MR.strings.credit_inquiries_help_text),
            tuUpDate = StringDesc.ResourceFormatted(MR.strings.credit_catu_report_update, generatedDateFormatted),
            noCreditInquiries = StringDesc.Resource(MR.strings.credit_no_credit_inquiries),
            lastAsOf = StringDesc.ResourceFormatted(MR.strings.credit_latest_as_of, generatedDateFormatted),
            inquiries = report.inquiries.map { inquiry ->
                val dateText = inquiry.reportedDate?.toLongOrNull()?.let { DateFormatter.toLocalizedDateString(it) }
                // Unlike the header date, a missing or non-numeric reportedDate stays null, while
                // a missing inquirer or name becomes an empty string.
                InquiryUIModel(
                    reportedDate = dateText,
                    name = inquiry.inquirerInformation?.name.orEmpty()
                )
            }
        )
    }
}
