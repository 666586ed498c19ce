/*
 * Runs image scanning as a WorkManager coroutine worker, either over a list of content URIs passed
 * in by the caller or over the whole gallery, and then hands the categorized results to an upload
 * worker. doWork reads the subscription country and the mode flags from input data and passes the
 * actual scan to the async methods of the scanning helper. Progress goes out through
 * setProgressAsync as counts, plus a JSON-encoded ScanStatus. uploadCategorizedImages stores the
 * result list in the data store and enqueues IdVaultUploadWorker under a fixed unique name. The
 * counter and timestamp fields are state shared with the helper interface.
 */
package com.rendavia.idvault.service.scanning

import android.content.Context
import android.net.Uri

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.rendavia.idvault.ScanStatus
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.scanning.VaultImage
import com.rendavia.idvault.service.IdVaultWorker
import com.rendavia.idvault.service.upload.IdVaultUploadWorker
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.data.FileMetadata

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class IdVaultScanningWorker(context: Context, params: WorkerParameters) :
    IdVaultWorker(context, params), IdVaultScanningHelper, IdVaultKoinComponent {
    override var totalImagesToBeScanned: Int = 0
    override var scannedImagesCount: Int = 0
    override var scanStartedTime: Long = 0
    /**
     * Overridden from IdVaultScanningHelper, so the helper's scan methods and this class read and
     * write the same counters and lists.
     */
    override var imagesToBeUploaded: MutableList<VaultImage> = ArrayList()
    override var previousLastScanTimeStamp: Long = 0
    /**
     * Defaults to the United States until doWork replaces it with the country from input data.
     */
    override var subscriptionCountry = Country.UNITED_STATES

    override suspend fun doWork(): Result {
        // Stops the work early when the base worker's doWork reports failure.
        if (super.doWork() == Result.failure())
            return Result.failure()

        AvastLog.app.d("IdVaultScanningWorker doWork started")
        // Koin is set up before the notification and the helper calls, so each of those runs after
        // it.
        IdVaultKoinContext.initialize(applicationContext)
        createNotification()
        WeldeRaAnalytics.log("ID_VAULT_SCAN_STARTED")
        scanStartedTime = System.currentTimeMillis()
        val country = inputData.getString(KEY_SUBSCRIPTION_COUNTRY)
        subscriptionCountry = Countries.countryWithCode(country)

        val isManualUpload = inputData.getBoolean(KEY_MANUAL_UPLOAD, false)
        if (isManualUpload) {
            val listOfUris =
                inputData.getStringArray(KEY_MANUAL_UPLOAD_URIS)?.map { Uri.parse(it) }

            // A manual run without a URI array fails without scanning anything.
            listOfUris ?: return Result.failure()
            performImageScanFromManualFlowAsync(listOfUris)
            AvastLog.app.d(
                "IdVaultScanningWorker Manual upload intent processed list size ${listOfUris.size} listOfUris: $listOfUris"
            )
        } else {
            // When the incremental flag is absent, it reads as false and gives a full scan.
            val warmUpMode = inputData.getBoolean(
                KEY_INCREMENTAL_SCAN,
                false
            )
            performImageScanForFullGalleryAsync(warmUpMode)
        }
        AvastLog.app.d("IdVaultScanningWorker return success")
        // Success is returned once the helper call returns, whichever mode ran.
        return Result.success()
    }


    override fun stopScanning() {

    }

    override suspend fun uploadCategorizedImages(listWithFileMetaData: List<FileMetadata>) {
        AvastLog.app.d("IdVaultScanningWorker uploadCategorizedImages listWithFileMetaData $listWithFileMetaData size: ${listWithFileMetaData.size}")
        updateScanStatus(
            ScanStatus(
                listWithFileMetaData.size,
                ScanningState.SCAN_COMPLETE.value
            )
        )
        // The list travels through the data store rather than input Data, because WorkManager caps
        // the size of Data payloads; only the timestamp goes in as input.
        val json = Json {
            ignoreUnknownKeys = true
        }.encodeToString(ListSerializer(FileMetadata.serializer()), listWithFileMetaData)

        AvastLog.app.d("IdVaultScanningWorker should start upload worker now ${listWithFileMetaData.size}")
        dataStoreRepository.setImagesToBeUploadedList(json)
        val data = Data.Builder()
            .putLong(KEY_TIME_STAMP, previousLastScanTimeStamp)
            .build()
        val uploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<IdVaultUploadWorker>().setInputData(data).build()

        val workManagerInstance = WorkManager.getInstance(applicationContext)
        // With KEEP, this request is ignored while an unfinished upload under the same name
        // exists, though the stored list has already been overwritten.
        workManagerInstance.enqueueUniqueWork(
            "IdVaultUploadWorkerRequest",
            ExistingWorkPolicy.KEEP,
            uploadWorkRequest
        )
    }

    override fun updateScanStatus(scanStatus: ScanStatus) {
        AvastLog.app.d("IdVaultScanningWorker updateScanStatus $scanStatus viewModel HashCode")
        // Observers decode KEY_SCAN_STATUS with ScanStatus.serializer to read the status back.
        val serializedVal: String =
            Json.encodeToString(ScanStatus.serializer(), scanStatus)
        AvastLog.app.d("IdVaultScanningWorker serialized length = ${serializedVal.length}")
        // Each setProgressAsync call replaces the whole progress Data, so this status stays
        // visible only until the next progress update.
        setProgressAsync(
            Data.Builder()
                .putInt(KEY_SCANNED_COUNT, scannedImagesCount)
                .putInt(KEY_TOTAL_COUNT, totalImagesToBeScanned)
                .putString(KEY_SCAN_STATUS, serializedVal)
                .build()
        )
    }

    /**
     * Publishes only counts; the total comes from the totalImagesToBeScanned field, and because
     * progress is replaced, any earlier KEY_SCAN_STATUS is dropped.
     */
    override fun setProgress(scannedCount: Int, totalCount: Int) {
        AvastLog.app.d("IdVaultScanningWorker setProgress $scannedCount of $totalCount")
        setProgressAsync(
            Data.Builder()
                .putInt(KEY_SCANNED_COUNT, scannedCount)
                .putInt(KEY_TOTAL_COUNT, totalImagesToBeScanned)
                .build()
        )
    }

    /**
     * Keys for the input and progress Data that this worker and its callers share.
     */
    companion object {
        const val KEY_MANUAL_UPLOAD = "KEY_MANUAL_UPLOAD_FROM_GALLERY"
        const val KEY_INCREMENTAL_SCAN = "KEY_INCREMENTAL_SCAN"
        const val KEY_SCANNED_COUNT = "KEY_SCANNED_COUNT"
        const val KEY_TOTAL_COUNT = "KEY_TOTAL_COUNT"
        const val KEY_SCAN_STATUS = "KEY_SCAN_STATUS"
        const val KEY_TIME_STAMP = "KEY_TIME_STAMP"
        const val KEY_MANUAL_UPLOAD_URIS = "KEY_MANUAL_UPLOAD_URIS"
        const val KEY_SUBSCRIPTION_COUNTRY = "KEY_SUBSCRIPTION_COUNTRY"
        const val TAG = "IdVaultScanningWorker"
        const val UNIQUE_WORK_NAME = "IdVaultScanningWorkRequest"
    }


}
