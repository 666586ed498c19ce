package com.avast.android.ui.view

/**
 * The look of a [CardSpec2]; the card2Type attribute gives the 1-based position of a constant.
 */
enum class CardType {
    SUBTITLE_ICON,
    SUBTITLE_TEXT,
    ACTION,
    DISABLED
}
