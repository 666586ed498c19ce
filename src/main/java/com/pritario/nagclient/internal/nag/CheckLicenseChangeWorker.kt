/*
 * Runs as a background job that passes a psn and lcid pair to the nag client's license change
 * check. params builds the input Data that doWork later reads back under the same keys.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A WorkManager Worker that checks whether the license has changed.
 */
class CheckLicenseChangeWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    companion object {
        private const val PSN = "psn"
        private const val LCID = "lcid"

        fun params(psn: String, lcid: String): Data {
            return Data.Builder()
                .putString(PSN, psn)
                .putString(LCID, lcid)
                .build()
        }
    }

    override suspend fun doWork(): Result {
        // A missing key becomes an empty string, and the check is skipped unless both values are
        // present, yet the job still reports success.
        val psn = inputData.getString(PSN) ?: ""
        val lcid = inputData.getString(LCID) ?: ""
        if (psn.isNotEmpty() && lcid.isNotEmpty()) {
            withContext(Dispatchers.Main) {
                ProviderImp.getInstance().getNagClient(context).checkLicenseChange(psn, lcid)
            }
        }

        return Result.success()
    }
}
