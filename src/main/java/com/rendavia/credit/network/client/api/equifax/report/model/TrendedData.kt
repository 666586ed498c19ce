/*
 * Serializable trended data: an optional name, TrendedDataYear entries and labels, all nullable
 * and defaulting to null when keys are absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
data class TrendedData(
    val name: String? = null,
    val years: List<TrendedDataYear>? = null,
    val labels: List<String>? = null,
)
