/*
 * Pairs a name with a trended data list, both nullable and defaulting to null.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

@kotlinx.serialization.Serializable
data class CreditReportAccountTrendedDataHistory(
    val name: String? = null,
    val trendedDataList: List<TrendedData>? = null,
)
