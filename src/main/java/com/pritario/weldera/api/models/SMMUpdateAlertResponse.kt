package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Response received when access the SMM update alert endpoint
 */
data class SMMUpdateAlertResponse (
    @SerializedName("updateAlert")
    val updateAlert: Boolean
)
