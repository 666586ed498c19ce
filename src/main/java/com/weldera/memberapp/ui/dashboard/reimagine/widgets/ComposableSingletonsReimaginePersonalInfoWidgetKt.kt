/*
 * Holds three composable lambdas built from ReimagineSimpleWidget and ReimaginePersonalInfoHeader.
 * The first shows the personal-information widget with a title, description and an empty view-more
 * handler. The second shows an error message with no title. The third shows the header alone. Both
 * widget lambdas pad horizontally by the grid_5 dimension.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.weldera.memberapp.R
import com.avast.android.ui.R as UiR

object `ComposableSingletons$ReimaginePersonalInfoWidgetKt` {
  internal val lambda_1: @Composable () -> Unit = { ->
    ReimagineSimpleWidget(
      data =
        SimpleWidgetData(
          icon = R.drawable.img_reimagine_personal_info,
          title = "Personal Information",
          desc = "Monitor your personal information",
        ),
      onViewMoreClicked = { },
      rootModifier = Modifier.padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
    )
  }

  /**
   * Title and onViewMoreClicked are left out here, so they take whatever defaults SimpleWidgetData
   * and ReimagineSimpleWidget declare.
   */
  internal val lambda_2: @Composable () -> Unit = { ->
    ReimagineSimpleWidget(
      data =
        SimpleWidgetData(
          icon = R.drawable.img_reimagine_personal_info,
          desc = "Error loading monitored information",
        ),
      rootModifier = Modifier.padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
    )
  }

  internal val lambda_3: @Composable () -> Unit = { ReimaginePersonalInfoHeader() }
}
