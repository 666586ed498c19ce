/*
 * Reports a license change, and refuses construction when the license information is empty.
 */
package com.avast.android.purchaseflow.tracking.events

import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.isEmpty

/**
 * Event notifying license change.
 */
data class LicenseChangeEvent(
        override val sessionId: String,
        val licenseInfo: LicenseInformation? = null
) : BasePurchaseFlowEvent(sessionId) {

    companion object {
        const val EVENT_NAME = "license_change"
    }

    /**
     * Checked on each construction, data-class copy included; isEmpty is an extension on the
     * nullable value, so a null licenseInfo reaches the check instead of being skipped.
     */
    init {
        if (licenseInfo.isEmpty()) {
            throw IllegalArgumentException("Both current and new licensing schema are null")
        }
    }

    override val eventName: String
        get() = EVENT_NAME
}
