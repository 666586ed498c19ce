/*
 * Renders the body of one credit card offer card in Compose as a single vertical column. The
 * column holds badges, the card image, the card name, an apply button, an optional rates-and-fees
 * link, one row per preview detail, and a view-more-details link at the bottom. All data comes
 * from the constructor, and Content only reads it and passes pieces to BadgeSection,
 * ApplyButtonSection, LeadingAndTrailingIconsText and handleViewMoreDetailsClick. Taps that the
 * card handles itself log an analytics event first, then either open a URL through uriHandler or
 * hand a disclaimer to onShowDisclaimer.
 */
package com.rendavia.feature.marketplace.cc

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.ui.components.OfferImage
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.marketplace.CreditCardOffer
import com.rendavia.weldera.util.analytics.AnalyticsTracker

/**
 * Holds every value the card needs as read-only constructor properties, so Content reads the same
 * data on every recomposition and keeps no state of its own.
 */
internal class OfferCardContent(
    private val cardHeight: Float,
    private val creditCardOffer: CreditCardOffer,
    private val creditPersonalizationConsentStatus: Boolean?,
    private val acceptOfferUrl: String,
    private val brandName: String,
    private val leadId: String,
    private val redirectUrl: String,
    private val analyticsTracker: AnalyticsTracker,
    private val creditScore: Int?,
    private val context: Context,
    private val uriHandler: UriHandler,
    private val onShowDisclaimer: (String) -> Unit,
) {

    /**
     * Content is an extension on ColumnScope, so callers must invoke it from inside a Column or
     * another ColumnScope receiver.
     */
    @Composable
    @Suppress("LongMethod")
    fun ColumnScope.Content() {
        // cardHeight is applied as a minimum in dp, so 400f gives at least 400.dp and longer
        // content can still grow the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = cardHeight.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BadgeSection(
                badges = creditCardOffer.badges,
                consentStatus = creditPersonalizationConsentStatus
            )

            // The image area is a fixed 180 by 113 dp box, centered horizontally in the column.
            Box(
                modifier = Modifier
                    .size(width = 180.dp, height = 113.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.Center
            ) {
                OfferImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    imageUrl = creditCardOffer.cardImageUrl,
                    contentDescription = ""
                )
            }

            // When cardName is null, the heading falls back to the
            // marketplace_credit_rating_unknown resource text. The apply section below still
            // receives the raw, possibly null, name.
            Text(
                text = creditCardOffer.cardName ?: stringResource(
                    R.string.marketplace_credit_rating_unknown
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                style = UiTheme.typography.h4.copy(
                    color = UiTheme.colors.onBackground
                ),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )

            ApplyButtonSection(
                acceptOfferUrl = acceptOfferUrl,
                brandName = brandName,
                leadId = leadId,
                cardName = creditCardOffer.cardName,
                redirectUrl = redirectUrl,
                analyticsTracker = analyticsTracker,
                creditScore = creditScore
            )

            // The rates-and-fees link is drawn only when ratesUrl is non-null, so an offer without
            // it shows no link and no gap.
            creditCardOffer.ratesUrl?.let { ratesUrl ->
                Text(
                    text = stringResource(R.string.marketplace_rates_and_fees),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .clickable(
                            onClick = remember(
                                analyticsTracker,
                                uriHandler,
                                redirectUrl,
                                brandName,
                                ratesUrl
                            ) {
                                {
                                    // The event is tracked before the URI is opened, so the log
                                    // call runs first on each tap.
                                    analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_RATESFEES_TAP.value)
                                    // The values are interpolated as they are, with no encoding.
                                    // For redirectUrl R, brandName B and ratesUrl U, the link
                                    // opened is R?vendor=B&ctaurl=U.
                                    uriHandler.openUri("$redirectUrl?vendor=$brandName&ctaurl=$ratesUrl")
                                }
                            }
                        ),
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.body2.copy(
                        color = UiTheme.colors.link,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // A null previewDetails list draws no rows, just as an empty list does. Every row gets
            // the ok icon, and only rows with a disclaimer get the trailing info icon.
            creditCardOffer.previewDetails?.forEach { detail ->
                LeadingAndTrailingIconsText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    leadingResId = R.drawable.marketplace_ic_status_ok,
                    trailingResId = if (detail.disclaimer != null)
                        R.drawable.marketplace_ic_info else null,
                    text = detail.description,
                    style = UiTheme.typography.body1.copy(
                        color = UiTheme.colors.onBackground
                    ),
                    onTrailingDrawableClickListener = remember(detail, analyticsTracker, onShowDisclaimer) {
                        {
                            // The listener is passed to every row, but it only logs and shows a
                            // disclaimer when one exists. Without a disclaimer, a tap does
                            // nothing.
                            detail.disclaimer?.let {
                                analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_DISCLAIMER_TAP.value)
                                onShowDisclaimer(it)
                            }
                            // The let expression has type Unit?, so the explicit Unit gives the
                            // lambda a plain Unit result whether or not a disclaimer was present.
                            Unit
                        }
                    }
                )
            }

            // The weighted spacer takes any height the column has beyond its content, which keeps
            // the view-more link at the bottom of cards taller than their content.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(R.string.marketplace_view_more_details),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 16.dp)
                    .clickable(
                        onClick = remember(
                            creditCardOffer,
                            acceptOfferUrl,
                            brandName,
                            leadId,
                            creditPersonalizationConsentStatus,
                            context,
                            analyticsTracker,
                            creditScore,
                        ) {
                            {
                                // The whole offer and every related value are passed along, and
                                // the remember keys above rebuild this lambda whenever any of them
                                // changes.
                                handleViewMoreDetailsClick(
                                    creditCardOffer,
                                    acceptOfferUrl,
                                    brandName,
                                    leadId,
                                    creditPersonalizationConsentStatus,
                                    context,
                                    analyticsTracker,
                                    creditScore
                                )
                            }
                        }
                    ),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.button.copy(color = UiTheme.colors.accent)
            )
        }
    }
}
