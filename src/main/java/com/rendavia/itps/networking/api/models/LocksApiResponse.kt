/*
 * Adds credit and payday lock status codes to ParentResponse, read from differently named JSON
 * keys; private setters leave outside code read-only, and absent keys stay null.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class LocksApiResponse : ParentResponse() {
    @SerialName("creditLocksStatusCode")
    var tuErrorCode: String? = null
        private set

    @SerialName("paydayLocksStatusCode")
    var paydayErrorCode: String? = null
        private set

}
