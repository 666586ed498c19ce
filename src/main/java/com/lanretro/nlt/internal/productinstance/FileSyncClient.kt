/*
 * Schedules WorkManager jobs that wipe the local data folder and download data files. All three
 * entry points use one unique work name, so each new request either replaces or follows the work
 * already queued under that name. CleanWorker deletes through FileRepository. DownloadWorker
 * fetches each URL through FileDownloader, checks each fresh temp file with
 * FileVerificationClient, then populates the files and broadcasts a change. Both workers get their
 * dependencies injected in init, before WorkManager calls doWork.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanretro.nlt.internal.Provider
import com.lanretro.symlog.SymLog
import dagger.Lazy
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject

class FileSyncClient @Inject constructor(
    private val context: Context) {

    companion object {
        /**
         * Both worker types share this tag, so WorkManager can query or cancel them as one group.
         */
        private const val WORKER_TAG = "FileSyncClient"
        /**
         * The ExistingWorkPolicy passed on each call decides whether the chain already queued
         * under this name is cancelled or kept.
         */
        private const val UNIQUE_WORK_NAME = "com.lanretro.nlt.internal.productinstance.FileSyncClient"
    }

    /**
     * Cancels whatever runs under the unique name, then chains clean before a download with
     * forceUpdate true. Every URL is therefore fetched again into an emptied folder, and the
     * download starts only if the clean step succeeds.
     */
    internal fun cleanAndDownload(remoteUrls:List<String>): LiveData<WorkInfo?> {
        SymLog.d("nlt", "Enter FileSyncClient::cleanAndDownload, remoteUrls = $remoteUrls")
        val cleanWorkRequest = CleanWorker.buildRequest()
        val downloadWorkRequest = DownloadWorker.buildRequest(remoteUrls, true)
        // The id is taken before enqueueing so the returned LiveData tracks the download step, not
        // the clean step.
        val downloadId = downloadWorkRequest.id
        WorkManager.getInstance(context)
            .beginUniqueWork(UNIQUE_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                cleanWorkRequest)
            .then(downloadWorkRequest)
            .enqueue()

        return WorkManager.getInstance(context)
            .getWorkInfoByIdLiveData(downloadId)
    }

    /**
     * A true restartDownloader cancels the current chain. Here forceUpdate is false, so
     * FileDownloader may skip files it treats as current.
     */
    internal fun syncFiles(remoteUrls:List<String>, restartDownloader: Boolean): LiveData<WorkInfo?> {
        SymLog.d("nlt", "Enter FileSyncClient::syncFile, remoteUrls = $remoteUrls, restartDownloader = $restartDownloader")
        val workManager = WorkManager.getInstance(context)
        val downloadWorkRequest = DownloadWorker.buildRequest(remoteUrls, false)
        val downloadId = downloadWorkRequest.id
        // With APPEND_OR_REPLACE an existing chain, including one from cleanAndDownload, runs first
        // and this request follows it; a failed or cancelled chain is replaced, so the returned
        // LiveData always refers to a scheduled request.
        workManager
            .beginUniqueWork(UNIQUE_WORK_NAME,
                if (restartDownloader) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.APPEND_OR_REPLACE,
                downloadWorkRequest)
            .enqueue()
        return workManager.getWorkInfoByIdLiveData(downloadId)
    }

    /**
     * REPLACE cancels any pending download chain and leaves only the clean step, whose outcome is
     * not returned to the caller.
     */
    internal fun cleanAllFiles() {
        SymLog.d("nlt", "Enter FileSyncClient::cleanAllFiles")
        val cleanWorkRequest = CleanWorker.buildRequest()
        WorkManager.getInstance(context).enqueueUniqueWork(
            UNIQUE_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            cleanWorkRequest)
    }

    /**
     * Reports success whenever deleteAllFiles returns without throwing.
     */
    class CleanWorker(
        context: Context,
        workerParams: WorkerParameters) : Worker(context, workerParams) {

        @Inject
        internal lateinit var fileRepository: FileRepository

        /**
         * Injection in init sets fileRepository before WorkManager can call doWork.
         */
        init {
            Provider.get().getProductInstanceComponent(context).inject(this)
        }

        override fun doWork(): Result {
            SymLog.d("nlt", "CleanWorker::doWork, delete all files in file repository")
            fileRepository.deleteAllFiles()
            return Result.success()
        }

        override fun onStopped() {
            super.onStopped()
            SymLog.d("nlt", "CleanWorker::onStopped, clean worker has been stopped")
        }

        companion object {
            internal fun buildRequest(): OneTimeWorkRequest {
                return OneTimeWorkRequestBuilder<CleanWorker>()
                    .addTag(WORKER_TAG)
                    .build()
            }
        }
    }

    class DownloadWorker (
        context: Context,
        workerParams: WorkerParameters): Worker(context, workerParams) {

        @Inject
        internal lateinit var fileDownloader: FileDownloader

        /**
         * Lazy delays creating the verification client until the first downloaded file needs
         * checking.
         */
        @Inject
        internal lateinit var fileVerificationClient: Lazy<FileVerificationClient>

        @Inject
        internal lateinit var fileRepository: FileRepository

        init {
            Provider.get().getProductInstanceComponent(context).inject(this)
        }

        /**
         * Set only in downloadFiles and returned in the failure output under "retry". Observers of
         * the WorkInfo can use it to tell a failure worth retrying from a permanent one.
         */
        private var retry = false

        /**
         * A missing input key yields an empty array, in which case downloadFiles does nothing and
         * returns true.
         */
        private val urls : Array<String>
        get() {
            val inputUrls = inputData.getStringArray(FILE_URLS)
            if (inputUrls != null) {
                return inputUrls
            }
            return arrayOf()
        }

        private val forceUpdate: Boolean
            get() {
                return inputData.getBoolean(FORCE_UPDATE, false)
            }


        /**
         * The worker never returns Result.retry, so any rescheduling is left to whoever observes
         * the failure output.
         */
        override fun doWork(): Result {
            if (downloadFiles()) {
                return Result.success()
            } else {
                return Result.failure(Data.Builder().putBoolean("retry", retry).build())
            }
        }

        /**
         * Processes URLs in order and stops at the first failure. Files updated earlier in the
         * same run are then neither populated nor announced.
         */
        private fun downloadFiles(): Boolean {
            // A stop request seen before starting gives failure with retry still false.
            if (isStopped) {
                return false
            }

            val updatedFiles = arrayListOf<DataFile>()

            val urls = urls;

            urls.forEach {
                try {
                    SymLog.d("nlt", "DownloadWorker::downloadFiles, start update data file! forceUpdate = $forceUpdate, url = $it")
                    val dataFile = fileRepository.getDataFile(it)
                    // A true result is treated as a fresh download whose temp file is then
                    // checked. A false result means the local copy is current, so that file is
                    // neither verified nor populated.
                    if (fileDownloader.downloadFile(dataFile, forceUpdate)) {
                        SymLog.d("nlt", "DownloadWorker::downloadFiles, local data file is successfully updated! url = $it")
                        // One file failing verification aborts the whole run with retry true. An
                        // IOException thrown while verifying is handled by the catch below.
                        if (!fileVerificationClient.get().verifyZipFile(dataFile.getTmpFile())) {
                            SymLog.e("nlt", "Verification error: " + dataFile.getTmpFile().name)
                            retry = true
                            return false
                        }
                        updatedFiles.add(dataFile)
                    } else {
                        SymLog.d("nlt", "DownloadWorker::downloadFiles, local data file is current. url = $it")
                    }
                } catch (e: IOException) {
                    SymLog.e("nlt", "DownloadWorker::downloadFiles, failed to download file!. url = $it isWorkStopped = $isStopped", e)
                    // Retry is false when the error or its direct cause is a
                    // FileNotFoundException. Any other IOException sets it true, including a
                    // MalformedURLException from getDataFile.
                    retry = e !is FileNotFoundException && (e.cause == null || e.cause !is FileNotFoundException);
                    return false
                }
            } // for

            // Population starts only after every URL has been downloaded and verified or found
            // current.
            updatedFiles.forEach {
                it.populate()
            }
            if (updatedFiles.isNotEmpty()) {

                applicationContext.apply {
                    // setPackage limits delivery to receivers in this app. The broadcast is sent
                    // once per run, however many files changed.
                    sendBroadcast(Intent("com.pritario.nlt.action.FILE_CHANGED").apply {
                        setPackage(applicationContext.packageName)
                    })
                }
            }
            return true

        }

        override fun onStopped() {
            super.onStopped()
            SymLog.d("nlt", "DownloadWorker::onStopped, download worker has been stopped")
        }

        companion object {
            private const val FILE_URLS = "file_urls"
            private const val FORCE_UPDATE = "force_update"

            /**
             * forceUpdate travels in the input data and is read back through the forceUpdate
             * property during doWork.
             */
            internal fun buildRequest(remoteUrls: List<String>, forceUpdate: Boolean): OneTimeWorkRequest {

                val dataBuilder = Data.Builder()
                    .putStringArray(FILE_URLS, remoteUrls.toTypedArray())
                    .putBoolean(FORCE_UPDATE, forceUpdate)

                return OneTimeWorkRequestBuilder<DownloadWorker>()
                    .setInputData(dataBuilder.build())
                    .addTag(WORKER_TAG)
                    .build()
            }
        }
    }
}
