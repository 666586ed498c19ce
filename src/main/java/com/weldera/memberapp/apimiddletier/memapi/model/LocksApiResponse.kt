/*
 * Adds a status code for each lock kind to ParentResponse; each code stays null when the JSON
 * omits it.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class LocksApiResponse: ParentResponse() {
    /**
     * The JSON key differs from the property name, so renaming the property keeps the key.
     */
    @SerialName("creditLocksStatusCode")
    var tuErrorCode: String? = null
        private set

    @SerialName("paydayLocksStatusCode")
    var paydayErrorCode: String? = null
        private set
}
