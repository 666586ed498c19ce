/*
 * Carries the alertList array of an API response on top of ParentResponse.
 */
package com.pritario.weldera.api.models

import com.google.gson.annotations.SerializedName
import okhttp3.internal.immutableListOf

/**
 * JvmOverloads adds a no-argument constructor that leaves alertList empty.
 */
data class AlertListResponse @JvmOverloads constructor(
    @SerializedName("alertList")
    val alertList: List<AlertListModel> = immutableListOf()
) : ParentResponse()
