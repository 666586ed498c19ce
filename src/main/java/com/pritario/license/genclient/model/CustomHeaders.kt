/*
 * Maps lowercase serialized keys onto camelCase properties. brandid and requiredprofile may be
 * absent and then become null, while the two Boolean flags have no default and must be present to
 * decode.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomHeaders(
    @SerialName("brandid") val brandId: String? = null,
    @SerialName("showcreateaccount") val showCreateAccount: Boolean,
    @SerialName("nosignup") val noSignUp: Boolean,
    @SerialName("requiredprofile") val requiredProfile: String? = null
)
