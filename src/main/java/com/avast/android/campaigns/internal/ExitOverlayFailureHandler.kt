/*
 * When invoked with a non-null error, sends a null result to the receiver on the main dispatcher.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.IScreenRequestKeyReceiver

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExitOverlayFailureHandler(
    private val callRequestCallback: AtomicBoolean,
    private val core: CampaignsCore,
    private val requestCallback: IScreenRequestKeyReceiver
) :
    (
        (Throwable?) -> Unit
    ) {
    override fun invoke(e: Throwable?) {
        // getAndSet(false) lets only the first call that finds the flag true notify; later calls
        // and null errors do nothing.
        if (e != null && callRequestCallback.getAndSet(false)) {
            core.scope.launch(Dispatchers.Main) {
                requestCallback.onResult(null)
            }
        }
    }
}
