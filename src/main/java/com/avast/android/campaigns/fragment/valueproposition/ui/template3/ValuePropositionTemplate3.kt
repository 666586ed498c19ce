/*
 * Renders a swipeable series of value-proposition slides and reports which slide is shown and
 * which navigation buttons are pressed. UiValuePropositionTemplate3 turns each slide into a page
 * state and keeps one current page index. The pager, the dot paginator and the bottom buttons all
 * use that index, so swiping and button presses move the same page. A top bar built from the first
 * slide's top navigation and a bottom bar for the current page are drawn over the pager inside one
 * Box. The start button on the first page and the end button on the last page call onExit instead
 * of changing page.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.template3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.avast.android.campaigns.fragment.valueproposition.data.ValuePropositionTemplate3PageState
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionTracker
import com.avast.android.campaigns.fragment.valueproposition.ui.ExitReason
import com.avast.android.campaigns.fragment.valueproposition.ui.common.PreviewTracker
import com.avast.android.campaigns.fragment.valueproposition.ui.common.ValuePropositionTemplateBottomButtonRow
import com.avast.android.campaigns.fragment.valueproposition.ui.common.toLazyAnnotatedString
import com.avast.android.campaigns.model.valueproposition.ValuePropositionBottomNavigation
import com.avast.android.campaigns.model.valueproposition.ValuePropositionIllustration
import com.avast.android.campaigns.model.valueproposition.ValuePropositionNavAction
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlideshow
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTemplate
import com.avast.android.campaigns.model.valueproposition.ValuePropositionText
import com.avast.android.campaigns.model.valueproposition.ValuePropositionTopNavigation
import com.avast.android.campaigns.model.valueproposition.isTextStyle
import com.avast.android.ui.compose.LocalSecondaryContentColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiContentHeader
import com.avast.android.ui.compose.components.UiButtonText
import com.avast.android.ui.compose.components.dotpaginator.UiDotPaginator
import com.avast.android.ui.compose.components.viewer.UiPaginatedHorizontalViewer
import java.io.File

/**
 * Three sample slides for the preview, with analytics ids 0, 1 and 2 so the requireNotNull in
 * UiValuePropositionTemplate3 passes. Only the first carries a top navigation, a Skip action, and
 * that is the one TopBarContent reads. The second slide has no body and the third no title, so the
 * preview shows PageContent's null paths.
 */
internal val previewData: List<ValuePropositionSlide> = run {
    val slideId1 = 0
    val slideId2 = 1
    val slideId3 = 2
    val bottomNavigation1 = ValuePropositionBottomNavigation(nextText = "Next")
    val bottomNavigation2 = ValuePropositionBottomNavigation(prevText = "Back", nextText = "Next")
    val bottomNavigation3 = ValuePropositionBottomNavigation(prevText = "Back", nextText = "Finish")
    val skipNav = ValuePropositionTopNavigation(actionEnd = ValuePropositionNavAction("Skip", ValuePropositionNavAction.Action.Skip))
    listOf(
        ValuePropositionSlide(
            ValuePropositionSlideshow(slideId1, 1000),
            ValuePropositionTemplate.TEMPLATE3,
            ValuePropositionText("Keep your device protected"),
            body = ValuePropositionText("Against ransomware, malware, spyware, and other online threats."),
            illustration = ValuePropositionIllustration(ValuePropositionIllustration.Size.M, "https://cdn.example/img/media-image-1.png"),
            topNavigation = skipNav,
            bottomNavigation = bottomNavigation1
        ),
        ValuePropositionSlide(
            ValuePropositionSlideshow(slideId2, 1000),
            ValuePropositionTemplate.TEMPLATE3,
            ValuePropositionText("Your IP address:<br/><font color=\"@{success}\">192.168.0.2</font>"),
            body = null,
            illustration = ValuePropositionIllustration(ValuePropositionIllustration.Size.M, "https://cdn.example/img/media-image-1.png"),
            bottomNavigation = bottomNavigation2
        ),
        ValuePropositionSlide(
            ValuePropositionSlideshow(slideId3, 1000),
            ValuePropositionTemplate.TEMPLATE3,
            null,
            body = null,
            illustration = ValuePropositionIllustration(ValuePropositionIllustration.Size.M, "https://cdn.example/img/media-image-1.png"),
            bottomNavigation = bottomNavigation3
        )
    )
}


/**
 * Needs a non-empty slide list in which every slide has an analytics slide id. A missing id makes
 * the mapping throw IllegalArgumentException, and with no slides the bottom bar reads pagesData[0]
 * from an empty list. The tracker gets a slide-shown event per page visit, plus "prev" or "next"
 * for button presses that change page.
 */
