/*
 * Serializable model of an alert section with its title, content entries and optional display
 * settings.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from the input; a missing title or content makes decoding
 * fail.
 */
@Serializable
data class AlertSectionV2(
    val isCollapsible: Boolean = false,
    val isTitleShownOnApp: Boolean = false,
    val isTitleShownOnPortal: Boolean = false,
    val border: String? = null,
    val title: String,
    val content: List<AlertContentV2>,
    val toolTip: String? = null,
)
