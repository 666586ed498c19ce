package com.weldera.memberapp.ui.reimagine.components

import androidx.annotation.DrawableRes
import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuAnnotationTags

/**
 * Represents a menu item in the Reimagine flow.
 *
 * @param iconRes Drawable resource ID for the leading icon
 * @param title Primary text
 * @param subtitleRes Optional subtitle resource ID
 * @param endIconRes Optional trailing icon
 * @param backgroundColor Background color variant
 * @param badgeText Optional badge text
 * @param annotationTagName Optional annotation tag
 * @param action Click handler
 */
data class MenuItem(
    @DrawableRes val iconRes: Int,
    val title: String,
    val subtitleRes: Int? = null,
    @DrawableRes val endIconRes: Int? = null,
    val backgroundColor: BackgroundColor = BackgroundColor.NORMAL,
    val badgeText: String? = null,
    val annotationTagName: ReimagineMenuAnnotationTags? = null,
    val action: () -> Unit = {},
)
