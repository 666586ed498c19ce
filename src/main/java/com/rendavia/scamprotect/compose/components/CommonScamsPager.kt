/*
 * Builds the four common-scam slides from string and drawable resources and hands them to
 * CarouselCard, together with the section title, a styled subtitle and an optional learn-more URL,
 * followed by a fixed gap. The slides are unordered and aligned to the start. Taps are tracked
 * under a name built from the scam protect section, the main screen and the education-tapped
 * event.
 */
package com.rendavia.scamprotect.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.scamprotect.R

/**
 * The common scams carousel: four slides, and the learn-more link the app config names.
 */
@Composable
fun CommonScamsPager(
    modifier: Modifier = Modifier,
    commonScamsLearnMoreUrl: String? = null,
) {
    // LocalContext is needed only for the styled subtitle below.
    val context = LocalContext.current
    // Context.getText keeps any styling spans, which stringResource would drop.
    val subtitle = context.getText(R.string.scam_protect_common_scam_subtitle)
    // Each CarouselSlideData takes a drawable, then a title and a description resolved from
    // resources, so the list is rebuilt with current strings on each recomposition.
    val slides = listOf(
        CarouselSlideData(
            R.drawable.scam_protect_ic_phishing_scam,
            stringResource(R.string.scam_protect_common_scam_one_title),
            stringResource(R.string.scam_protect_common_scam_one_description),
        ),
        CarouselSlideData(
            R.drawable.scam_protect_ic_tech_support_scam,
            stringResource(R.string.scam_protect_common_scam_two_title),
            stringResource(R.string.scam_protect_common_scam_two_description),
        ),
        CarouselSlideData(
            R.drawable.scam_protect_ic_family_emergency,
            stringResource(R.string.scam_protect_common_scam_three_title),
            stringResource(R.string.scam_protect_common_scam_three_description),
        ),
        CarouselSlideData(
            R.drawable.scam_protect_ic_loan_investment,
            stringResource(R.string.scam_protect_common_scam_four_title),
            stringResource(R.string.scam_protect_common_scam_four_description),
        ),
    )
    // orderedSlide is false here, unlike the numbered steps in ScamProcessPager, and a null
    // learn-more URL is passed on unchanged. trackingName joins the three identifiers with colons
    // in the form section:screen:event.
    CarouselCard(
        modifier = modifier,
        pagerTitle = stringResource(R.string.scam_protect_common_scam_title),
        pagerTitleTestTag = "scam_protect_education_title",
        pagerSubtitle = subtitle,
        pagerSubtitleTestTag = "scam_protect_education_subtitle",
        pagerUrl = commonScamsLearnMoreUrl,
        pagerSlides = slides,
        orderedSlide = false,
        slideTitleStyle = UiTheme.typography.h4,
        slideDescriptionStyle = UiTheme.typography.body2,
        slideTextAlignment = TextAlign.Start,
        trackingName = WeldeRaIdentityConstants.SubSection.SCAM_PROTECT.value + ":" +
            WeldeRaIdentityConstants.ScreenName.MAIN.value + ":" +
            WeldeRaIdentityConstants.EventName.SCAM_PROTECT_EDUCATION_SECTION_TAPPED.value,
        carouselTitleTestTag = "scam_protect_education_carousel_title",
        carouselDescriptionTestTag = "scam_protect_education_carousel_description",
    )
    // A grid-5 gap from the UI library's dimensions separates this card from whatever follows it.
    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_5)))
}
