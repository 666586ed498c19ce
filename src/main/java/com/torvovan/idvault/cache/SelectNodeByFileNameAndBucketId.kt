/*
 * Carries one node row found by file name and bucket, with encrypted and decrypted metadata,
 * revisions and the owning endpoint and backup set.
 */
package com.torvovan.idvault.cache

data class SelectNodeByFileNameAndBucketId (
    val nodeId : String,
    val type:String,
    val bucketId : String,
    val contentKeyId : String?,
    val stringMetaEncrypted : String?,
    val revisions : String?,
    val stringMetaDecrypted : String?,
    val endpointId: String,
    val backupSetId : String,
    val fileName : String,
    val fileSize : Long,
)
