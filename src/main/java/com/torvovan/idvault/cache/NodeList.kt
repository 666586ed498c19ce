/*
 * Holds one node's ids, metadata strings, revisions, file name and size.
 */
package com.torvovan.idvault.cache

data class  NodeList(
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
    val fileSize: Long,
    val contentMetaData: String?,
)
