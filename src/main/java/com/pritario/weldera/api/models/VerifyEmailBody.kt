package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body used when verifying an email address with an OTP
 */
data class VerifyEmailBody (
    @SerializedName("emailAddress")
    val emailAddressToBeVerified: String,
    @SerializedName("otp")
    val otp: String
)
