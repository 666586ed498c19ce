/*
 * Runs a gallery image scan as a foreground Android service and reports its progress to clients
 * that bind through the IIdentityVaultService binder. A start command chooses either a
 * full-gallery scan, which may be incremental, or a scan of URIs passed in the intent. That work
 * runs in serviceScope and goes through IdVaultScanningHelper, which calls back into setProgress,
 * updateScanStatus and uploadCategorizedImages. The categorized files are handed to
 * IDVaultFileUploadService as JSON, and this service stops once that binding connects. Cancelling
 * serviceJob in stopScanning, stopForegroundAndSelf and onDestroy ends any scan coroutine still
 * running.
 */
package com.rendavia.idvault.service.scanning

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.os.RemoteException
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.IIdentityVaultCallback
import com.rendavia.idvault.IIdentityVaultService
import com.rendavia.idvault.IdVaultFeature
import com.rendavia.idvault.ScanStatus
import com.rendavia.idvault.initKmpLoggingSDK
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.scanning.VaultImage
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.data.FileMetadata
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.concurrent.CopyOnWriteArrayList

class IDVaultScanningService : Service(), IdVaultScanningHelper, IdVaultKoinComponent {

    companion object {
        const val TAG = "IDVaultScanningService"
        const val KEY_TIME_STAMP = "KEY_TIME_STAMP"
        const val KEY_SUBSCRIPTION_COUNTRY = "KEY_SUBSCRIPTION_COUNTRY"
        const val KEY_MANUAL_UPLOAD = "KEY_MANUAL_UPLOAD_FROM_GALLERY"
        const val KEY_MANUAL_UPLOAD_URIS = "KEY_MANUAL_UPLOAD_URIS"
    }

