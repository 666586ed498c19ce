/*
 * Renders the offer card at one index of the offer list, drawing nothing when the index is out of
 * range or the offer has no credit card details. Each card reports its measured height, the shared
 * maxCardHeight keeps the largest seen, and that value is passed back to every card.
 */
package com.rendavia.feature.marketplace.cc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.rendavia.itps.networking.api.models.marketplace.CreditCardOffer
import com.rendavia.itps.networking.api.models.marketplace.OfferResource
import com.rendavia.weldera.util.analytics.AnalyticsTracker

@Suppress("UNUSED_EXPRESSION", "FunctionName")
internal class OfferCardSlot(
    private val offers: List<OfferResource>,
    private val maxCardHeight: MutableState<Dp>,
    private val onShowDisclaimer: (String) -> Unit,
    private val redirectUrl: String,
    private val leadId: String,
    private val analyticsTracker: AnalyticsTracker,
    private val creditPersonalizationConsentStatus: Boolean?,
    private val creditScore: Int?,
	) {
  @Composable
  operator fun invoke(index: Int) {
    val offer: OfferResource? = offers.getOrNull(index)
    if (offer != null) {
      val offercreditCardOffer: CreditCardOffer? = offer.creditCardOffer
      if (offercreditCardOffer != null) {
        val offerhintUrl = offer.url
        val offerbrandName = offer.brandName
        ShowOfferCard(offercreditCardOffer, offerhintUrl, offerbrandName, { cardHeight ->
            // Remember the tallest card so every card uses it as its minimum height
            if (maxCardHeight.value == Dp.Unspecified || cardHeight > maxCardHeight.value) {
              maxCardHeight.value = cardHeight
            }
          }, maxCardHeight.value, onShowDisclaimer, redirectUrl,
            leadId,
            analyticsTracker,
            creditPersonalizationConsentStatus,
            creditScore)
      }
    }
  }
}
