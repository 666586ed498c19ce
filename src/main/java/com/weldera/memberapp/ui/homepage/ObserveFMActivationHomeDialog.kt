/*
 * Opens the FM activation bottom sheet on the home page when an emission's flag is true and its
 * entry points contain the activation dialog tag. Collection runs while the owner's lifecycle is
 * at least the given state. The fragment's fmActivationShown flag is set before showing, so later
 * emissions skip the sheet.
 */
package com.weldera.memberapp.ui.homepage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pritario.appsdk.EntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend fun CoroutineScope.collectFMActivationHomeDialog(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    flow: Flow<Pair<List<EntryPoint>, Boolean?>>,
    fragment: HomePageFragment,
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect { (entryPoints, enabled) ->
            if (enabled == true) {
                val fragments = entryPoints.find {
                    it.fragmentTag == "credit_fm_activation_home_dialog"
                }
                // Show the activation sheet at most once
                if (fragments != null && !fragment.fmActivationShown) {
                    fragment.fmActivationShown = true
                    fragment.showFMActivationBottomSheet(fragments)
                }
            }
        }

        // Stop the enclosing launch after one collection unless repeating
        if (!repeat) {
            this@collectFMActivationHomeDialog.cancel()
        }
    }
}
