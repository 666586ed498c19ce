/*
 * Shows an elevated card with an optional title and a tappable subtitle, then a horizontal pager
 * of slides, then a row of page-indicator dots. One pager state drives both the slides and the
 * dots. When a tracking name is given, each move to a new page sends an analytics event. The
 * pager's measured size is kept in state and fed back, so each slide column takes the pager's
 * height once the pager has been laid out.
 */
package com.rendavia.scamprotect.compose.components

import android.text.Spanned
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.toAnnotatedString

/**
 * The number of pages and dots comes from the size of pagerSlides. A null test tag becomes an
 * empty tag. pagerUrl is used only when a subtitle annotation tagged "browser" is tapped.
 */
@Composable
fun CarouselCard(
    modifier: Modifier = Modifier,
    pagerTitle: String? = null,
    pagerTitleTestTag: String? = null,
    pagerSubtitle: CharSequence? = null,
    pagerSubtitleTestTag: String? = null,
    pagerUrl: String? = null,
    pagerSlides: List<CarouselSlideData>,
    orderedSlide: Boolean = false,
    slideTitleStyle: TextStyle = UiTheme.typography.h3,
    slideDescriptionStyle: TextStyle = UiTheme.typography.body1,
    slideTextAlignment: TextAlign = TextAlign.Center,
    trackingName: String? = null,
    carouselTitleTestTag: String? = null,
    carouselDescriptionTestTag: String? = null,
) {
    // Stays IntSize.Zero until the pager's onGloballyPositioned callback writes its measured size.
    // A height of zero is read below as not yet measured.
    var pagerSize by remember { mutableStateOf(IntSize.Zero) }
    // The page count lambda reads pagerSlides.size, so an empty list gives zero pages and no
    // indicator dots.
    val pagerState = rememberPagerState { pagerSlides.size }

    trackingName?.let {
        // Starts at the initial page, so the effect's first run emits no event. This state exists
        // only when trackingName is non-null.
        var lastSlide by remember { mutableIntStateOf(pagerState.currentPage) }
        val analyticsTracker = LocalAnalyticsTracker.current

        // Tracks each switch to a page other than the last tracked one
        LaunchedEffect(pagerState.currentPage) {
            // The effect also runs on first composition with the initial page, and this check
            // skips that run. For example, starting on page 0 and swiping to page 1 sends one
            // event and sets lastSlide to 1. Swiping back to 0 sends another.
            if (pagerState.currentPage != lastSlide) {
                analyticsTracker.trackEvent(trackingName)
                lastSlide = pagerState.currentPage
            }
        }
    }

    // testTagsAsResourceId exposes the test tags in this subtree as resource IDs, so UI tests
    // outside Compose can find them.
    ElevatedCard(
        modifier = modifier.semantics { testTagsAsResourceId = true },
        colors =
        CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface,
        ),
        elevation =
        CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.grid_0_5),
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.grid_4),
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is drawn only when it is non-null. It gets a larger bottom gap than the
            // pager would have on its own.
            pagerTitle?.let {
                Text(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = dimensionResource(id = R.dimen.grid_4),
                        )
                        .testTag(pagerTitleTestTag.orEmpty()),
                    text = pagerTitle,
                    style = UiTheme.typography.h4,
                )
            }
            pagerSubtitle?.let {
                // The context is read here during composition, because the onClick lambda runs
                // later, outside composition, where LocalContext cannot be read.
                val context = LocalContext.current
                // A Spanned subtitle keeps its spans; any other CharSequence, such as a plain
                // String, is shown as plain text.
                val annotatedPagerSubtitle =
                    (pagerSubtitle as? Spanned)?.toAnnotatedString(UiTheme.colors.accentHighContrast)
                        ?: AnnotatedString(pagerSubtitle.toString())
                // ClickableText passes the character offset of the tap to onClick. That offset is
                // mapped back to the annotation covering it.
                ClickableText(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = dimensionResource(id = R.dimen.grid_6),
                        )
                        .testTag(pagerSubtitleTestTag.orEmpty()),
                    style = UiTheme.typography.body2,
                    text = annotatedPagerSubtitle,
                    onClick = {
                        val clickedAnnotation =
                            annotatedPagerSubtitle.getStringAnnotations(
                                start = it,
                                end = it,
                            ).firstOrNull()
                        clickedAnnotation?.run {
                            // Using the tap offset as both start and end matches only annotations
                            // spanning that character, and the first one wins. A "phone" tag dials
                            // the annotation's item. A "browser" tag opens pagerUrl, not the item.
                            // Other tags, and taps on unannotated text, do nothing.
                            when (tag) {
                                "phone" -> context.openDialer(item)
                                "browser" -> context.openBrowser(pagerUrl)
                            }
                        }
                    },
                )
            }
            // Two pages on each side of the visible one are kept composed. The size callback
            // updates pagerSize after each layout.
            HorizontalPager(
                state = pagerState,
                modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onGloballyPositioned { pagerSize = it.size },
                beyondViewportPageCount = 2,
                verticalAlignment = Alignment.Top,
            ) {
                // Before the first measurement the height is 0, so each slide wraps its content.
                // After that, each slide column is fixed to the pager's height, converted from
                // pixels to dp; for example, 600 px at density 2.0 gives 300 dp. This keeps all
                // slide columns at the pager's height.
                Column(
                    modifier =
                    if (pagerSize.height == 0) {
                        Modifier.wrapContentHeight()
                    } else {
                        Modifier.height(
                            height = with(LocalDensity.current) { pagerSize.height.toDp() },
                        )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Here `it` is the page index, from 0 to pageCount minus 1. It indexes
                    // straight into pagerSlides.
                    val slideData = pagerSlides[it]

                    val slideTitle =
                        if (orderedSlide) {
                            // The format resource receives a 1-based number, so page index 0 is
                            // shown as item 1, followed by the slide's own title.
                            stringResource(
                                id = com.rendavia.scamprotect.R.string.scam_protect_ordered_list_item,
                                it + 1,
                                slideData.slideTitle,
                            )
                        } else {
                            slideData.slideTitle
                        }

                    CarouselSlide(
                        slideImageRes = slideData.slideImageResId,
                        slideTitleRes = slideTitle,
                        titleTestTag = carouselTitleTestTag,
                        slideDescriptionRes = slideData.slideDescription,
                        descriptionTestTag = carouselDescriptionTestTag,
                        titleStyle = slideTitleStyle,
                        descriptionStyle = slideDescriptionStyle,
                        textAlign = slideTextAlignment,
                        slideLinkText = slideData.slideLinkText,
                        slideLink = slideData.slideLink,
                    )
                }
            }

            Row(
                modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(id = R.dimen.grid_3)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Draws one dot per page. Because currentPage is read here, the dots recompose and
                // the highlighted one moves whenever the page changes.
                repeat(pagerState.pageCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) {
                            UiTheme.colors.onSurfaceSecondary
                        } else {
                            UiTheme.colors.onSurfaceLight
                        }
                    // The padding comes before clip and background, so it stays outside the
                    // coloured circle and spaces the dots apart. The size modifier sets each
                    // circle's diameter.
                    Box(
                        modifier =
                        Modifier
                            .padding(dimensionResource(id = R.dimen.grid_2))
                            .clip(CircleShape)
                            .background(color)
                            .size(dimensionResource(id = R.dimen.grid_2_5)),
                    )
                }
            }
        }
    }
}

@Preview(
    showBackground = true,
)
/**
 * The theme wrapper has no content, so this preview shows only the background.
 */
@Composable
fun NortonPagerPreview() {
    UiTheme {
    }
}
