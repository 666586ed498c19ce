/*
 * Combines a feature's status and its fulfillment status, both nullable and null by default.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class FeatureInfo(
    @SerializedName("featureStatus")
    val featureStatus: FeatureStatus? = null,
    @SerializedName("fulfillmentStatus")
    val fulfillmentStatus: FulfillmentStatus? = null
)
