/*
 * Serializable request body that sends five required strings under their @SerialName keys, plus
 * ticketType.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackBody(
    @SerialName("subject")
    private val subject: String,
    @SerialName("notes")
    private val notes: String,
    @SerialName("user_agent")
    private val userAgent: String,
    @SerialName("screen")
    private val screenTrails: String,
    @SerialName("platform")
    private val platform: String,
    @SerialName("ticketType")
    private val ticketType: String = "FEEDBACK"
)
