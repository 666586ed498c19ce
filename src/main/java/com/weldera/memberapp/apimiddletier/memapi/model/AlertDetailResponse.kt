/*
 * Gson wrapper for the alertDetail object in a response, which is null when absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class AlertDetailResponse(
        @SerializedName("alertDetail")
        val alertDetail: AlertDetail? = null
)
