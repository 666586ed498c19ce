/*
 * Serializable holder of analytics identifiers for a slide; only slideId must be present, and
 * every other field defaults to null when absent.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
data class ValuePropositionAnalytics(
    val onboardingId: String? = null,
    val slideId: String,
    val testId: String? = null,
    val testVariant: String? = null,
    val screenId: String? = null,
)