@Composable
internal fun UiValuePropositionTemplate3(
    slides: List<ValuePropositionSlide>,
    onExit: (ExitReason) -> Unit,
    onDeeplink: (deeplinkPath: String) -> Unit,
    tracker: ValuePropositionTracker
) {
    // Every slide must carry an analytics slide id
    val pagesData = slides.map { slide ->
        ValuePropositionTemplate3PageState(
            slideId = requireNotNull(slide.analytics?.slideId),
            title = slide.title?.text,
            body = slide.body?.text,
            illustrationUrl = slide.illustration.path,
            buttonStartText = slide.bottomNavigation?.prevText,
            buttonEndText = slide.bottomNavigation?.nextText,
            buttonTextStyle = slide.bottomNavigation.isTextStyle()
        )
    }
    val totalPageCount = pagesData.size
    // Single source of truth for the visible page, starting at 0. The pager writes it on swipe,
    // the buttons write it on click, and the bottom bar reads it, so all three stay in step;
    // remember keeps it across recompositions.
    var currentPageIndex by remember { mutableIntStateOf(0) }

    // Children are drawn in order, so the top bar and the bottom bar card lie on top of the pager
    // rather than beside it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Horizontal pager
        UiPaginatedHorizontalViewer(
            pageCount = totalPageCount,
            currentPageIndex = currentPageIndex,
            onCurrentPageIndexChanged = { currentPageIndex = it }
        ) { pageIndex ->
            val state = pagesData[pageIndex]
            // The lookup always finds the slide that produced this state, since the ids come from
            // that slide. This call runs in an effect only for the current page, so it fires once
            // per visit. The timestamp is always 0.
            if (pageIndex == currentPageIndex) {
                // Keyed on pageIndex, so the effect starts when this page becomes current and is
                // cancelled once the if stops composing it. The found slide only gates the call;
                // every tracked value comes from state and pageIndex.
                LaunchedEffect(pageIndex) {
                    slides.firstOrNull { it.analytics?.slideId == state.slideId }?.let {
                        tracker.trackSlideShown(
                            slideId = state.slideId,
                            slideIndex = pageIndex,
                            slidesCount = totalPageCount,
                            slideStartTime = 0
                        )
                    }
                }
            }
            // Composed for every page index the pager asks for, while the tracking above runs only
            // for the current one.
            PageContent(state = state)
        }

        // Gets the whole slide list but uses only the first slide's top navigation, so the same
        // top buttons stay for every page.
        TopBarContent(
            slides = slides,
            onExit = onExit,
            onDeeplink = onDeeplink
        )

        BottomBarContent(
            pagesData = pagesData,
            totalPageCount = totalPageCount,
            currentPageIndex = currentPageIndex,
            onStartButtonClick = {
                if (currentPageIndex == 0) {
                    // First page: the start button leaves with Skip and no "prev" event is
                    // tracked.
                    onExit(ExitReason.Skip)
                } else {
                    tracker.trackCta("prev")
                    // Only reached with currentPageIndex at least 1, so the result is one less,
                    // e.g. index 2 with 3 pages gives (2 - 1) % 3 = 1.
                    currentPageIndex = (currentPageIndex - 1) % totalPageCount
                }
            },
            onEndButtonClick = {
                if (currentPageIndex == totalPageCount - 1) {
                    // Last page: the end button finishes with Complete and no "next" event is
                    // tracked.
                    onExit(ExitReason.Complete)
                } else {
                    tracker.trackCta("next")
                    // Only reached below the last index, so the sum stays under totalPageCount,
                    // e.g. index 1 with 3 pages gives (1 + 1) % 3 = 2.
                    currentPageIndex = (currentPageIndex + 1) % totalPageCount
                }
            }
        )
    }
}

@Composable
private fun BoxScope.TopBarContent(
    slides: List<ValuePropositionSlide>,
    onExit: (ExitReason) -> Unit,
    onDeeplink: (deeplinkPath: String) -> Unit
) {
    // Null when the list is empty or the first slide has no top navigation, and then neither
    // button is drawn.
    val navigation = slides.firstOrNull()?.topNavigation

    // Shared by both buttons, so start and end actions behave alike: Skip exits through onExit,
    // and Deeplink passes its path to onDeeplink.
    val handleActionClicked: (ValuePropositionNavAction) -> Unit = { action ->
        // Slide event is not tracked for the current page here
        when (val actionType = action.action) {
            is ValuePropositionNavAction.Action.Skip -> onExit(ExitReason.Skip)
            is ValuePropositionNavAction.Action.Deeplink -> onDeeplink(actionType.deeplink)
        }
    }

    // Each side is drawn only when its action is set: start in the top-left corner, end in the
    // top-right.
    navigation?.actionStart?.let { startAction ->
        UiButtonText(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            type = UiButtonType.SECONDARY,
            text = startAction.text,
            onClick = {
                handleActionClicked(startAction)
            }
        )
    }

    navigation?.actionEnd?.let { endAction ->
        UiButtonText(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            type = UiButtonType.SECONDARY,
            text = endAction.text,
            onClick = {
                handleActionClicked(endAction)
            }
        )
    }
}

