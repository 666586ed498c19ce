/*
 * A serializable current address; each of its five parts is nullable and defaults to null when
 * missing.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditReprtCurrentAddress(
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zip: String? = null,
)
