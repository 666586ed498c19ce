/*
 * Holds breach-exposure figures that Gson reads from JSON. @SerializedName binds each key to a
 * nullable Int, so an absent or null key leaves that field null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all seven values, including nulls.
 */
data class BreachAnalytics(
    @SerializedName("mostRecentBreach") val mostRecentBreach: Int?,
    @SerializedName("mostRecentBreachInMonths") val mostRecentBreachInMonths: Int?,
    @SerializedName("mostRecentSSNExposure") val mostRecentSSNExposure: Int?,
    @SerializedName("mostRecentPwdExposure") val mostRecentPwdExposure: Int?,
    @SerializedName("mostRecentUserNameExposure") val mostRecentUserNameExposure: Int?,
    @SerializedName("mostRecentPhoneExposure") val mostRecentPhoneExposure: Int?,
    @SerializedName("mostRecentAddressExposure") val mostRecentAddressExposure: Int?
)
