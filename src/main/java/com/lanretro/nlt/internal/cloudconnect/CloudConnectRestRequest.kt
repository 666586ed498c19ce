/*
 * Builds one request to the cloud connect REST service. The action picks the endpoint URL, data is
 * serialized by Gson as the JSON body, and headers are filled in when the object is built.
 */
package com.lanretro.nlt.internal.cloudconnect

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.lanretro.propertymanager.PropertyManager

data class CloudConnectRestRequest(
    val action: String,
    val accessToken: String = "",
    val headers: ArrayMap<String, String> = ArrayMap(),
    val data: Map<String, Any?> = emptyMap()
) {
    /**
     * This writes into the headers map passed in, so the user agent is always set, and
     * Authorization is set only for a non-empty token.
     */
    init {
        headers["X-Symc-User-Agent"] = PropertyManager().userAgent
        if (accessToken.isNotEmpty()) headers["Authorization"] = "Bearer $accessToken"
    }

    val dataInJson: String get() = Gson().toJson(data)
    val url: String get() {
        // A fixed base is used when the cc.server.url property is unset.
        val domain = PropertyManager().getProperty("cc.server.url") ?: "https://cc-server.example"
        // Activate and onboard share one endpoint, while other actions such as upgrade are
        // appended as a path segment: domain/cloudconnect/silent/upgrade.
        return when (action) {
            ACTION_ACTIVATE, ACTION_ONBOARD -> "$domain/cloudconnect/silent/v2/activate"
            ACTION_REFRESH_PRODUCT_INSTANCE -> "$domain/cloudconnect/silent"
            ACTION_REFRESH_SERVICE_RESPONSE -> "$domain/cloudconnect/silent/v2/RefreshServiceResponse"
            else -> "$domain/cloudconnect/silent/$action"
        }
    }

    companion object {
        const val ACTION_ACTIVATE = "activate"
        const val ACTION_ONBOARD = "onboard"
        const val ACTION_UPGRADE = "upgrade"
        const val ACTION_REFRESH_PRODUCT_INSTANCE = "RefreshProductInstance"
        const val ACTION_REFRESH_SERVICE_RESPONSE = "RefreshServiceResponse"
    }
}
