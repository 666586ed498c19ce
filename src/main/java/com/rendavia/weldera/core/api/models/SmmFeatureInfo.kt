package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

/**
 * Same fields as RestorationSummary without allowCases; each defaults to null, so omitted keys
 * still decode.
 */
@Serializable
data class SmmFeatureInfo(
    /**
     * Gets the feature status.
     */
    val featureStatus: FeatureStatus? = null ,

    /**
     * Gets the fulfillment status.
     */
    val fulfillmentStatus: FulfillmentStatus? = null ,

    /**
     * Gets the service status for identity restoration.
     */
    val serviceCode: IDRestorationStatusCode? = null
)
