/*
 * Serializable wrapper whose alertDetail decodes to null when absent.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AlertDetailResponse(
    val alertDetail: AlertDetail? = null
)
