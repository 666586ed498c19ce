/*
 * Wraps a required list of keys decoded from serialized data.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EncryptionKeysModel(
    @SerialName("https://accesstoken.weldera.csp.pritario.com/")
    val keys: List<Keys>
)
