/*
 * Draws one-dp Material 3 dividers, horizontal or vertical, that fill the parent along their
 * length. Their default color comes from passing the background color in LocalBackgroundColor to
 * uiLightContentColorFor, so the line follows the surface it sits on.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.uiLightContentColorFor

/**
 * Thickness shared by both dividers, turned into dp at each call.
 */
private const val DIVIDER_THICKNESS = 1

/**
 * Padding is applied after fillMaxWidth, so it shortens the visible line. For example, a 360dp
 * parent with 16dp start padding gives a 344dp line that starts 16dp in.
 */
@Composable
fun UiHorizontalDivider(
    modifier: Modifier = Modifier,
    color: Color = LocalBackgroundColor.current.uiLightContentColorFor(),
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp
) = HorizontalDivider(
    modifier = modifier
        .fillMaxWidth()
        .padding(start = startPadding, end = endPadding),
    thickness = DIVIDER_THICKNESS.dp,
    color = color
)

/**
 * Mirrors the horizontal divider: full height, with top and bottom padding shortening the line.
 */
@Composable
fun UiVerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = LocalBackgroundColor.current.uiLightContentColorFor(),
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp
) = VerticalDivider(
    modifier = modifier
        .fillMaxHeight()
        .padding(top = topPadding, bottom = bottomPadding),
    thickness = DIVIDER_THICKNESS.dp,
    color = color
)
