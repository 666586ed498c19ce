/*
 * Pairs a feature's status with its fulfillment status as one serializable value.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
public data class FeatureObject(
    public val featureStatus: FeatureStatus,
    public val fulfillmentStatus: FulfillmentStatus,
)
