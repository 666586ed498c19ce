/*
 * Serializable model with an optional flag under JSON key useSNAPDEFromAccount, plus a string map
 * that defaults to empty.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class XlsOpaque(

    @SerialName("useSNAPDEFromAccount")
    val useSnapdeId: Boolean? = null,

    val singularInfo: Map<String, String> = emptyMap()
)
