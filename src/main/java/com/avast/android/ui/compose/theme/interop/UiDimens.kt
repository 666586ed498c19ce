package com.avast.android.ui.compose.theme.interop

import android.content.Context
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiDimens
import com.avast.android.ui.utils.AttrsUtils

/**
 * The kit's dimens with the card and button corner radii that the context's theme sets
 * (`uiCardCornerRadius`, `uiButtonCornerRadius`); the rest keep their defaults.
 */
fun Context.getUiDimensFromResources(): UiDimens {
    val default = UiDimens.default
    val density = resources.displayMetrics.density
    val card = AttrsUtils.resolveDimension(this, R.attr.uiCardCornerRadius, default.corners.cardCornerRadius.value * density)
    val button = AttrsUtils.resolveDimension(this, R.attr.uiButtonCornerRadius, default.corners.buttonCornerRadius.value * density)
    return default.copy(
        corners = default.corners.copy(cardCornerRadius = (card / density).dp, buttonCornerRadius = (button / density).dp)
    )
}
