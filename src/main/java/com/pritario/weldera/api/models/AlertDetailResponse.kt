/*
 * Gson wrapper for a response whose alertDetail key holds the detail.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName

data class AlertDetailResponse (
    @SerializedName("alertDetail") val alertDetail: AlertDetail? = null
)
