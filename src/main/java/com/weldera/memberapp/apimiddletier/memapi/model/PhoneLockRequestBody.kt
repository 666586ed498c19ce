/*
 * Gson request body carrying a country calling code and phone number, both null unless set.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class PhoneLockRequestBody(
  @SerializedName("countryCallingCode") val countryCallingCode: String? = null,
  @SerializedName("phoneNumber") val phoneNumber: String? = null
)
