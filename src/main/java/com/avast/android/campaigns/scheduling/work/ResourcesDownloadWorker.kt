/*
 * Runs ResourcesDownloadWork under WorkManager and manages its single unique work entry. Every
 * companion function uses the same unique name. scheduleJob and runImmediately replace any pending
 * request, cancelJob removes it, and isJobScheduled looks for an unfinished one.
 */
package com.avast.android.campaigns.scheduling.work

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.campaigns.internal.di.ComponentHolder
import java.util.concurrent.TimeUnit

/**
 * WorkManager job for caching resources.
 */
public class ResourcesDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        // A missing component and a FAILURE result both lead to a retry, with no attempt cap. The
        // spacing between retries comes from the request's backoff criteria.
        return if (ComponentHolder.component?.provideResourcesDownloadWork()?.doWork() == WorkResult.SUCCESS) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    public companion object {
        private const val TAG = "campaigns-ResourcesDownloadJob"

        /**
         * Schedule recaching job
         *
         * @param appContext The application context.
         */
        @JvmStatic
        public fun scheduleJob(appContext: Context) {
            // Starts after 5 minutes, only while a network connection is available. Retries back
            // off exponentially from 5 minutes: 5, 10, 20 and so on.
            val request =
                OneTimeWorkRequest.Builder(ResourcesDownloadWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .build()

            WorkManager.getInstance(appContext).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }

        /**
         * Schedules recaching job immediately.
         */
        @JvmStatic
        @VisibleForTesting
        public fun runImmediately(appContext: Context) {
            // This request has no delay, no network constraint and WorkManager's default backoff.
            // REPLACE means it supersedes a pending scheduleJob request.
            val request =
                OneTimeWorkRequest.Builder(ResourcesDownloadWorker::class.java)
                    .build()

            WorkManager.getInstance(appContext).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
        }

        @JvmStatic
        public fun cancelJob(appContext: Context) {
            WorkManager.getInstance(appContext).cancelUniqueWork(TAG)
        }

        @JvmStatic
        public fun isJobScheduled(appContext: Context): Boolean {
            // get() blocks the calling thread until WorkManager answers, and its exceptions are
            // not caught. The job counts as scheduled if any entry is enqueued, running or
            // blocked.
            val workInfo = WorkManager.getInstance(appContext).getWorkInfosForUniqueWork(TAG).get()
            return workInfo.any { it?.state?.isFinished == false }
        }
    }
}
