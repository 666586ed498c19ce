/*
 * Holds the same node fields as NodeList except contentMetaData, with matching types and
 * nullability.
 */
package com.torvovan.idvault.cache

data class SelectAllNodes(
    val nodeId: String,
    val type: String,
    val bucketId: String,
    val contentKeyId: String?,
    val stringMetaEncrypted: String?,
    val revisions: String?,
    val stringMetaDecrypted: String?,
    val endpointId: String,
    val backupSetId: String,
    val fileName: String,
    val fileSize: Long
)
