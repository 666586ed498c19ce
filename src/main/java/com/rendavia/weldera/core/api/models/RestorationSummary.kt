/*
 * Serializable record pairing a case-allowing flag with optional feature, fulfillment and service
 * statuses.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

/**
 * A missing allowCases decodes as false, while missing statuses decode as null.
 */
@Serializable
data class RestorationSummary(
    val allowCases: Boolean? = false,

    val featureStatus: FeatureStatus? = null,

    val fulfillmentStatus: FulfillmentStatus? = null,

    val serviceCode: IDRestorationStatusCode? = null
)
