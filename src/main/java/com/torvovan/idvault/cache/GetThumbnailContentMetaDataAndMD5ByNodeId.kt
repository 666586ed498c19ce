/*
 * Query result row: a nodeId with nullable contentMetaData and stringMetaDecrypted.
 */
package com.torvovan.idvault.cache

data class GetThumbnailContentMetaDataAndMD5ByNodeId(
    val nodeId: String,
    val contentMetaData: String?,
    val stringMetaDecrypted: String?
)
