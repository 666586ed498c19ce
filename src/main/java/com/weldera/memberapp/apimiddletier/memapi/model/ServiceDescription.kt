package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/**
 * Either field may be null when the response leaves it out.
 */
data class ServiceDescription(
  @SerializedName("name") val name: String? = null,
  @SerializedName("description") val description: String? = null
)
