/*
 * Draws one lazy-list item for an alert detail: a header tinted with the status color, holding the
 * status icon and an optional title and subtitle, with a horizontal pager of detail pages below
 * it. The header's measured size goes into remembered state, which is handed to
 * AlertDetailPagerPage together with a remembered spacer height, the caller's pager and scroll
 * state, the tracker and the click and deep-link callbacks. ConstraintLayout places the pager's
 * top at the header's bottom, so the pages start right below the header.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel

/**
 * Only the color, icon and alertDetail are used to build the header. The remaining parameters and
 * alertDetail itself are passed unchanged into AlertDetailPagerPage.
 */
@Composable
@Suppress("LongParameterList")
internal fun AlertDetailItemContent(
	itemScope: LazyItemScope,
	alertColorByStatus: Color,
	alertDetail: AlertDetail,
	pagerState: PagerState,
	iconPainterByStatus: Painter,
	topbarSize: IntSize,
	scrollState: ScrollState,
	deepLinkAction: (String, Map<String, String>) -> Unit,
	tracker: AnalyticsTracker,
	alertListIconPath: String,
	clickAction: (String, String) -> Unit,
	alertDetailViewModel: AlertDetailViewModel
) {
	with(itemScope) {
		// The spacer height starts at 0.dp and is only forwarded to the page builder here.
		// Remembering it keeps whatever value it holds across recompositions of this item.
		val spacerHeight = remember {
			mutableStateOf(0.dp)
		}
		ConstraintLayout(
			modifier = Modifier
				.fillMaxHeight()
				.background(color = UiTheme.colors.primary)
		) {
			val (topViewItem, contentViewPager) = createRefs()
			// This holds IntSize.Zero until the header's first layout pass. onGloballyPositioned
			// then stores the real size in pixels, so the pages see zero on the first composition
			// and the measured size afterwards.
			val topViewSize = remember {
				mutableStateOf(IntSize.Zero)
			}
			Column(
				modifier = Modifier
					.background(alertColorByStatus)
					.fillMaxWidth()
					.wrapContentHeight()
					.onGloballyPositioned(
						onGloballyPositioned = {
							topViewSize.value = it.size
						}
					).constrainAs(topViewItem) {
						top.linkTo(parent.top)
						start.linkTo(parent.start, 0.dp)
						end.linkTo(parent.end, 0.dp)
					},
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				Spacer(modifier = Modifier.size(dimensionResource(UiR.dimen.grid_4)))
				Image(
					modifier = Modifier
						.layoutId(R.id.ll_alert_detail_icon_iv)
						.size(dimensionResource(UiR.dimen.grid_15)),
					painter = iconPainterByStatus,
					contentDescription = "alert_icon"
				)
				Spacer(modifier = Modifier.size(dimensionResource(UiR.dimen.grid_2)))
				// A null title or subtitle is skipped. The spacers that follow are still drawn, so
				// the header keeps its gaps even when there is no text.
				alertDetail.title?.let {
					Text(
						modifier = Modifier
							.padding(horizontal = dimensionResource(UiR.dimen.grid_4))
							.layoutId(R.id.ll_alert_detail_title_tv)
							.setTagAndId(id = "ll_alert_detail_title_tv"),
						text = it,
						textAlign = TextAlign.Center,
						fontSize = 20.sp,
						color = UiTheme.colors.primary,
						fontWeight = FontWeight.Bold,
						style = UiTheme.typography.h4
					)
				}
				// Padding applies to both sides of this empty Spacer, so it takes twice grid_1 in
				// height and width.
				Spacer(modifier = Modifier.padding(dimensionResource(UiR.dimen.grid_1)))
				alertDetail.subTitle?.let {
					Text(
						modifier = Modifier
							.padding(horizontal = dimensionResource(UiR.dimen.grid_4))
							.layoutId(R.id.ll_alert_detail_subtitle_tv)
							.setTagAndId(id = "ll_alert_detail_subtitle_tv"),
						text = it,
						textAlign = TextAlign.Center,
						color = UiTheme.colors.primary,
						style = UiTheme.typography.body2
					)
				}
				Spacer(modifier = Modifier.padding(dimensionResource(UiR.dimen.grid_1)))
			}
			// The page count is the size of the body list in the first detailViewsV2 entry. It
			// falls back to 1 only when the list, its first entry or that body is null. For
			// example, a body of 3 items gives 3 pages, and an empty body list gives 0.
			HorizontalPager(
				count = alertDetail.detailViewsV2?.firstOrNull()?.body?.size ?: 1,
				modifier = Modifier
					.fillMaxHeight()
					.animateContentSize()
					.constrainAs(contentViewPager) {
						// Linking the pager's top to the header's bottom puts the pages directly
						// under the header. Vertical bias 0 keeps the pager aligned to the top of
						// the space it is given.
						top.linkTo(topViewItem.bottom)
						height = Dimension.fillToConstraints
						verticalBias = 0.0f
					},
				state = pagerState,
				verticalAlignment = Alignment.Top,
				content = AlertDetailPagerPage(
					topbarSize,
					pagerState,
					topViewSize,
					alertDetail,
					scrollState,
					deepLinkAction,
					tracker,
					alertListIconPath,
					clickAction,
					alertDetailViewModel,
					spacerHeight
				)
			)
		}
	}
}
