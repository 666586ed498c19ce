package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import com.google.gson.annotations.SerializedName

/** Alert List class for request that responds with an array of alerts. */
class AlertListResponse(
    /** List of alerts, empty by default. */
    @SerializedName("alertList") val alertList: List<AlertListModel> = emptyList()
) : ParentResponse()
