/*
 * Holds one thumbnail row: its id, node, resolution and cached time as text.
 */
package com.torvovan.idvault.cache

data class ThumbnailMetaData(
    val id: String,
    val nodeId: String,
    val resolution: String,
    val localCachedTime: String,
)
