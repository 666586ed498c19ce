package com.rendavia.idvault.compose.common

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntOffset
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId
import kotlinx.coroutines.launch

/**
 * Configurable item used in lists (usually screens or sheet list)
 *
 * @param leftSideContent set a left side content: icon, avatar or any other composable
 * @param leftPaddings set this values to setup a left side content padding
 * @param title set a title string for listItem
 * @param subtext -... use to set a subtext string, allow null, if you don't need subtext
 * @param centerPaddings setup centerContent padding: title and subtext
 * @param rightSideContent set a right side content: icon, avatar or any other composable
 * @param rightPaddings set this values to setup a right side content padding
 * @param alignCenter set this param to true, to align leftSide and rightSide vertically to center
 * @param onClick -... click lister for a content, to open some actions: open a screen, dialog or a sheet fragment
 * @param tags -... list item tags for test automation
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListItem(
    leftSideContent: @Composable () -> Unit,
    leftPaddings: PaddingValues,
    title: String,
    subtext: String?,
    centerPaddings: PaddingValues,
    rightSideContent: @Composable () -> Unit,
    rightPaddings: PaddingValues,
    alignCenter: Boolean,
    onClick: () -> Unit,
    swipeEnabled: Boolean = false,
    swipeActions: List<SwipeAction> = emptyList(),
    tags: ListItemTags = ListItemTags()
) {
    if (!swipeEnabled) {
        ListItemContent(
            leftSideContent,
            leftPaddings,
            title,
            subtext,
            centerPaddings,
            rightSideContent,
            rightPaddings,
            alignCenter,
            onClick,
            tags,
            rowHeight = {}
        )
    } else {
        // The height stays 0 until the content row is first measured, so the action boxes are 0
        // tall on the first frame. After that they match the row height.
        val rowHeightPx = remember { mutableStateOf(0) }

        val density = LocalDensity.current
        // Each action is one grid_16 wide, so the reveal width is grid_16 times the action count.
        // For example, 2 actions at 64px each give anchors 0 and -128. With no actions both
        // anchors are 0 and nothing can be revealed.
        val swipeWidthPx = with(density) {
            dimensionResource(R.dimen.grid_16).toPx()
        } * swipeActions.size

        // 0 = closed, 1 = swipe actions revealed
        val anchors = DraggableAnchors {
            0 at 0f
            1 at -swipeWidthPx
        }
        val springSpec = spring<Float>()
        val decaySpec = rememberSplineBasedDecay<Float>()

        // The state is remembered with no keys, so anchors, swipeWidthPx and the thresholds are
        // captured on first composition only. Later changes to swipeActions or the dimension keep
        // the original anchors.
        val draggableState = remember {
            AnchoredDraggableState(
                initialValue = 0,
                anchors = anchors,
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { swipeWidthPx / 2 },
                snapAnimationSpec = springSpec,
                decayAnimationSpec = decaySpec
            )
        }

        val scope = rememberCoroutineScope()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(UiTheme.colors.surface)
                .anchoredDraggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal
                )
        ) {
            // This row is declared before the content box so the content, with its opaque surface
            // background, draws on top and hides it while closed.
            Row(modifier = Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                swipeActions.forEach { action ->
                    Box(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.grid_16))
                            .height(with(density) { rowHeightPx.value.toDp() })
                            .background(action.backgroundColor)
                            .clickable {
                                action.onClick()
                                // snapTo is a suspend call, so it runs in the scope. It closes the
                                // item without animation after the action has run.
                                scope.launch {
                                    draggableState.snapTo(0)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(action.icon, contentDescription = "Swipe icon ")
                    }
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset {
                        // The offset is 0 when closed and -swipeWidthPx when open, sliding the
                        // content left to uncover the action row pinned at CenterEnd.
                        // requireOffset does not throw here because the anchors are given at
                        // construction.
                        IntOffset(
                            draggableState
                                .requireOffset()
                                .toInt(), 0
                        )
                    }
            ) {
                ListItemContent(
                    leftSideContent,
                    leftPaddings,
                    title,
                    subtext,
                    centerPaddings,
                    rightSideContent,
                    rightPaddings,
                    alignCenter,
                    onClick,
                    tags,
                    rowHeight = { rowHeightPx.value = it }
                )
            }
        }
    }
}


/**
 * Row content of [ListItem]; [rowHeight] receives the measured row height in pixels.
 */
@Composable
fun ListItemContent(
    leftSideContent: @Composable () -> Unit,
    leftPaddings: PaddingValues,
    title: String,
    subtext: String?,
    centerPaddings: PaddingValues,
    rightSideContent: @Composable () -> Unit,
    rightPaddings: PaddingValues,
    alignCenter: Boolean,
    onClick: () -> Unit,
    tags: ListItemTags = ListItemTags(),
    rowHeight: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(UiTheme.colors.surface)
            .onSizeChanged { size -> rowHeight(size.height) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier
            .padding(leftPaddings)
            .align(if (alignCenter) Alignment.CenterVertically else Alignment.Top)
        ) { leftSideContent() }

        // The text column is always centred vertically, whatever alignCenter is.
        Column(
            Modifier
                .weight(1f)
                .padding(centerPaddings)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.setTagAndId(tag = tags.text),
                style = UiTheme.typography.h4
            )

            // A null or empty subtext skips both the spacer and the text.
            if (subtext?.isNotEmpty() == true) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_1)))
                Text(
                    text = subtext,
                    modifier = Modifier.setTagAndId(tag = tags.subtext),
                    color = UiTheme.colors.onBackgroundSecondary,
                    style = UiTheme.typography.body2
                )
            }
        }

        Box(modifier = Modifier
            .padding(rightPaddings)
            .align(if (alignCenter) Alignment.CenterVertically else Alignment.Top)
        ) { rightSideContent() }
    }
}

/**
 * Data class to setup list item content tags: texts
 *
 * @param text -... list item title string tag
 * @param subtext -... list item subtext string tag
 */
data class ListItemTags(
    val text: String = "",
    val subtext: String = ""
)
