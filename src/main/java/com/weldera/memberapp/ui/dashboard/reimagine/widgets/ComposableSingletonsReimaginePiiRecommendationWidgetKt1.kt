/*
 * Holds one lambda that draws an "add" action icon with an accessibility description read from
 * string resources. It is sized by grid_5, pushed down by grid_1 top padding, and aligned
 * top-center.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.components.listitems.UiListItemEndScope
import com.avast.android.ui.compose.components.listitems.UiWidgetIcon
import com.weldera.memberapp.R
import com.avast.android.ui.R as UiR

object ComposableSingletonsReimaginePiiRecommendationWidgetKt1 {
  /**
   * Because the lambda has a UiListItemEndScope receiver, it can only run where such a scope is
   * supplied, not as a plain composable.
   */
  internal val lambda_1: @Composable UiListItemEndScope.() -> Unit = { ->
    UiWidgetIcon(
      contentDescription = stringResource(R.string.accessibility_add_pii),
      icon = UiR.drawable.ui_ic_action_add,
      modifier = Modifier.padding(top = dimensionResource(UiR.dimen.grid_1)),
      size = dimensionResource(UiR.dimen.grid_5),
      alignment = Alignment.TopCenter,
    )
  }
}