    /**
     * Connection to the upload service
     */
    private val uploadServiceConnection = object : ServiceConnection {
        // Records the binding so onDestroy knows to unbind, then tells clients the upload has
        // begun with the same uploadCount. Stopping this service does not end the upload service,
        // because that one was also started with startService.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            uploadIsBound = true
            AvastLog.app.d("$TAG onServiceConnected")
            updateScanStatus(ScanStatus(uploadCount, ScanningState.UPLOAD_INIT.value))
            stopForegroundAndSelf()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            AvastLog.app.d("$TAG onServiceDisconnected")
            stopForegroundAndSelf()
        }
    }
    /**
     * Set only by uploadCategorizedImages and reused in later status messages, so a status sent
     * before any upload reports 0.
     */
    private var uploadCount: Int = 0
    /**
     * Becomes true only after the connection arrives, because bindService is called with flags 0
     * and attaches to the already started upload service instead of creating it.
     */
    private var uploadIsBound: Boolean = false

    override var scannedImagesCount : Int = 0

    override var totalImagesToBeScanned : Int = 0

    override var previousLastScanTimeStamp : Long = 0

    override var scanStartedTime : Long = 0

    /**
     * Starts as the IDVault default and is replaced on each start command by the country named in
     * the intent.
     */
    override var subscriptionCountry : Country = IDVault.subscriptionCountry

    override var imagesToBeUploaded: MutableList<VaultImage> = arrayListOf()

    /**
     * Binder calls arrive on binder threads while the scan coroutine iterates this list, and
     * copy-on-write iteration works over a snapshot, so changes never disturb a loop already
     * running.
     */
    private val callbacks = CopyOnWriteArrayList<IIdentityVaultCallback>()
    private val binder = object : IIdentityVaultService.Stub() {
        override fun getTotal(): Int {
            return totalImagesToBeScanned
        }

        override fun getScannedCount(): Int {
            return scannedImagesCount
        }

        override fun getIDFilesCount(): Int {
            return imagesToBeUploaded.size
        }

        override fun registerCallback(callback: IIdentityVaultCallback?) {
            // The contains check keeps a client from being registered twice and so receiving each
            // update twice.
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }

        override fun unregisterCallback(callback: IIdentityVaultCallback?) {
            if (callback != null) {
                callbacks.remove(callback)
            }
        }

        // Tells every client the scan ended with a count of 0, then stops with cancelled set to
        // true, which also removes the notification.
        override fun cancelScan() {
            callbacks.forEach {
                try {
                    it.updateScanStatus(ScanStatus(0, ScanningState.SCAN_COMPLETE.value))
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            stopForegroundAndSelf(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AvastLog.app.d("$TAG onCreate")
        // Must run before the PropertyManager lookups below. The client id falls back to a fixed
        // value when the property is absent.
        PropertyManager.init(this)
        val memxBaseUrl = PropertyManager().getProperty("LL_MEMX_HOST")
        val clientId = PropertyManager().getProperty("LL_CLIENT_ID") ?: "memberapp_dsp"
        initKmpLoggingSDK(this, clientId, memxBaseUrl)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Puts the service in the foreground with its notification before any scan work is
        // launched.
        startForeground(IdVaultFeature.NOTIFICATION_ID, createNotification(false))
        WeldeRaAnalytics.log("ID_VAULT_SCAN_STARTED")

        scanStartedTime = System.currentTimeMillis()
        subscriptionCountry = Countries.countryWithCode(intent?.getStringExtra(KEY_SUBSCRIPTION_COUNTRY))
        // Manual flow. If the URI list extra is missing, the service stops without scanning.
        if (intent?.getBooleanExtra(KEY_MANUAL_UPLOAD, false) == true) {
            val listOfUris = intent.getParcelableArrayListExtra<Uri>(KEY_MANUAL_UPLOAD_URIS)
            listOfUris?.let {
                serviceScope.launch {
                    performImageScanFromManualFlowAsync(it)
                }
            } ?: run {
                stopSelf()
            }
            AvastLog.app.d("$TAG Manual upload intent processed list size ${listOfUris?.size} listOfUris: $listOfUris")
        } else {
            // With a null intent or no extra, this falls through to a full, non-incremental scan.
            val isIncrementalScan = intent?.getBooleanExtra("INCREMENTAL_SCAN", false) ?: false
            serviceScope.launch {
                performImageScanForFullGalleryAsync(isIncrementalScan)
            }
        }
        // The system will not recreate the service with a null intent after killing it, so a scan
        // is never silently restarted.
        return START_NOT_STICKY
    }

    /**
     * Uploads the categorized images
     */
    override suspend fun uploadCategorizedImages(listWithFileMetaData: List<FileMetadata>) {
        AvastLog.app.d("$TAG uploadCategorizedImages listWithFileMetaData $listWithFileMetaData size: ${listWithFileMetaData.size}")
        // For 3 files, clients first get ScanStatus(3, SCAN_COMPLETE) here and later ScanStatus(3,
        // UPLOAD_INIT) when the binding connects.
        uploadCount = listWithFileMetaData.size
        updateScanStatus(ScanStatus(uploadCount, ScanningState.SCAN_COMPLETE.value))

        val uploadServiceIntent = Intent(this, IDVaultFileUploadService::class.java)

        // The metadata list travels to the upload service as one JSON string in the intent, next
        // to previousLastScanTimeStamp.
        val fileMetaDataListAsString = Json {
            ignoreUnknownKeys = true
        }.encodeToString(ListSerializer(FileMetadata.serializer()), listWithFileMetaData.toList())
        uploadServiceIntent.run {
            putExtra(KEY_TIME_STAMP, previousLastScanTimeStamp)
            putExtra("fileMetaDataList", fileMetaDataListAsString)
        }

        // The service must be started before it is bound, since a binding with flags 0 does not
        // create it. If either call throws, clients still get SCAN_COMPLETE and the notification
        // is removed.
        try {
            startService(uploadServiceIntent)
            bindService(
                uploadServiceIntent,
                uploadServiceConnection,
                0,
            )
        } catch (e: Exception) {
            updateScanStatus(ScanStatus(uploadCount, ScanningState.SCAN_COMPLETE.value))
            stopForegroundAndSelf(true)
        }
    }

    /**
     * Each RemoteException is caught per callback, so a dead client does not stop delivery to the
     * others.
     */
    override fun updateScanStatus(scanStatus: ScanStatus) {
        callbacks.forEach {
            try {
                it.updateScanStatus(scanStatus)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    override fun setProgress(
        progress: Int,
        totalProgress: Int,
    ) {
        callbacks.forEach {
            try {
                it.onValueChanged(progress)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels the scan coroutines, reports completion with a count of 0, and stops while leaving
     * the notification detached rather than removed.
     */
    override fun stopScanning() {
        serviceJob.cancel()
        updateScanStatus(ScanStatus(0, ScanningState.SCAN_COMPLETE.value))
        stopForegroundAndSelf()
    }

    override fun onDestroy() {
        serviceJob.cancel()
        AvastLog.app.d("$TAG onDestroy")
        // unbindService throws IllegalArgumentException for a connection that was never bound,
        // hence the flag check.
        if (uploadIsBound) {
            unbindService(
                uploadServiceConnection,
            )
        }
    }

    private fun stopForegroundAndSelf(cancelled: Boolean = false) {
        serviceJob.cancel()
        // DETACH keeps the notification shown after the service leaves the foreground. REMOVE
        // dismisses it.
        stopForeground(if (cancelled.not()) STOP_FOREGROUND_DETACH else STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * With a SupervisorJob, a failing scan coroutine does not cancel its siblings. A cancelled job
     * stays cancelled, so coroutines launched in serviceScope afterwards are cancelled at once.
     */
    private val serviceJob: CompletableJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Default + serviceJob)
}
