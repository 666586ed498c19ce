/*
 * A WorkManager worker that runs the base worker's checks, reads a JSON list of file metadata from
 * the data store, drops entries with repeated file IDs and passes the rest to uploadFilesAsync.
 * Progress is published through setProgressAsync as Data under the companion keys, either as
 * counts alone or as counts plus a JSON-encoded UploadUiState. updateUploadState reads
 * uploadedCountVal and totalFilesToBeUploadedCountVal, so those fields must be current before it
 * is called.
 */
package com.rendavia.idvault.service.upload

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.service.IdVaultWorker
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.data.FileMetadata
import kotlinx.coroutines.flow.first
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class IdVaultUploadWorker(context: Context, params: WorkerParameters) :
    IdVaultWorker(context, params), IdVaultUploadHelper, IdVaultKoinComponent {

    companion object {
        const val UNIQUE_WORK_NAME = "IdVaultUploadWorkerRequest"
        const val TAG = "IDVaultFileUploadWorker"
        const val KEY_UPLOAD_COUNT = "KEY_UPLOAD_COUNT"
        const val KEY_TOTAL_COUNT = "KEY_TOTAL_COUNT"
        const val KEY_UPLOAD_STATE = "KEY_UPLOAD_STATE"
    }

    /**
     * ignoreUnknownKeys lets stored metadata carry fields that FileMetadata lacks without failing
     * the decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    override var totalStorage: Long = -1
    override var usedStorage: Long = 0
    override var totalFilesToBeUploadedCountVal: Int = 0
    override var uploadedCountVal: Int = 0


    //we will access dataStoreRepository of IdVaultWorker to retrieve the stored list
    override suspend fun doWork(): Result {
        val result = super.doWork()
        // Only a failure from the base worker stops the work here; any other result carries on to
        // the upload.
        if (result == Result.failure()) {
            AvastLog.app.d("$TAG doWork returning result failure")
            return Result.failure()
        }

        //access the datastore repository to retrieve ImagesToBeUploaded List
        val imagesToBeUploaded = dataStoreRepository.getImagesToBeUploadedList.first()
        try {
            imagesToBeUploaded?.let {
                AvastLog.app.d("$TAG str = $it")
                try {
                    // Deserialize the JSON String to a List
                    val fileMetadataList: List<FileMetadata> =
                        json.decodeFromString(ListSerializer(FileMetadata.serializer()), it)
                    AvastLog.app.d("${TAG} list size = ${fileMetadataList.size}")
                    fileMetadataList.forEach { obj ->
                        AvastLog.app.d("$TAG Received: fileID- ${obj.fileId} FileName: ${obj.fileName}, ${obj.filePath}")
                    }
                    //Filter list to handle duplicate fileId's
                    val uniqueFiles = fileMetadataList.distinctBy { obj: FileMetadata -> obj.fileId }
                    uploadFilesAsync(uniqueFiles)
                } catch (e: SerializationException) {
                    // Malformed JSON is only logged, and the worker still reports success.
                    AvastLog.app.e(e,"Error deserializing file metadata")
                }
            }
        } finally {
            // The finally block logs on every exit path, including normal completion and
            // exceptions not caught above.
            AvastLog.app.d("$TAG doWork job is cancelled")
        }
        AvastLog.app.d("$TAG doWork returning Result.success()")
        return Result.success()

    }

    override fun updateUploadState(uploadState: UploadUiState) {
        AvastLog.app.d("$TAG updateUploadState $uploadState viewModel HashCode")
        // The default Json instance is used here, not the one at the top of the class that ignores
        // unknown keys.
        val serialized = Json.encodeToString(UploadUiState.serializer(), uploadState)
        AvastLog.app.d("$TAG serialized length = ${serialized.length}")
        val output =
            Data.Builder()
                .putInt(KEY_UPLOAD_COUNT, uploadedCountVal)
                .putInt(KEY_TOTAL_COUNT, totalFilesToBeUploadedCountVal)
                .putString(KEY_UPLOAD_STATE, serialized)
                .build()
        setProgressAsync(output)
    }

    /**
     * No KEY_UPLOAD_STATE is set here, so readers of this progress see only the two counts.
     */
    override fun setProgress(uploadCount: Int, totalCount: Int) {
        AvastLog.app.d("$TAG setProgress $uploadCount of $totalCount")

        //Build output Data
        val output =
            Data.Builder()
                .putInt(KEY_UPLOAD_COUNT, uploadCount)
                .putInt(KEY_TOTAL_COUNT, totalCount)
                .build()

        //Issue progress update
        setProgressAsync(output)
    }
}
