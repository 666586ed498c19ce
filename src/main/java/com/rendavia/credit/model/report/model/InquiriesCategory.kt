/*
 * Serializable record of inquiry totals for one impact category, holding the current total, an
 * optional previous total that may be null, a change status and the list of changes.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class InquiriesCategory(
    val impactCategory: ImpactCategory,
    val current: TotalInquiries,
    val previous: TotalInquiries?,
    val changeStatus: ScoreFactorStatus,
    val changes: List<InquiryChanges>
)
