/*
 * Holds a plan description and its service descriptions for an account; every field may be null
 * and defaults to null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

import com.google.gson.annotations.SerializedName

@Serializable
data class ServiceInfo(
    var accountId: String? = null,
    @SerializedName("planDescription")
    val planDescription: String? = null,
    @SerializedName("serviceDescriptions")
    val serviceDescriptions: List<ServiceDescription>? = null)
