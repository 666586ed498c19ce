/*
 * Builds the app's visual theme: colors, typography, dimensions, shapes, gradients and
 * per-component styles. Each one can be passed in or left to a default. Those values are placed
 * into Compose composition locals, nested inside a Material3 theme, and the content is composed
 * inside them. The UiTheme object then reads the core tokens back from those locals. Its getters
 * only see the values set here when they are called inside the content lambda of the UiTheme
 * composable.
 */
package com.avast.android.ui.compose

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember

import com.avast.android.ui.compose.components.LocalUiAiLabelStyle
import com.avast.android.ui.compose.components.LocalUiBottomSheetStyle
import com.avast.android.ui.compose.components.LocalUiButtonStyles
import com.avast.android.ui.compose.components.LocalUiCardStyle
import com.avast.android.ui.compose.components.LocalUiCardStyles
import com.avast.android.ui.compose.components.LocalUiCheckboxStyle
import com.avast.android.ui.compose.components.LocalUiIconWithBadgeStyle
import com.avast.android.ui.compose.components.LocalUiSwitchLegacyStyle
import com.avast.android.ui.compose.components.LocalUiSwitchStyle
import com.avast.android.ui.compose.components.LocalUiTextFieldStyle
import com.avast.android.ui.compose.components.UiAiLabelStyle
import com.avast.android.ui.compose.components.UiBottomSheetStyle
import com.avast.android.ui.compose.components.UiButtonStyles
import com.avast.android.ui.compose.components.UiCardLegacyStyle
import com.avast.android.ui.compose.components.UiCardStyles
import com.avast.android.ui.compose.components.UiCheckboxStyle
import com.avast.android.ui.compose.components.UiIconWithBadgeStyle
import com.avast.android.ui.compose.components.UiSwitchLegacyStyle
import com.avast.android.ui.compose.components.UiSwitchStyle
import com.avast.android.ui.compose.components.UiTextFieldStyle

/**
 * Each default is remembered and keyed on the parameters it derives from, so it is rebuilt only
 * when those inputs change. For example, a new colors instance rebuilds gradients, the text field,
 * switch, checkbox, card, AI label and bottom sheet styles, and the color scheme. Typography,
 * iconWithBadgeStyle, cardStyle and shapeScheme keep their first value. A default may only refer
 * to parameters declared before it.
 */
@Composable
public fun UiTheme(
    colors: UiColors,
    typography: UiTypography = remember { UiTypography.getDefault() },
    dimens: UiDimens = remember { UiDimens.default },
    shapes: UiShapes = remember(dimens) { UiShapes.getDefault(dimens) },
    gradients: UiGradients = remember(colors) { UiGradients.getDefault(colors) },
    buttonStyles: UiButtonStyles = remember(dimens, colors, shapes, gradients) {
        // The keys include shapes and gradients, which are themselves derived. A change in dimens
        // therefore flows into shapes and then into the button styles.
        UiButtonStyles.getDefault(colors, shapes, dimens, gradients)
    },
    iconWithBadgeStyle: UiIconWithBadgeStyle = remember { UiIconWithBadgeStyle.default },
    textFieldStyle: UiTextFieldStyle = remember(colors) { UiTextFieldStyle.getDefault(colors) },
    switchLegacyStyle: UiSwitchLegacyStyle = remember(colors) { UiSwitchLegacyStyle.getDefault(colors) },
    switchStyle: UiSwitchStyle = remember(colors) { UiSwitchStyle.getDefault(colors) },
    checkboxStyle: UiCheckboxStyle = remember(colors) { UiCheckboxStyle.getDefault(colors) },
    cardStyles: UiCardStyles = remember(colors, dimens) { UiCardStyles.getDefault(colors, dimens) },
    cardStyle: UiCardLegacyStyle = remember { UiCardLegacyStyle.default },
    aiLabelStyle: UiAiLabelStyle = remember(colors) { UiAiLabelStyle.getDefault(colors) },
    colorScheme: ColorScheme = remember(colors) { colors.getMaterial3Colors() },
    shapeScheme: Shapes = remember { Shapes() },
    bottomSheetStyle: UiBottomSheetStyle = remember(colors, dimens) { UiBottomSheetStyle.getDefault(colors, dimens) },
    content: @Composable () -> Unit,
) {
    // All five content colors below are computed from this one background, so text and icons at
    // the root contrast with the theme background.
    val colorBackground = colors.background
    // Selection colors are derived from the same palette, so text selection handles and highlights
    // follow the theme.
    val textSelectionColors = rememberTextSelectionColors(colors)
    // The provider is nested inside this theme, so its LocalContentColor and
    // LocalTextSelectionColors override any values the Material theme supplies for the same
    // locals.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapeScheme,
    ) {
        // Components read their style from these locals, not from parameters. A nested
        // CompositionLocalProvider can override a single style for a subtree and leave the others
        // alone.
        CompositionLocalProvider(
            LocalUiTypography provides typography,
            LocalUiColors provides colors,
            LocalUiButtonStyles provides buttonStyles,
            LocalUiShapes provides shapes,
            LocalUiDimens provides dimens,
            LocalUiGradients provides gradients,
            LocalBackgroundColor provides colorBackground,
            LocalContentColor provides colors.contentColorFor(colorBackground),
            LocalSecondaryContentColor provides colors.secondaryContentColorFor(colorBackground),
            LocalDisabledContentColor provides colors.disabledContentColorFor(colorBackground),
            LocalLightContentColor provides colors.lightContentColorFor(colorBackground),
            LocalExtraLightContentColor provides colors.extraLightContentColorFor(colorBackground),
            LocalTextSelectionColors provides textSelectionColors,
            LocalUiIconWithBadgeStyle provides iconWithBadgeStyle,
            LocalUiTextFieldStyle provides textFieldStyle,
            LocalUiAiLabelStyle provides aiLabelStyle,
            LocalUiSwitchLegacyStyle provides switchLegacyStyle,
            LocalUiSwitchStyle provides switchStyle,
            LocalUiCheckboxStyle provides checkboxStyle,
            LocalUiBottomSheetStyle provides bottomSheetStyle,
            LocalUiCardStyles provides cardStyles,
            LocalUiCardStyle provides cardStyle,
        ) {
            // Content is composed last, inside both scopes, so it sees the Material scheme and
            // every custom local.
            content()
        }
    }
}

/**
 * The object shares the composable's name, so UiTheme(...) calls the function and UiTheme.colors
 * reads the current value.
 */
object UiTheme {
    /**
     * Marked ReadOnlyComposable because it only reads a composition local, which lets Compose skip
     * creating a group for the call.
     */
    val colors: UiColors
        @Composable @ReadOnlyComposable get() = LocalUiColors.current

    val typography: UiTypography
        @Composable @ReadOnlyComposable get() = LocalUiTypography.current

    val shapes: UiShapes
        @Composable @ReadOnlyComposable get() = LocalUiShapes.current

    /**
     * Returns the dimens provided by the nearest enclosing UiTheme, or the value a nested provider
     * has put in its place.
     */
    val dimens: UiDimens
        @Composable @ReadOnlyComposable get() = LocalUiDimens.current

    val gradients: UiGradients
        @Composable @ReadOnlyComposable get() = LocalUiGradients.current
}
