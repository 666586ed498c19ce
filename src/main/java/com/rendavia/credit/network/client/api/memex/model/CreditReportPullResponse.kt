/*
 * Serializable holder for the IDs and date values of a credit report pull; every field is
 * optional.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing a key still decodes.
 */
@Serializable
data class CreditReportPullResponse(
    val creditReportId: String? = null,
    val current1BReportDate: Int? = null,
    val current1BScoreDate: Int? = null,
    val current3BReportDate: Int? = null,
    val scoreReportId: String? = null,
)
