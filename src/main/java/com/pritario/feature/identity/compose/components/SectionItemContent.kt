/*
 * Bundles the data and callbacks for one alert-detail section and renders it through
 * SectionContent inside an animated-visibility scope. Every field is forwarded unchanged except
 * index, which is turned into the first-section flag. Click and deeplink callbacks are passed
 * straight through, so this class does no event handling of its own.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel

/**
 * alertTypename, isDispositionable, alertListIconPath and alertStatus may be null and are passed
 * on as null.
 */
internal class SectionItemContent(
  private val alertId: String,
  private val section: AlertSectionV2,
  private val scrollState: ScrollState,
  private val alertTypename: String?,
  private val isDispositionable: Boolean?,
  private val deeplinkAction: (String, Map<String, String>?) -> Unit,
  private val sectionType: SectionType,
  private val tracker: AnalyticsTracker,
  private val alertListIconPath: String?,
  private val sectionsList: List<AlertSectionV2>,
  private val alertStatus: AlertDetailStatus?,
  private val clickAction: (activeImageUrl: String, dscEvent: String) -> Unit,
  private val index: Int,
  private val isBold: Boolean,
  private val alertDetailViewModel: AlertDetailViewModel,
) {
  /**
   * As an AnimatedVisibilityScope extension, this can only be called where such a scope is the
   * receiver, such as inside AnimatedVisibility content.
   */
  @Composable
  fun AnimatedVisibilityScope.Content() {
    // Only index 0 marks the first section; any other value, including a negative one, passes
    // false.
    SectionContent(
      alertId = alertId,
      section = section,
      scrollState = scrollState,
      alertTypename = alertTypename,
      isDispositionable = isDispositionable,
      deeplinkAction = deeplinkAction,
      sectionType = sectionType,
      tracker = tracker,
      alertListIconPath = alertListIconPath,
      sectionsList = sectionsList,
      alertStatus = alertStatus,
      clickAction = clickAction,
      isFirstSection = (index == 0),
      isBold = isBold,
      viewModel = alertDetailViewModel,
    )
  }
}
