/*
 * Draws a dialog's heading: a title and an optional subtitle stacked in a start-aligned column.
 * Their text colors are derived from the background color in LocalBackgroundColor, so they follow
 * the surface behind them. Being an extension on UiDialogContentScope, it can only be called
 * inside dialog content.
 */
package com.avast.android.ui.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.uiSecondaryContentColorFor
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString

@Composable
fun UiDialogContentScope.UiWidgetTitleSubtitle(
  title: LazyString,
  modifier: Modifier = Modifier,
  subtitle: LazyString? = null,
) {
  // Read once, then used to derive both text colors, so title and subtitle contrast with the same
  // surface.
  val backgroundColor = LocalBackgroundColor.current
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy( 12.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // The title uses the primary content color with the h3 style, which sets it above the
    // subtitle.
    Text(
      text = title.annotatedString(),
      color = backgroundColor.uiContentColorFor(),
      style = UiTheme.typography.h3,
    )
    // When subtitle is null the second Text is never composed, leaving a single-child column.
    if (subtitle != null) {
      Text(
        text = subtitle.annotatedString(),
        color = backgroundColor.uiSecondaryContentColorFor(),
        style = UiTheme.typography.body1,
      )
    }
  }
}
