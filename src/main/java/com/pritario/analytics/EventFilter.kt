/*
 * Declares a kotlinx.serialization model holding optional allowed, blocked and replacement pattern
 * lists for three analytics collectors, keyed by collector name when serialized.
 */
package com.pritario.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each collector entry is optional, and an absent key decodes to null.
 */
@Serializable
data class EventFilter(
    @SerialName(KEY_ADOBE_FILTER)
    val adobeFilter: FilterPatterns? = null,
    @SerialName(KEY_FIREBASE_FILTER)
    val firebaseFilter: FilterPatterns? = null,
    @SerialName(KEY_SINGULAR_FILTER)
    val singularFilter: FilterPatterns? = null
)  {
    companion object {
        const val KEY_ADOBE_FILTER = "AdobeAnalyticsCollector"
        const val KEY_FIREBASE_FILTER = "FirebaseAnalyticsCollector"
        const val KEY_SINGULAR_FILTER = "SingularAnalyticsCollector"
    }

    /**
     * Lists left out of the input decode as empty.
     */
    @Serializable
    data class FilterPatterns(
        val allowedPatterns: List<String> = emptyList<String>(),
        val blockedPatterns: List<String> = emptyList<String>(),
        val replacementPatterns: List<ReplacementPattern> = emptyList<ReplacementPattern>()
    )
    /**
     * Only pattern is required when decoding; the other fields default to empty.
     */
    @Serializable
    data class ReplacementPattern(
        val pattern: String,
        val nameGroup: String = "",
        val namePattern: String = "",
        val groupToKeyMap: Map<String, String> = emptyMap()
    )
}
