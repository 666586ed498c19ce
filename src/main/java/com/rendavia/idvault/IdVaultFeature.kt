/*
 * Drives the ID vault dashboard tile. It picks a tile state (sign in, first run, scanning,
 * uploading or default), then turns that state into DashboardTileInfo values emitted on a replayed
 * shared flow. getStatus must be called first: its first call logs into the vault engine, fetches
 * the vault list and starts statusJob, which collects _statusMode and hands each state to a
 * handler. Scan progress comes from a running WorkManager job or from a bound AIDL scanning
 * service whose callback feeds scannedCount, totalCount and scannedStatus. Upload progress comes
 * from a worker's JSON progress or from a bound local upload service, and the scanning and default
 * handlers cancel their previous job before starting a new one.
 */
package com.rendavia.idvault

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.rendavia.idvault.extensions.isScanInProgress
import com.rendavia.idvault.extensions.isUploadInProgress
import com.rendavia.idvault.extensions.isWorkRunning
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.idvault.service.scanning.ScanningState
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.util.idVaultOnboarded
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.AvastLog
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.di.getUUID
import com.pritario.appsdk.Feature
import com.pritario.appsdk.FeatureMetadata
import com.pritario.appsdk.FeatureStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Used as the LifecycleOwner for the WorkInfo observers and for lifecycleScope, so those observers
 * and coroutines follow the feature's lifecycle.
 */
