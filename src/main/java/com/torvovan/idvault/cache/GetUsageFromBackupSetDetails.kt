/*
 * Carries usage and file count, both nullable, so either may be absent.
 */
package com.torvovan.idvault.cache

data class GetUsageFromBackupSetDetails(
    val usage: Long?,
    val fileCount: Long?
)
