/*
 * Describes one byte chunk of a file to upload, with an optional bucket id, a file type defaulting
 * to vault file, and a deferred content response.
 */
package com.torvovan.idvault.data

import com.torvovan.idvault.api.models.UploadContentResponse
import kotlinx.coroutines.CompletableDeferred

data class ChunkUploadTask(
    val chunk: ByteArray,
    val traceId: String,
    val file: FileMetadata,
    val bucketId: String? = null,
    val type: FileType? = FileType.VAULT_FILE,
    val result: CompletableDeferred<UploadContentResponse>
) {
    // Equality only considers the chunk content and the file it belongs to.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChunkUploadTask

        // contentEquals compares the bytes, where the data class default would compare the array
        // by reference.
        if (!chunk.contentEquals(other.chunk)) return false
        if (file != other.file) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same two fields as equals, so equal tasks get equal hash codes.
        return chunk.contentHashCode() * 31 +
            file.hashCode()
    }
}
