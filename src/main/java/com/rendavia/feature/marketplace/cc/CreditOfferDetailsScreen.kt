/*
 * Renders a scrollable detail page for one credit card offer, plus the bottom sheets that explain
 * its disclosures. CreditOfferDetailsScreen lays out several parts: the advertiser disclosure, an
 * optional badge, the card name and image, an apply button, a secure-site note, an optional rates
 * link, and a stack of CreditOfferDetailsItem sections filled from the CreditCardOffer fields.
 * Tapping apply sends two analytics events and then hands a composed URL to the host's apply
 * handler or the URI handler. Each CreditOfferDetailsItem keeps its own sheet state, so a tooltip
 * opened in one section never affects another section or the screen's disclosure sheet.
 */
package com.rendavia.feature.marketplace.cc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.ui.components.OfferImage
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.marketplace.CreditCardOffer
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import java.text.NumberFormat
import java.util.Locale

/**
 * Builds the page from the offer plus routing values. baseUrl, brandName and offerAcceptUrl are
 * pasted into the apply link's query string, while leadId and creditScore only feed analytics
 * properties.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditOfferDetailsScreen(
    offerAcceptUrl: String,
    creditOffers: CreditCardOffer,
    brandName: String,
    baseUrl: String?,
    leadId: String?,
    badge: String? = null,
    creditScore: Int? = null,
) {
    val uriHandler = LocalUriHandler.current
    // Read from a composition local, so what apply does depends on what the caller provides.
    // Because the value is nullable, onUrlClick falls back to uriHandler when nothing is supplied.
    val onApplyNowClick = LocalOnApplyNowClick.current
    val context = LocalContext.current
    // Routes through the host's apply handler when one is provided, otherwise opens the link directly.
    val onUrlClick = { link: String ->
        onApplyNowClick?.invoke(link, brandName) ?: uriHandler.openUri(link)
    }
    // Formats US dollars with no fraction digits, so an annual fee of 0 shows as "$0" and 95 shows
    // as "$95".
    val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
        maximumFractionDigits = 0
    }
    val analyticsTracker = AnalyticsTracker()
    // skipPartiallyExpanded makes the disclosure sheet open straight to full height instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered across recompositions. The info icon in the disclosure row sets it to true, and
    // dismissing the sheet sets it back to false, which removes the sheet from composition.
    val showBottomSheet = remember { mutableStateOf(false) }
    if (showBottomSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = sheetState,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            Text(
                text = context.getString(R.string.marketplace_advertiser_disclosure_info),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = UiTheme.typography.body1.copy(color = UiTheme.colors.onBackground)
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The disclosure label carries an info icon, and clicking that icon opens the
                // sheet declared above, which shows the longer disclosure text.
                LeadingAndTrailingIconsText(
                    drawableId = R.drawable.marketplace_ic_info,
                    text = stringResource(R.string.marketplace_advertiser_disclosure),
                    textStyle = UiTheme.typography.body1.copy(color = UiTheme.colors.onBackground),
                    onIconClick = { showBottomSheet.value = true },
                )
            }
        }
        // The badge is drawn only when the caller passes one, since its default is null.
        if (badge != null) {
            CreditCardBadge(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = badge
            )
        }
        // Falls back to a resource string when the offer has no card name, so the heading always
        // has text.
        Text(
            text = creditOffers.cardName ?: stringResource(R.string.marketplace_unknown_card),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center,
            style = UiTheme.typography.h3,
        )
        // The fixed 180 by 113 dp size bounds the box first, so the following fillMaxSize can only
        // fill that area. The image is then cropped to it with rounded corners.
        Box(
            modifier = Modifier
                .size(180.dp, 113.dp)
                .fillMaxSize()
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            OfferImage(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp)),
                imageUrl = creditOffers.cardImageUrl,
                contentScale = ContentScale.Crop,
                contentDescription = "",
                context = null,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            val applyNowButtonText = stringResource(R.string.marketplace_apply_now)
            // Analytics run before navigation. First comes a fixed tap event, then a per-offer
            // event named "CardOffer_" followed by the card name and the brand name, each passed
            // through removeSpecialChars and joined by an underscore. A missing card name gives an
            // empty middle part. A null leadId becomes an empty string, and llid_creditscore is
            // added only when a score exists, so 720 is sent as "720". The link is baseUrl with
            // the vendor and ctaurl query values inserted as they are, and it is routed through
            // onUrlClick.
            val onClick = {
                analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_VIEWMOREAPPLY_TAP.value)

                val props = mutableMapOf<String, String>()
                props["llid_leadid"] = leadId.orEmpty()
                creditScore?.let { score -> props["llid_creditscore"] = score.toString() }

                analyticsTracker.trackEvent(
                    "CardOffer_" + removeSpecialChars(creditOffers.cardName ?: "") + "_" + removeSpecialChars(
                        brandName
                    ),
                    props
                )

                val ctaUrl = "$baseUrl?vendor=$brandName&ctaurl=$offerAcceptUrl"
                onUrlClick(ctaUrl)
            }
            UiButton(
                text = applyNowButtonText,
                onClick = onClick,
                modifier = Modifier
                    .wrapContentWidth()
                    .defaultMinSize(minWidth = 180.dp),
                iconEndRes = R.drawable.marketplace_ic_arrow_apply_cc_offer,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.marketplace_ic_secure_lock),
                contentDescription = null
            )
            // The brand name is formatted into the resource string so the note names the issuer's
            // site.
            Text(
                text = stringResource(R.string.marketplace_on_issuer_secure_site, brandName),
                modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.caption.copy(color = UiTheme.colors.onBackground),
            )
        }
        // The rates row appears only when the offer has a rates URL. It wraps that URL in the same
        // baseUrl query form as the apply link, but opens it directly with uriHandler, so it skips
        // both onUrlClick and the analytics events.
        creditOffers.ratesUrl?.let { ratesUrl ->
            Text(
                text = stringResource(R.string.marketplace_rates_and_fees),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp)
                    .clickable { uriHandler.openUri("$baseUrl?vendor=$brandName&ctaurl=$ratesUrl") },
                textAlign = TextAlign.Center,
                style = UiTheme.typography.body2.copy(
                    color = UiTheme.colors.link,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Capitalizes the first letter of each word of the annual fee label.
        val annualFeeTitle = stringResource(R.string.marketplace_annual_fee)
            .split(delimiters = arrayOf(" "))
            .joinToString(separator = " ") { word ->
                if (word.isNotEmpty()) {
                    // Only a lowercase first character is title-cased, and the rest of the word is
                    // kept unchanged, so "annual fee" becomes "Annual Fee". Splitting on single
                    // spaces produces empty words wherever spaces repeat; the else branch returns
                    // them unchanged, so the original spacing survives the join.
                    word[0].run { if (isLowerCase()) titlecase() else toString() } + word.substring(
                        1
                    )
                } else {
                    word
                }
            }
        // Sections appear in a fixed order, and each hides itself when it has neither text nor
        // bullets. The intro section falls back to a resource title when the offer gives none.
        CreditOfferDetailsItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = creditOffers.introOfferTitle
                ?: stringResource(R.string.marketplace_offer_details_intro_bonus),
            text = creditOffers.introOfferText,
            tooltip = creditOffers.introOfferDisclaimer,
        )
        CreditOfferDetailsItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(R.string.marketplace_offer_details_rewards),
            text = creditOffers.rewardsDescription,
            tooltip = creditOffers.rewardsDisclaimer,
        )
        CreditOfferDetailsItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(R.string.marketplace_offer_details_purchase_and_balance_transfer_apr),
            text = creditOffers.regularIntroAprCombinedText,
            tooltip = creditOffers.purchaseAprDisclaimer,
        )
        // No tooltip is passed here, so this section shows plain text without an info icon.
        CreditOfferDetailsItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(R.string.marketplace_offer_details_recommended_credit_score),
            text = creditOffers.recommendedCreditRatingsText,
        )
        // Unlike the other sections, this one gets a formatted string, and that string is never
        // empty, so the fee section is not hidden; a fee of 0 reads "$0".
        CreditOfferDetailsItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = annualFeeTitle,
            text = formatter.format(creditOffers.minAnnualFee),
            tooltip = creditOffers.annualFeeDisclaimer,
        )
        // Only bullets are passed here, so this section shows only when the offer's details list
        // is non-empty.
        CreditOfferDetailsItem(
            modifier = Modifier.padding(bottom = 16.dp),
            title = stringResource(R.string.marketplace_offer_details_card_details_from_issuer),
            bullets = creditOffers.details,
        )
    }
}

/**
 * Shows a titled section with optional body text, an optional bullet list and an optional tooltip
 * sheet. Nothing of the section is drawn when both text and bullets are null or empty, so a title
 * never appears on its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreditOfferDetailsItem(
    modifier: Modifier = Modifier,
    title: String,
    text: String? = null,
    bullets: List<String>? = null,
    tooltip: String? = null,
) {
    // Each item owns its own sheet state and visibility flag, so the tooltips of different
    // sections open and close independently.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showBottomSheet = remember { mutableStateOf(false) }
    if (!text.isNullOrEmpty() || !bullets.isNullOrEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = UiTheme.typography.h4,
            )
            // The body row is emitted whenever text is non-null, even if it is empty. A tooltip
            // switches the body to a version with an info icon that opens this item's sheet;
            // without a tooltip there is no icon and no way to open the sheet.
            text?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (tooltip == null) {
                        Text(
                            text = it,
                            style = UiTheme.typography.body2,
                        )
                    } else {
                        LeadingAndTrailingIconsText(
                            drawableId = R.drawable.marketplace_ic_info,
                            text = it,
                            textStyle = UiTheme.typography.body2,
                            onIconClick = { showBottomSheet.value = true },
                        )
                    }
                }
            }
            // Each bullet is a fixed bullet glyph followed by the text in a weighted cell, so long
            // entries wrap beside the glyph instead of under it.
            bullets?.forEach {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = "\u2022",
                        modifier = Modifier.padding(start = 6.dp, end = 8.dp),
                        style = UiTheme.typography.body2
                    )
                    Text(
                        text = it,
                        modifier = Modifier.weight(1f),
                        style = UiTheme.typography.body2
                    )
                }
            }
        }
    }
    // Placed outside the content check, and also guarded by a non-null tooltip because Text needs
    // a non-null string. The flag is only set from the info icon, and that icon exists only when
    // both text and tooltip are present.
    if (showBottomSheet.value && tooltip != null) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = sheetState,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            Text(
                text = tooltip,
                modifier = Modifier.padding(16.dp),
                style = UiTheme.typography.body1.copy(UiTheme.colors.onBackground)
            )
        }
    }
}

@Preview
@Composable
private fun CreditOfferDetailsScreenPreview() {
    UiThemeWeldeRaPreview {
    }
}

@Preview
@Composable
private fun CreditOfferDetailsItemPreview() {
    UiThemeWeldeRaPreview {
    }
}
