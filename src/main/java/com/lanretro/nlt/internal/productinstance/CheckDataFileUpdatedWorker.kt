/*
 * Keeps a single periodic background job that syncs data files through ProductCoreModel every
 * three days, and only while a network connection is available. start enqueues the job under a
 * fixed unique name, and cancel removes it by that same name.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanretro.symlog.SymLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker that regularly checks for updated data files every 3 days.
 */
class CheckDataFileUpdatedWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        private const val CHECKING_WORKER_NAME = "CheckDataFileUpdatedWorker"

        fun start(context: Context) {
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            // The initial delay equals the period, so the first sync runs three days after start
            // is called, not at once.
            val work = PeriodicWorkRequest.Builder(
                    CheckDataFileUpdatedWorker::class.java, 3, TimeUnit.DAYS)
                    .setConstraints(constraints)
                    .setInitialDelay(3, TimeUnit.DAYS)
                    .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    CHECKING_WORKER_NAME,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    work)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(CHECKING_WORKER_NAME)
        }
    }

    override suspend fun doWork(): Result {
        // Success is reported whenever syncDataFiles returns without throwing, and its outcome is
        // not checked.
        withContext(Dispatchers.Main) {
            SymLog.d("nlt", "Start to regular check for updated data file.")
            ProductCoreModel(applicationContext).syncDataFiles()
        }
        return Result.success()
    }
}
