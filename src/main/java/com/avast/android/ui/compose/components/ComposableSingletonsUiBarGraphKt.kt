/*
 * Keeps composable lambdas as reassignable properties of one singleton: lambda_1 through lambda_7
 * emit nothing, lambda_8 renders a UiBarGraph of twelve labeled monthly values with gray axis
 * lines and blue columns, and lambda_9 renders the same styling with an empty value list. Since
 * each is a var, reassigning one changes what any later reader of it gets.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsUiBarGraphKt {
  /**
   * Empty body, the same as lambda_2 through lambda_7.
   */
  internal var lambda_1: @Composable () -> Unit = { }

  internal var lambda_2: @Composable () -> Unit = { }

  internal var lambda_3: @Composable () -> Unit = { }

  internal var lambda_4: @Composable () -> Unit = { }

  internal var lambda_5: @Composable () -> Unit = { }

  internal var lambda_6: @Composable () -> Unit = { }

  internal var lambda_7: @Composable () -> Unit = { }

  /**
   * Values span 1 (Jun) to 250 (Jan), a 250-to-1 spread across the twelve bars.
   */
  internal var lambda_8: @Composable () -> Unit = {
    UiBarGraph(
      state = UiBarGraphViewState(
        barGraphValues = listOf(
          UiBarGraphValue(label = "Jan", value = 250),
          UiBarGraphValue(label = "Feb", value = 70),
          UiBarGraphValue(label = "Mar", value = 50),
          UiBarGraphValue(label = "Apr", value = 35),
          UiBarGraphValue(label = "May", value = 5),
          UiBarGraphValue(label = "Jun", value = 1),
          UiBarGraphValue(label = "Jul", value = 50),
          UiBarGraphValue(label = "Aug", value = 20),
          UiBarGraphValue(label = "Sep", value = 30),
          UiBarGraphValue(label = "Oct", value = 10),
          UiBarGraphValue(label = "Nov", value = 25),
          UiBarGraphValue(label = "Dec", value = 15)
        ),
        axisLineColor = Color.Gray,
        columnColor = Color.Blue,
      )
    )
  }

  // Graph with no values
  internal var lambda_9: @Composable () -> Unit = {
    UiBarGraph(
      state = UiBarGraphViewState(
        barGraphValues = emptyList(),
        axisLineColor = Color.Gray,
        columnColor = Color.Blue,
      )
    )
  }
}
