/*
 * Turns a stream of Boolean signals into IDPPM launches. Each emitted true calls launchIDPPM with
 * the held context, view model and activity-result launcher. The callback passed to it writes into
 * showIDPPMProgress, so Compose code reading that state can show progress.
 */
package com.weldera.memberapp.ui.account.reimagine.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.weldera.memberapp.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that launches IDPPM whenever `true` is emitted,
 * updating the IDPPM progress state while it runs.
 */
internal class IdppmProgressCollector(
    private val context: Context,
    private val model: DashboardViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val showIDPPMProgress: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false emission does nothing: it neither launches nor resets showIDPPMProgress.
        if (value) {
            // Every value the callback receives is copied into the shared MutableState, which
            // triggers recomposition of its readers.
            launchIDPPM(context, model, launcher) { showIDPPMProgress.value = it }
        }
    }
}
