/*
 * Serializable account type, encoded as "personal" or "business" on the wire.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SmmType {
    @SerialName("personal")
    PERSONAL,

    @SerialName("business")
    BUSINESS;

}
