package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

/**
 * Per-bureau feature flags: the [BureauMode] plus the four sub-flag
 * blocks, each a [CreditFeature]. Every field is optional.
 */
@Serializable
data class BureauFeature(
    val bureauMode: BureauMode? = null,
    val alerts: CreditFeature? = null,
    val scores: CreditFeature? = null,
    val reports: CreditFeature? = null,
    val scoreHistory: CreditFeature? = null
)
