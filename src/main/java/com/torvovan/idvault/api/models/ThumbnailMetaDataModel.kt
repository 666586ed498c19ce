/*
 * Pairs a node and thumbnail resolution with an MD5 checksum and string-keyed content metadata.
 */
package com.torvovan.idvault.api.models

import com.torvovan.idvault.data.VaultThumbnailResolution

data class ThumbnailMetaDataModel(
    val nodeId: String,
    val resolution: VaultThumbnailResolution,
    val md5: String,
    val contentMetadata: Map<String, String>
)
