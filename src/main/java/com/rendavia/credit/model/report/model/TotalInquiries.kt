/*
 * Holds an inquiry count together with its rating as serializable data.
 */
package com.rendavia.credit.model.report.model

import kotlinx.serialization.Serializable

@Serializable
data class TotalInquiries(
    val inquiryCount: Int,
    val rating: ScoreFactorRating,
)
