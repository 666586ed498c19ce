/*
 * Renders the detail screen for one alert: a status-tinted upper area with an icon and heading, a
 * horizontal pager with one AlertDescription per alert page, and a BottomSheet pinned to the
 * bottom of the screen. A single pager state, created inside the outer box, drives everything that
 * changes between pages: which icon and heading appear, whether the back button shows, which
 * page's view is reported to the tracker, and whether the page actions row appears. Measured sizes
 * reach Compose state through the listener classes, and the constraint classes keep the upper area
 * between the parent's top and the sheet's top.
 */
package com.pritario.feature.identity.compose.components

import android.annotation.SuppressLint
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.isDisputed
import com.pritario.feature.identity.viewmodel.isDisputedNo
import com.pritario.feature.identity.viewmodel.isDisputedYes

/**
 * Deep link target handed to the back button, which only appears once the pager has moved past the
 * first page.
 */
const val INBOX = "inbox"

/**
 * alertListIconPath is used as a String.format pattern whose argument is alertNorthstarIcon; the
 * nullable view model and clickAction are not used here, only passed on to each page's
 * AlertDescription.
 */
@ExperimentalAnimationApi
@SuppressLint("UnusedBoxWithConstraintsScope")
@ExperimentalPagerApi
@Composable
fun AlertDetailComponent(
    deepLinkAction: (String, Map<String, String>) -> Unit,
    alertListIconPath: String,
    tracker: AnalyticsTracker,
    alertDetail: AlertDetail,
    scrollState: ScrollState,
    alertDetailViewModel: AlertDetailViewModel?,
    topbarSize: IntSize,
    clickAction: (action: String, alertId: String) -> Unit
)
{
    // Only ACKNOWLEDGED gets the success color; every other status, including a null status, tints
    // the header with the critical color.
    val alertColorByStatus =
        if (alertDetail.status == AlertDetailStatus.ACKNOWLEDGED) {
            UiTheme.colors.success
        } else {
            UiTheme.colors.critical
        }
    // Priority order is disputed-yes, then disputed-no, then the remote icon; a null status makes
    // both safe calls yield null, so `== true` fails and the remote icon is used. This painter is
    // shown only when the pager is off its first page.
    val iconPainterByStatus = when {
        alertDetail.status?.isDisputedYes() == true -> painterResource(R.drawable.ll_ic_disposition_yes)
        alertDetail.status?.isDisputedNo() == true -> painterResource(R.drawable.ll_ic_disposition_no)
        else -> rememberAsyncImagePainter(String.format(alertListIconPath, alertDetail.alertNorthstarIcon))
    }
    // The box fills the height so the pager actions row can be overlaid at its bottom centre on
    // top of the constraint layout.
    BoxWithConstraints(modifier = Modifier
        .fillMaxHeight()
        .background(UiTheme.colors.primary)
    ) {
        // Starts on page 0 and is shared by the header, the pager, the back button, the analytics
        // call and PagerActionsRow, so they all follow the same current page.
        val pagerState = rememberPagerState(initialPage = 0)
        ConstraintLayout(
            modifier = Modifier.fillMaxHeight()
        ) {
            val (
                contentLayout,
                bottomSheet
            ) = createRefs()

            // Everything above the bottom sheet, tinted with the alert status color
            Box(
                modifier = Modifier
                    .background(alertColorByStatus)
                    .constrainAs(contentLayout, BottomSheetConstraints(bottomSheet))
            ) {
                val titleSize = remember { mutableStateOf(IntSize.Zero) }
                // Recomputed whenever currentPage changes, which switches both the icon and the
                // heading between the first-page and later-page forms.
                val firstPagerItem = pagerState.currentPage == 0
                val density = LocalDensity.current

                // The top padding converts the top bar's pixel height to dp, so the heading starts
                // below a top bar of that measured height.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = with(density) { topbarSize.height.toDp() })
                ) {
                    val (title, pagerLayout) = createRefs()
                    // The heading column is pinned to the top, start and end, and the pager box is
                    // constrained to start at this column's bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned(TitleSizeListener(titleSize))
                            .constrainAs(title, TopStartEndConstraints),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // One modifier is shared by both image branches, so the icon has the same
                        // size whichever branch renders it.
                        val iconMeasure =
                            Modifier.size(UiTheme.dimensions.dimenXXXLarge).border(
                                dimensionResource(id = R.dimen.none),
                                Color.Transparent,
                                RoundedCornerShape(UiTheme.spacings.paddingNone)
                            )
                        // On the first page the remote icon is loaded directly; with a pattern
                        // such as "icons/%s" and icon "abc", the model becomes "icons/abc".
                        if (firstPagerItem) {
                            AsyncImage(
                                contentDescription = null,
                                modifier = iconMeasure,
                                model = String.format(alertListIconPath, alertDetail.alertNorthstarIcon),
                                contentScale = ContentScale.Fit
                            )
                        } else {
                            Image(
                                painter = iconPainterByStatus,
                                contentDescription = null,
                                modifier = iconMeasure,
                                contentScale = ContentScale.Fit
                            )
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = UiTheme.spacings.paddingMedium,
                                    start = UiTheme.dimensions.paddingLarge,
                                    end = UiTheme.dimensions.paddingLarge
                                )
                        ) {
                            // The first page shows the alert name and date; later pages show the
                            // alert title instead.
                            if (firstPagerItem) {
                                FirstPagerAlertItem(
                                    modifier = Modifier.align(Alignment.TopCenter),
                                    alertName = alertDetail.name,
                                    alertDate = alertDetail.date
                                )
                            } else {
                                SecondPagerAlertItem(
                                    modifier = Modifier.align(Alignment.TopCenter),
                                    alert_title = alertDetail.alertTitle
                                )
                            }
                        }
                    }
                    // The pager fills the space from the heading's bottom to the parent's bottom,
                    // centred horizontally.
                    Box(
                        modifier = Modifier
                            .constrainAs(pagerLayout, TitleBottomConstraints(title))
                    ) {
                        // Starts at zero, so on the first frame the pager has no side padding;
                        // once PagerSizeListener stores the measured width, recomposition applies
                        // the padding.
                        val pagerSize = remember { mutableStateOf(IntSize.Zero) }
                        // Pixels are converted to dp here; a 400dp-wide pager gives 20dp of
                        // content padding on each side.
                        val pagerWidth = with(density) { pagerSize.value.width.toDp() }
                        // One pager page per entry in alertDetail.pages; an empty list gives a
                        // pager with no pages.
                        HorizontalPager(
                            count = alertDetail.pages.size,
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned(PagerSizeListener(pagerSize))
                                .padding(top = UiTheme.spacings.paddingMedium),
                            state = pagerState,
                            itemSpacing = UiTheme.spacings.marginBorders,
                            // Neighbouring pages peek in by a tenth of the pager width
                            contentPadding = PaddingValues(
                                horizontal = pagerWidth * 0.05f
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        )
                        { page ->
                            val alertPage = alertDetail.pages[page]
                            // Any status that is not disputed-yes gets the disputed-no text,
                            // including undisputed pages; AlertDescription also receives
                            // isDisputed separately.
                            val disputeDescription = if (alertPage.status.isDisputedYes())
                            {
                                stringResource(id = R.string.ll_liveassist_dispute_state_dispute_description_for_disputed_yes)
                            }
                            else
                            {
                                stringResource(id = R.string.ll_liveassist_dispute_state_dispute_description_for_disputed_no)
                            }
                            val status = alertPage.status
                            Column {
                                // Arguments are positional, so their order must match
                                // AlertDescription's parameter list; the page index is passed
                                // last.
                                AlertDescription(
                                    clickAction,
                                    R.drawable.breach_screen_icon,
                                    status,
                                    alertPage.description,
                                    disputeDescription,
                                    alertPage.status.isDisputed(),
                                    alertPage.alertId, getPageTitle(
                                        alertListIconPath,
                                        alertPage
                                    ),alertPage.pageType,
                                    alertDetailViewModel,
                                    alertDetail,
                                    page
                                )
                            }
                        }
                    }
                }

                // Shown only off the first page; it sends the INBOX deep link through
                // deepLinkAction and receives the tracker.
                if (pagerState.currentPage > 0) {
                    TopNavButton(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(
                                top = UiTheme.spacings.paddingRelaxed,
                                start = UiTheme.spacings.paddingNone
                            ),
                        buttonImage =
                        R.drawable.navigate_back_24,
                        buttonDesc =
                        R.string.ll_liveassist_alert_button,
                        deepLink = INBOX,
                        deepLinkAction = deepLinkAction,
                        tracker = tracker
                    )
                }
                // The label appears only when the overall alert status is disputed; each flag
                // falls back to false when the status is null.
                if (alertDetail.status?.isDisputed() == true) {
                    AlertLabel(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                end = UiTheme.spacings.paddingRelaxed
                            )
                            .padding(top = UiTheme.spacings.paddingMedium, end = UiTheme.spacings.paddingXxxLarge),
                        isDisputedYes = alertDetail.status?.isDisputedYes() ?: false,
                        isDisputedNo = alertDetail.status?.isDisputedNo() ?: false
                    )
                }
            }

            // Anchored to the bottom, start and end; BottomSheetConstraints ends the upper content
            // box at this sheet's top, so the two never overlap.
            BottomSheet(
                modifier = Modifier
                    .constrainAs(bottomSheet) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                scrollState = scrollState,
                alertDetail = alertDetail
            )
            // getOrNull skips the tracking when currentPage has no matching page, such as when
            // pages is empty. Otherwise the current page's disputed flag goes to analyticsLog, and
            // the value it supplies is sent as the RouteScreenName entry of the page view.
            alertDetail.pages.getOrNull(pagerState.currentPage)?.let { currentAlertPage ->
                analyticsLog(currentAlertPage.status.isDisputed()) {
                    tracker.trackPageView(
                        mapOf(
                            RouteScreenName to
                            it
                        )
                    )
                }
            }
        }
        // The actions row appears only with two or more pages; a single page, or none, hides it.
        if (pagerState.pageCount > 1) {
            PagerActionsRow(
                pagerState,
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
    }
}

@ExperimentalAnimationApi
@Preview(showBackground = true, showSystemUi = true)
@Composable
@ExperimentalPagerApi
fun PreviewAlertDetail() {
    // The preview renders only the theme wrapper, with no alert content inside it.
    UiTheme {
    }
}
