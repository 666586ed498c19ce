/*
 * Schedules and runs WorkManager jobs that fetch the Shepherd 2 config. scheduleDownload turns a
 * target epoch time into a delay and enqueues a regular job under one unique name. When asked, it
 * also enqueues a forced-update fallback job one hour out under another name; otherwise it cancels
 * that fallback. Enqueue outcomes are logged on a per-call thread pool. doWork retries while
 * Shepherd2 is uninitialized, then runs a normal or forced update based on the request's input
 * flag.
 */
package com.avast.android.shepherd2

import android.content.Context
import android.os.Bundle
import androidx.annotation.WorkerThread
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.shepherd2.internal.Settings
import com.google.common.util.concurrent.ListenableFuture
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class Shepherd2DownloadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Set only on the fallback request; doWork reads it to pick a forced update over a normal
         * one.
         */
        private const val INPUT_FORCE_UPDATE_BOOLEAN_KEY = "input.FORCE_UPDATE"

        private const val SHEPHERD2_NOT_INITIALIZED_MSG = "Shepherd 2 was not initialized."

        // use for regular scheduled update
        private const val WORK_REGULAR = "Shepherd2ConfigUpdateJob"
        // use for the fallback force update
        private const val WORK_FALLBACK = "Shepherd2ConfigUpdateJobFallback"


        /**
         * Schedules WorkManager job which will download Shepherd 2 config.
         *
         * @param jobTimeOffset desired job start time in epoch millis. If this time has already passed the job is
         *                      scheduled to current time + 1 hour
         */
        @JvmStatic
        fun scheduleDownload(appContext: Context, jobTimeOffset: Long, runFallbackJob: Boolean = false) {
            // getInstance can throw when WorkManager is not initialized; that is logged and
            // nothing is scheduled. A target 30 minutes past yields a 3,600,000 ms delay; one 5
            // minutes ahead yields 300,000 ms.
            runCatching { WorkManager.getInstance(appContext) }
                .onFailure { LH.shepherd2.e(it, "Failed to get WorkManger instance") }
                .onSuccess { workManager: WorkManager ->
                    val scheduleOffset: Long = jobTimeOffset - System.currentTimeMillis()
                    // if scheduleOffset is negative, schedule the job starting in +1 hour
                    val scheduleTime = if (scheduleOffset < 0) TimeUnit.HOURS.toMillis(1) else scheduleOffset

                    // Each call gets its own pool, so logging tasks that block up to 10 minutes on
                    // their enqueue result never hold up the caller.
                    val executor = Executors.newCachedThreadPool()

                    // REPLACE under a fixed name means a newer call cancels any pending regular
                    // request, so at most one stays queued.
                    val configDownloadRequest =
                        OneTimeWorkRequest.Builder(Shepherd2DownloadWorker::class.java).apply {
                            setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED).build()
                            )
                            setInitialDelay(scheduleTime, TimeUnit.MILLISECONDS)
                        }.build()

                    // schedule usual WorkManager job
                    logEnqueueResult(
                        getWorkFuture = workManager.enqueueUniqueWork(
                            WORK_REGULAR,
                            ExistingWorkPolicy.REPLACE,
                            configDownloadRequest
                        ).result,
                        executor,
                        WORK_REGULAR,
                        scheduleTime
                    )

                    // schedule force update as fallback
                    if (runFallbackJob) {
                        val configFallbackDownloadRequest =
                            OneTimeWorkRequest.Builder(Shepherd2DownloadWorker::class.java).apply {
                                // This flag sends the fallback run down the forced update path in
                                // doWork.
                                setInputData(Data.Builder().putBoolean(INPUT_FORCE_UPDATE_BOOLEAN_KEY, true).build())
                                // Fixed one-hour delay regardless of jobTimeOffset, matching the
                                // offset passed for the log message.
                                setInitialDelay(1, TimeUnit.HOURS)
                            }.build()

                        logEnqueueResult(
                            getWorkFuture = workManager.enqueueUniqueWork(
                                WORK_FALLBACK, ExistingWorkPolicy.REPLACE,
                                configFallbackDownloadRequest
                            ).result,
                            executor,
                            WORK_FALLBACK,
                            TimeUnit.HOURS.toMillis(1)
                        )
                    } else {
                        // Without the fallback flag, a fallback left pending by an earlier call is
                        // cancelled.
                        workManager.cancelUniqueWork(WORK_FALLBACK)
                    }

                    // shutdown accepts no new tasks but lets the queued logging tasks finish.
                    executor.shutdown()
                }
        }

        @JvmStatic
        @WorkerThread
        fun scheduleDownload(appContext: Context, extra: Bundle?) {
            // Targets the next update time stored in Settings; a null bundle or absent
            // SCHEDULE_FALLBACK key means no fallback, which cancels any pending one.
            scheduleDownload(
                appContext,
                Settings.getInstance(appContext).shepherd2NextUpdateTime,
                extra?.getBoolean("com.avast.android.shepherd2.SCHEDULE_FALLBACK", false) ?: false
            )
        }

        private fun logEnqueueResult(
            getWorkFuture: ListenableFuture<Operation.State.SUCCESS>, executor: ExecutorService,
            jobId: String, scheduleOffset: Long
        ) {
            executor.execute {
                val desc = DateFormat.getDateTimeInstance().format(Date(System.currentTimeMillis() + scheduleOffset))
                // wait up to 10 minutes for the enqueue result and log the outcome
                runCatching {
                    // A 10-minute timeout, a failed operation or an interruption throws here and
                    // is logged as an error below.
                    getWorkFuture.get(10, TimeUnit.MINUTES)
                    LH.shepherd2.v("Scheduled work request $jobId at $desc")
                }.onFailure {
                    LH.shepherd2.e(it, "Failed to schedule work request $jobId at $desc")
                }
            }
        }

    }

    override suspend fun doWork(): Result {
        if (!Shepherd2.isInitialized()) {
            // runAttemptCount starts at 0, so the first two runs return retry and the third
            // returns failure.
            return if (runAttemptCount > 1) {
                val errorMsg = IllegalStateException(SHEPHERD2_NOT_INITIALIZED_MSG)
                LH.shepherd2.e(errorMsg, "Won't download config; library is not initialized.")
                Result.failure()
            } else {
                LH.shepherd2.w("Shepherd 2 was not initialized. Rescheduling")
                Result.retry()
            }
        }

        LH.shepherd2.d("Going to initiate download of the config from worker")

        // Missing input data reads as false, so only the fallback request forces an update.
        if (inputData.getBoolean(INPUT_FORCE_UPDATE_BOOLEAN_KEY, false)) {
            Shepherd2.forceUpdateShepherdConfig()
        } else {
            Shepherd2.updateShepherdConfig()
        }

        return Result.success()
    }
}
