package com.weldera.memberapp.businesslogic.security

import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * Created on first call and then shared by every caller.
 */
private val noFingerprintAuth = lazy { NoFingerprintAuth() }

fun getNoFingerprintAuth() : NoFingerprintAuth = noFingerprintAuth.value

/**
 * The fingerprint authentication of this device: [load] picks the implementation the device
 * supports (none without fingerprint hardware), and every call is forwarded to it.
 */
class FingerprintManager(private val appContext: Context) : FingerprintAuth {
    private var auth: FingerprintAuth = getNoFingerprintAuth()

    fun load(context: Context) {
        val compat = FingerprintManagerCompat.from(context)
        auth = if (compat.isHardwareDetected) NexusImprintAuth(compat) else getNoFingerprintAuth()
    }

    override fun isFingerprintAuthAvailable(): Boolean = auth.isFingerprintAuthAvailable()

    override fun startIdentify(appContext: Context, callback: FingerprintAuthCallback) = auth.startIdentify(appContext, callback)

    override fun cancelIdentify() = auth.cancelIdentify()
}
