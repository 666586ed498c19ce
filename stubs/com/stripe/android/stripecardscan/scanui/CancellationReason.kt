// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): why a scan was cancelled.
package com.stripe.android.stripecardscan.scanui

sealed class CancellationReason {
    object Closed : CancellationReason()
    object Back : CancellationReason()
    object UserCannotScan : CancellationReason()
    object CameraPermissionDenied : CancellationReason()

    override fun toString(): String = javaClass.simpleName
}
