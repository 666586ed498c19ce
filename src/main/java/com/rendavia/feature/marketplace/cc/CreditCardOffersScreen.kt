/*
 * Compose UI for credit card offers. CreditCardOffersScreen gets the view model, starts the lead
 * offer fetch, and hands the offer result, consent and score to CreditOfferContentBody.
 * OfferCardContent turns the result into a loading, error or carousel layout, where OfferCardSlot
 * renders each page with a height state that all cards share. A disclaimer text written into a
 * shared MutableState opens a bottom sheet while it is non-empty. Apply and details taps are
 * tracked before the user is sent on.
 */
package com.rendavia.feature.marketplace.cc

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.composables.Carousel
import com.rendavia.feature.marketplace.ui.components.OfferImage
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.marketplace.CreditCardOffer
import com.rendavia.itps.networking.api.models.marketplace.OfferResource
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditcard.repository.Consent
import com.rendavia.marketplace.model.creditoffers.viewmodel.CreditCardViewModel
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlinx.serialization.json.Json

/**
 * What an apply tap does: (issuer URL, brand name). The fragment hosting the offers provides it
 * (it may show the credit unlock prompt first); without a provider the URL is opened directly.
 */
val LocalOnApplyNowClick = compositionLocalOf<((String, String) -> Unit)?> { null }

/**
 * The member's credit card offers: the offers of an anonymous lead, fetched when the screen is
 * first shown, in a collapsible carousel of offer cards; a tapped disclaimer opens in a sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditCardOffersScreen() {
    // Built with the view model's factory. For the same owner and class, viewModel returns the
    // same instance, which is why OfferCardContent can fetch it again.
    val viewModel: CreditCardViewModel = viewModel(factory = CreditCardViewModel.factory)
    // collectAsState recomposes this screen for each new offer result or consent value.
    val offers by viewModel.offerResource.collectAsState()
    val consent by viewModel.consentStatus.collectAsState()
    // Remembered, so one tracker lasts across recompositions.
    val analyticsTracker = remember { AnalyticsTracker() }
    // An empty string means no sheet is open. Disclaimer taps further down write their text into
    // this state, and dismissing the sheet resets it to empty.
    val disclaimerText = remember { mutableStateOf("") }
    // Starts expanded, and is passed down as state so the collapsible body can change it.
    val isExpanded = remember { mutableStateOf(true) }

    // Keyed on the view model, so the fetch runs once per view model instance instead of on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getOffersByLeadId(Provider.getInstance().memberApiClientProvider.getAccessToken())
    }
    // Keyed on the result, so the view event fires each time a new, unequal Success arrives;
    // loading and error results track nothing.
    LaunchedEffect(offers) {
        if (offers is Result.Success) analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_VIEW.value)
    }

    Column(modifier = Modifier.fillMaxWidth().background(UiTheme.colors.surface).testTag("credit_card_offers")) {
        // The trailing () invokes what CreditOfferContentBody returns, inside this Column. Consent
        // maps to null when it is null, to true only for ACCEPTED and to false for any other
        // value; a null redirect prefix becomes an empty string.
        CreditOfferContentBody(
            showCollapsible = true,
            creditCardOffer = offers,
            disclaimerText = disclaimerText,
            redirectUrl = CreditOffersFragment.REDIRECT_URL_PREFIX.orEmpty(),
            analyticsTracker = analyticsTracker,
            creditPersonalizationConsentStatus = consent?.let { it == Consent.ACCEPTED },
            creditScore = viewModel.creditScore,
            isExpanded = isExpanded,
        )()
    }

    // Composed only while there is text; dismissing empties the state, and the next recomposition
    // removes the sheet.
    if (disclaimerText.value.isNotEmpty()) {
        ModalBottomSheet(
            onDismissRequest = { disclaimerText.value = "" },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            Text(
                text = disclaimerText.value,
                modifier = Modifier.padding(16.dp),
                style = UiTheme.typography.body1.copy(color = UiTheme.colors.onBackground),
            )
        }
    }
}

/**
 * The offers in their loading, failed and loaded states; loaded offers are a carousel of cards of
 * equal height.
 */
