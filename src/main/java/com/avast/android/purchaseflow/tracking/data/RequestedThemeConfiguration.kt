package com.avast.android.purchaseflow.tracking.data

/**
 * The theme a screen was asked to show.
 */
enum class RequestedThemeConfiguration {
    CURRENT,
    LIGHT,
    DARK,
    INVERT
}
