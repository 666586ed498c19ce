/*
 * Holds one job from the cloud connect REST service, read by Gson from the Job, Required, Data and
 * FailOver keys. Data stays a Gson tree, and the getters below read single fields from it on each
 * access.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class CloudConnectRestJob(
    @SerializedName("Job")
    val name: String = "",
    @SerializedName("Required")
    val isRequired: Boolean = false,
    @SerializedName("Data")
    val data: JsonObject = JsonObject(),
    @SerializedName("FailOver")
    val isFailOver: Boolean = false
) {
    // Extract accessor for fields in data
    val dataAsJSONObject get() = JSONObject(Gson().toJson(data))
    /**
     * Each of these getters returns an empty string when its key is missing from data.
     */
    val connectToken get() = data["ConnectToken"]?.asString ?: ""
    val loudFlowAction get() = data["Action"]?.asString ?: ""
    val productInstance get() = data["productInstance"]?.asString ?: ""
}
