/*
 * Holds a label, value and cta string from JSON, each nullable and defaulting to null.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class DataValue(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("cta")
    val cta: String? = null
)
