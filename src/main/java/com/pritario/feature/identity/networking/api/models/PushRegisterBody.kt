/*
 * Serializable body that pairs an app id with a device token and a device id, plus a constant os
 * value.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PushRegisterBody(
    @SerialName("appId")
    private val appId: String,
    @SerialName("deviceToken")
    private val deviceToken: String,
    @SerialName("deviceId")
    private val deviceId: String
) {
    /**
     * Kotlinx omits this default value unless the Json instance sets encodeDefaults.
     */
    @SerialName("os")
    val os: String = "Android"
}
