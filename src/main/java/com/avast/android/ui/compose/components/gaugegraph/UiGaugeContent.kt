package com.avast.android.ui.compose.components.gaugegraph

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

/**
 * This data class holds the texts and icon displayed inside the gauge ring.
 *
 * @param centerTitle Main number or label displayed in the center
 * @param centerSubtitle Secondary descriptive text below the title
 * @param statusText Chip label such as "Risk", "Good", or "Critical"
 * @param topIcon Optional drawable icon displayed above the center text
 */
@Stable
data class UiGaugeContent(
    val centerTitle: String? = null,
    val centerSubtitle: String? = null,
    val statusText: String? = null,
    @DrawableRes val topIcon: Int? = null,
)
