// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): sends one analytics event
// per scan step through the stripe-core executor, with the scan's duration where it ended.
package com.stripe.android.stripecardscan.cardscan

import com.stripe.android.core.networking.AnalyticsEvent
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.core.utils.DurationProvider
import com.stripe.android.stripecardscan.scanui.CancellationReason

class DefaultCardScanEventsReporter(
    private val analyticsRequestExecutor: AnalyticsRequestExecutor,
    private val analyticsRequestFactory: AnalyticsRequestFactory,
    private val durationProvider: DurationProvider,
    private val configuration: CardScanConfiguration
) : CardScanEventsReporter {

    override fun scanStarted() {
        durationProvider.start(DurationProvider.Key.Loading, true)
        fire("cardscan_scan_started", emptyMap())
    }

    override fun scanSucceeded() = fire("cardscan_success", durationParams())

    override fun scanFailed(error: Throwable?) =
        fire("cardscan_failed", durationParams() + ("error" to error?.javaClass?.simpleName.orEmpty()))

    override fun scanCancelled(reason: CancellationReason) =
        fire("cardscan_cancel", durationParams() + ("reason" to reason.toString()))

    private fun durationParams(): Map<String, Any> =
        durationProvider.end(DurationProvider.Key.Loading)?.let { mapOf("duration" to it.inWholeMilliseconds / 1000f) }
            ?: emptyMap()

    private fun fire(name: String, params: Map<String, Any>) {
        val event = object : AnalyticsEvent {
            override val eventName = name
        }
        val session = configuration.elementsSessionId?.let { mapOf("elements_session_id" to it) } ?: emptyMap()
        analyticsRequestExecutor.executeAsync(analyticsRequestFactory.createRequest(event, params + session))
    }
}
