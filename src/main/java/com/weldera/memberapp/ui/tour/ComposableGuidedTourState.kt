/*
 * Holds the step list, current index, shown step and active flag of a guided tour as Compose
 * state, so the overlay recomposes on each change. Steps and config are set first. start() then
 * resets to step 0 and shows it. goToNextStep moves forward until the last step, where the tour
 * completes. Skipping and completing both clear the shown step, mark the tour inactive, track an
 * event and call the matching config callback.
 */
package com.weldera.memberapp.ui.tour

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class ComposableGuidedTourState(private val context: Context) {
    private val _steps = mutableStateListOf<ComposableTourStep>()
    val isEmpty get() = _steps.isEmpty()
    /**
     * Returns the backing list itself, so readers see later additions.
     */
    val steps: List<ComposableTourStep> get() = _steps

    var currentStepIndex by mutableStateOf(0)
        private set

    var config by mutableStateOf(TourConfig())
        private set

    var isActive by mutableStateOf(false)
        private set

    var currentStep by mutableStateOf<ComposableTourStep?>(null)
        private set

    fun addStep(step: ComposableTourStep) {
        _steps.add(step)
    }

    fun setSteps(steps: List<ComposableTourStep>) {
        _steps.clear()
        _steps.addAll(steps)
    }

    fun addSteps(steps: List<ComposableTourStep>) {
        _steps.addAll(steps)
    }

    fun configure(config: TourConfig) {
        this.config = config
    }

    /**
     * Start the tour
     */
    fun start() {
        if (_steps.isEmpty()) {
            AvastLog.app.w("ComposableGuidedTour: Cannot start tour with no steps")
            return
        }
        if (isActive) {
            AvastLog.app.w("ComposableGuidedTour: Tour is already active")
            return
        }

        // Each start begins from the first step, even after an earlier run ended midway.
        currentStepIndex = 0
        isActive = true

        // Track tour started
        trackAnalytics(WeldeRaIdentityConstants.EventName.DASHBOARD_TOUR_STARTED.value)

        showCurrentStep()
    }

    private fun showCurrentStep() {
        // An index past the end finishes the tour instead of throwing.
        if (currentStepIndex >= _steps.size) {
            completeTour()
            return
        }

        val step = _steps[currentStepIndex]
        // The step is published before onStepShown runs, so the callback already sees it as
        // current.
        currentStep = step
        // Allow any onStepShown actions
        step.onStepShown?.invoke()
    }

    fun goToNextStep() {
        // With 3 steps, index 2 meets 2 and completes, while index 0 moves to 1; with an empty
        // list, 0 ≥ -1 completes at once.
        if (currentStepIndex >= _steps.size - 1) {
            completeTour()
        } else {
            currentStepIndex += 1
            showCurrentStep()
        }

    }

    fun isLastStep(): Boolean = currentStepIndex == _steps.size - 1

    fun skipTour() {
        trackAnalytics(WeldeRaIdentityConstants.EventName.DASHBOARD_TOUR_DISMISSED.value)
        isActive = false
        currentStep = null
        // The dismissed event and callback fire even when the tour is not active; end() adds that
        // check.
        config.onTourSkipped?.invoke()
    }

    private fun completeTour() {
        trackAnalytics(WeldeRaIdentityConstants.EventName.DASHBOARD_TOUR_COMPLETED.value)
        isActive = false
        currentStep = null
        config.onTourComplete?.invoke()
    }

    /**
     * Skip the tour if it is active
     */
    fun end() {
        // Calling this on an inactive tour does nothing, with no event and no callback.
        if (isActive) {
            skipTour()
        }
    }

    private fun trackAnalytics(name: String, properties: Map<String, String> = emptyMap()) {
        AnalyticsTracker.trackEvent(name, properties)
    }
}