open class IdVaultFeature(context: Context, metadata: FeatureMetadata) :
    Feature(context, metadata), IdVaultKoinComponent {

    /**
     * Set by the first getStatus call. The isInitialized check tells later calls to only
     * re-evaluate the state, rather than log in again and start a second collector.
     */
    lateinit var statusJob: Job

    /**
     * Has a replay of one, so every collector of the flow returned by getStatus gets the latest
     * tile at once, and tryEmit can store a value even when nothing collects.
     */
    private val _dashboardTileInfo = MutableSharedFlow<DashboardTileInfo>(1)

    /**
     * Holds the current tile state. statusJob collects it, and setStatus reads its replay cache to
     * avoid re-emitting Scanning, Uploading or Default when that is already the last value.
     */
    private val _statusMode = MutableSharedFlow<TileState>(1)

    /**
     * True from bindService on the scanning service until the matching unbind. tryBindService
     * checks it so the service is bound at most once at a time.
     */
    private var isBoundScan = false
    private var identityVaultService: IIdentityVaultService? = null
    /**
     * Handed to the scanning service through registerCallback, and its methods run on a binder
     * thread.
     */
    private val callback: IIdentityVaultCallback = object : IIdentityVaultCallback.Stub() {
        override fun onValueChanged(i: Int) {
            // Binder callbacks arrive off the main thread, so the value update is posted through
            // lifecycleScope. The total is read from the service first, for the count's
            // scanned-of-total text.
            lifecycleScope.launch {
                totalCount.value = identityVaultService?.total ?: 0
                scannedCount.value = i
            }
        }

        override fun updateScanStatus(status: ScanStatus?) {
            // A null status is read as state code 0.
            val currentRunningState = ScanningState.fromInt(status?.scanningState ?: 0)
            lifecycleScope.launch {
                scannedStatus.value = currentRunningState
            }

            // Once the scan finishes or hands over to upload, the scanning binding made by this
            // class is released. The flag is cleared before unbinding, so a repeated callback does
            // not unbind twice.
            if ((currentRunningState == ScanningState.SCAN_COMPLETE || currentRunningState == ScanningState.UPLOAD_INIT) && isBoundScan) {
                isBoundScan = false
                context.unbindService(serviceConnection)
            }
        }
    }
    /**
     * Connection for the AIDL scanning service bound in tryBindService.
     */
    internal val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // asInterface wraps the raw binder, and the callback is registered right away so
            // progress starts flowing into the count flows. A RemoteException only prints its
            // stack trace and leaves the interface set.
            identityVaultService = IIdentityVaultService.Stub.asInterface(iBinder)
            try {
                val service: IIdentityVaultService? = identityVaultService
                service?.registerCallback(callback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        // Runs when the service's process goes away. The interface is dropped and the binding
        // released, so a later tryBindService can bind again.
        override fun onServiceDisconnected(componentName: ComponentName) {
            identityVaultService = null
            isBoundScan = false
            context.unbindService(this)
        }
    }

    private val idVaultNetworkingSDK: VaultSDK by IdVaultKoinContext.koin.inject()
    private val dataStoreRepository by IdVaultKoinContext.koin.inject<DataStoreRepository>()

    /**
     * A new LiveData holding ENABLED is built on every read, so the feature always reports itself
     * as entitled.
     */
    override val entitlement: LiveData<FeatureStatus.Entitlement>
        get() = MutableLiveData(FeatureStatus.Entitlement.ENABLED)

    override fun onCreateNavGraph(navInflater: NavInflater): NavGraph {
        return navInflater.inflate(R.navigation.id_vault_navigation)
    }

    /**
     * Initializes ML Kit, the authenticator and the feature's Koin context, then creates the
     * notification channel identified by CHANNEL_ID.
     */
    override fun onCreate() {
        super.onCreate()
        AvastLog.app.d("onCreate() of IDVaultFeature")
        MlKitContext.initializeIfNeeded(context)
        WeldeRaAuthenticator.init(context)
        IdVaultKoinContext.initialize(context)
        createNotificationChannel()
    }

    /**
     * IMPORTANCE_HIGH lets notifications on this channel appear as heads-up. Re-creating an
     * existing channel ID on a later onCreate does not reset the importance the user has set.
     */
    private fun createNotificationChannel() {
        val name = CHANNEL_NAME
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, name, importance)
        // Register the channel with the system.
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    private fun isScanning() = context.isScanInProgress()

    private fun isOnboarded() = context.idVaultOnboarded

    private suspend fun isReLoginNeeded(): Boolean = IDVault.isReLoginNeeded(context)

    /**
     * Written from the upload worker's progress and reset to None when an upload ends.
     * handleUploadState suspends on it.
     */
    private val _uploadState = MutableStateFlow<UploadUiState>(UploadUiState.None)
    val uploadState: StateFlow<UploadUiState> = _uploadState.asStateFlow()

    private val _uploadedCount = MutableStateFlow(0)
    val uploadedCount: StateFlow<Int> = _uploadedCount.asStateFlow()

    /**
     * Holds the last vault list response, or null after a failed fetch. Its replay of one lets
     * handleDefaultState test for a cached value and gives each new collector that value.
     */
    private var vaultListData = MutableSharedFlow<VaultSDKResponse<VaultListResponse>?>(1)
    /**
     * Fetches the vault file list with the account token, the account keys and the device UUID,
     * and publishes the result to vaultListData for the default tile. Any thrown error publishes
     * null instead, so the default tile shows its error form, and the caller also gets null.
     */
    private suspend fun getVaultListData(): VaultSDKResponse<VaultListResponse>? {
        return try {
            val authToken = provider.accountInstance.getNortonToken()

            val listRequest =
                VaultListRequest(
                    authToken,
                    VaultApiCallWrapper.accountKeys,
                    com.torvovan.idvault.di.getUUID()
                )
            idVaultNetworkingSDK.list(listRequest).also {
                vaultListData.tryEmit(it)
            }
        } catch (e: Throwable) {
            vaultListData.tryEmit(null)
            null
        }
    }

    /**
     * Public way to re-fetch the list. The result reaches the tile only through vaultListData.
     */
    suspend fun refreshList() {
        getVaultListData()
    }

    /**
     * Chooses the tile state by priority: re-login first, then first run, then scanning, uploading
     * and default. SignIn and Ftux are emitted on every call, while the other three are emitted
     * only when the cached state differs. For example, with no re-login needed, onboarding done,
     * no scan, an upload running and Default cached, it emits Uploading. With nothing running and
     * Default already cached, it emits nothing and statusJob does not run again.
     */
    private suspend fun setStatus(): MutableSharedFlow<TileState> {
        val cacheMode = _statusMode.replayCache.firstOrNull()
        if (isReLoginNeeded()) {
            _statusMode.tryEmit(TileState.SignIn)
        } else if (!isOnboarded()) {
            _statusMode.tryEmit(TileState.Ftux)
        } else if (isScanning() && cacheMode != TileState.Scanning) {
            _statusMode.tryEmit(TileState.Scanning)
        } else if (isUploading() && cacheMode != TileState.Uploading) {
            _statusMode.tryEmit(TileState.Uploading)
        } else if (cacheMode != TileState.Default) {
            _statusMode.tryEmit(TileState.Default)
        }
        return _statusMode
    }

    /**
     * On the first call it logs into the vault engine. On success it fetches the list; otherwise
     * it shows the unavailable tile. It then starts statusJob, which runs setStatus once and
     * collects every later state. Later calls only re-run setStatus, and statusJob picks up the
     * result. Both paths return the same replayed tile flow.
     */
    suspend fun getStatus(): SharedFlow<DashboardTileInfo> {
        if (::statusJob.isInitialized) {
            setStatus()
        } else {
            WeldeRaAnalytics.log("ID_VAULT_SDK_INIT: statusJob not initialized")
            val result = IDVault.loginToVaultEngine(context.applicationContext)
            if (result is VaultSDKResponse.Success) {
                getVaultListData()
            } else {
                _dashboardTileInfo.tryEmit(
                    DashboardTileInfo(
                        context.resources.getString(R.string.id_vault_unavailable),
                        "",
                        DashboardTileInfo.IconsState.Default
                    )
                )
            }
            // Here this is the statusJob coroutine's scope. Jobs that observeStatus launches into
            // it, such as defaultListJob, are therefore cancelled along with statusJob.
            statusJob = lifecycleScope.launch { setStatus().collect { observeStatus(this, it) } }
        }
        return _dashboardTileInfo
    }

    /**
     * Scan counters and state fed by the binder callback or by the scanning worker, and combined
     * in handleScanningState.
     */
    private var totalCount = MutableStateFlow(0)
    private var scannedCount = MutableStateFlow(0)
    private var scannedStatus = MutableStateFlow(ScanningState.IDLE)
    /**
     * These jobs and LiveData are kept so the next call can cancel the old collector, or remove
     * the old observers, before starting new ones.
     */
    private var scanProgressJob: Job? = null
    private var defaultListJob: Job? = null
    private var scanWorkInfoLiveData: LiveData<List<WorkInfo>>? = null
    private var uploadWorkInfoLiveData: LiveData<List<WorkInfo>>? = null

    /**
     * Lets other code push a list response it already holds. The default-state collector then
     * renders it without a new fetch.
     */
    fun updateTileCount(response: VaultSDKResponse<VaultListResponse>?) {
        vaultListData.tryEmit(response)
    }

    /**
     * Runs in turn for each value statusJob collects, so a handler that suspends holds back the
     * next state until it returns. Leaving Scanning first stops the scan progress collector.
     */
    private suspend fun observeStatus(scope: CoroutineScope, result: TileState) {
        if (result != TileState.Scanning) scanProgressJob?.cancel()
        when (result) {
            TileState.Scanning -> {
                handleScanningState()
            }

            TileState.Uploading -> {
                handleUploadState()
            }

            TileState.Default -> {
                handleDefaultState(scope)
            }

            // The first-run and sign-in tiles clear any scanned count left from an earlier scan.
            TileState.Ftux -> {
                scannedCount.value = 0
                _dashboardTileInfo.tryEmit(
                    DashboardTileInfo(
                        context.resources.getString(R.string.id_vault_start),
                        "",
                        DashboardTileInfo.IconsState.Default
                    )
                )
            }

            TileState.SignIn -> {
                scannedCount.value = 0
                _dashboardTileInfo.tryEmit(
                    DashboardTileInfo(
                        context.resources.getString(R.string.id_vault_sign_in),
                        "",
                        DashboardTileInfo.IconsState.Default
                    )
                )
            }
        }
    }

    /**
     * Tile states, decided in setStatus and acted on in observeStatus.
     */
    private enum class TileState {
        Scanning,
        Uploading,
        Ftux,
        Default,
        SignIn
    }

    /**
     * Starts or attaches to the scan source, then rebuilds the progress collector. Each change of
     * count or state yields a ScanningProgress, and collectLatest drops work for an older value
     * when a newer one arrives.
     */
    private fun handleScanningState() {
        // Bind to IDVaultScanningService if not already running
        tryBindService(context, this@IdVaultFeature)

        // Trigger UI updates through the shared flow in the call back function
        scanProgressJob?.cancel()
        scanProgressJob = lifecycleScope.launch {
            scannedCount.combine(scannedStatus) { count, state -> ScanningProgress(state, count) }.collectLatest {
                collectScanProgress(
                    this,
                    it
                )
            }
        }
    }

    /**
     * Suspends the status collector until the upload reaches a final state. While the state is
     * None or Progress, it shows the uploading tile and returns false, so first keeps waiting. Any
     * other state releases the upload binding, resets the state to None and emits Default, which
     * statusJob handles after this method returns.
     */
    private suspend fun handleUploadState() {
        tryBindUpService(context, this@IdVaultFeature)
        uploadState.first {
            when (it) {
                is UploadUiState.None, is UploadUiState.Progress -> {
                    _dashboardTileInfo.emit(
                        DashboardTileInfo(
                            context.resources.getString(R.string.id_vault_uploading),
                            "",
                            DashboardTileInfo.IconsState.Loading,
                        ),
                    )
                    false
                }

                else -> {
                    // unbind service
                    if (isBoundUpload) {
                        context.unbindService(uploadServiceConnection)
                        isBoundUpload = false
                    }
                    _uploadState.value = UploadUiState.None
                    _statusMode.emit(TileState.Default)
                    true
                }
            }
        }
    }

    /**
     * Resets the scan counters, then makes sure a list response exists: with nothing cached, it
     * shows a loading tile and fetches. The list collector is restarted in the statusJob scope,
     * and vaultListData's replay of one delivers the cached response at once.
     */
    private suspend fun handleDefaultState(scope: CoroutineScope) {
        scannedCount.value = 0
        totalCount.value = 0
        scannedStatus.value = ScanningState.IDLE

        if (vaultListData.replayCache.isEmpty()) {
            lifecycleScope.launch {
                _dashboardTileInfo.tryEmit(
                    DashboardTileInfo(
                        context.resources.getString(R.string.id_vault_loading_with_dots),
                        "",
                        DashboardTileInfo.IconsState.Loading,
                    )
                )
                cancel()
            }
            getVaultListData()
        }

        defaultListJob?.cancel()
        // A Success with files shows the count through a plural. For example, two files give
        // getQuantityString with quantity 2 and argument 2. An empty or null file list shows the
        // protect prompt instead.
        defaultListJob = vaultListData.onEach { data ->
            when (data) {
                is VaultSDKResponse.Success -> {
                    _dashboardTileInfo.tryEmit(
                        DashboardTileInfo(
                            if (data.data?.fileMetadataList.isNullOrEmpty()) {
                                context.resources.getString(R.string.id_vault_be_protected)
                            } else {
                                context.resources.getQuantityString(
                                    R.plurals.id_vault_locked,
                                    data.data!!.fileMetadataList.size,
                                    data.data!!.fileMetadataList.size,
                                )
                            },
                            "",
                            DashboardTileInfo.IconsState.Default,
                        ),
                    )
                }

                else -> {
                    // Errors and a null response, such as a failed fetch, give a tile with an empty
                    // title.
                    _dashboardTileInfo.tryEmit(
                        DashboardTileInfo(
                            "",
                            secondaryText = "",
                            iconsState = DashboardTileInfo.IconsState.Default,
                        ),
                    )
                }
            }
        }.launchIn(scope)
    }

    /**
     * Has two sources of scan progress. If the unique scanning work is running, its WorkInfo
     * LiveData is observed, replacing any earlier observer. Otherwise the scanning service is
     * bound once and reports through the binder callback.
     */
    private fun tryBindService(context: Context, lifecycleOwner: LifecycleOwner) {
        AvastLog.app.d("feature ScanningViewModel bind service")
        if (context.isWorkRunning("IdVaultScanningWorkRequest")) {
            AvastLog.app.d("feature ScanningViewModel observing worker")
            // Worker is running, observe its progress
            AvastLog.app.d("feature ScanningViewModel if worker")
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData("IdVaultScanningWorkRequest")
                .also { scanWorkInfoLiveData?.removeObservers(lifecycleOwner); scanWorkInfoLiveData = it }
                .observe(lifecycleOwner) { workInfoList ->
                    AvastLog.app.d("feature ScanningViewModel observing worker")
                    // Reads only the first WorkInfo under the unique name, and only while it is
                    // RUNNING. Progress keys that are missing read as 0.
                    if (!workInfoList.isNullOrEmpty()) {
                        val workInfo = workInfoList[0]
                        AvastLog.app.d("feature ScanningViewModel state = ${workInfo.state}")

                        if (workInfo.state == WorkInfo.State.RUNNING) {
                            val scannedCount: Int =
                                workInfo.progress.getInt("KEY_SCANNED_COUNT", 0)
                            val totalCount: Int = workInfo.progress.getInt("KEY_TOTAL_COUNT", 0)
                            AvastLog.app.d("feature ScanningViewModel $scannedCount out of $totalCount")

                            // Trigger UI updates
                            lifecycleScope.launch {
                                this@IdVaultFeature.scannedCount.value = scannedCount
                                this@IdVaultFeature.totalCount.value = totalCount
                                this@IdVaultFeature.scannedStatus.value = ScanningState.PROGRESS
                            }
                        }
                    }
                }
        } else if (!isBoundScan) {
            // Worker is not running, bind to IDVaultScanningService
            AvastLog.app.d("feature ScanningViewModel else worker")
            // The subscription country code reaches the service as an Intent extra.
            // BIND_AUTO_CREATE starts the service if it is not running.
            val serviceIntent =
                Intent(context, IDVaultScanningService::class.java).apply {
                    putExtra("KEY_SUBSCRIPTION_COUNTRY", IDVault.subscriptionCountry.code)
                }
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            isBoundScan = true
        }
    }

    /**
     * Maps one progress value to tile text and icon. Only PROGRESS shows counts and the loading
     * icon; for example, 3 scanned of 10 formats the progressing string with 3 and 10. IDLE, any
     * other state, or a null scan count shows the protect prompt with the default icon. The total
     * is read from totalCount at the moment of formatting, not taken from the progress value.
     */
    private fun collectScanProgress(
        scope: CoroutineScope,
        progress: ScanningProgress?,
    ) = scope.launch {
        val view =
            when (progress?.scanState) {
                ScanningState.IDLE -> {
                    context.applicationContext.resources.getString(R.string.id_vault_be_protected)
                }

                ScanningState.PROGRESS -> {
                    progress?.scannedCount?.let { scanned ->
                        context.applicationContext.resources.getString(
                            R.string.id_vault_scanning_progressing,
                            scanned,
                            totalCount.value,
                        )
                    } ?: context.applicationContext.resources.getString(R.string.id_vault_be_protected)
                }

                else -> context.applicationContext.resources.getString(R.string.id_vault_be_protected)
            }

        val iconState =
            if (progress?.scanState == ScanningState.PROGRESS) {
                DashboardTileInfo.IconsState.Loading
            } else {
                DashboardTileInfo.IconsState.Default
            }

        _dashboardTileInfo.emit(DashboardTileInfo(view, "", iconState))
    }

    companion object {
        const val CHANNEL_ID = "identity_vault_service"
        private const val CHANNEL_NAME = "Sample Identity Vault Service"
        const val NOTIFICATION_ID = 1984
        private const val TAG = "IdVaultFeature"
        /**
         * Initializes the default FirebaseApp for the given context. onCreate does not call it.
         */
        fun initialize(context: Context) {
            FirebaseApp.initializeApp(context)
        }
    }

    private fun isUploading() = context.isUploadInProgress()

    /**
     * Works like tryBindService, but for uploads. A running upload worker publishes its state as
     * JSON under KEY_UPLOAD_STATE, which is decoded into _uploadState and can end
     * handleUploadState's wait. Otherwise the upload service is bound with flags 0, which does not
     * create it, so the connection arrives only if the service is running or is started elsewhere.
     */
    private fun tryBindUpService(
        context: Context,
        lifecycleOwner: LifecycleOwner,
    ) {
        AvastLog.app.d("feature UploadViewModel bind service")
        if (context.isWorkRunning("IdVaultUploadWorkerRequest")) {
            AvastLog.app.d("feature UploadViewModel observing worker")
            // Worker is running, observe its progress
            AvastLog.app.d("feature UploadViewModel if worker")
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData("IdVaultUploadWorkerRequest")
                .also { uploadWorkInfoLiveData?.removeObservers(lifecycleOwner); uploadWorkInfoLiveData = it }
                .observe(lifecycleOwner) { workInfoList ->
                    AvastLog.app.d("feature UploadViewModel observing worker")
                    if (!workInfoList.isNullOrEmpty()) {
                        val workInfo = workInfoList[0]
                        AvastLog.app.d("feature UploadViewModel state = ${workInfo.state}")

                        if (workInfo.state == WorkInfo.State.RUNNING) {
                            workInfo.progress.getString("KEY_UPLOAD_STATE")?.let {
                                _uploadState.value = Json.decodeFromString<UploadUiState>(it)
                            }
                        }
                    }
                }
        } else if (!isBoundUpload) {
            // Worker is not running, bind to IDVaultFileUploadService
            AvastLog.app.d("feature UploadViewModel else worker")
            val serviceIntent = Intent(context, IDVaultFileUploadService::class.java)
            context.bindService(serviceIntent, uploadServiceConnection, 0)
            isBoundUpload = true
        }
    }
    /**
     * Local upload service reached through its LocalBinder, and set while the upload connection is
     * live.
     */
    private var fileUploadService: IDVaultFileUploadService? = null
    /**
     * Prevents binding the upload service twice. It is cleared when handleUploadState unbinds or
     * when the service disconnects.
     */
    private var isBoundUpload = false
    private var uploadInProgress = MutableSharedFlow<UploadUiState>()
    private val uploadServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            AvastLog.app.d("IdVaultFeature onServiceConnected: $binder ${hashCode()}")
            // The binder is cast to the service's LocalBinder, so this connection works only with
            // a service in the same process.
            binder as IDVaultFileUploadService.LocalBinder
            fileUploadService = binder.getService()
            isBoundUpload = true

            // Each connection starts a collector that joins the service's upload state with
            // _uploadedCount and turns it into tiles. An error gives the failed plural by total
            // file count. Success records the flag and shows the locked plural by the number of
            // successful files. Progress shows the uploaded count out of the total. None and other
            // states leave the tile as it is.
            lifecycleScope.launch {
                fileUploadService?.uploadState?.combine(_uploadedCount, ::UploadingProgress)
                    ?.collect {
                        when (it.uploadUiState) {
                            is UploadUiState.Error -> {
                                _dashboardTileInfo.emit(
                                    DashboardTileInfo(
                                        context.resources.getQuantityString(
                                            R.plurals.id_vault_failed_to_upload,
                                            fileUploadService?.totalFilesToBeUploadedCount?.value ?: 0,
                                        ),
                                        "",
                                        DashboardTileInfo.IconsState.Default,
                                    ),
                                )
                                WeldeRaAnalytics.log("upload_fail")
                            }

                            UploadUiState.None -> {
                            }

                            is UploadUiState.Success -> {
                                dataStoreRepository.setPhotoUploadingSuccess(true)
                                _dashboardTileInfo.emit(
                                    DashboardTileInfo(
                                        context.resources.getQuantityString(
                                            R.plurals.id_vault_locked,
                                            it.uploadUiState.successList.size,
                                            it.uploadUiState.successList.size,
                                        ),
                                        "",
                                        DashboardTileInfo.IconsState.Default,
                                    ),
                                )
                                WeldeRaAnalytics.log("upload_success")
                            }

                            is UploadUiState.Progress -> {
                                _dashboardTileInfo.emit(
                                    DashboardTileInfo(
                                        context.resources.getString(
                                            R.string.id_vault_uploading_progress,
                                            fileUploadService?.uploadedCount?.value,
                                            fileUploadService?.totalFilesToBeUploadedCount?.value,
                                        ),
                                        "",
                                        DashboardTileInfo.IconsState.Loading,
                                    ),
                                )
                            }

                            else -> {
                                // Do nothing
                            }
                        }
                    }
            }
        }

        // Clears the service reference and the bound flag, then releases the binding so a later
        // tryBindUpService can bind again.
        override fun onServiceDisconnected(name: ComponentName?) {
            AvastLog.app.d("IdVaultFeature onServiceDisconnected: $name ${hashCode()}")
            fileUploadService = null
            isBoundUpload = false
            context.unbindService(this)
        }
    }


    /**
     * Pairs an upload state with the uploaded count for the combine in the upload collector.
     */
    private data class UploadingProgress(val uploadUiState: UploadUiState?, val savedCount: Int)

    /**
     * Snapshot of scan state and count, built for each combined emission in handleScanningState.
     */
    private data class ScanningProgress(
        val scanState: ScanningState?,
        val scannedCount: Int?
    )
}
