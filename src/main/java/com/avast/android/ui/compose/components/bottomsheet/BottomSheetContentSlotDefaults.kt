/*
 * Adds a header composable callable only inside UiBottomSheetHeaderScope that passes its arguments
 * straight to UiBottomSheetHeader.
 */
package com.avast.android.ui.compose.components.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiBottomSheetHeader

/**
 * Arguments are passed by position, so this order must match UiBottomSheetHeader's; swapping
 * priority and level, both Int, would still compile. The color default is read from UiTheme when
 * composed.
 */
@Composable
public fun UiBottomSheetHeaderScope.UiBottomSheetHeaders(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    isCompact: Boolean = false,
    isClickable: Boolean = true,
    priority: Int = 1,
    level: Int = 2,
    color: Color = UiTheme.colors.onSurface,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) = UiBottomSheetHeader(title, modifier, subtitle, isCompact, isClickable, priority, level, color, isSelected, onClick)
