package com.avast.android.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.enums.ChannelTagType

/**
 * This contains information needed to change the appearance of Channel Tag.
 */
data class UiChannelTagState(
    val type: ChannelTagType = ChannelTagType.ACTIVE,
    val text: LazyString = LazyString.Str(""),
    @DrawableRes val iconRes: Int? = null,
    val iconColor: Color? = null,
    val backgroundColor: Color? = null,
    val textColor: Color? = null
)
