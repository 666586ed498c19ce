/*
 * Serializable breach entry whose three fields may all be null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreachResult(
    val date: String?,
    @SerialName("name")
    val breachSite: String?,
    val data: List<String>?
)
