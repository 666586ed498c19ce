/*
 * Holds one monthly graph point decoded from JSON, and any absent key becomes null.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "month" fills shortMonth, while "longMonth" fills month.
 */
@Serializable
data class MonthGraphData(
    @SerialName("month") val shortMonth: String? = null,
    @SerialName("longMonth") val month: String? = null,
    val value: String? = null,
    val absoluteValue: Double? = null
)
