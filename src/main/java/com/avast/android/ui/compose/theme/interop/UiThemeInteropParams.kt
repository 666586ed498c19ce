/*
 * Gathers the theme values a Compose UI needs by reading them from an Android context's resources,
 * and keeps them together as one immutable value. The data class holds the colors, typography and
 * dimensions, plus one style object for each of several components. Its companion factory fills
 * every field by calling a separate resource reader, so callers get the whole set in one step.
 */
package com.avast.android.ui.compose.theme.interop

import android.content.Context
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiDimens
import com.avast.android.ui.compose.UiTypography
import com.avast.android.ui.compose.components.UiAiLabelStyle
import com.avast.android.ui.compose.components.UiButtonStyles
import com.avast.android.ui.compose.components.UiCardLegacyStyle
import com.avast.android.ui.compose.components.UiCardStyles
import com.avast.android.ui.compose.components.UiIconWithBadgeStyle
import com.avast.android.ui.compose.components.UiTextFieldStyle
import com.avast.android.ui.compose.theme.interop.components.getAiLabelStyleFromResources
import com.avast.android.ui.compose.theme.interop.components.getButtonStylesFromResources
import com.avast.android.ui.compose.theme.interop.components.getCardStylesFromResources
import com.avast.android.ui.compose.theme.interop.components.getIconWithBadgeStyleFromResources
import com.avast.android.ui.compose.theme.interop.components.getCardLegacyStyleFromResources
import com.avast.android.ui.compose.theme.interop.components.getTextFieldsStyleFromResources

/**
 * Holder for theme values loaded from the resources of a context.
 */
@Immutable
data class UiThemeInteropParams(
    val colors: UiColors,
    val typography: UiTypography,
    val dimens: UiDimens,
    val buttonStyles: UiButtonStyles,
    val iconWithBadgeStyle: UiIconWithBadgeStyle,
    val textFieldStyle: UiTextFieldStyle,
    val aiLabelStyle: UiAiLabelStyle,
    val cardStyle: UiCardStyles,
    val cardLegacyStyle: UiCardLegacyStyle
) {
    companion object {
        /**
         * Reads every value again on each call and keeps no cache, so the result follows the
         * context it is given, such as its theme and configuration. The density goes only to the
         * typography reader; every other reader needs just the context.
         */
        fun getFromResources(context: Context, density: Density): UiThemeInteropParams {
            // Colors and dimensions come from extension functions on Context, and the rest come
            // from top-level functions that take the context. The named arguments run in the order
            // they are written, and no reader uses another reader's result.
            return UiThemeInteropParams(
                colors = context.getUiColorsFromResources(),
                typography = getUiTypographyFromResources(context, density),
                dimens = context.getUiDimensFromResources(),
                buttonStyles = getButtonStylesFromResources(context),
                iconWithBadgeStyle = getIconWithBadgeStyleFromResources(context),
                textFieldStyle = getTextFieldsStyleFromResources(context),
                aiLabelStyle = getAiLabelStyleFromResources(context),
                cardStyle = getCardStylesFromResources(context),
                cardLegacyStyle = getCardLegacyStyleFromResources(context)
            )
        }
    }
}
