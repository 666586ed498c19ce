/*
 * Holds the composable lambdas for the alerts widget: a see-all item, a loading skeleton card and
 * an empty-state card. They are object-level values, so each call site reuses one instance.
 * placeholderCard wraps placeholderCardContent in a fixed-size Card. placeholderCardContent lays
 * out grey bars and a FlowRow filled by placeholderTagRow, so any change to the card height must
 * also be made in the content column. seeAllCard and placeholderCard are LazyItemScope extensions,
 * meant to be used as lazy list items.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme

import com.weldera.memberapp.ui.reimagine.components.UiAlertSeeAllCard

/**
 * The opt-in is required because placeholderTagRow and placeholderCardContent use FlowRow and
 * FlowRowScope from the experimental layout API.
 */
@Suppress("all")
@OptIn(ExperimentalLayoutApi::class)
internal object ReimagineAlertsWidgetSingletons {
  // Lambdas without captures, shared by the alerts widget
  val seeAllCard: @Composable LazyItemScope.() -> Unit = {
    UiAlertSeeAllCard()
  }
  /**
   * Draws three grey pills, 24dp high, as fake tags. Their widths add up to 64 + 96 + 72 = 232dp,
   * which is more than the card's 220dp cap, so the FlowRow always wraps them onto at least two
   * rows.
   */
  val placeholderTagRow: @Composable FlowRowScope.() -> Unit = {
    val widths = listOf(64.dp, 96.dp, 72.dp)

    widths.forEach { width ->
      Box(
          Modifier.width(width).height(24.dp).clip(UiTheme.shapes.card).background(
                UiTheme.colors.onBackgroundLight
          ),
      )
    }
  }
  /**
   * The fixed 285dp height matches the Card height in placeholderCard. The weight(1f) spacer below
   * needs this bounded height to have space to fill.
   */
  val placeholderCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().height(285.dp).padding(dimensionResource(com.avast.android.ui.R.dimen.grid_6)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(com.avast.android.ui.R.dimen.grid_3)),
        horizontalAlignment = Alignment.Start
    ) {
      // This 90%-width bar and the 75%-width bar below stand in for a title and a subtitle.
      Box(
          Modifier.fillMaxWidth(0.9f).height(20.dp).clip(MaterialTheme.shapes.small).background(
                UiTheme.colors.onBackgroundLight
          ),
      )
      Box(
          Modifier.fillMaxWidth(0.75f).height(16.dp).clip(MaterialTheme.shapes.small).background(
                UiTheme.colors.onBackgroundLight
          ),
      )
      // Adds a grid_2 gap on top of the column's grid_3 spacing, which sets the tag row further
      // apart from the text bars.
      Spacer(
          Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_2)),
      )
      FlowRow(
          horizontalArrangement = Arrangement.spacedBy(dimensionResource(com.avast.android.ui.R.dimen.grid_2)),
          verticalArrangement = Arrangement.spacedBy(dimensionResource(com.avast.android.ui.R.dimen.grid_1)),
          content = placeholderTagRow
      )
      // Takes up all the height left inside the 285dp column, which pushes the 40dp bar to the
      // bottom edge of the card.
      Spacer(
          Modifier.weight(1f),
      )
      // A full-width bar that stands in for a button at the foot of the card.
      Box(
          Modifier.fillMaxWidth().height(40.dp).clip(MaterialTheme.shapes.small).background(
                UiTheme.colors.onBackgroundLight
          ),
      )
    }
  }
  /**
   * The card is at most 220dp wide and 285dp tall. The Int argument is never read, so every
   * placeholder draws the same.
   */
  val placeholderCard: @Composable LazyItemScope.(Int) -> Unit = {
    Card(
        modifier = Modifier.widthIn(max = 220.dp).height(285.dp),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = UiTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(com.avast.android.ui.R.dimen.grid_0_5)),
        content = placeholderCardContent
    )
  }
  /**
   * Unlike the lazy item lambdas, this one has no receiver, so it can be placed outside a lazy
   * list.
   */
  val noAlertsCard: @Composable () -> Unit = {
    NoAlertsCard(
        stringResource(com.weldera.memberapp.R.string.you_re_all_caught_up_on_alerts),
        com.weldera.memberapp.R.drawable.img_reimagine_no_alert
    )
  }
}
