/*
 * Exposes upload progress to the UI as three StateFlows (uploaded count, total count and UI
 * state), fed from one of two sources. If the unique work "IdVaultUploadWorkerRequest" is running
 * or enqueued, bindService observes that work's progress data. Otherwise it binds to
 * IDVaultFileUploadService and copies the service's three flows into its own. unbindService, also
 * run from onCleared, releases the connection based on the bound and registered flags.
 * cancelUpload stops the service and reports a cancelled error state.
 */
package com.rendavia.idvault.viewmodel

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.extensions.isOneTimeWorkRunningOrEnqueued
import com.rendavia.idvault.extensions.isWorkRunning
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.weldera.util.AvastLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent

class IDVaultFileUploadViewModel(val app: Application) : AndroidViewModel(app), KoinComponent {

    companion object {
        private const val TAG = "IDVaultFileUploadViewModel"
    }

    /**
     * Both counts start at zero and keep their last value until the active source publishes a new
     * one.
     */
    private val _uploadedCount = MutableStateFlow(0)
    val uploadedCount: StateFlow<Int> = _uploadedCount.asStateFlow()

    private val _totalFilesToBeUploadedCount = MutableStateFlow(0)
    val totalFilesToBeUploadedCount: StateFlow<Int> = _totalFilesToBeUploadedCount.asStateFlow()

    private val _uploadState = MutableStateFlow<UploadUiState>(UploadUiState.None)
    val uploadState = _uploadState.asStateFlow()

    private var fileUploadService: IDVaultFileUploadService? = null
    /**
     * bound is true only between onServiceConnected and onServiceDisconnected, while registered
     * holds the result of context.bindService.
     */
    private var bound = false
    private var registered = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            AvastLog.app.d("IDVaultFileUploadViewModel onServiceConnected: $service ${hashCode()}")

            // The cast succeeds only when the service returns its in-process LocalBinder; any
            // other binder throws ClassCastException here.
            val binder = service as IDVaultFileUploadService.LocalBinder
            fileUploadService = binder.getService()
            bound = true

            // Each collect runs in its own coroutine so one collection cannot hold up the other
            // two. All three are cancelled when viewModelScope is cleared.
            viewModelScope.launch {
                fileUploadService?.uploadState?.collect {
                    _uploadState.value = it
                    AvastLog.app.d( "IDVaultFileUploadViewModel received uploadState update: $it")
                }
            }

            viewModelScope.launch {
                fileUploadService?.totalFilesToBeUploadedCount?.collect {
                    _totalFilesToBeUploadedCount.value = it
                    AvastLog.app.d( "IDVaultFileUploadViewModel received totalFilesToBeUploadedCount update: $it")
                }
            }

            viewModelScope.launch {
                fileUploadService?.uploadedCount?.collect {
                    _uploadedCount.value = it
                    AvastLog.app.d( "IDVaultFileUploadViewModel received uploadedCount update: $it")
                }
            }
        }

        // The service reference is dropped, but the exposed flows keep the last values they
        // received.
        override fun onServiceDisconnected(name: ComponentName?) {
            AvastLog.app.d( "IDVaultFileUploadViewModel onServiceDisconnected: $name ${hashCode()}")
            fileUploadService = null
            bound = false
        }
    }

    fun bindService(context: Context, lifecycleOwner: LifecycleOwner) {
        AvastLog.app.d("$TAG bindService  context.isOneTimeWorkRunningOrEnqueued ${context.isOneTimeWorkRunningOrEnqueued(
            "IdVaultUploadWorkerRequest"
        )}")

        AvastLog.app.d("$TAG bindService  context.isWorkRunning ${context.isWorkRunning(
            "IdVaultUploadWorkerRequest"
        )}")

        // While the upload worker is active, follow its progress instead of binding the service
        if (context.isOneTimeWorkRunningOrEnqueued("IdVaultUploadWorkerRequest")) {
            // The observer is tied to lifecycleOwner, so progress updates stop once that owner is
            // destroyed.
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData("IdVaultUploadWorkerRequest")
                .observe(lifecycleOwner, Observer { workInfos ->
                    AvastLog.app.d("UploadingViewModel observing worker")
                    if (workInfos != null && workInfos.isNotEmpty()) {
                        // Only the first WorkInfo returned for the unique name is read.
                        val workInfo = workInfos[0]

                        AvastLog.app.d("UploadingViewModel state = ${workInfo.state}")
                        if (workInfo.state == WorkInfo.State.RUNNING) {
                            // Missing keys default to 0, so progress published before the worker
                            // writes counts shows as 0 of 0.
                            val currentCount = workInfo.progress.getInt("KEY_UPLOAD_COUNT", 0)
                            val totalCount = workInfo.progress.getInt("KEY_TOTAL_COUNT", 0)
                            val progressState = workInfo.progress.getString("KEY_UPLOAD_STATE")

                            AvastLog.app.d("UploadingViewModel $currentCount out of $totalCount")

                            // For example, totalCount 0 with a non-null state string resets a
                            // non-None state to None. The decode launched below then sets the
                            // state from that string.
                            if (totalCount == 0 && progressState != null && _uploadState.value != UploadUiState.None) {
                                _uploadState.value = UploadUiState.None
                            }

                            viewModelScope.launch {
                                _uploadedCount.value = currentCount
                            }
                            viewModelScope.launch {
                                _totalFilesToBeUploadedCount.value = totalCount
                            }
                            viewModelScope.launch {
                                progressState?.let {
                                    // The progress string must be JSON for an UploadUiState. If it
                                    // is malformed, decodeFromString throws inside this coroutine.
                                    _uploadState.value = Json.decodeFromString(UploadUiState.serializer(), it)
                                }
                            }
                        } else if (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED) {
                            // Only SUCCEEDED and FAILED clear the state. ENQUEUED, BLOCKED and
                            // CANCELLED leave all three values unchanged.
                            _uploadState.value = UploadUiState.None
                        }
                    }
                })
        } else {
            AvastLog.app.d( "$TAG Binding to Service, creating if not existing")
            // The flags are 0, without BIND_AUTO_CREATE, so the connection only completes once the
            // service is already running. registered is true if the system accepted the request.
            registered = context.bindService(
                Intent(context, IDVaultFileUploadService::class.java),
                serviceConnection,
                0
            )
        }
    }

    fun unbindService(context: Context) {
        // The reference is cleared first, so a later cancelUpload no longer calls into the
        // service.
        fileUploadService = null
        // registered is set once bindService accepts the connection, and unbinding an
        // unregistered connection throws IllegalArgumentException.
        if (bound || registered) {
            context.unbindService(serviceConnection)
            bound = false
            registered = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unbinding uses the application context held by the view model rather than the context
        // passed to bindService.
        unbindService(app)
        fileUploadService = null
    }

    fun clearUploadState() {
        _uploadState.value = UploadUiState.None
    }

    fun cancelUpload() {
        // The service's cancelUpload is reached only while connected, but stopService is sent
        // through the application context in either case.
        fileUploadService?.cancelUpload()
        app.stopService(Intent(app, IDVaultFileUploadService::class.java))

        viewModelScope.launch {
            // This error state stands until a later update from the service or worker overwrites
            // it.
            _uploadState.value = UploadUiState.Error("Upload Cancelled")
        }
    }
}
