/*
 * Gson-mapped pair of an action type and an alert id.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class SMMUpdateAlertBody(
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("alertId")
    val alertId: String
)
