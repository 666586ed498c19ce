/*
 * Name and description pair marked for both kotlinx.serialization and Gson, whose key annotations
 * repeat the property names.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

import com.google.gson.annotations.SerializedName

@Serializable
data class ServiceDescription(
  @SerializedName("name") val name: String? = null,
  @SerializedName("description") val description: String? = null
)
