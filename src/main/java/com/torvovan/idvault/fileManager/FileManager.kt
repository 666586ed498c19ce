package com.torvovan.idvault.fileManager

/**
 * File access used by the vault. The boolean methods report success.
 */
interface FileManager {
    fun deleteDirectory(directoryPath: String): Boolean

    fun deleteFile(filePath: String): Boolean

    fun fileSize(filePath: String): ULong?

    /**
     * Nullable, so callers must handle not getting a temp location.
     */
    fun getTempFilePath(): String?

    fun isFileExists(filePath: String): Boolean

    suspend fun readFile(filePath: String): ByteArray?

    suspend fun writeFile(filePath: String, content: ByteArray): Boolean
}
