/*
 * Analytics identifiers for a value-proposition slide, copied field by field from the data-layer
 * object; only slideId is required.
 */
package com.avast.android.campaigns.model.valueproposition

public data class ValuePropositionAnalytics(
    val onboardingId: String? = null,
    val slideId: String,
    val testId: String? = null,
    val testVariant: String? = null,
    val screenId: String? = null,
) {
    public companion object {
        /**
         * Values pass through unchanged, so nulls stay null.
         */
        public fun com.avast.android.campaigns.data.pojo.ValuePropositionAnalytics.toModel(): ValuePropositionAnalytics {
            return ValuePropositionAnalytics(
                onboardingId = onboardingId,
                slideId = slideId,
                testId = testId,
                testVariant = testVariant,
                screenId = screenId,
            )
        }
    }
}
