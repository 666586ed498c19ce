/*
 * Groups an inquiry section's data: a raw generated date string, formatted date texts, fixed help
 * and no-inquiries texts, and inquiry rows.
 */
package com.rendavia.credit.model.report.model.ui

import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import dev.icerock.moko.resources.desc.ResourceStringDesc

data class UnifiedCreditInquiryModel(
    val generatedDate: String,
    val helpText: ResourceStringDesc,
    val tuUpDate: ResourceFormattedStringDesc,
    val noCreditInquiries: ResourceStringDesc,
    val lastAsOf: ResourceFormattedStringDesc,
    val inquiries: List<InquiryUIModel>
)
