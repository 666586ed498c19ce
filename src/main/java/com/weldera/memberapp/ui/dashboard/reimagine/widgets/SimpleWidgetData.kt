/*
 * Bundles what a simple dashboard widget displays: a start icon, an optional title and subtitle
 * each with an optional style, an optional subtitle composable, and an end icon.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.avast.android.ui.R

/**
 * widgetIcon defaults to 0, which is never a valid resource id, while the end icon defaults to a
 * forward arrow.
 */
class SimpleWidgetData(
    @DrawableRes val widgetIcon: Int = 0,
    val widgetTitle: String? = null,
    val widgetTitleStyle: TextStyle? = null,
    val widgetSubtitle: String = "",
    val widgetSubtitleStyle: TextStyle? = null,
    val widgetSubtitleIconComposable: (@Composable () -> Unit)? = null,
    @DrawableRes val widgetEndIcon: Int = R.drawable.ui_ic_arrow_forward,
)
