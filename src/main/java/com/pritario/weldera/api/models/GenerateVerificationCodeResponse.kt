package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * [GenerateVerificationCodeResponse] (HTTP Response) Body data class of the Generate Verification Code call
 * @property success        If the request succeeded.
 */
data class GenerateVerificationCodeResponse(
        @SerializedName("success")
        val success: Boolean? = false)
    : ParentResponse()
