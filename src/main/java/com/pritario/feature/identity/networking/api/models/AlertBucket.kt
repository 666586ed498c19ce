/*
 * Serializable alert categories, encoded as the lowercase strings inbox, archived and disputed
 * rather than the constant names.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AlertBucket {
    @SerialName("inbox")
    INBOX,
    @SerialName("archived")
    ARCHIVED,
    @SerialName("disputed")
    DISPUTED
}
