/*
 * Draws the card offer section as a full-width column with a title row and the offer content below
 * it. When showCollapsible is true, the row gains an expand/collapse icon button and the content
 * sits in an AnimatedVisibility driven by the shared isExpanded state. Otherwise the content is
 * always shown, with no toggle. Tapping the icon logs an analytics event for the action about to
 * happen, then flips isExpanded. Both the icon and the visibility block read isExpanded, so they
 * update on the next recomposition.
 */
package com.rendavia.feature.marketplace.cc

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.marketplace.R
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.marketplace.OfferResource
import com.rendavia.weldera.util.analytics.AnalyticsTracker

@Suppress("UNUSED_EXPRESSION", "FunctionName")
internal class CreditOfferContentBody(
    private val showCollapsible: Boolean,
    private val creditCardOffer: Result<List<OfferResource>>,
    private val disclaimerText: MutableState<String>,
    private val redirectUrl: String,
    private val analyticsTracker: AnalyticsTracker,
    private val creditPersonalizationConsentStatus: Boolean?,
    private val creditScore: Int?,
	private val isExpanded: MutableState<Boolean>,
	) {
  @Composable
  operator fun invoke() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
      // Only horizontal padding is set here, because the column's vertical padding already spaces
      // the whole section.
      Row(modifier = Modifier.fillMaxWidth().padding(16.dp, 0.dp, 16.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
        // The title takes weight 1f so it fills the row and pushes the optional icon to the end.
        Text(text = stringResource(R.string.marketplace_card_offer_main_title), modifier = Modifier.weight(1f), style = UiTheme.typography.h3.copy(color = UiTheme.colors.onBackground))
        if (showCollapsible) {
          IconButton(onClick = {
            onIconTap()
          }, content = { CreditOfferIconContent(isExpanded)() })
        }
      }
      if (showCollapsible) {
        AnimatedVisibility(visible = isExpanded.value, content = { CreditOfferCardSlot(creditCardOffer, disclaimerText, redirectUrl, analyticsTracker, creditPersonalizationConsentStatus, creditScore)(this) })
      } else {
        OfferCardContent(creditCardOffer, { disclaimer ->
            disclaimerText.value = disclaimer
          }, redirectUrl,
            analyticsTracker,
            creditPersonalizationConsentStatus,
            creditScore)
      }
    }
  }

  /**
   * The event is chosen from the state before the toggle, so an expanded section logs a collapse
   * tap and a collapsed one logs an expand tap.
   */
  private fun onIconTap() {
        if (isExpanded.value) {
            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_COLLAPSE_TAP.value)
        } else {
            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_EXPAND_TAP.value)
        }
        isExpanded.value = !isExpanded.value
    }
}
