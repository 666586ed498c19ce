package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body sent when modifying the update alert for an alert
 */
data class UpdateAlertBody(
    @SerializedName("disposition")
    val disposition: Boolean? = false
)
