/*
 * Gson model for a content block: a style, data entries and params lists.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class AlertContentV2(
    @SerializedName("style") val style: String?,
    @SerializedName("data") val data: List<AlertDataV2>?,
    @SerializedName("params") val params: List<AlertParamV2>?
)
