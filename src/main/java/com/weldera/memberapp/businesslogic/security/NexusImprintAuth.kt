/*
 * Runs fingerprint identification through FingerprintManagerCompat and keeps the cancellation
 * signal of the latest scan so cancelIdentify can stop it. Availability needs enrolled
 * fingerprints and a device model outside a short excluded list.
 */
package com.weldera.memberapp.businesslogic.security

import android.content.Context
import android.os.Build
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

class NexusImprintAuth(private val fingerprintManager: FingerprintManagerCompat): FingerprintAuth {

    private var cancellationSignal: CancellationSignal? = null

    /**
     * The model check is a case-insensitive substring match, so a model name containing either
     * string reports unavailable even with fingerprints enrolled.
     */
    override fun isFingerprintAuthAvailable() =
        Build.MODEL.uppercase().let {
            !it.contains("SHG02") && !it.contains("A002SH")
        } && fingerprintManager.hasEnrolledFingerprints()

    override fun startIdentify(appContext: Context, callback: FingerprintAuthCallback) {
        cancellationSignal = CancellationSignal()
        // No crypto object, flags 0 and a null handler are passed, so results go straight to the
        // callback.
        fingerprintManager.authenticate(null, 0, cancellationSignal!!, callback, null)
    }

    override fun cancelIdentify() {
        // Does nothing before the first startIdentify; after that it cancels only the latest
        // signal, because each start replaces it.
        cancellationSignal?.cancel()
    }
}
