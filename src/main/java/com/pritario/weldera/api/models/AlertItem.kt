/*
 * Maps one alert item from JSON through Gson, carrying display text and style plus lists of
 * DataValue and Param entries.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Title, subtitle and text are var and can be changed after parsing, while the other fields are
 * fixed; every field defaults to null.
 */
data class AlertItem(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null,
        @SerializedName("text")
        var text: List<String>? = null,
        @SerializedName("style")
        val style: String? = null,
        @SerializedName("toolTip")
        val toolTip: String? = null,
        @SerializedName("data")
        val data: List<DataValue>? = null,
        @SerializedName("params")
        val params: List<Param>? = null
)
