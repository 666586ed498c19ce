/*
 * Decodes a JSON object whose two optional strings, skup and psn, stay null when absent.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class FulfillmentOrderResponse (
    val skup : String? = null,
    val psn : String? = null
)
