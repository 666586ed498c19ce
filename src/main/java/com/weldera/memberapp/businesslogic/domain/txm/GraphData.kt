package com.weldera.memberapp.businesslogic.domain.txm

/**
 * Pairs a month label with a value string and a separate Double, compared by value.
 */
data class GraphData(
    val month: String,
    val value: String,
    val absoluteValue: Double
)
