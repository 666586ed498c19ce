/*
 * Serializable pair of optional month type and value strings, each null when missing.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
public data class MonthStatus(
    val monthType: String? = null,
    val value: String? = null
)
