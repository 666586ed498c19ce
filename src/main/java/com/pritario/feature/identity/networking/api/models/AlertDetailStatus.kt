/*
 * Maps lowercase wire strings to the six statuses for kotlinx.serialization.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AlertDetailStatus {
    /**
     * Each SerialName sets the exact string read and written, so renaming a constant leaves the
     * wire format unchanged.
     */
    @SerialName("acknowledged")
    ACKNOWLEDGED,

    @SerialName("resolved")
    RESOLVED,

    @SerialName("investigation")
    INVESTIGATION,

    @SerialName("disputed")
    DISPUTED,

    @SerialName("read")
    READ,

    @SerialName("generated")
    GENERATED
}
