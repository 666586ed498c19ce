/*
 * Keeps one loading operation for the HTML messaging web view so that it can be run again later.
 * As a Dagger singleton, one instance serves every view model built from the same component.
 */
package com.avast.android.campaigns.fragment.html.viewModel

import com.avast.android.campaigns.fragment.html.ui.HtmlMessagingFragment
import com.avast.android.campaigns.util.ClosureCapturer
import com.avast.android.campaigns.util.Result

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

@Singleton
class HtmlMessagingWebViewReloader @Inject constructor() {
    /**
     * Holds closures that take the fragment and a flag and produce an Int or String result.
     */
    private val closureCapturer: ClosureCapturer<Pair<HtmlMessagingFragment, Boolean>, Result<Int, String>> =
        ClosureCapturer()

    fun captureLoadingOperation(loadingOperation: suspend (Pair<HtmlMessagingFragment, Boolean>) -> Result<Int, String>) {
        closureCapturer.captureClosure(loadingOperation)
    }

    // Re-runs the last captured loading operation with the given argument.
    suspend fun reload(pair: Pair<HtmlMessagingFragment, Boolean>) {
        closureCapturer.repeatClosure(pair)
    }
}
