/*
 * Two UiSurface overloads, one plain and one clickable, wrap the Material 3 Surface so that nested
 * content knows the colour it actually sits on. Each resolves the effective background first and
 * publishes it through LocalBackgroundColor. It then derives the content colour from that same
 * value with uiContentColorFor.
 */
package com.avast.android.ui.compose.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor

/**
 * Surface of the UI kit: draws [color] in [shape] and provides it as [LocalBackgroundColor] (and
 * its content colour) to the [content]. A transparent surface keeps the background it sits on.
 */
@Composable
fun UiSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = UiTheme.colors.surface,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Example: a transparent surface inside a parent that provided surface colour gets background
    // = surface. Surface itself still paints transparent.
    val background = if (color == Color.Transparent) LocalBackgroundColor.current else color
    // Providing the value before Surface lets content and nested surfaces read the resolved
    // colour, so transparent UiSurfaces inherit it at any depth.
    CompositionLocalProvider(LocalBackgroundColor provides background) {
        // The content colour follows the resolved background, not the raw color, so text on a
        // transparent surface suits the parent's background.
        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            contentColor = uiContentColorFor(background),
            shadowElevation = elevation,
            content = content,
        )
    }
}

/**
 * Clickable [UiSurface]: [onClick] runs on a tap while [enabled].
 */
@Composable
fun UiSurface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = UiTheme.colors.surface,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Same resolution as the plain overload, and the two must stay in step.
    val background = if (color == Color.Transparent) LocalBackgroundColor.current else color
    CompositionLocalProvider(LocalBackgroundColor provides background) {
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            color = color,
            contentColor = uiContentColorFor(background),
            shadowElevation = elevation,
            content = content,
        )
    }
}
