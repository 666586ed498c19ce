/*
 * Request body with an optional access token and an optional referrer drawn from a fixed set; both
 * default to null, so decoding accepts input lacking either.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokensByNslTokensBody (

    @SerialName(value = "nsl_access_token")
    val nslAccessToken: kotlin.String? = null,

    val referrer: Referrer? = null

) {

    @Serializable
    enum class Referrer(val value: kotlin.String) {
        @SerialName(value = "push") push("push"),
        @SerialName(value = "n360") n360("n360"),
        @SerialName(value = "vpn") vpn("vpn"),
        @SerialName(value = "standalone") standalone("standalone"),
        @SerialName(value = "email") email("email"),
        @SerialName(value = "csp") csp("csp"),
        @SerialName(value = "legacy") legacy("legacy"),
        /**
         * Hyphens appear as Minus in constant names; the JSON keeps the hyphen, so
         * sharedMinusToken reads and writes shared-token.
         */
        @SerialName(value = "shared-token") sharedMinusToken("shared-token"),
        @SerialName(value = "ll-sdk-n360") llMinusSdkMinusN360("ll-sdk-n360"),
        @SerialName(value = "ll-sdk-bt") llMinusSdkMinusBt("ll-sdk-bt");
    }
}
