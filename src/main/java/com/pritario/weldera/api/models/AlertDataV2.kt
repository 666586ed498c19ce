/*
 * Gson model for one data entry; all fields are nullable strings, so keys absent from the JSON
 * read as null.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class AlertDataV2(
    @SerializedName("text") val text: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("displayImage") val displayImage: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("tag") val tag: String?
)
