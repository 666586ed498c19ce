/*
 * Background job that clears the dashboard data held by the shared NAG client by calling
 * resetNagClient, then reports success.
 */
package com.pritario.nagclient.internal.nag

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker to clear dashboard cached data
 */
class PurgeDashboardDataWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): androidx.work.ListenableWorker.Result {
        // The reset runs on the main dispatcher and doWork waits for it, so success is returned
        // only after the reset call returns.
        withContext(Dispatchers.Main) {
            val client = ProviderImp.getInstance().getNagClient(applicationContext)
            client.resetNagClient()
        }
        return Result.success()
    }
}
