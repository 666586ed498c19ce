/*
 * Holds the same kind of Gson-decoded REST reply, but it reads the action from the "api" key and
 * the job list from the "body" key.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.google.gson.annotations.SerializedName

data class CloudConnectRestResponseV1(
    @SerializedName("api") val api: String = "",
    @SerializedName("body") val body: List<CloudConnectRestJob> = emptyList(),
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
