package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Alert data model (V2) of the API responses from the server.
 */
@Serializable
open class AlertDataV2(
    var text: String? = null,
    val label: String? = null,
    val value: String? = null,
    val displayImage: String? = null,
    val displayName: String? = null,
    val tag: String? = null,
    val userProfile: String? = null,
    val input: String? = null,
    val link: String? = null,
    val cta: String? = null,
    val ctaTarget: String? = null,
    val ctaDisplayText: String? = null,
    val params: List<AlertParamV2>? = null,
    val toggle: AlertDetailToggle? = null,
)
