/*
 * One lambda shows a passport recommendation card whose click handler does nothing.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.runtime.Composable

object ComposableSingletonsReimaginePiiRecommendationWidgetKt2 {
  internal val lambda_2: @Composable () -> Unit = { ->
    ReimaginePiiRecommendationCard("Add your passport to monitoring", onCardClick = { })
  }
}