@Composable
internal fun OfferCardContent(
    offers: Result<List<OfferResource>>,
    onShowDisclaimer: (String) -> Unit,
    redirectUrl: String,
    analyticsTracker: AnalyticsTracker,
    creditPersonalizationConsentStatus: Boolean?,
    creditScore: Int?,
) {
    when (offers) {
        is Result.Loading -> Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
            Text(
                text = stringResource(R.string.marketplace_loading_credit_offers),
                modifier = Modifier.padding(start = 8.dp),
                style = UiTheme.typography.body2.copy(color = UiTheme.colors.onBackground),
            )
        }

        is Result.Error -> Text(
            text = stringResource(R.string.marketplace_error_credit_offers),
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("credit_card_offers_error"),
            style = UiTheme.typography.body2.copy(color = UiTheme.colors.onBackground),
        )

        is Result.Success -> {
            // Offers without a credit card offer are dropped, so the carousel's item count counts
            // only cards; the indicator is hidden for zero or one card.
            val cards = offers.data.filter { it.creditCardOffer != null }
            // Gives the screen's existing view model, used here only for the lead id; a null lead
            // id becomes an empty string.
            val viewModel: CreditCardViewModel = viewModel(factory = CreditCardViewModel.factory)
            // Keyed on the cards, so a new offer list resets the shared height to Unspecified and
            // the cards are measured again.
            val maxCardHeight = remember(cards) { mutableStateOf(Dp.Unspecified) }
            val slot = OfferCardSlot(
                cards,
                maxCardHeight,
                onShowDisclaimer,
                redirectUrl,
                viewModel.leadId.orEmpty(),
                analyticsTracker,
                creditPersonalizationConsentStatus,
                creditScore,
            )
            Carousel(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                itemCount = cards.size,
                showIndicator = cards.size > 1,
                itemContent = { index -> slot(index) },
                pageChange = { },
            )
        }
    }
}

/**
 * One offer card. Its measured height is reported through [onCardHeight] so that all cards can
 * take the tallest one ([minCardHeight]) as their minimum.
 */
@Composable
internal fun ShowOfferCard(
    creditCardOffer: CreditCardOffer,
    acceptOfferUrl: String?,
    brandName: String?,
    onCardHeight: (Dp) -> Unit,
    minCardHeight: Dp,
    onShowDisclaimer: (String) -> Unit,
    redirectUrl: String,
    leadId: String,
    analyticsTracker: AnalyticsTracker,
    creditPersonalizationConsentStatus: Boolean?,
    creditScore: Int?,
) {
    val density = LocalDensity.current
    // Before any card has reported its height, Dp.Unspecified is passed as 0f; after that, the
    // height's value in dp is passed. A missing accept URL becomes an empty string and a missing
    // brand name becomes the localized issuer text, so later steps always get both.
    val content = OfferCardContent(
        cardHeight = if (minCardHeight == Dp.Unspecified) 0f else minCardHeight.value,
        creditCardOffer = creditCardOffer,
        creditPersonalizationConsentStatus = creditPersonalizationConsentStatus,
        acceptOfferUrl = acceptOfferUrl.orEmpty(),
        brandName = brandName ?: stringResource(R.string.marketplace_the_issuer),
        leadId = leadId,
        redirectUrl = redirectUrl,
        analyticsTracker = analyticsTracker,
        creditScore = creditScore,
        context = LocalContext.current,
        uriHandler = LocalUriHandler.current,
        onShowDisclaimer = onShowDisclaimer,
    )
    // onSizeChanged reports the measured pixel height converted with the current density: 600 px
    // at density 2.0 is reported as 300 dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .onSizeChanged { onCardHeight(with(density) { it.height.toDp() }) }
            .testTag("credit_card_offer"),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = UiTheme.colors.background),
    ) {
        with(content) { Content() }
    }
}

/**
 * The offer's badges; shown when the member allowed their credit data to personalize offers.
 */
@Composable
internal fun BadgeSection(badges: List<String>?, consentStatus: Boolean?) {
    // Consent must be exactly true: null and false both hide the badges, and so do a null or empty
    // list.
    if (consentStatus != true || badges.isNullOrEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        badges.forEach { badge -> CreditCardBadge(modifier = Modifier.fillMaxWidth(), text = badge) }
    }
}

