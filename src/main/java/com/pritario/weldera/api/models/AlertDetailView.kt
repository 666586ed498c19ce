/*
 * Maps an alert detail JSON object through Gson keys; header and disposition share the AlertItem
 * shape, while body and footers share a list of AlertBody.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class AlertDetailView(
        @SerializedName("header")
        val header: AlertItem? = null,
        @SerializedName("body")
        val body: List<AlertBody>? = null,
        @SerializedName("footers")
        val footers: List<AlertBody>? = null,
        @SerializedName("disposition")
        val disposition: AlertItem? = null
)
