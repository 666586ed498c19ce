/*
 * Holds a bucket record for kotlinx.serialization, renaming the wire keys id, acctId, endPointId
 * and name to longer property names.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only catalogNodeId may be absent from the input, and it then decodes as null.
 */
@Serializable
data class Bucket (
    @SerialName("id")
    val bucketId: String,
    @SerialName("acctId")
    val accountId: String,
    @SerialName("endPointId")
    val endpointId: String,
    @SerialName("name")
    val bucketName: String,
    val rootNodeId: String,
    val catalogNodeId: String? = null
)
