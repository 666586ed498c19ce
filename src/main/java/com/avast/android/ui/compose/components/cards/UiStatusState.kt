/*
 * Holds the content of UiStatusCard: a title, a subtitle, an image resource, and a button type,
 * text and callback for an optional action.
 */
package com.avast.android.ui.compose.components.cards

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.utils.LazyString

@Stable
data class UiStatusState(
    val title: LazyString,
    val subtitle: LazyString,
    @DrawableRes val iconRes: Int,
    val buttonType: UiButtonType = UiButtonType.PRIMARY,
    val actionText: LazyString? = null,
    val onActionClick: (() -> Unit)? = null
)
