/*
 * Extends MemberInfoResponse with the token read from the access_token key.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("access_token")
    val accessToken: String? = null
) : MemberInfoResponse()
