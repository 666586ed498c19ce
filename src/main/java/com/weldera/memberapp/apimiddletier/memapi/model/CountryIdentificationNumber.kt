/*
 * Gson-mapped pair of an identification number's type and value, both nullable and defaulting to
 * null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class CountryIdentificationNumber(
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
)
