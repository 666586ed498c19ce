/*
 * Serializable body holding an optional list of feature strings, which defaults to null.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditPullBody(
    val features: List<String>? = null,
)
