package com.weldera.memberapp.ui.creditscores

/**
 * Scrolls to the credit offers marketplace widget.
 */
internal class ScrollToCreditOffersRunnable(
    private val fragment: CreditScoresListFragment
) : Runnable {
    /**
     * Used through View.post, so this runs later on the main thread.
     */
    override fun run() {
        fragment.scrollToCreditOffers()
    }
}
