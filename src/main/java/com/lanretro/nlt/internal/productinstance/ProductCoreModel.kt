/*
 * Keeps one encoded product instance in private shared preferences, fetches its resource and
 * app-config data files through a file sync client, and publishes a snapshot of the instance, its
 * available files and the licence info to the process-wide productCoreLiveData. Every apply,
 * resume or sync reads or saves the instance through the repository, waits for the work result
 * through observeResult, then republishes. The companion holds state shared by all instances: the
 * LiveData, the current flow, the licence observer and an application context captured by the
 * latest constructed model. Licence monitoring needs at least one model to have been constructed
 * first.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.lanretro.drm.malt.license.LicenseManager
import com.lanretro.drm.malt.license.LicenseObserver
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.ProductInstance
import com.lanretro.nlt.internal.Provider
import com.lanretro.symlog.SymLog
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Broadcast after a successful syncDataFiles; setPackage limits delivery to this app's own
 * package.
 */
const val INTENT_ACTION_FILE_CHANGED =
    "com.pritario.nlt.action.FILE_CHANGED"

/**
 * Observe the change of work info [LiveData]
 *
 * @param onSuccess called when the work info is SUCCEEDED
 * @param onFailure called when the work info is FAILED or CANCELLED
 */
fun LiveData<WorkInfo?>.observeResult(
    onSuccess: () -> Unit,
    onFailure: (workInfo: WorkInfo) -> Unit
) {
    // observeForever has no lifecycle owner, so the observer removes itself once a terminal state
    // arrives; LiveData requires this call on the main thread.
    observeForever(object : Observer<WorkInfo?> {
        override fun onChanged(value: WorkInfo?) {
            // A null value and the ENQUEUED, RUNNING and BLOCKED states fall to the else branch
            // and leave the observer registered.
            when (value?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // Removed before the callback so that a later emission cannot call it a second
                    // time.
                    removeObserver(this)
                    onSuccess()
                }
                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                    removeObserver(this)
                    onFailure(value)
                }
                else -> {
                }  // keep observe
            }
        }
    })
}

/**
 * The product core: the product instance the cloud connect flow applied, its data files and the
 * local licence, published to [productCoreLiveData].
 */
class ProductCoreModel(private val context: Context) {

    /**
     * Set by the injection in init; Lazy defers creating the client until the first get().
     */
    @Inject
    lateinit var fileSyncClient: Lazy<FileSyncClient>

    /**
     * Initialised before the init block runs, because property initialisers and init blocks run in
     * declaration order.
     */
    private val repository = ProductCoreRepository(context)

    init {
        // Every construction overwrites the companion's context; the application context avoids
        // keeping an Activity alive.
        appContext = context.applicationContext
        // Must run before any use of fileSyncClient, otherwise the lateinit access throws.
        Provider.get().getProductInstanceComponent(context).inject(this)
    }

    /**
     * JvmName keeps this getter from clashing with getProductCoreData() on the JVM; each read
     * reloads from preferences and disk.
     */
    val productCoreData: ProductCoreData
        @JvmName("productCoreData") get() = getProductCoreData()

    /**
     * Not cached: every call re-reads preferences, re-checks file availability and queries the
     * licence manager.
     */
    fun getProductCoreData(): ProductCoreData = repository.load()

