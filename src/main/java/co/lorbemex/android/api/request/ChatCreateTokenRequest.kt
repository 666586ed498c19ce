/*
 * Defines the JSON body for a chat token request, carrying the device id and the provider type.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

internal class ChatCreateTokenRequest(deviceId: Int, providerType: String) {
    @Suppress("unused") @SerializedName("device_id") var deviceId: Int = deviceId
    @Suppress("unused") @SerializedName("provider_type") private val providerType: String = providerType
}
