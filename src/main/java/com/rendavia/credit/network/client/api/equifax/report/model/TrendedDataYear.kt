/*
 * Serializable record pairing an optional year string with per-month string values.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so missing keys still decode.
 */
@Serializable
data class TrendedDataYear(
    val year: String? = null,
    val monthData: List<String>? = null
)
