package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

/**
 * Plan, modo de entrega, orden de buro(s) y funciones por bureau (arrays).
 */
@Serializable
data class CreditFeaturesSummary(
    val planType: PlanType? = null,
    val fulfillmentMode: FulfillmentMode? = null,
    val bureauOrder: List<BureauName> = emptyList(),
    val fulfilledBureau: BureauName? = null,
    val byBureaus: Map<BureauName, List<BureauFeature>> = emptyMap(),
)
