/*
 * Holds the vault's used and total storage along with its file count.
 */
package com.torvovan.idvault.data

data class VaultStorageResponse(
    val usedStorage: Long,
    val totalStorage: Long,
    val totalFileCount: Int
)
