/*
 * Fingerprint support for devices without it: it always reports unavailable, and starting or
 * cancelling identification does nothing, so the callback is never invoked.
 */
package com.weldera.memberapp.businesslogic.security

import android.content.Context

class NoFingerprintAuth : FingerprintAuth {
    override fun cancelIdentify() {
        // no-op
    }

    override fun isFingerprintAuthAvailable(): Boolean = false

    override fun startIdentify(appContext: Context, callback: FingerprintAuthCallback) {
        // nothing to be done
    }
}
