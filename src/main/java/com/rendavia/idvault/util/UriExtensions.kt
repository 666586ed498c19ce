package com.rendavia.idvault.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.rendavia.idvault.scanning.FileSource
import com.rendavia.idvault.scanning.fileFromUri
import com.torvovan.idvault.data.FileMetadata
import java.util.Date

val nonPDFDocumentExtensions = arrayOf(
    "doc",     // Microsoft Word
    "docx",    // Microsoft Word (OOXML)
    "docm",    // Microsoft Word (macro-enabled)
    "dot",     // Microsoft Word Template
    "dotx",    // Microsoft Word Template (OOXML)
    "dotm",    // Microsoft Word Template (macro-enabled)
    "rtf",     // Rich Text Format
    "txt",     // Plain Text
    "pdf",     // Portable Document Format
    "xml",     // XML
    "odt",     // OpenDocument Text
    "xls",     // Microsoft Excel Spreadsheet
    "xlsx",    // Microsoft Excel Spreadsheet (OOXML)
    "xlsm",    // Microsoft Excel Spreadsheet (macro-enabled)
    "xlsb",    // Microsoft Excel Binary Spreadsheet
    "xlt",     // Microsoft Excel Spreadsheet Template
    "xltx",    // Microsoft Excel Spreadsheet Template (OOXML)
    "xltm",    // Microsoft Excel Spreadsheet Template (macro-enabled)
    "csv",     // Comma-Separated Values
    "xml",     // XML
    "ods"      // OpenDocument Spreadsheet
)

const val FILE_TYPE_PDF = "pdf"
const val UPLOADS_TEMP_DIR = "uploadsTempDir"
const val UPLOADS_THUMBNAIL_TEMP_DIR = "uploadsThumbnailTempDir"
const val UPDATE_FILE_INFO_JSON = "updateFileInfoJson"

fun Uri.toFileMetaData(context: Context):FileMetadata {
    val contentResolver = context.contentResolver
    val queryCursor = contentResolver.query(this, null, null, null, null)
    // The temp copy is made before the metadata is read, so it still exists when this throws.
    val tempFile = fileFromUri(
        context,
        this,
        "temp_file" // Name of the temp file copy
    )
    queryCursor?.use { cursor ->
            val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (cursor.moveToFirst()) {
                // getString fails if DISPLAY_NAME is missing (index -1), and the null check fails
                // if it is null.
                val fileNameWithExtension = cursor.getString(displayNameIndex)!!
                // "scan.final.pdf" gives "pdf"; a name with no dot gives "".
                val fileExtension = fileNameWithExtension.substringAfterLast('.', "") // Get the file extension without the dot
                val isPDF = fileExtension == FILE_TYPE_PDF // Check if it's a PDF by extension
                // Sizes above Int.MAX_VALUE (2,147,483,647 bytes) wrap when narrowed to Int.
                val sizeInBytes = cursor.getLong(sizeIndex).toInt() // Convert size to Int
                // The temp copy's path is the file that is read and uploaded; with no copy it is "".
                val filePath = tempFile?.path ?: ""
                val importTimestamp = Date().time/1000

                return FileMetadata(
                    fileName = fileNameWithExtension,
                    fileExtension = fileExtension,
                    fileId = this.toString(),
                    filePath = filePath,
                    originalFilePath = this.toString(),
                    category = "other",
                    fileSource = FileSource.OTHER.source,
                    fileSize = sizeInBytes,
                    fileCreatedTime = importTimestamp,
                    fileLastModifiedTime = importTimestamp,
                    thumbnailMetaData = listOf()
                )
            }
        }
    // Reached when the query returns no cursor or no rows.
    throw IllegalArgumentException("Unable to retrieve fileMetaData from this uri")
}
