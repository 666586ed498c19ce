package com.rendavia.credit.network.client.models

import kotlinx.serialization.Serializable

/**
 * Summary of credit features, grouped by bureau.
 */
@Serializable
data class CreditFeaturesSummary(
    val planType: PlanType? = null,
    val fulfillmentMode: FulfillmentMode? = null,
    val bureauOrder: List<Bureau> = emptyList(),
    val fulfilledBureau: Bureau? = null,
    val byBureaus: Map<Bureau, List<BureauFeature>> = emptyMap(),
)
