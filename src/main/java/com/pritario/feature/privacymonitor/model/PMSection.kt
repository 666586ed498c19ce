/*
 * Models a JSON section read by Gson, carrying a country key instead of priority and case flags.
 */
package com.pritario.feature.privacymonitor.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults are false or empty strings.
 */
internal data class PMSection(
    @SerializedName("enrolled")
    val enrolled: Boolean = false,
    @SerializedName("entitlementState")
    val entitlementState: String? = "",
    @SerializedName("enrollmentState")
    val enrollmentState: String? = "",
    @SerializedName("country")
    val country: String? = ""
)
