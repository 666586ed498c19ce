/*
 * Holds one file's metadata as a kotlinx-serializable record, with all values kept as strings.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

/**
 * Only md5, fileName and fileExtension are required when constructing or decoding; the other
 * fields default to empty strings, except the last two, which default to null.
 */
@Serializable
data class StringMetaData(
    val md5: String,
    val fileName: String,
    val fileExtension: String,
    val fileId: String = "",
    val filePath: String = "",
    val originalFilePath: String = "",
    val category: String = "",
    val fileSource: String = "",
    val fileCreatedTime: String = "",
    val fileLastModifiedTime: String = "",
    val lastBackupTime: String = "",
    val modificationTime: String? = null,
    val fileCategory: String? = null

)
