/*
 * Query result row: nullable stringMetaDecrypted plus non-null localCachedTime for a nodeId.
 */
package com.torvovan.idvault.cache

data class GetThumbnailMetaDataAndCachedTime(
    val stringMetaDecrypted: String?,
    val localCachedTime: String,
    val nodeId: String
)
