/*
 * Describes one stored file: its name, extension, id, current and original paths, category,
 * source, size, creation and modification times, and thumbnails.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs ThumbnailInfo to be serializable too.
 */
@Serializable
data class FileMetadata(
    val fileName: String,
    val fileExtension: String,
    val fileId: String,
    val filePath: String,
    val originalFilePath: String,
    val category: String,
    val fileSource: String,
    val fileSize: Int,
    val fileCreatedTime: Long,
    val fileLastModifiedTime: Long,
    val thumbnailMetaData: List<ThumbnailInfo>
)
