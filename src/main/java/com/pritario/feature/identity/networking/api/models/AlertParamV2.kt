/*
 * Holds one alert parameter's action, display text, link and call-to-action strings as a
 * serializable value, and every field may be null.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Because no field has a default value, default Json settings reject a missing key, though an
 * explicit null decodes.
 */
@Serializable
public data class AlertParamV2(
    val action: String?,
    val actionValue: String?,
    val actionInstruction: String?,
    val actionLabel: String?,
    val articleUrl: String?,
    val displayText: String?,
    val displayTitle: String?,
    val paramName: String?,
    val ctaAction: String?,
    val userAvailableAction: String?,
    val network: String?,
    val targetId: String?,
    val ctaTarget: String?,
    val ctaDisplayText: String?,
)
