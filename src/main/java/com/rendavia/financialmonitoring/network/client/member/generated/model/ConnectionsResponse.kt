/*
 * Holds a list of Connection values for kotlinx.serialization encoding and decoding.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionsResponse(val connections: List<Connection>)
