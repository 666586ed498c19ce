/*
 * Serializable pair of required strings; decoding fails if either is missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class Tag (

    val pattern: kotlin.String,

    val type: kotlin.String

)
