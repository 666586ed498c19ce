/*
 * Serializable loan type with a code and a description, each null when missing from the input.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReportAccountLoanType(
    val code: String? = null,
    val description: String? = null
)
