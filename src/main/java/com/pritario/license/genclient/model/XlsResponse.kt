/*
 * Serializable response whose product list is read from the "content" key.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class XlsResponse (
    @SerialName("content")
    val products: List<XlsProduct>
)
