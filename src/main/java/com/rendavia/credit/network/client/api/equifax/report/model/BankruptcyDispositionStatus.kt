/*
 * Code and description pair; both fields default to null when absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class BankruptcyDispositionStatus(
    val code: String? = null,
    val description: String? = null,
)