    /**
     * Saves the product instance and downloads its data files; fails (with retry) when a file
     * cannot be fetched.
     */
    internal suspend fun applyProductInstance(encodedPi: String): ApplyProductInstanceResult {
        val pi = ProductInstance(encodedPi)
        // An empty instance returns without saving, so any previously saved instance stays in
        // place.
        if (pi.isEmpty) {
            return ApplyProductInstanceResult(false)
        }
        // Saved before downloading, so after a failed download the new instance is kept and
        // resumeDataDownloading can fetch the rest.
        repository.saveProductInstance(encodedPi)
        // Switches to Main because observeResult uses observeForever; the coroutine suspends until
        // the work succeeds, fails or is cancelled.
        val ok = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { cont ->
                fileSyncClient.get().cleanAndDownload(pi.resourceUrls + pi.appConfigUrls)
                    .observeResult(onSuccess = { cont.resume(true) }, onFailure = { cont.resume(false) })
            }
        }
        // Runs on both outcomes, so observers see the new instance with whichever files are
        // available.
        publish()
        if (ok) {
            Provider.get().getUpgradeChecker(context).onPIApplied()
        }
        // retry is true exactly when the download failed.
        return ApplyProductInstanceResult(ok, retry = !ok)
    }

    /**
     * Downloads the data files still missing of the saved product instance.
     */
    fun resumeDataDownloading(onSuccess: () -> Unit, onFailure: (retry: Boolean) -> Unit) {
        val pi = getProductCoreData().productInstance
        if (pi.isEmpty) {
            // retry is false here because no instance is saved; a failed download reports true
            // instead.
            onFailure(false)
            return
        }
        fileSyncClient.get().syncFiles(pi.resourceUrls + pi.appConfigUrls, true)
            .observeResult(onSuccess = { publish(); onSuccess() }, onFailure = { publish(); onFailure(true) })
    }

    /**
     * Checks the data files of the saved product instance for updates.
     */
    fun syncDataFiles() {
        val pi = getProductCoreData().productInstance
        if (pi.isEmpty) {
            return
        }
        // On success the snapshot is republished and the broadcast sent; on failure the sync is
        // only logged and nothing is published.
        fileSyncClient.get().syncFiles(pi.resourceUrls + pi.appConfigUrls, false)
            .observeResult(onSuccess = {
                publish()
                context.sendBroadcast(Intent(INTENT_ACTION_FILE_CHANGED).setPackage(context.packageName))
            }, onFailure = { SymLog.w("nlt", "ProductCoreModel: data file sync failed") })
    }

    fun clear() {
        // Preferences are cleared and the files removed before publishing, so the posted snapshot
        // reflects the empty state.
        repository.clear()
        fileSyncClient.get().cleanAllFiles()
        publish()
    }

    private fun publish() {
        // postValue may be called from any thread; when several posts happen before the main
        // thread runs, only the last value is delivered.
        productCoreLiveData.postValue(getProductCoreData())
    }

    /**
     * Keeps the encoded product instance; the data files come from the file repository.
     */
    class ProductCoreRepository(context: Context) {
        @Inject
        lateinit var fileRepository: FileRepository

        private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        init {
            Provider.get().getProductInstanceComponent(context).inject(this)
        }

        fun saveProductInstance(encodedPi: String) {
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so a following load() sees the new value.
            prefs.edit().putString(KEY_PI, encodedPi).apply()
        }

        fun clear() {
            prefs.edit().clear().apply()
        }

        fun load(): ProductCoreData {
            // With nothing saved, null is passed to ProductInstance.
            val pi = ProductInstance(prefs.getString(KEY_PI, null))
            return ProductCoreData(
                productInstance = pi,
                resourceFiles = availableFiles(pi.resourceUrls),
                appConfigFiles = availableFiles(pi.appConfigUrls),
                licenseInfo = LicenseManager.getInstance().licenseInfo
            )
        }

        /**
         * Keeps URL order and drops files that are not available; a URL whose lookup throws
         * IOException is logged and skipped.
         */
        private fun availableFiles(urls: List<String>): List<DataFile> = urls.mapNotNull {
            try {
                fileRepository.getDataFile(it).takeIf { file -> file.isAvailable() }
            } catch (e: IOException) {
                SymLog.w("nlt", "ProductCoreRepository: bad data file url $it")
                null
            }
        }

        private companion object {
            const val PREFS = "nlt_product_core"
            const val KEY_PI = "product_instance"
        }
    }

    companion object {
        /**
         * Shared by every ProductCoreModel in the process.
         */
        val productCoreLiveData = MutableLiveData<ProductCoreData>()

        /**
         * The cloud connect flow in progress, if any; only one runs at a time.
         */
        @Volatile
        var currentCCFlow: CCActionParams? = null

        private var licenseObserver: LicenseObserver? = null

        private var appContext: Context? = null

        fun isActionPending(params: CCActionParams): Boolean = currentCCFlow != null

        /**
         * Republishes the product core on each licence change and tells the upgrade checker.
         */
        fun startMonitorLicenseChange() {
            // Removing the previous observer first keeps repeated calls from registering
            // duplicates.
            stopMonitorLicenseChange()
            // Returns without registering until some model's init has set appContext.
            val appContext = appContext ?: return
            licenseObserver = LicenseObserver {
                // Builds a new model per change, which repeats the injection and reassigns
                // appContext.
                val data = ProductCoreModel(appContext).getProductCoreData()
                productCoreLiveData.postValue(data)
                Provider.get().getUpgradeChecker(appContext).onLicenseChanged(data)
            }.also { LicenseManager.getInstance().addObserver(it) }
        }

        fun stopMonitorLicenseChange() {
            // Does nothing when no observer is registered.
            licenseObserver?.let { LicenseManager.getInstance().removeObserver(it) }
            licenseObserver = null
        }
    }
}
