/*
 * Serializable response body carrying only an optional status string, defaulting to null.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class AddCreditScoreAndDate200Response(
    val status: String? = null
)
