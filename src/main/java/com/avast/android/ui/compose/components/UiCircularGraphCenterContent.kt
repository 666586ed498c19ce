package com.avast.android.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.TextStyle
import com.avast.android.ui.compose.utils.LazyString

/**
 * Configuration object for defining what appears in the center of the [UiCircularGraph].
 * Can display either text content or an icon.
 */
sealed class UiCircularGraphCenterContent {

    /**
     * Text content for the center of the circular graph.
     *
     * @property title The main title text
     * @property subtitle The secondary subtitle text
     * @property titleStyle Optional custom style for the title text
     * @property subTitleStyle Optional custom style for the subtitle text
     * @property autoSizeText If true, the text will be automatically resized to fit the available space
     */
    data class TextContent(
        val title: LazyString,
        val subtitle: LazyString,
        val titleStyle: TextStyle? = null,
        val subTitleStyle: TextStyle? = null,
        val autoSizeText: Boolean = false
    ) : UiCircularGraphCenterContent()

    /**
     * Icon content for the center of the circular graph.
     *
     * @property icon Resource ID of the drawable to display in the center
     */
    data class IconContent(
        @DrawableRes val icon: Int
    ) : UiCircularGraphCenterContent()
}
