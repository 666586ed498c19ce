package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body used when requesting tokens by an NSL access token
 */
data class TokensByNslTokensRequestBody(
    @SerializedName("nsl_access_token") val nslAccessToken: String
)
