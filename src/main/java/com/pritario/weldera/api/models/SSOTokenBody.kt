package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body used when requesting an SSO token
 */
data class SSOTokenBody (
    @SerializedName("destinationapp")
    val destinationApp: String
)
