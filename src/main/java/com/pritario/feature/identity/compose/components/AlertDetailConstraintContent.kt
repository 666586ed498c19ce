/*
 * Builds the body of a ConstraintLayout: a LazyColumn that runs from the parent top down to a tray
 * ref, plus an animated tray pinned to the bottom. The tray appears only when the alert is
 * dispositionable and its first detail view has a disposition list. The class is itself a
 * composable lambda, so it is passed as the layout's content and rerun on each recomposition. Each
 * run resets the scope and recreates both refs. It then compares the scope's helper hash before
 * and after, and calls onHelpersChanged when the constraints came out different.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.accompanist.pager.PagerState
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel

/**
 * Defines the @Composable content lambda for the constraint layout scope.
 */
internal class AlertDetailConstraintContent(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val alertColorByStatus: Long,
    private val iconPainterByStatus: androidx.compose.ui.graphics.painter.Painter,
    private val alertDetail: AlertDetail,
    private val pagerState: PagerState,
    private val topbarSize: Long,
    private val scrollState: ScrollState,
    private val deepLinkAction: (String, Map<String, String>) -> Unit,
    private val tracker: AnalyticsTracker,
    private val alertListIconPath: String,
    private val clickAction: (String, String) -> Unit,
    private val alertDetailViewModel: AlertDetailViewModel?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset so that the check at the end can tell whether this pass
        // produced different constraints than the previous one.
        val ck = scope.helpersHashCode
        // Reset drops the refs from the previous pass; createRefs then hands out fresh ones, so
        // lazyColumnRef and trayRef keep their positions on every pass.
        scope.reset()
        val (lazyColumnRef, trayRef) = scope.createRefs()
        // The constraint lambda is reused while trayRef stays the same; tying the list's bottom to
        // the tray's top makes the list end where the tray begins.
        val lazyConstraints: ConstrainScope.() -> Unit = remember(trayRef) {
            {
                top.linkTo(parent.top)
                bottom.linkTo(trayRef.top)
            }
        }
        val lazyModifier = with(scope) {
            Modifier.constrainAs(lazyColumnRef, lazyConstraints)
        }
        // The block is rebuilt only when one of these inputs changes; otherwise LazyColumn
        // receives the same AlertDetailLazyBlock instance and can skip rebuilding its items.
        val lazyBlock = remember(
            alertColorByStatus, iconPainterByStatus, alertDetail, pagerState,
            topbarSize, scrollState, deepLinkAction, tracker, alertListIconPath,
            clickAction, alertDetailViewModel
        ) {
            AlertDetailLazyBlock(
                alertColorByStatus, alertDetail, pagerState, iconPainterByStatus,
                topbarSize, scrollState, deepLinkAction, tracker,
                alertListIconPath, clickAction, alertDetailViewModel
            )
        }
        LazyColumn(modifier = lazyModifier, content = lazyBlock)

        // isDispositionable is compared with true, so a null result is treated like false and no
        // tray is placed.
        if (alertDetail.isDispositionable() == true) {
            // Only the first detail view is read; if detailViewsV2 or its disposition is null,
            // only the list is shown.
            val disposition = alertDetail.detailViewsV2?.get(0)?.disposition
            if (disposition != null) {
                // The state object is created once, but the next line resets its target on every
                // pass from the view model's slide flag; a null view model or a flag that is not
                // true hides the tray.
                val trayState = remember { MutableTransitionState(false).apply { targetState = true } }
                trayState.targetState = alertDetailViewModel?.simpleDispositionSlideState?.value == true
                // AnimatedVisibility reads the transition's current state rather than trayState's
                // target, so visibility follows the transition as it settles on a new target.
                val transition: Transition<Boolean> = updateTransition(
                    trayState,
                    label = "animate-simple-disposition"
                )
                val trayBaseModifier = Modifier.wrapContentHeight()
                val trayModifier = with(scope) {
                    trayBaseModifier.constrainAs(trayRef, TrayConstraints)
                }
                // Enter expands downward from the top edge over 100 ms; exit slides, shrinks and
                // fades together with default specs.
                val enter = expandVertically(
                    animationSpec = tween(durationMillis = 100),
                    expandFrom = Alignment.Top
                )
                val exit = slideOutVertically() + shrinkVertically() + fadeOut()
                val trayContent = AlertDetailTrayContent(
                    disposition = disposition,
                    alertDetail = alertDetail,
                    clickAction = clickAction
                )
                AnimatedVisibility(
                    visible = transition.currentState,
                    modifier = trayModifier,
                    enter = enter,
                    exit = exit,
                    content = trayContent
                )
            }
        }

        // A hash that differs from the one taken before reset means this pass changed the
        // constraints, so the caller is notified.
        if (scope.helpersHashCode != ck) {
            onHelpersChanged()
        }
    }
}
