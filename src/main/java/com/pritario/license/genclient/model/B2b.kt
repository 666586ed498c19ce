/*
 * Sealed serializable hierarchy whose Vpn case pairs a service name, defaulting to vpn_passage,
 * with client version and type.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
sealed class B2b {

    @Serializable
    data class Vpn(
        val service: String = "vpn_passage",
        val payload: VpnPayload
    ) : B2b()

    @Serializable
    data class VpnPayload(
        val clientVersion: String,
        val clientType: String
    )

}
