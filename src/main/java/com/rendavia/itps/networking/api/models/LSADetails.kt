/*
 * Serializable model with four mutable string properties, each starting at a fixed default, so a
 * new instance is fully populated without assignment.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LSADetails {
    /**
     * SerialName pins each serialized key, so renaming a property leaves the encoded name
     * unchanged.
     */
    @SerialName("documentId")
    var documentId: String = "LSA_UNITED_STATES_V1"

    @SerialName("documentVersion")
    var documentVersion: String = "1.0"

    @SerialName("documentType")
    var documentType: String = "LSA"

    @SerialName("acceptanceComponent")
    var acceptanceComponent: String = "LL-iOSApp"
}
