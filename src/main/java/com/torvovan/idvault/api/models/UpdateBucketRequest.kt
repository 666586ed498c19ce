/*
 * Serializable bucket-update request; four of its properties are encoded under the different keys
 * named by SerialName.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateBucketRequest(
    @SerialName("id")
    val bucketId: String,
    @SerialName("acctId")
    val accountId: String,
    @SerialName("endPointId")
    val endpointId: String,
    @SerialName("name")
    val bucketName: String,
    val catalogNodeId: String? = null
)
