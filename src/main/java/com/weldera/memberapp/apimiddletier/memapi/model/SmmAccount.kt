/*
 * One social media account as read by Gson; memberId is mutable so it can be assigned after
 * parsing.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class SmmAccount(
    @SerializedName("id") val id: String?,
    @SerializedName("network") val network: SmmNetwork?,
    @SerializedName("username") val username: String?,
    @SerializedName("status") val status: SmmAccountStatus,
    var memberId: String? = null
)
