package com.weldera.memberapp.businesslogic.security

import android.content.Context

/**
 * Reports fingerprint as unavailable, and authenticate never invokes the callback.
 */
class NoFingerprintAuth : FingerprintAuth {
    override fun cancel() {
        // no-op
    }

    override fun isAvailable(): Boolean = false

    override fun authenticate(appContext: Context, callback: FingerprintAuthCallback) {
        // nothing to be done
    }
}
