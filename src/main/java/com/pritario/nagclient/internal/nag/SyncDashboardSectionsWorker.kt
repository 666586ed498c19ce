/*
 * Background job that syncs the requested NAG dashboard sections and publishes the outcome as its
 * output data. Callers build the input with params, doWork reads the ids and request id back from
 * it, calls syncDashboardSections on the shared client on the main dispatcher, and returns the
 * result as a string array under RESULT_DATA.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker allows sync NAG dashboard section in the background
 */
class SyncDashboardSectionsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        private const val SECTIONS = "Sections"
        private const val REQUEST_BY_ID = "RequestById"
        const val TAG: String = "NagSyncWorker"
        const val WORKER_TAG: String = "SyncSectionWorker"
        const val RESULT_DATA: String = "SyncResult"

        /**
         * The input keys are private, so this is the way to build input that doWork can read back.
         */
        fun params(sectionIds: List<String>, requestById: String): Data {
            return Data.Builder()
                .putStringArray(SECTIONS, sectionIds.toTypedArray())
                .putString(REQUEST_BY_ID, requestById)
                .build()
        }
    }

    override suspend fun doWork(): Result {
        val syncResponse = withContext(Dispatchers.Main) {
            val client = ProviderImp.getInstance().getNagClient(applicationContext)
            // A missing section array falls back to an empty list and a missing request id falls
            // back to an empty string, so the sync call always receives non-null arguments.
            inputData.getStringArray(SECTIONS)
                ?.let { client.syncDashboardSections(it.toList(), inputData.getString(REQUEST_BY_ID).orEmpty()) }
                ?: client.syncDashboardSections(emptyList(), inputData.getString(REQUEST_BY_ID).orEmpty())
        }

        SymLog.d(TAG, syncResponse.toStringArray().toString())
        // Callers read the result from the output data under RESULT_DATA as the string array from
        // toStringArray.
        val data: Data = Data.Builder()
            .put(RESULT_DATA, syncResponse.toStringArray())
            .build()

        return Result.success(data)
    }
}
