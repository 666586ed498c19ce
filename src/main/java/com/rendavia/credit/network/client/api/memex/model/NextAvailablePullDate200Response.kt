/*
 * A serializable response holding the next pull date as a nullable string, left unparsed.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class NextAvailablePullDate200Response(
    val nextAvailablePullDate: String? = null,
)
