/*
 * Serializable summary that pairs a required deferred-eligibility flag with an optional
 * DeferredState, which defaults to null.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DeferredServicesSummary(
    val deferredEligible: Boolean,
    val deferredState: DeferredState? = null
)
