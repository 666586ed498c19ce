/*
 * Pairs a nullable usage total with a file count that is always present.
 */
package com.torvovan.idvault.cache

data class GetUsageDetailsByBucketId(
    val usage: Long?,
    val fileCount: Long
)
