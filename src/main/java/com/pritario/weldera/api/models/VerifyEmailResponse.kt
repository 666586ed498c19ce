package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Response received when verifying an email address
 */
data class VerifyEmailResponse(
    @SerializedName("success")
    val success: Boolean? = false
) : ParentResponse()
