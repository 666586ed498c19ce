package com.weldera.memberapp.ui.tour

/**
 * Tour-wide settings; every field has a default, so TourConfig() is valid.
 */
data class TourConfig(
    val allowSkip: Boolean = true,
    val onTourComplete: (() -> Unit)? = null,
    val onTourSkipped: (() -> Unit)? = null,
    val dismissOnBackPress: Boolean = true,
    /** The dashboard's tour asks for a white see-through scrim instead of the dark one. */
    val hasWhiteTransparentOverlay: Boolean = false,
)
