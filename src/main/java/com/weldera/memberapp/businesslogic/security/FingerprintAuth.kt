/*
 * Contract for checking fingerprint availability, then starting and cancelling an identification
 * that reports to a callback.
 */
package com.weldera.memberapp.businesslogic.security

import android.content.Context

interface FingerprintAuth {
    fun isFingerprintAuthAvailable(): Boolean
    fun startIdentify(appContext: Context, callback: FingerprintAuthCallback)
    fun cancelIdentify()
}
