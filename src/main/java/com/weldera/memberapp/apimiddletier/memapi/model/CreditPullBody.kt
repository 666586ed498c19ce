/*
 * Serializable payload listing feature strings, which defaults to an empty list when omitted.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class CreditPullBody(
    val features: List<String> = emptyList()
)
