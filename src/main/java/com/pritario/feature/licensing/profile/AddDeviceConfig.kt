package com.pritario.feature.licensing.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Configuration class that holds all resource IDs for a specific AddDevice UI specification.
 * This class centralizes all UI elements like strings, drawables, and styles that vary
 * between different AddDevice specifications.
 */
@StabilityInferred(parameters = 1)
data class AddDeviceConfig(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int? = null,
    @DrawableRes val iconResId: Int,
    @DrawableRes val backgroundResId: Int? = null,
    @StringRes val actionTextResId: Int? = null,
    @DrawableRes val actionIconResId: Int? = null,
    val titleTextAppearanceResId: Int? = null
)
