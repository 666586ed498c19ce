package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * This class represents the request body for generating a verification code.
 */
data class GenerateVerificationCodeBody(

        @SerializedName("alertId")
        val alertId: String,
        /** The email address to generate the verification code for */
        @SerializedName("emailAddress")
        val emailAddressToBeVerified: String)
