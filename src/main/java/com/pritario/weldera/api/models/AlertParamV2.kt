/*
 * Holds one alert parameter as Gson maps it from JSON, with every field a nullable string keyed by
 * its SerializedName.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all seven values.
 */
data class AlertParamV2(
    @SerializedName("action")
    val action: String?,
    @SerializedName("articleUrl")
    val articleUrl: String?,
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("paramName")
    val paramName: String?,
    @SerializedName("ctaAction")
    val ctaAction: String?,
    @SerializedName("userAvailableAction")
    val userAvailableAction: String?,
    @SerializedName("network")
    val network: String?
)
