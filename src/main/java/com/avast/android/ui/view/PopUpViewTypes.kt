package com.avast.android.ui.view

/** The buttons of a [PopUpViewSpec1]: two in the horizontal row, three in the vertical stack. */
enum class ButtonType { H_BUTTON1, H_BUTTON2, V_BUTTON1, V_BUTTON2, V_BUTTON3 }

/** The buttons of a [PopUpViewSpec2]. */
enum class PopUpViewSpec2ButtonType { H_BUTTON1, H_BUTTON2, V_BUTTON1, V_BUTTON2, V_BUTTON3 }

/** A pop-up button's visibility; the visibility attributes index these in declaration order. */
enum class ButtonVisibility { VISIBLE, INVISIBLE, GONE }

/** The subtitle size of a [PopUpViewSpec2]; the subtitleType attribute is 1-based. */
enum class SubTitleType { SubTitleTypeBig, SubTitleTypeSmall }
