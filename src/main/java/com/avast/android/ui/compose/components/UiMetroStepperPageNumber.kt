/*
 * Supplies pager page content that fills the whole page with a text showing the page index, with a
 * 1 dp border in the current content color.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Pager page indices start at 0, so the first page reads "Page 0".
 */
object UiMetroStepperPageNumber {

  /**
   * Pager page showing its number inside a border.
   */
  internal val content: @Composable (PagerScope.(Int) -> Unit) = { page ->
    Text(
      text = "Page $page",
      modifier = Modifier
        .fillMaxSize()
        .border(1.dp, LocalContentColor.current)
    )
  }
}
