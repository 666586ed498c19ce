/*
 * Holds an error reply from the cloud connect REST service, read by Gson from the action, data,
 * status and guid keys.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.google.gson.annotations.SerializedName

data class CloudConnectRestError(
        @SerializedName("action")
        val action: String = "",
        @SerializedName("data")
        val data: String = "",
        @SerializedName("status")
        val status: Int = 0,
        @SerializedName("guid")
        val guid: String? = ""
)
