/*
 * Tracks the progress of an identity scan for the UI. The progress comes either from a running
 * WorkManager job or from a bound scanning service that pushes updates through a callback.
 * bindService picks the source: if the unique work is running, it observes the work's progress
 * data; otherwise it binds the service, and onServiceConnected registers the callback. Both paths
 * feed the same replaying flows, and latestState keeps the last status so that
 * checkLatestScanningState can send it again. unbindService, which onCleared also calls,
 * unregisters the callback and unbinds only when a bind was requested.
 */
package com.rendavia.idvault.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.IIdentityVaultCallback
import com.rendavia.idvault.IIdentityVaultService
import com.rendavia.idvault.ScanStatus
import com.rendavia.idvault.extensions.isWorkRunning
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.idvault.service.scanning.ScanningState
import com.rendavia.weldera.util.AvastLog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

internal class ScanningViewModel(val app: Application): AndroidViewModel(app) {

    @SuppressLint("StaticFieldLeak")
    private var identityVaultService: IIdentityVaultService? = null

    /**
     * Becomes true as soon as bindService asks for the bind, before onServiceConnected runs.
     * unbindService relies on it to skip unbinding when no bind was made.
     */
    private val _isServiceBound = MutableStateFlow(false)
    val isServiceBound: StateFlow<Boolean> = _isServiceBound.asStateFlow()
    /**
     * With replay = 1, a collector that subscribes late receives the most recent count at once.
     */
    var scannedCount = MutableSharedFlow<Int>(replay = 1)
    var totalCount = MutableSharedFlow<Int>(replay = 1)

    private val _scanningState = MutableSharedFlow<ScanStatus>(replay = 1)
    val scanningState: SharedFlow<ScanStatus> = _scanningState.asSharedFlow()
    /**
     * Holds the last status pushed from any path, so that checkLatestScanningState can emit it
     * again to current collectors.
     */
    private var latestState: ScanStatus? = null

    private val callback = object : IIdentityVaultCallback.Stub() {
        // The total is read from the service on each counter change and falls back to 0 once the
        // service reference is cleared.
        override fun onValueChanged(counter: Int) {
            viewModelScope.launch {
                scannedCount.emit(counter)
                totalCount.emit(identityVaultService?.total ?: 0)
            }
        }

        override fun updateScanStatus(scanStatus: ScanStatus) {
            viewModelScope.launch {
                latestState = scanStatus
                _scanningState.emit(scanStatus)
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The callback is registered only after the bind completes. If registration throws,
            // the exception is printed and the reference stays set, but no progress arrives.
            identityVaultService = IIdentityVaultService.Stub.asInterface(service)
            try {
                identityVaultService?.registerCallback(callback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            try {
                identityVaultService?.unregisterCallback(callback)
            } catch (e: RemoteException) {
                AvastLog.app.e("Failed to unregister callback", e)
            }
            // Clearing the reference turns later safe calls such as cancelScan into no-ops.
            identityVaultService = null
        }
    }

    fun cancelScanning() {
        // The reset to a complete status with zero counts is emitted locally whether or not a
        // service is connected.
        val finishedState = ScanStatus(0, ScanningState.SCAN_COMPLETE.value)
        identityVaultService?.cancelScan()
        app.stopService(Intent(app, IDVaultScanningService::class.java))
        viewModelScope.launch {
            latestState = finishedState
            _scanningState.emit(finishedState)
            scannedCount.emit(0)
            totalCount.emit(0)
        }
    }

    //we started scan an there is and active worker, so dont start service, just show progress related to worker
    fun bindService(context: Context, lifecycleOwner: LifecycleOwner) {
        // The running check and the LiveData query both use this unique work name.
        val workName = "IdVaultScanningWorkRequest"
        if (context.isWorkRunning(workName)) {
            val workInfosLiveData = WorkManager.getInstance(context).getWorkInfosForUniqueWorkLiveData(workName)
            // The observer is tied to lifecycleOwner and reads only the first WorkInfo. States
            // other than RUNNING emit nothing, so the last emitted values stay in place.
            workInfosLiveData.observe(lifecycleOwner){workInfos ->
                AvastLog.app.d("ScanningViewModel observing worker")
                if (!workInfos.isNullOrEmpty()) {
                    val workInfo = workInfos[0]
                    AvastLog.app.d("ScanningViewModel state = ${workInfo.state}")
                    when (workInfo.state) {
                        WorkInfo.State.RUNNING -> {
                            // Missing progress keys default to 0. The status is a JSON-encoded
                            // ScanStatus and is emitted only when it is present.
                            val scannedCount = workInfo.progress.getInt("KEY_SCANNED_COUNT", 0)
                            val totalCount = workInfo.progress.getInt("KEY_TOTAL_COUNT", 0)
                            val scanStatus = workInfo.progress.getString("KEY_SCAN_STATUS")
                            AvastLog.app.d("ScanningViewModel $scannedCount out of $totalCount")
                            viewModelScope.launch {
                                this@ScanningViewModel.scannedCount.emit(scannedCount)
                                this@ScanningViewModel.totalCount.emit(totalCount)
                                scanStatus?.let {
                                    val decoded = Json.decodeFromString(ScanStatus.serializer(), it)
                                    latestState = decoded
                                    _scanningState.emit(decoded)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

        } else {
            AvastLog.app.d("ScanningViewModel bindService to IDVaultScanningService")
            val intent = Intent(context, IDVaultScanningService::class.java).apply {
                putExtra("KEY_SUBSCRIPTION_COUNTRY", IDVault.subscriptionCountry.code)
            }
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            // This is set when the bind is requested, not when the connection is established.
            _isServiceBound.value = true
        }
    }

    fun unbindService(context: Context) {
        AvastLog.app.d("ScanningViewModel unbindService from IDVaultScanningService")
        try {
            identityVaultService?.unregisterCallback(callback)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        // Android's unbindService throws IllegalArgumentException for a connection that is not
        // bound, so the call is guarded by the flag.
        if (_isServiceBound.value) {
            context.unbindService(serviceConnection)
            _isServiceBound.value = false
        }
    }

    // Re-emits the last known scan status, if there is one
    fun checkLatestScanningState(){
        // Does nothing until at least one status has been received.
        latestState?.let {
            viewModelScope.launch {
                _scanningState.emit(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the view model is destroyed. The service reference is then dropped so the
        // binder is no longer held.
        unbindService(app)
        identityVaultService = null
    }

}
