/*
 * Pairs an identification number's type with its value; both default to null.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class CountryIdentificationNumber(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null
)
