/*
 * Serializable thumbnail record: file name, resolution, md5 and upload timestamp kept as strings,
 * and size as a Long.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

@Serializable
data class ThumbnailMetaData(
    val fileName: String,
    val resolution: VaultThumbnailResolution,
    val md5: String,
    val thumbnailUploadTimeStamp: String,
    val size: Long
)
