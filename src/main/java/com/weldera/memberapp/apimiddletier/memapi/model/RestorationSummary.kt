/*
 * Gson model of restoration state: a case-permission flag plus feature, fulfillment and
 * service-code objects, each left null when its key is absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class RestorationSummary(
  @SerializedName("allowCases") val allowCases: Boolean? = false,
  @SerializedName("featureStatus") val featureStatus: FeatureStatus? = null,
  @SerializedName("fulfillmentStatus") val fulfillmentStatus: FulfillmentStatus? = null,
  @SerializedName("serviceCode") val serviceCode: IDRestorationStatusCode? = null
)
