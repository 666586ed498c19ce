/*
 * Maps the second layout of an alert detail from JSON through Gson.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * The footers property reads the JSON key footer, not footers, and holds a nested list of
 * sections; every field defaults to null.
 */
data class AlertDetailViewV2(
    @SerializedName("header")
    val header: AlertHeaderSectionV2? = null,
    @SerializedName("body")
    val body: List<AlertBodySectionV2>? = null,
    @SerializedName("footer")
    val footers: List<List<AlertSectionV2>>? = null
)
