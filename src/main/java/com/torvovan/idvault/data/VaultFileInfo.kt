/*
 * Serializable record pairing a file's metadata with the string ids it is stored under.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

/**
 * Decoding may omit lastBackupTime, which then stays null; every other field must be present.
 */
@Serializable
data class VaultFileInfo(
    val fileMetadata: FileMetadata,
    val nodeId: String,
    val endPointId: String,
    val backupSetId: String,
    val bucketId: String,
    val lastBackupTime: Long? = null
)
