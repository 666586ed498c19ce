/*
 * Extends the AndroidX fingerprint authentication callback with two more abstract hooks, for
 * timeout and cancellation, which every subclass must supply.
 */
package com.weldera.memberapp.businesslogic.security

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

abstract class FingerprintAuthCallback: FingerprintManagerCompat.AuthenticationCallback() {

    abstract fun onAuthenticationTimedOut()

    abstract fun onAuthenticationCancelled()
}
