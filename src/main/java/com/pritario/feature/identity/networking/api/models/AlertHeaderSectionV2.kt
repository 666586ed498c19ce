/*
 * Models an alert header section for kotlinx.serialization.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Fields are nullable but have no defaults.
 */
@Serializable
data class AlertHeaderSectionV2(
    val style: String?,
    val text: List<String>?,
    val title: String?,
    val toolTip: String?
)
