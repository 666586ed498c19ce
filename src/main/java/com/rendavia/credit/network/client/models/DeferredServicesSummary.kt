/*
 * Serializable summary: a required eligibility flag plus an optional deferred state that defaults
 * to null.
 */
package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

@Serializable
data class DeferredServicesSummary(
    val deferredEligible: Boolean,
    val deferredState: DeferredState? = null,
)
