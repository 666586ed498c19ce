package com.rendavia.credit.model.utils

/** Files the credit library keeps on the device (downloaded templates), by file name. */
interface FileManager {
    fun isFileExists(fileName: String): Boolean
    suspend fun readFile(fileName: String): String?
    suspend fun writeFile(fileName: String, content: String): Boolean
}