/** One badge of an offer (e.g. "Pre-approved"), on the accent colour. */
@Composable
internal fun CreditCardBadge(modifier: Modifier = Modifier, text: String) {
    // Only the top corners are rounded, and because the background is applied before the padding,
    // it covers the padded area.
    Text(
        text = text,
        modifier = modifier
            .background(UiTheme.colors.accent, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .testTag("credit_card_badge"),
        style = UiTheme.typography.caption.copy(color = UiTheme.colors.onAccent),
    )
}

/**
 * The card's apply button: the tap is tracked (with the lead and, when known, the credit score)
 * and the issuer's page is opened through the redirect URL, by the host's apply handler when
 * there is one.
 */
@Composable
internal fun ApplyButtonSection(
    acceptOfferUrl: String,
    brandName: String,
    leadId: String,
    cardName: String?,
    redirectUrl: String,
    analyticsTracker: AnalyticsTracker,
    creditScore: Int?,
) {
    // Both locals are read during composition, because .current cannot be called inside the
    // onClick lambda.
    val uriHandler = LocalUriHandler.current
    val onApplyNowClick = LocalOnApplyNowClick.current
    // Each tap sends two events: the generic apply event, and one named from the card and brand
    // with every non-alphanumeric character stripped, so card "Gold+ 1" and brand "Brand-A" give
    // CardOffer_Gold1_BrandA. The score is added to the properties only when it is known. The CTA
    // URL appends brand and accept URL to the redirect as vendor and ctaurl parameters. If a
    // LocalOnApplyNowClick handler is present, its invoke returns Unit, so ?: never runs and the
    // handler alone receives the URL and brand; the URI is opened here only when no handler
    // exists.
    UiButton(
        modifier = Modifier.fillMaxWidth().wrapContentWidth().padding(horizontal = 16.dp).testTag("apply_now"),
        text = stringResource(R.string.marketplace_apply_now),
        iconEndRes = R.drawable.marketplace_ic_arrow_apply_cc_offer,
        onClick = {
            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_APPLYNOW_TAP.value)
            val props = mutableMapOf("llid_leadid" to leadId)
            creditScore?.let { props["llid_creditscore"] = it.toString() }
            analyticsTracker.trackEvent(
                "CardOffer_" + removeSpecialChars(cardName.orEmpty()) + "_" + removeSpecialChars(brandName),
                props,
            )
            val ctaUrl = "$redirectUrl?vendor=$brandName&ctaurl=$acceptOfferUrl"
            onApplyNowClick?.invoke(ctaUrl, brandName) ?: uriHandler.openUri(ctaUrl)
        },
    )
}

/** A text with an icon after it; a tap on the icon runs [onIconClick]. */
@Composable
internal fun LeadingAndTrailingIconsText(
    drawableId: Int,
    text: String,
    textStyle: TextStyle,
    onIconClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, style = textStyle)
        Image(
            painter = painterResource(drawableId),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp).size(16.dp).clickable(onClick = onIconClick),
        )
    }
}

/** A text between a leading icon and an optional trailing one; a tap on the trailing icon runs the listener. */
@Composable
internal fun LeadingAndTrailingIconsText(
    modifier: Modifier = Modifier,
    leadingResId: Int,
    trailingResId: Int?,
    text: String,
    style: TextStyle,
    onTrailingDrawableClickListener: () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(leadingResId), contentDescription = null, modifier = Modifier.size(16.dp))
        // A weight with fill set to false lets a long text shrink to keep both icons in the row,
        // while a short text keeps its natural width.
        Text(text = text, style = style, modifier = Modifier.weight(1f, fill = false).padding(horizontal = 8.dp))
        // A null trailing resource draws no trailing icon, so the listener can never fire.
        if (trailingResId != null) {
            Image(
                painter = painterResource(trailingResId),
                contentDescription = null,
                modifier = Modifier.size(16.dp).clickable(onClick = onTrailingDrawableClickListener),
            )
        }
    }
}

/** Keeps letters and digits only, so names can be part of an analytics event name. */
internal fun removeSpecialChars(text: String): String = text.filter { it.isLetterOrDigit() }

/**
 * Opens the offer's details (CreditOffersMainActivity at its details destination) with the offer
 * and what the details screen's apply button needs.
 */
internal fun handleViewMoreDetailsClick(
    creditCardOffer: CreditCardOffer,
    acceptOfferUrl: String,
    brandName: String,
    leadId: String,
    creditPersonalizationConsentStatus: Boolean?,
    context: Context,
    analyticsTracker: AnalyticsTracker,
    creditScore: Int?,
) {
    analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CARD_OFFER_VIEWMORE_TAP.value)
    val intent = Intent(context, CreditOffersMainActivity::class.java).apply {
        putExtra(CreditOffersMainActivity.NAVIGATE_TO_DETAILS, true)
        // The offer crosses the activity boundary as a JSON string from its kotlinx serializer, so
        // the receiving screen must decode it with the same serializer.
        putExtra(CreditOffersMainActivity.CREDIT_OFFER_JSON, Json.encodeToString(CreditCardOffer.serializer(), creditCardOffer))
        putExtra(CreditOffersMainActivity.ACCEPT_URL, acceptOfferUrl)
        putExtra(CreditOffersMainActivity.BRAND_NAME, brandName)
        putExtra(CreditOffersMainActivity.LEAD_ID, leadId)
        // The score is put only when known, so the receiver can tell a missing score from any
        // value.
        creditScore?.let { putExtra(CreditOffersMainActivity.CREDIT_SCORE, it) }
        if (creditPersonalizationConsentStatus == true) {
            // Only the first badge is passed, and only when consent is exactly true, the same
            // condition under which BadgeSection shows badges.
            creditCardOffer.badges?.firstOrNull()?.let { putExtra(CreditOffersMainActivity.SELECTED_BADGE, it) }
        }
        // A context that is not an Activity, such as the application context, has no task to start
        // into, and starting an activity from it without NEW_TASK throws.
        if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
