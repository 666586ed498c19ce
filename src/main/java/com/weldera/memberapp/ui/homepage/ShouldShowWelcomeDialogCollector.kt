/*
 * Hides the progress bar for any value, then asks the view model to show the IDV-done welcome only
 * when it is true.
 */
package com.weldera.memberapp.ui.homepage

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ShouldShowWelcomeDialogCollector(private val fragment: HomePageFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The bar is hidden even for false, so loading ends whatever the outcome.
        fragment.binding.progressBar.visibility = View.GONE
        if (value) {
            fragment.homePageViewModel.showIDVDoneWelcome()
        }
    }
}
