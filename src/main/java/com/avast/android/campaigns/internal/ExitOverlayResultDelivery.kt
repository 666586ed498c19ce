/*
 * Hands a screen request key result to its receiver if the flag is still set.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.IScreenRequestKeyReceiver
import com.avast.android.campaigns.ScreenRequestKeyResult

import java.util.concurrent.atomic.AtomicBoolean

internal class ExitOverlayResultDelivery(
    private val callRequestCallback: AtomicBoolean,
    private val requestCallback: IScreenRequestKeyReceiver,
    private val result: ScreenRequestKeyResult
) {
    fun deliver() {
        // Clearing the flag atomically stops later calls from delivering again.
        if (callRequestCallback.getAndSet(false)) requestCallback.onResult(result)
    }
}
