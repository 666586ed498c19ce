/*
 * Gson model that groups alert items into sections with an optional style name.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

data class AlertBody(
        @SerializedName("sections")
        val sections: List<AlertItem>? = null,
        @SerializedName("groupStyle")
        val groupStyle: String? = null
)
