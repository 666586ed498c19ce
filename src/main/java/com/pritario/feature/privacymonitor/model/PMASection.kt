/*
 * Models a JSON section that Gson fills, reading each property from the key named in its
 * annotation.
 */
package com.pritario.feature.privacymonitor.model

import com.google.gson.annotations.SerializedName

/**
 * Only enrolled is non-null; the string states default to empty, and the other fields to null.
 */
internal data class PMASection(
    @SerializedName("enrolled")
    val enrolled: Boolean = false,
    @SerializedName("entitlementState")
    val entitlementState: String? = "",
    @SerializedName("enrollmentState")
    val enrollmentState: String? = "",
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("recentlyAcquired")
    val recentlyAcquired: Boolean? = null,
    @SerializedName("createCase")
    val createCase: Boolean? = null
)
