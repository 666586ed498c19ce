/*
 * Pairs the listed file metadata with the vault's storage usage figures.
 */
package com.torvovan.idvault.data

data class VaultListResponse(
    val fileMetadataList: List<VaultFileInfo>,
    val vaultStorageResponse: VaultStorageResponse
)
