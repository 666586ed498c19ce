/*
 * Decides when a silent cloud-connect upgrade must run and schedules it through WorkManager. Its
 * state is kept in one private SharedPreferences file: the last applied product value (PMV), the
 * app version, a manifest ID and a manifest-changed flag. check() and license changes decide
 * between starting an upgrade and only resyncing product data files. startUpgrade() enqueues
 * CCUpgradeWorker under a unique name, and the worker re-checks isUpgradeRequired() before calling
 * doUpgrade(). onPIApplied() records a new baseline, so later checks compare against it.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.License
import com.lanretro.nlt.internal.Provider
import com.lanretro.nlt.internal.productinstance.ProductCoreData
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.nlt.internal.productinstance.ProductInstanceState
import com.lanretro.nlt.startCloudConnectSilentForResult
import com.lanretro.symlog.SymLog
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UpgradeChecker(val context: Context) {

    /**
     * Re-read on every access. Any UpgradeChecker instance, including the one the worker builds,
     * sees the same stored values.
     */
    private val sp: SharedPreferences
        get() = context.getSharedPreferences(PREF_CC_UPGRADE, Context.MODE_PRIVATE)

    /**
     * PMV recorded by onPIApplied(). While it is empty, isUpgradeRequired() ignores PMV
     * differences.
     */
    @VisibleForTesting
    var savedPMV: String
        get() = sp.getString(KEY_PMV_UPGRADE, "") ?: ""
        set(pmv) =
            with(sp.edit()) {
                putString(KEY_PMV_UPGRADE, pmv)
                apply()
            }

    /**
     * Compared with currentAppVersion to decide whether data files need a resync after an app
     * update.
     */
    var savedAppVersion: String
        get() = sp.getString(KEY_APP_VERSION, "") ?: ""
        set(version) =
            with(sp.edit()) {
                putString(KEY_APP_VERSION, version)
                apply()
            }

    /**
     * Read from the installed package each time, so it changes as soon as a new build is
     * installed.
     */
    val currentAppVersion: String
     @Suppress("DEPRECATION")
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * Forces isUpgradeRequired() to true until onPIApplied() or clear() resets it.
     */
    private var manifestChanged: Boolean
        get() = sp.getBoolean(KEY_MANIFEST_CHANGED, false)
        set(value) = with(sp.edit()) {
            putBoolean(KEY_MANIFEST_CHANGED, value)
            apply()
        }

    private var manifestId: String
        get() = sp.getString(KEY_MANIFEST_ID, "") ?: ""
        set(id) = with(sp.edit()) {
            putString(KEY_MANIFEST_ID, id)
            apply()
        }

    @Inject lateinit var productCoreModel: Lazy<ProductCoreModel>
    @Inject lateinit var cloudConnectRestClient: Lazy<CloudConnectRestClient>
    @Inject lateinit var license: License

    /**
     * Fills the injected fields during construction, so every method can use them.
     */
    init {
        Provider.get().getCloudConnectComponent(context).inject(this)
    }

    internal fun onLicenseChanged(productCoreData: ProductCoreData) {
        updateSavedManifestId(productCoreData)
    }

    /**
     * For example, old "" and new "X" store "X" with no upgrade. Old "X" and new "Y" store "Y",
     * set manifestChanged and start an upgrade. Old "X" and new "" store "" only.
     */
    private fun updateSavedManifestId(productCoreData: ProductCoreData) {
        val oldId = manifestId
        val newId = productCoreData.licenseInfo.getLicenseDataAsString("CONTURL") ?: ""
        SymLog.i(TAG, "New manifest ID: $newId. Current: $oldId")
        if (newId != oldId) {
            manifestId = newId
        }
        // Only perform upgrade when changing from a non-empty manifest ID to another one.
        if (oldId.isNotEmpty() && newId.isNotEmpty() && oldId != newId) {
            SymLog.i(TAG, "Start CC Upgrade on manifest change")
            manifestChanged = true
            startUpgrade()
        }
    }

    /**
     * Sets the baseline so that isUpgradeRequired() returns false until the PMV or the manifest
     * changes again.
     */
    internal fun onPIApplied() {
        savedPMV = license.product.idInProperty
        savedAppVersion = currentAppVersion
        manifestChanged = false
        manifestId = ""
    }

    /**
     * Afterwards savedPMV is empty and manifestChanged is false, so no upgrade is required until a
     * baseline is saved again.
     */
    internal fun clear(){
        with(sp.edit()) {
            clear()
            apply()
        }
    }

    /**
     * The upgrade takes precedence. The app-version sync runs only when no upgrade is required.
     */
    fun check() {
        if (!license.state.activated) {
            SymLog.i(TAG, "SilentUpgrade::upgrade, PSN is null")
            return
        }
        when {
            isUpgradeRequired() -> {
                SymLog.i(TAG, "SilentUpgrade::upgrade, manual upgrade required. Saved PMV: $savedPMV," +
                    " current PMV: ${license.product.id}," +
                    " PMV in property: ${license.product.idInProperty} manifest changed: $manifestChanged")
                startUpgrade()
            }
            shouldSyncAppConfig() -> {
                SymLog.i(TAG, "SilentUpgrade::upgrade, sync product instance data files due to app version change.")
                // Stored before syncing, so each version change starts only one sync.
                savedAppVersion = currentAppVersion
                productCoreModel.get().syncDataFiles()
            }
        }
    }

    private fun shouldSyncAppConfig(): Boolean {
        // Syncs only once the product instance has reached COMPLETE.
        return (currentAppVersion != savedAppVersion) && (productCoreModel.get().productCoreData.productInstanceState == ProductInstanceState.COMPLETE)
    }

    /**
     * For example, with savedPMV "A" and idInProperty "B" this returns true. With savedPMV "" it
     * returns true only when manifestChanged is set.
     */
    fun isUpgradeRequired() : Boolean {
        return license.state.activated && ((savedPMV.isNotEmpty() && license.product.idInProperty != savedPMV) || manifestChanged)
    }

    /**
     * Both branches return a flow observing the same unique work name, so callers can follow
     * progress whether or not new work was enqueued.
     */
    fun startUpgrade(): Flow<List<WorkInfo>> = when {
        ProductCoreModel.currentCCFlow is CCActionParams.PmvUpgrade -> {
            SymLog.w(TAG, "Another upgrade flow is already in progress.")
            WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(CCUpgradeWorker::class.java.name)
        }
        else -> {
            // APPEND_OR_REPLACE chains the new request after pending work of the same name, or
            // replaces that work if it failed or was cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork(
                    CCUpgradeWorker::class.java.name, ExistingWorkPolicy.APPEND_OR_REPLACE,
                    CCUpgradeWorker.buildRequest()
            )
            WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(CCUpgradeWorker::class.java.name)
        }
    }

    /**
     * Maps the cloud-connect result code to a worker result. Success and failure carry resultCode,
     * and failure also carries detailCode.
     */
    private suspend fun doUpgrade(): ListenableWorker.Result =
        try {
            SymLog.i(TAG, "UpgradeChecker: Start CC Upgrade.")
            val result = startCloudConnectSilentForResult(CCActionParams.PmvUpgrade(), cloudConnectRestClient.get())
            when (result.resultCode) {
                0, 11, 8 ->
                    ListenableWorker.Result.success(Data.Builder().putInt("resultCode", result.resultCode).build())
                // Rescheduled with the exponential backoff set in buildRequest().
                9 ->
                    ListenableWorker.Result.retry()
                else ->
                    ListenableWorker.Result.failure(Data.Builder().putInt("resultCode",
                            result.resultCode).putString("detailCode", result.detailCode).build())
            }
        } catch (e: CancellationException) {
            // A cancelled upgrade ends as success, not as an error.
            SymLog.i(TAG, "UpgradeChecker: Upgrade cancelled.")
            ListenableWorker.Result.success()
        } finally {
            // Runs on every exit, so a later startUpgrade() is not blocked by the PmvUpgrade
            // check.
            ProductCoreModel.currentCCFlow = null
        }

    fun cancelPendingWork() {
        // Uses the same unique name as startUpgrade(), so queued or running upgrades are
        // cancelled.
        WorkManager.getInstance(context).cancelUniqueWork(CCUpgradeWorker::class.java.name)
    }

    internal class CCUpgradeWorker(val context: Context, parameters: WorkerParameters) :
        CoroutineWorker(context, parameters) {

        companion object {
            /**
             * Runs only with a connected network. Retries wait 15 seconds at first, and the delay
             * doubles each time.
             */
            fun buildRequest(): OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(CCUpgradeWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 15, TimeUnit.SECONDS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        }

        /**
         * A separate instance that reads the same preferences as the one that enqueued the work.
         */
        private val upgradeChecker = UpgradeChecker(context)

        override suspend fun doWork(): Result = withContext(Dispatchers.Main) {
            when {
                // Re-evaluated at run time. If onPIApplied() ran after enqueueing, the work
                // succeeds without contacting the server.
                !upgradeChecker.isUpgradeRequired() -> {
                    SymLog.i(TAG, "CCUpgradeWorker::no upgrade required.")
                    Result.success()
                }
                else -> {
                    SymLog.d(TAG, "CCUpgradeWorker::doWork")
                    upgradeChecker.doUpgrade()
                }
            }
        }
    }

    companion object {
        private const val TAG = "nlt"
        private const val KEY_APP_VERSION = "key_app_version"
        private const val KEY_MANIFEST_CHANGED = "key_manifest_changed"
        private const val KEY_MANIFEST_ID = "key_manifest_id"
        private const val KEY_PMV_UPGRADE = "pmv_key"
        private const val PREF_CC_UPGRADE = "psl.SharedPreferences"
    }
}
