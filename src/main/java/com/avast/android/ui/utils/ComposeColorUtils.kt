/*
 * Scales a color's existing alpha by disabledAlpha when disabled, so alpha 0.5 becomes 0.2 at the
 * default 0.4.
 */
package com.avast.android.ui.utils

import androidx.compose.ui.graphics.Color

private const val DEFAULT_DISABLED_ALPHA = 0.4f

public fun Color.withEnabledAlpha(enabled: Boolean, disabledAlpha: Float = DEFAULT_DISABLED_ALPHA): Color {
    val alphaMultiplier = if (enabled) 1f else disabledAlpha
    return this.copy(alpha = alpha * alphaMultiplier)
}