@Composable
private fun PageContent(
    state: ValuePropositionTemplate3PageState
) {
    // Arrangement.Bottom pushes the header and card to the bottom, and the card's fillMaxSize then
    // takes the height the header leaves over.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 56.dp, end = 20.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        // A missing title becomes an empty string so the header always gets a title, while a
        // missing body gives a null subtitle.
        UiContentHeader(
            modifier = Modifier.padding(top = 16.dp),
            title = (state.title ?: "").toLazyAnnotatedString(),
            style = LocalUiTypography.current.h1,
            subtitle = state.body?.toLazyAnnotatedString()
        )

        // Only the top corners are rounded, and a grey 6dp border with 16dp elevation frames the
        // illustration.
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp, end = 8.dp),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            colors = CardDefaults.elevatedCardColors().copy(containerColor = UiTheme.colors.extraBrand),
            elevation = CardDefaults.elevatedCardElevation(defaultElevation = 16.dp),
            border = BorderStroke(6.dp, Color(0xFFBCBCBC))
        ) {
            // The illustration path is wrapped in a java.io.File, so Coil loads it as a local
            // file. Crop with TopCenter fills the card and keeps the top of the image, trimming
            // the bottom and sides.
            AsyncImage(
                model = File(state.illustrationUrl),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
private fun BoxScope.BottomBarContent(
    pagesData: List<ValuePropositionTemplate3PageState>,
    totalPageCount: Int,
    currentPageIndex: Int,
    onStartButtonClick: () -> Unit,
    onEndButtonClick: () -> Unit
) {
    // Aligned to the bottom of the parent Box and drawn over the pager, full width with square
    // corners; its height follows its content.
    Card(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(0.dp),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.elevatedCardColors().copy(
            containerColor = UiTheme.colors.background,
            contentColor = UiTheme.colors.onBackground
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Indexes with the shared current page, so the labels change as soon as the pager
            // moves; this is the read that needs at least one page.
            val state = pagesData[currentPageIndex]

            // The current page's buttonTextStyle picks the layout, so pages of one slideshow may
            // switch between the one-row and two-row bottom bar.
            if (state.buttonTextStyle) {
                SingleRowWithTextButtonsAndPaginator(
                    state = state,
                    totalPageCount = totalPageCount,
                    currentPageIndex = currentPageIndex,
                    onStartButtonClick = onStartButtonClick,
                    onEndButtonClick = onEndButtonClick
                )
            } else {
                ColumnWithPaginatorRowAndButtonsRow(
                    state = state,
                    totalPageCount = totalPageCount,
                    currentPageIndex = currentPageIndex,
                    onStartButtonClick = onStartButtonClick,
                    onEndButtonClick = onEndButtonClick
                )
            }

            // Drawn under the buttons only when the state carries a non-null text, in the
            // secondary content colour.
            state.underCtaText?.let { underCtaButtonText ->
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)

                Text(
                    text = underCtaButtonText,
                    modifier = modifier,
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.body1,
                    color = LocalSecondaryContentColor.current
                )
            }
        }
    }
}

@Composable
private fun SingleRowWithTextButtonsAndPaginator(
    state: ValuePropositionTemplate3PageState,
    totalPageCount: Int,
    currentPageIndex: Int,
    onStartButtonClick: () -> Unit,
    onEndButtonClick: () -> Unit
) {
    // Both children share one centred Box, so the dots overlap the same row area as the text
    // buttons instead of sitting above them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        UiDotPaginator(pageCount = totalPageCount, currentPage = currentPageIndex)

        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = true,
            startButtonText = state.buttonStartText,
            endButtonText = state.buttonEndText,
            onStartButtonClick = onStartButtonClick,
            onEndButtonClick = onEndButtonClick
        )
    }
}

/**
 * Dots on top and the button row 14dp below, with buttonTextStyle false passed to the shared row.
 */
@Composable
private fun ColumnWithPaginatorRowAndButtonsRow(
    state: ValuePropositionTemplate3PageState,
    totalPageCount: Int,
    currentPageIndex: Int,
    onStartButtonClick: () -> Unit,
    onEndButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        UiDotPaginator(
            pageCount = totalPageCount,
            currentPage = currentPageIndex
        )

        ValuePropositionTemplateBottomButtonRow(
            buttonTextStyle = false,
            modifier = Modifier.padding(top = 14.dp),
            startButtonText = state.buttonStartText,
            endButtonText = state.buttonEndText,
            onStartButtonClick = onStartButtonClick,
            onEndButtonClick = onEndButtonClick
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    UiTheme {
        // Empty callbacks make exit and deeplink do nothing in the preview, and PreviewTracker
        // receives the tracking calls.
        UiValuePropositionTemplate3(previewData, {}, {}, PreviewTracker)
    }
}
