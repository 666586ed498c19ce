package com.torvovan.idvault.cache

/**
 * The total may be null, so callers must handle it.
 */
data class GetTotalUsage(
    /** The total size occupied in backup storage */
    val totalUsage: Long?
)
