/*
 * Maps one alert header section from JSON through Gson.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all four; text is a list whose entries
 * may be null.
 */
data class AlertHeaderSectionV2(
    @SerializedName("style")
    val style: String?,
    @SerializedName("text")
    val text: List<String?>,
    @SerializedName("title")
    val title: String?,
    @SerializedName("toolTip")
    val toolTip: String?
)
