/*
 * Runs a one-step guided tour on the home dashboard, gated by a preference flag that is cleared
 * immediately. It scrolls the nested dashboard view to the top, disables nested scrolling, waits,
 * and then reads the bounds of the "classic" target. If bounds exist, it builds the step and
 * offsets its arrow toward the stored icon center. The skip and complete callbacks re-enable
 * scrolling.
 */
package com.weldera.memberapp.ui.homepage

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.tour.ComposableGuidedTourState
import com.weldera.memberapp.ui.tour.ComposableTourStep
import com.weldera.memberapp.ui.tour.TourConfig
import com.weldera.memberapp.ui.tour.TourTargetState
import kotlinx.coroutines.delay

/** Shows the one-time 'classic' tour (the prefs flag is cleared right away).
 * Scrolls to top, freezes scroll during the tour, and points the
 * tour bubble at the 'classic' target. */
internal suspend fun HomePageFragment.startClassicTour(
    tourTargetState: TourTargetState,
    density: Density,
    tourState: ComposableGuidedTourState,
    iconCenterPosition: MutableState<Offset?>,
) {
    if (!reImagineDashboardPrefs.shouldShowClassicTour) return
    // The flag is cleared before the bounds are checked, so a missing target means this tour is
    // not offered again on later calls.
    reImagineDashboardPrefs.setShowClassicTour(false)

    // Scroll is frozen here. The tour's callbacks, or a missing target, turn it back on.
    binding.nestedSvDashboard.post {
        binding.nestedSvDashboard.fullScroll(View.FOCUS_UP)
        binding.nestedSvDashboard.isNestedScrollingEnabled = false
    }
    // Bounds and the icon offset are read only after the posted scroll has had this long to run.
    delay(500)
    val classicBounds = tourTargetState.getTargetBounds("classic")
    val offset = iconCenterPosition.value

    if (classicBounds == null) {
        binding.nestedSvDashboard.post {
            binding.nestedSvDashboard.isNestedScrollingEnabled = true
        }
    }
    classicBounds?.let { bounds ->
        val reimagineIconCenterX = (bounds.left + bounds.right) / 2f
        // The offset is the horizontal distance from the target's center to the icon center,
        // converted to dp. For example, a target spanning 100 to 300 px has center 200, and an
        // icon at 260 px gives 60 px. With no icon center, 68.dp is used.
        val arrowOffset = offset?.let { iconCenter ->
            with(density) {
                val offsetPx = iconCenter.x - reimagineIconCenterX
                offsetPx.toDp()
            }
        } ?: 68.dp

        val classicTourStep = ComposableTourStep(
            targetRect = bounds,
            messageResId = R.string.classic_tour_message,
            ctaTextResId = R.string.got_it,
            centerOffsetX = arrowOffset
        )

        // Steps and config are set before start(), so the callbacks are in place when the tour
        // begins.
        tourState.setSteps(listOf(classicTourStep))
        tourState.configure(
            TourConfig(
                allowSkip = true,
                onTourSkipped = {
                    binding.nestedSvDashboard.isNestedScrollingEnabled = true
                },
                onTourComplete = {
                    binding.nestedSvDashboard.isNestedScrollingEnabled = true
                }
            )
        )
        tourState.start()
    }
}
