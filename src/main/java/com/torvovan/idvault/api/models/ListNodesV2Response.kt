/*
 * Serializable wrapper whose one NodeMetaData list is read from and written under the JSON key
 * "nodeList".
 */
package com.torvovan.idvault.api.models

import java.util.ArrayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListNodesV2Response(
    @SerialName("nodeList")
    val nodeMetaData: ArrayList<NodeMetaData>
)
