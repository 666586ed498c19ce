/*
 * Keeps this device's binding to a remote machine record in step with the signed-in account and
 * license. The last PSN and account GUID are stored in shared preferences, and isBound exposes the
 * bound state as LiveData. Work that touches the bound machine runs on a one-thread dispatcher,
 * while the job fields are read and written on Main. syncLicenseAndMachine either schedules an
 * unbind or schedules a delayed app node update. bindDevice first waits for any unbind and cancels
 * any pending update, then binds on the worker thread.
 */
package com.pritario.oxygenclient

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanretro.oxygen.DataChangeObserver
import com.lanretro.oxygen.MachineWrapper
import com.lanretro.oxygen.Node
import com.lanretro.oxygen.RestClient
import com.lanretro.oxygen.rest.accounts.messages.Accounts
import com.lanretro.oxygen.util.Bytes
import com.lanretro.propertymanager.PropertyManager
import java.io.IOException
import java.util.Locale
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OxygenClientImpl(internal val context: Context, private val appInfo: OxygenClient.AppInfo) :

    OxygenClient {

    companion object {

        private const val THREAD_KEEP_LIVE_TIME = 5000L

        /**
         * Response header read after re-authentication; its first value becomes the SERS token.
         */
        private const val HEADER_COOKIE_KEY = "X-Symc-SERS-Cookie"

        /**
         * Format pattern whose %s is filled with the "oxygen.comm" property, so a base of X
         * becomes X/api/v2.
         */
        private const val API_V2 = "%s/api/v2"

        const val PREFS = "O2Binding"
        const val KEY_PSN = "PSN"
        const val KEY_ACCOUNT_GUID = "AccountGuid"


        // delay before updating the app nodes of the bound machine
        private const val OXYGEN_BIND_DELAY = 5_000L
    }

    /**
     * Null until the init load finishes; shouldUnbind treats null as unbound, while editDataStore
     * only skips on an explicit false.
     */
    internal val isBound = MutableLiveData<Boolean>()


    /**
     * Looked up again on every access rather than cached.
     */
    internal val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string, which shouldUnbind treats as nothing saved.
     */
    internal var savedPsn: String
        get() = prefs.getString(KEY_PSN, "") ?: ""
        set(value) = prefs.edit { putString(KEY_PSN, value) }

    internal var savedAccountGuid: String
        get() = prefs.getString(KEY_ACCOUNT_GUID, "") ?: ""
        set(value) = prefs.edit { putString(KEY_ACCOUNT_GUID, value) }


    // single thread executor for oxygen work
    private val oxygenContext: ExecutorCoroutineDispatcher = ThreadPoolExecutor(
        1, 1, THREAD_KEEP_LIVE_TIME, TimeUnit.MILLISECONDS, LinkedBlockingQueue()
    ).asCoroutineDispatcher()


    // use deferred instead of a lock to make sure unbind and bind are called in the correct order
    private var unbindJob: Deferred<Unit>? = null

    // pending job that updates the machine's app nodes
    internal var updateAppVersionNodeJob: Deferred<Unit>? = null

    /**
     * When this is null, node updates are skipped, token requests return an empty string and data
     * store edits return false.
     */
    internal var boundMachine: MachineWrapper? = null


    /**
     * A request already in flight, so that concurrent callers await one call; unbind cancels it.
     */
    private var sersTokenJob: Deferred<String>? = null




    /**
     * The load runs on the worker thread, and the result is posted back on Main because
     * LiveData.value must be set on the main thread.
     */
    init {
        // load the initial bound state off the main thread
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(oxygenContext) {
                loadBoundMachine()
            }
            isBound.value = result
        }
    }



    /**
     * The fields that shouldUnbind reads decide the path: an account or PSN change schedules a
     * single unbind, and anything else schedules a debounced app node update.
     */
    override fun syncLicenseAndMachine(
        psn: String,
        accountGuid: String,
        productSku: String,
        licenseId: String
    ) {
        val needsUnbind = shouldUnbind(psn, accountGuid)
        if (needsUnbind) {
            if (unbindJob == null) { // avoid scheduling multiple unbind jobs
                // Runs on Main, so unbindJob is checked and set on one thread; the finally block
                // clears it even after failure or cancellation, so a later sync can schedule
                // again.
                unbindJob = GlobalScope.async(Dispatchers.Main) {
                    try {
                        LH.oxygenClient.d { "unbind started" }
                        unbind()
                    } finally {
                        LH.oxygenClient.d { "unbind finished" }
                        unbindJob = null
                    }
                }
            }
        } else { // update app nodes (prodName, prodVer, psn, skup, key, tid, langCode)

            // Each sync replaces the pending update, so only the last call made within the delay
            // writes nodes; for example, calls at 0s and 3s result in one write at about 8s.
            updateAppVersionNodeJob?.cancel()
            updateAppVersionNodeJob = GlobalScope.async(oxygenContext) {
                delay(OXYGEN_BIND_DELAY)
                LH.oxygenClient.d { "bind delay done, updating app nodes" }

                // With no bound machine the node writes are skipped, but savePsnAndAccount still
                // runs.
                boundMachine?.run {
                    updateAppNodes(
                        this,
                        psn,
                        productSku,
                        licenseId,
                    )
                }
                LH.oxygenClient.d { "app nodes update done" }
                // Saving happens on Main, after the node upload has been attempted.
                withContext(Dispatchers.Main) {
                    savePsnAndAccount(psn, accountGuid)
                }
            }
        }
    }

    /**
     * The branches are checked in order. Saved GUID A with new GUID B gives true. A with A gives
     * false, and the new PSN is stored if it changed. Nothing saved with a new GUID gives true.
     * Both GUIDs empty with saved PSN P1 and new PSN P2 gives true.
     */
    private fun shouldUnbind(newPsn: String, newAccountGuid: String): Boolean {
        return when {
            // A value of false, or null while the initial load is still running, never triggers an
            // unbind.
            isBound.value != true -> false
            // new account is logged in
            savedAccountGuid.isNotEmpty() && savedAccountGuid != newAccountGuid -> true
            // same account is logged in, but just update psn
            savedAccountGuid.isNotEmpty() && savedAccountGuid == newAccountGuid -> {
                if (savedPsn != newPsn) {
                    prefs.edit {
                        putString(KEY_PSN, newPsn)
                    }
                }
                false
            }
            // no account was saved, but an account is logged in now
            savedAccountGuid.isEmpty() && newAccountGuid.isNotEmpty() -> true
            // psn changes
            savedPsn.isNotEmpty() && savedPsn != newPsn -> true
            else -> {
                false
            }
        }
    }


    override suspend fun bindDevice(
        psn: String,
        accountGuid: String,
        productSku: String,
        licenseId: String,
        token: String
    ): Result<Unit> {
        // Switches to Main so the job fields are read on the same thread that writes them.
        withContext(Dispatchers.Main) {
            //wait for unbind to finish
            unbindJob?.run {
                LH.oxygenClient.i { "waiting for unbind to finish" }
                await()
            }

            // cancel a pending app node update job and clear its variable
            updateAppVersionNodeJob?.run {
                LH.oxygenClient.i { "cancelling pending app node update" }
                // Joining waits until the cancelled update has stopped, so it cannot write nodes
                // once binding has begun.
                cancelAndJoin()
                LH.oxygenClient.i { "pending app node update cancelled" }
            }
            updateAppVersionNodeJob = null
        }

        // Binding is queued on the worker thread behind any work already submitted there.
        return withContext(oxygenContext) {
            bindDeviceInBackground(
                productSku,
                accountGuid,
                psn,
                token,
                licenseId,
                clientInfo = appInfo
            )
        }
    }







    // clientInfo is this client's appInfo, which bindMachine reads for the silo fields.
    private suspend fun bindDeviceInBackground(
        productSku: String,
        accountGuid: String,
        psn: String,
        token: String,
        licenseId: String,
        clientInfo: OxygenClient.AppInfo
    ): Result<Unit> = BindDeviceWork(this, accountGuid, psn, token, productSku, licenseId).run()

    /**
     * Creates a machine record built from the device's machine GUID, OS details and the silo
     * fields, using a REST client authorised with the caller's token. It returns the created
     * machine, or throws IOException on failure.
     */
    @WorkerThread
    @Throws(IOException::class)
    internal fun bindMachine(machineName: String, token: String): Accounts.Machine {
        val machineGUID = Provider.get().machineIdentifier.mid
        LH.oxygenClient.d { "binding machine $machineGUID" }
        val baseUrl =
            String.format(API_V2, PropertyManager().properties.getProperty("oxygen.comm"))
        val restClient = RestClient(baseUrl)
        restClient.setConnectionToken(token)
        val acceptResponse = Provider.get().createMachine(
            restClient,
            Accounts.Machine.newBuilder()
                .setName(machineName)
                .setOsName("Android")
                .setOsVersion(Build.VERSION.RELEASE)
                .setMachineGuid(machineGUID)
                .setSiloGuid(appInfo.siloGuid)
                .setSiloVersion(appInfo.siloVersion)
                .build()
        )

        if (acceptResponse.success && acceptResponse.data != null) {
            LH.oxygenClient.d { "create machine succeeded, status = ${acceptResponse.status}" }
            return acceptResponse.data as Accounts.Machine
        }

        // Both branches throw; the when only picks the message, with 401 reported as an
        // authentication failure.
        return when {
            acceptResponse.status == 401 -> throw IOException("Authentication failed")
            else -> throw IOException("Creating new machine failed. response status = " + acceptResponse.status)
        }
    }

    /**
     * The token request is cancelled first, so its waiters get the failure callback. The remote
     * unbind then runs on the worker thread, and afterwards the stored PSN and GUID are cleared on
     * Main.
     */
    internal suspend fun unbind() {
        withContext(Dispatchers.Main) {
            sersTokenJob?.cancel()
            withContext(oxygenContext) {
                unbindInScope()
            }

            prefs.edit {
                remove(KEY_ACCOUNT_GUID)
                remove(KEY_PSN)
            }
            // Setting MutableLiveData to the same value still notifies observers, so this check
            // avoids a repeated false.
            if (isBound.value != false) {
                isBound.value = false
            }
        }
    }



    /**
     * Writes name, version and licensing values under two node paths, then commits and uploads.
     * Returns whether the upload succeeded.
     */
    @WorkerThread
    internal fun updateAppNodes(
        machineInfo: MachineWrapper,
        psn: String,
        productSku: String,
        licenseId: String,
    ): Boolean {
        LH.oxygenClient.i { "updating app nodes" }

        // API 33 added the PackageInfoFlags overload; a null versionName falls back to an empty
        // string.
        val versionName = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(context.packageName, 0)?.versionName
        } else {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )?.versionName
        } ?: ""

        // write data to app datastore if needed
        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027",
            "prodName",
            appInfo.appName
        )
        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027",
            "prodVer",
            versionName
        )

        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027/Licensing",
            "psn",
            psn
        )
        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027/Licensing",
            "skup",
            productSku
        )

        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027/Licensing",
            "key",
            licenseId
        )

        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027/Licensing",
            "tid",
            licenseId
        )

        // Only the language code of the default locale is sent, for example "en".
        machineInfo.writeValueIfDifferent(
            "/1/AppData/1027/Licensing",
            "langCode",
            Locale.getDefault().language
        )

        // The commit comes before the upload, the same order editDataStore uses.
        machineInfo.commit()
        val upLoadResult = machineInfo.uploadChanges()
        LH.oxygenClient.i { "app nodes upload success = ${upLoadResult.success}" }
        return upLoadResult.success
    }

    override val isBoundLiveData: LiveData<Boolean>
        get() = isBound

    /**
     * The callback form launches on Main and joins any request already in flight. If that request
     * is cancelled, the failure callback is called; an empty token also means failure.
     */
    override fun getSersAccessToken(sersCallBack: OxygenClient.SersCallBack) {
        LH.oxygenClient.i { "requesting sers access token" }

        GlobalScope.launch(Dispatchers.Main) {
            if (sersTokenJob == null) {
                sersTokenJob = async { getSersAccessToken() }
            }
            val token = try {
                // The !! holds because the job is set just above on Main, with no suspension
                // between the check and this line.
                sersTokenJob!!.await()
            } catch (e: CancellationException) {
                sersCallBack.onSersAccessTokenFailure()
                LH.oxygenClient.e(e) { "sers access token request cancelled" }
                return@launch
            } finally {
                // Each waiter clears the field, so the next request starts a fresh call.
                sersTokenJob = null
            }
            if (token.isEmpty()) {
                sersCallBack.onSersAccessTokenFailure()
            } else {
                sersCallBack.onSersAccessTokenSuccess(token)
            }
        }
    }

    /**
     * get sers access token on worker thread
     */
    override suspend fun getSersAccessToken(): String {
        // Runs on the worker thread and returns an empty string when there is no bound machine.
        return withContext(oxygenContext) {
            val machine = boundMachine?.machine ?: return@withContext ""
            val machineId = machine.id
            val machineKey = Bytes.toHexString(machine.machineKey.toByteArray())
            val restClient = Provider.get().restClient
            // The credential is the machine id and the hex form of the machine key, joined by a
            // colon.
            restClient.setAuth("$machineId:$machineKey")
            LH.oxygenClient.i { "re-authenticating machine" }
            // An IOException becomes null, so a failed call yields an empty token instead of
            // throwing.
            val response = try {
                Provider.get().reAuthenticate(restClient, machineId)
            } catch (exception: IOException) {
                LH.oxygenClient.e(exception) { "re-authentication failed" }
                null
            }

            var sersToken = ""
            if (response != null && response.success) {
                // Takes the first header value and falls back to an empty string when the header
                // is absent.
                sersToken = restClient.getHeader(HEADER_COOKIE_KEY)
                    .takeIf { it.isNotEmpty() }?.get(0)
                    ?: ""
            }
            sersToken
        }
    }

    /**
     * Applies the caller's edits to the bound machine, then commits and uploads. Returns false
     * only when there is nothing bound; otherwise it returns true whatever the upload result.
     */
    override suspend fun editDataStore(
        context: Context,
        transform: (OxygenDataStoreEditor) -> Unit,
    ): Boolean =
        withContext(oxygenContext) {
            // Only an explicit false skips here; a null value still loading falls through to the
            // boundMachine check.
            if (isBound.value == false) {
                LH.oxygenClient.d { "not bound, skipping data store edit" }
                return@withContext false
            }
            if (boundMachine == null) {
                LH.oxygenClient.d { "no bound machine, skipping data store edit" }
                return@withContext false
            }
            val editor = OxygenDataStoreEditor(boundMachine!!)
            transform(editor)

            val commitResult = boundMachine!!.commit()
            LH.oxygenClient.d { "data store commit result = $commitResult" }

            val response = boundMachine!!.uploadChanges()
            // The upload result may be null here and is only logged.
            response?.run {
                LH.oxygenClient.d { "data store upload success = ${response.success}" }
            }
            true
        }

    /**
     * Reacts to data changes for the bound machine: removal of the entity triggers an unbind on
     * Main. Node conflicts are answered with an empty map.
     */
    inner class DataChangeObserverImpl : DataChangeObserver {
        override fun onEntityChanged() {
            LH.oxygenClient.d { "entity changed" }
        }

        override fun onEntityRemoved() {
            LH.oxygenClient.d { "entity removed" }
            GlobalScope.launch(Dispatchers.Main) {
                unbind()
            }
        }

        override fun onNodeChanged(nodes: Map<String, Node>?) {
            LH.oxygenClient.d { "nodes changed: ${nodes?.keys}" }
        }

        override fun onNodeConflict(
            nodes: Map<String, Node>?,
            conflictingNodes: Map<String, Node>?
        ): Map<String, Node>? {
            LH.oxygenClient.d { "node conflict" }
            return LinkedHashMap<String, Node>()
        }
    }

}
