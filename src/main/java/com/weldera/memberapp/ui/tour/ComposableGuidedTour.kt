/*
 * Supplies a tour state that survives recomposition and an overlay that draws the state's current
 * step, sending button and dismiss events back into that state. The overlay draws nothing unless
 * the tour is active and has a step.
 */
package com.weldera.memberapp.ui.tour

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Remembers the tour state that manages tour navigation
 */
@Composable
fun rememberComposableGuidedTourState(context: Context = LocalContext.current): ComposableGuidedTourState {
    // With no keys, remember keeps the first state for the life of the composition, so a later
    // context does not create a new state.
    return remember { ComposableGuidedTourState(context) }
}

/**
 * Main overlay composable that displays the current tour step
 * Use this in your screen composables
 */
@Composable
fun ComposableGuidedTourOverlay(
    tourState: ComposableGuidedTourState,
) {
    val currentStep = tourState.currentStep
    if (!tourState.isActive || currentStep == null) return

    ComposableTourOverlay(
        step = currentStep,
        currentStepIndex = tourState.currentStepIndex,
        totalSteps = tourState.steps.size,
        allowSkip = tourState.config.allowSkip,
        onCtaClick = {
            val step = tourState.currentStep
            if (step?.onCtaClick != null) {
                // When a step has its own onCtaClick, the tour does not advance by itself; that
                // handler decides what happens next.
                step.onCtaClick.invoke()
            } else {
                tourState.goToNextStep()
            }
        },
        onDismiss = {
            tourState.skipTour()
        },
        onDismissRequest = {
            if (tourState.config.allowSkip) {
                // Unlike onDismiss above, which always skips, this request ends the tour only when
                // allowSkip is set.
                tourState.skipTour()
            }
        }
    )
}
