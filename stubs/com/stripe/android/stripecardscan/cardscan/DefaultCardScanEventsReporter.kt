// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): the scan's events reporter. It sends
// nothing anywhere: each scan step is kept in memory (events), with the scan's duration where it ended.
// The analytics executor and request factory its Dagger graph hands in are not used.
package com.stripe.android.stripecardscan.cardscan

import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.core.utils.DurationProvider
import com.stripe.android.stripecardscan.scanui.CancellationReason

class DefaultCardScanEventsReporter(
    @Suppress("unused") private val analyticsRequestExecutor: AnalyticsRequestExecutor,
    @Suppress("unused") private val analyticsRequestFactory: AnalyticsRequestFactory,
    private val durationProvider: DurationProvider,
    private val configuration: CardScanConfiguration
) : CardScanEventsReporter {

    /** The events reported so far: each one's name and parameters. */
    val events = mutableListOf<Pair<String, Map<String, Any>>>()

    override fun scanStarted() {
        durationProvider.start(DurationProvider.Key.Loading, true)
        keep("cardscan_scan_started", emptyMap())
    }

    override fun scanSucceeded() = keep("cardscan_success", durationParams())

    override fun scanFailed(error: Throwable?) =
        keep("cardscan_failed", durationParams() + ("error" to error?.javaClass?.simpleName.orEmpty()))

    override fun scanCancelled(reason: CancellationReason) =
        keep("cardscan_cancel", durationParams() + ("reason" to reason.toString()))

    private fun durationParams(): Map<String, Any> =
        durationProvider.end(DurationProvider.Key.Loading)?.let { mapOf("duration" to it.inWholeMilliseconds / 1000f) }
            ?: emptyMap()

    private fun keep(name: String, params: Map<String, Any>) {
        val session = configuration.elementsSessionId?.let { mapOf("elements_session_id" to it) } ?: emptyMap()
        events += name to params + session
    }
}
