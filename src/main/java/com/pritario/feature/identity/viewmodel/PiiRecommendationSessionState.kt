package com.pritario.feature.identity.viewmodel

/**
 * Session-scoped state for PII monitoring recommendation: whether the member dismissed the card
 * for this session and which PII is recommended now. Held in memory only, so it resets on app
 * restart.
 */
object PiiRecommendationSessionState {

    @Volatile
    var isCardHiddenForSession: Boolean = false
        private set

    /** Null means nothing is recommended, and reset returns it to null. */
    @Volatile
    var currentlyRecommendedPii: PiiType? = null

    /** Only reset sets this flag back to false. */
    fun hideCardForSession() {
        isCardHiddenForSession = true
    }

    fun reset() {
        isCardHiddenForSession = false
        currentlyRecommendedPii = null
    }
}
