/*
 * Holds a Gson-decoded REST reply with an action name, its job list, a status code and failure
 * details.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.google.gson.annotations.SerializedName

data class CloudConnectRestResponse(
    @SerializedName("action") val action: String = "",
    @SerializedName("data") val data: List<CloudConnectRestJob> = emptyList(),
    @SerializedName("status") val status: Int = 1,
    @SerializedName("failReason") val failReason: String = "",
    @SerializedName("retry") val retry: Boolean = false,
    @SerializedName("guid") val guid: String = "",
) {
    /**
     * Only status 0 counts as success, so a reply with no status keeps the default 1 and is
     * treated as failed.
     */
    val isSuccess get() = status == SUCCESS

    companion object {
        const val SUCCESS = 0
    }
}
