/*
 * Carries usage and file count for a bucket, with fileCount read from the wire key filecount.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BucketInfo(
    val usage: Long,
    @SerialName("filecount")
    val fileCount: Long
)
