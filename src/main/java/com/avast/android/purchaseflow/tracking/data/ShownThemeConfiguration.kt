package com.avast.android.purchaseflow.tracking.data

/**
 * The theme a screen was shown in.
 */
enum class ShownThemeConfiguration {
    LIGHT,
    DARK,
    NOT_SUPPORTED
}
