/*
 * Gson model of one detail view of an alert, made of a header item, body and footer groups, and a
 * disposition item, all nullable.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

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
