/*
 * Serializable result of deleting a connection, with a success flag and a text message.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteConnectionResponse(
    val success: Boolean,
    val message: String
)
