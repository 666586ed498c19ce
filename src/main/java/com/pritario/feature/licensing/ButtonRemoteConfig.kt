package com.pritario.feature.licensing

import androidx.annotation.ColorInt

/**
 * Holds customized button parameters.
 */
data class ButtonRemoteConfig(
    val text: String,
    @ColorInt val color: Int?,
    @ColorInt val bgColor: Int?,
)
