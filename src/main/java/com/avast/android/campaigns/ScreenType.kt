package com.avast.android.campaigns

/**
 * Kind of screen that a screen request delivers.
 */
enum class ScreenType {
    OVERLAY,
    PURCHASE_SCREEN,
    EXIT_OVERLAY,
    VALUE_PROPOSITION,
}
