/*
 * Gson-mapped feature description combining a feature status, a fulfillment status, a frequency
 * unit and value, and a standalone flag, all nullable.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class FeatureInfo(
    @SerializedName("featureStatus") val featureStatus: FeatureStatus? = null,
    @SerializedName("fulfillmentStatus") val fulfillmentStatus: FulfillmentStatus? = null,
    @SerializedName("frequencyUnitType") val frequencyUnitType: FrequencyUnit? = null,
    @SerializedName("isStandalone") val isStandalone: Boolean? = null,
    @SerializedName("frequencyUnitValue") val frequencyUnitValue: Int? = null
)
