package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/** One monitoring item of the Alerts411 response, as Alert411DbAdapter stores and reads it. */
class Alerts411Type {
    @SerializedName("name") var name: String? = null
    @SerializedName("image") var image: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("statusColor") var statusColor: String? = null
    @SerializedName("htmlContent") var htmlContent: String? = null
}
