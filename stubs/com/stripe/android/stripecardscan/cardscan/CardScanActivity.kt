// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): the scan screen. Its camera
// and card detectors are plain stand-ins: no camera is found here, so every scan ends as Failed.
package com.stripe.android.stripecardscan.cardscan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.stripe.android.stripecardscan.di.DaggerCardScanComponent

class CardScanActivity : ComponentActivity() {

    lateinit var cardScanEventsReporter: CardScanEventsReporter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCardScanComponent.builder()
            .application(application)
            .configuration(CardScanConfiguration(intent.getStringExtra(EXTRA_SESSION_ID)))
            .build()
            .inject(this)
        cardScanEventsReporter.scanStarted()
        val error = UnsupportedOperationException("No camera available for card scanning")
        cardScanEventsReporter.scanFailed(error)
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_FAILURE, error.message))
        finish()
    }

    internal companion object {
        const val EXTRA_SESSION_ID = "stripecardscan.session_id"
        const val EXTRA_PAN = "stripecardscan.pan"
        const val EXTRA_FAILURE = "stripecardscan.failure"
    }
}
