package com.avast.android.shepherd2.internal.utils

import android.os.Bundle
import com.avast.android.shepherd2.LH

internal object CriticalClientParamsChecker {

    /**
     * When some of these critical parameters change (according to their values in new and current bundle),
     * it is necessary to force-refresh config.
     */
    private val CRITICAL_PARAMS = setOf(
        "intent.extra.common.EULA_ACCEPTED",
        "intent.extra.common.OLP_FEATURE_SET_ID",
        "intent.extra.common.OLP_SKU",
        "intent.extra.common.OLP_HAS_AUTO_RENEW_PAYMENT_FAILURE",
        "intent.extra.common.PRODUCT_SERIAL_NUMBER",
        "intent.extra.common.OLP_LICENSE_STATE",
    )

    /**
     * Checks whether a critical parameter was changed in new client bundle.
     *
     * @param newBundle Bundle with new parameters received from client.
     * @param currentBundle Bundle with currently present parameters.
     * @return Whether at least one parameter was changed.
     */
    @JvmStatic
    fun hasChanged(newBundle: Bundle, currentBundle: Bundle): Boolean {
        // Keeps the critical keys present in the new bundle, so a key dropped from it is never
        // treated as a change.
        val clientMissingParams = CRITICAL_PARAMS.filterTo(mutableListOf()) { newBundle.containsKey(it) }
        // no critical parameter in new bundle, no meaningful comparison, it can't be changed
        if (clientMissingParams.isEmpty()) return false

        for (key in clientMissingParams) {
            val newValue = newBundle[key]
            val currentValue = currentBundle[key]

            // Compared with equals; a key absent from the current bundle reads as null, so any
            // non-null new value counts as changed.
            if (newValue == currentValue) continue

            LH.shepherd2.d(
                "Critical parameter changed: $key from '$currentValue' to '$newValue'. Config refresh should be forced."
            )
            // Stops at the first difference, so later changed keys are neither checked nor logged.
            return true
        }
        return false
    }
}
