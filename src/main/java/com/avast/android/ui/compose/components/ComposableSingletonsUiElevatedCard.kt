package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas hoisted from UiElevatedCard.kt.
 */
public object `ComposableSingletons$UiElevatedCardKt` {
  /**
   * Content placed inside the card rendered by [lambda_2].
   */
  internal val lambda_1: @Composable () -> Unit = {
    val modifier: Modifier = Modifier.padding(24.dp)
    Text(
        text = "Sample text",
        modifier = modifier,
    )
  }

  /**
   * [UiElevatedCard] with default arguments and [lambda_1] as its content.
   */
  internal val lambda_2: @Composable () -> Unit = {
    UiElevatedCard(content = lambda_1)
  }
}
