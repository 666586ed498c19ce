/*
 * Gson-mapped label and value pair of strings, where either may be null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class DataValue(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null
)
