/*
 * Renders the credit card offer content inside an AnimatedVisibility block by forwarding its
 * constructor values to OfferCardContent and routing any disclaimer it reports into the shared
 * disclaimerText state.
 */
package com.rendavia.feature.marketplace.cc

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.networking.api.models.marketplace.OfferResource
import com.rendavia.weldera.util.analytics.AnalyticsTracker

@Suppress("UNUSED_EXPRESSION", "FunctionName", "UNUSED_PARAMETER")
internal class CreditOfferCardSlot(
    private val creditCardOffer: Result<List<OfferResource>>,
    private val disclaimerText: MutableState<String>,
    private val redirectUrl: String,
    private val analyticsTracker: AnalyticsTracker,
    private val creditPersonalizationConsentStatus: Boolean?,
    private val creditScore: Int?,
	) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // Each disclaimer that OfferCardContent reports overwrites disclaimerText.value, so whoever
    // holds that state sees only the latest one.
    OfferCardContent(creditCardOffer, { disclaimer ->
            disclaimerText.value = disclaimer
          }, redirectUrl,
            analyticsTracker,
            creditPersonalizationConsentStatus,
            creditScore)
  }
}
