/*
 * A started and bound Android service that uploads a batch of files on a background coroutine and
 * exposes progress and state as StateFlows. onStartCommand decodes a JSON list of file metadata
 * from the intent, drops entries with repeated fileId and runs uploadFilesAsync on the IO scope,
 * then stops the service. setProgress and updateUploadState write into the flows, which a bound
 * client reads after getting the instance through LocalBinder. cancelUpload sets a cancelled error
 * state and cancels running coroutines, and onDestroy cancels the whole scope.
 */
package com.rendavia.idvault.service.upload

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.data.FileMetadata
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@StabilityInferred(parameters = 0)
class IDVaultFileUploadService : Service(), IdVaultUploadHelper, IdVaultKoinComponent {

    private val binder = LocalBinder()
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
     * coroutines.
     */
    private val serviceJob: CompletableJob = SupervisorJob()
    private val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.IO + serviceJob)
    private val json = Json { ignoreUnknownKeys = true }

    private val _uploadedCount = MutableStateFlow(0)
    /**
     * Read-only views, so only this service changes the values that observers see.
     */
    val uploadedCount: StateFlow<Int> = _uploadedCount.asStateFlow()

    private val _totalFilesToBeUploadedCount = MutableStateFlow(0)
    val totalFilesToBeUploadedCount: StateFlow<Int> = _totalFilesToBeUploadedCount.asStateFlow()

    private val _uploadState = MutableStateFlow<UploadUiState>(UploadUiState.None)
    val uploadState: StateFlow<UploadUiState> = _uploadState.asStateFlow()

    override var uploadedCountVal: Int = 0
    override var totalFilesToBeUploadedCountVal: Int = 0

    override var totalStorage: Long = -1L
    override var usedStorage: Long = 0L

    override fun onBind(intent: Intent?): IBinder = binder

    inner class LocalBinder : Binder() {
        fun getService(): IDVaultFileUploadService = this@IDVaultFileUploadService
    }

    fun cancelUpload() {
        AvastLog.app.d("$TAG cancelUpload")
        updateUploadState(UploadUiState.Error(UPLOAD_CANCELLED))
        stopForegroundAndSelf(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With no extra or a null intent nothing is launched, and the service is not stopped here.
        intent?.getStringExtra(KEY_FILE_META_DATA_LIST)?.let { serializedList ->
            try {
                val fileMetadataList =
                    json.decodeFromString(ListSerializer(FileMetadata.serializer()), serializedList)

                for (fileItem in fileMetadataList) {
                    AvastLog.app.d("$TAG Received: fileID- ${fileItem.fileId} FileName: ${fileItem.fileName}, ${fileItem.filePath}")
                }

                // distinctBy keeps the first item for each fileId, so ids a, b, a become a, b.
                val uniqueItems = fileMetadataList.distinctBy { it.fileId }
                serviceScope.launch {
                    uploadFilesAsync(uniqueItems)
                    // Runs only after uploadFilesAsync returns, with the default false, so the
                    // notification is detached instead of removed.
                    stopForegroundAndSelf()
                }

            } catch (e: SerializationException) {
                AvastLog.app.e(e, "Error deserializing file metadata")
                // Bad JSON stops the service at once, with no upload started.
                stopForegroundAndSelf()
            }
        }
        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun updateUploadState(uploadState: UploadUiState) {
        AvastLog.app.d("$TAG updateUploadStateInCallback $uploadState viewModel HashCode")
        _uploadState.value = uploadState
    }

    override fun setProgress(uploaded: Int, total: Int) {
        _totalFilesToBeUploadedCount.value = total
        _uploadedCount.value = uploaded
    }

    override fun onDestroy() {
        super.onDestroy()
        AvastLog.app.d("$TAG onDestroy on UploadService")
        // Cancelling the scope also cancels serviceJob, so no further launches in it will run.
        serviceScope.cancel()
    }

    private fun stopForegroundAndSelf(isSuccessUpload: Boolean = false) {
        // Cancelling the job's children cancels every coroutine in serviceScope but keeps the scope
        // usable. This stops an in-flight upload only when cancelUpload is called.
        if (isSuccessUpload) serviceJob.cancelChildren()
        // True comes only from cancelUpload, which removes the notification, while the default
        // false detaches it so it stays visible after the service stops.
        val removeNotification = if(isSuccessUpload) STOP_FOREGROUND_REMOVE else STOP_FOREGROUND_DETACH
        stopForeground(removeNotification)
        stopSelf()
    }

    companion object {
        const val UPLOAD_CANCELLED = "Upload Cancelled"
        const val TOTAL_STORAGE_LIMIT_REACHED = "Limit Reached"
        const val TOTAL_FILES_COUNT_LIMIT_REACHED = "Total Files Count Limit Reached"
        const val TAG = "IDVaultFileUploadService"
        const val KEY_FILE_META_DATA_LIST = "fileMetaDataList"
    }
}
