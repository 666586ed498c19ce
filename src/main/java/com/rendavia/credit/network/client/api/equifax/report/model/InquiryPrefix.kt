/*
 * Pairs an inquiry prefix code with its description; either may be missing or null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class InquiryPrefix(
    val code: String? = null,
    val description: String? = null
)
