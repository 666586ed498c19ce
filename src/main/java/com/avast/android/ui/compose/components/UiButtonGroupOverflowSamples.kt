/*
 * Stacks three UiButtonGroupOverflow examples in a start-aligned column, spaced 8 dp apart. The
 * first has a primary button and one option, the second has a primary button alone, and the third
 * has a long primary label with one option. The properties lambda-2 and lambda-3 only call
 * samples, so any edit to samples changes both of them.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.utils.LazyString
import kotlinx.collections.immutable.persistentListOf

object UiButtonGroupOverflowSamples {
  internal val samples: @Composable () -> Unit = @Composable {
    Column(verticalArrangement = Arrangement.spacedBy(space = 8.dp), horizontalAlignment = Alignment.Start) {
      UiButtonGroupOverflow(buttons =
        persistentListOf(UiButtonGroupOverflow.Button(id = "primary", text = LazyString.Str(value = "Primary")),
          UiButtonGroupOverflow.Button(id = "option01", text = LazyString.Str(value = "Option 1"))), onClick = {})
      // Here the list holds just the primary button, which covers the case with no further
      // options.
      UiButtonGroupOverflow(buttons = persistentListOf(UiButtonGroupOverflow.Button(id = "primary",
          text = LazyString.Str(value = "Primary"))),
          onClick = {})
      // A long primary label paired with one option, which tests how the group copes with wide
      // text.
      UiButtonGroupOverflow(buttons =
        persistentListOf(UiButtonGroupOverflow.Button(id = "primary",
          text = LazyString.Str(value =
          "Overflow always visible, even when text is long")),
          UiButtonGroupOverflow.Button(id = "option01", text = LazyString.Str(value = "Option 1"))), onClick = {})
    }
  }

  internal val `lambda-2`: @Composable () -> Unit = @Composable {
    samples()
  }

  internal val `lambda-3`: @Composable () -> Unit = @Composable {
    samples()
  }
}
