/*
 * Holds settings parsed from JSON by Gson; each property maps to a snake_case key, and a key
 * missing from the JSON leaves its property null.
 */
package com.pritario.analytics.singular

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingularAppConfig(
    @SerializedName("enabled") var enabled: Boolean?,
    @SerializedName("sdk_key") var sdkKey: String?,
    @SerializedName("sdk_secret") var sdkSecret: String?,
    @SerializedName("enable_logging") var enableLogging: Boolean?,
    @SerializedName("push_notification_deep_link_paths") val pushNotificationDeepLinkPaths: List<String>?
) : Serializable {
    companion object {
        /**
         * Creates a new Gson on every call.
         */
        fun fromJson(json: String): SingularAppConfig = Gson().fromJson(json, SingularAppConfig::class.java)
    }
}
