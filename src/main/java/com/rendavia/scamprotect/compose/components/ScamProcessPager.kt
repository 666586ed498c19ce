/*
 * Builds three numbered slides describing the scam case process and passes them to CarouselCard
 * with the section title, followed by a fixed gap. Only the first slide depends on input: its
 * description takes the support number and its link is that number.
 */
package com.rendavia.scamprotect.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.scamprotect.R
import com.rendavia.scamprotect.util.ScamProtectTestTags
import com.rendavia.weldera.util.getText

/**
 * How a scam case works, in three numbered slides; the first names the support number, which a
 * tap dials.
 */
@Composable
fun ScamProcessPager(
    modifier: Modifier = Modifier,
    supportNumber: String? = null,
) {
    // Used by the imported getText extension, which receives supportNumber as an argument for the
    // first description.
    val context = LocalContext.current
    // A null supportNumber is passed on as it is, both to the description and to slideLink.
    val slides = listOf(
        CarouselSlideData(
            R.drawable.scam_protect_ic_call_live_support,
            stringResource(R.string.scam_protect_scam_case_process_step_one_title),
            context.getText(R.string.scam_protect_scam_case_process_step_one_description, supportNumber),
            slideLink = supportNumber,
        ),
        CarouselSlideData(
            R.drawable.scam_protect_ic_complete_the_identity_theft_claims_kit,
            stringResource(R.string.scam_protect_scam_case_process_step_two_title),
            stringResource(R.string.scam_protect_scam_case_process_step_two_description),
        ),
        CarouselSlideData(
            R.drawable.scam_protect_ic_sync_with_your_dedicated_restoration_specialist,
            stringResource(R.string.scam_protect_scam_case_process_step_three_title),
            stringResource(R.string.scam_protect_scam_case_process_step_three_description),
        ),
    )
    // No subtitle or URL is given, so CarouselCard's own defaults for those apply; orderedSlide
    // set to true marks the slides as steps.
    CarouselCard(
        modifier = modifier,
        pagerTitle = stringResource(R.string.scam_protect_scam_case_process_title),
        pagerTitleTestTag = ScamProtectTestTags.SCAM_PROTECT_HOW_SCAM_WORKS_TITLE,
        pagerSlides = slides,
        orderedSlide = true,
        slideTitleStyle = UiTheme.typography.h4,
        slideDescriptionStyle = UiTheme.typography.body2,
        carouselTitleTestTag = ScamProtectTestTags.SCAM_PROTECT_HOW_SCAM_WORKS_CAROUSEL_TITLE,
        carouselDescriptionTestTag = ScamProtectTestTags.SCAM_PROTECT_HOW_SCAM_WORKS_CAROUSEL_DESCRIPTION,
    )
    // Same grid-5 gap as in CommonScamsPager.
    Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_5)))
}
