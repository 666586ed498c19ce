/*
 * Carries a judgment status code and its description, each null when absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class JudgmentStatus(
    val code: String? = null,
    val description: String? = null,
)
