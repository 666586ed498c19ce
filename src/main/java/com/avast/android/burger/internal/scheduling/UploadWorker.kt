package com.avast.android.burger.internal.scheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.event.ClientTelemetryEvent
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.dagger.ComponentHolder
import com.avast.android.burger.internal.server.DataSenderHelper
import com.avast.android.burger.settings.Settings
import com.avast.android.burger.util.LH
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UploadWorker(appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    @Inject
    lateinit var channel: Channel<TemplateBurgerEvent>

    @Inject
    lateinit var config: BurgerConfig

    @Inject
    lateinit var helper: DataSenderHelper

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var workManager: Deferred<WorkManager>

    override suspend fun doWork(): Result {
        // The worker can start before the component exists. Retrying avoids touching the lateinit
        // fields, which would throw if uninjected.
        if (!attemptInjection()) {
            LH.burger.v("Worker DI failed.")
            return Result.retry()
        }

        return if (config.isSilentMode) {
            evaluateUploadResults(Result.success(), 2)
        } else {
            // Map the result code of the data sender to a worker result and a telemetry event.
            val result = helper.sendData()
            val workerResult = when (result) {
                1, 2, 3 -> Result.success()
                4 -> {
                    addTelemetryEvent(2)
                    Result.success()
                }
                6 -> {
                    addTelemetryEvent(4)
                    Result.retry()
                }
                7 -> {
                    addTelemetryEvent(5)
                    Result.retry()
                }
                8 -> {
                    addTelemetryEvent(6)
                    Result.retry()
                }
                9 -> {
                    addTelemetryEvent(7)
                    Result.retry()
                }
                10 -> {
                    addTelemetryEvent(8)
                    Result.failure()
                }
                else -> {
                    addTelemetryEvent(0)
                    Result.failure()
                }
            }

            evaluateUploadResults(workerResult, result)
        }
    }

    private suspend fun evaluateUploadResults(
        workerResult: Result,
        helperResult: Int
    ): Result {
        return when (workerResult) {
            is Result.Success -> {
                // Forced runs and scheduled runs record different timestamps, so a forced upload
                // does not count as a scheduled one.
                if (inputData.getBoolean(FLAG_FORCED_RUN, false)) {
                    settings.setUploadSendTime()
                } else {
                    settings.setRegularUploadSendTime()
                }

                workerResult
            }
            is Result.Retry -> {
                // Only sender code 6 means server backoff. Silent mode passes 2, which never
                // reaches this branch because it maps to success.
                val serverBackoff = helperResult == 6

                // Does it correspond with the desired server_backoff?
                if (serverBackoff == inputData.getBoolean(FLAG_SERVER_BACKOFF, false)) {
                    workerResult
                } else {
                    // The backoff policy of an enqueued request can't be changed, so a replacement
                    // with the matching policy is enqueued under the same unique name. Returning
                    // failure keeps WorkManager from also retrying this run.
                    rescheduleWithDifferentBackoff(serverBackoff)
                    Result.failure()
                }
            }
            else -> workerResult
        }
    }

    /**
     * Essentially, reschedule the whole worker request, but swap the type of backoff in the
     * request. Server backoff is used when sending failed with result code 6.
     */
    private suspend fun rescheduleWithDifferentBackoff(serverBackoff: Boolean) {
        val request = prepareWorkerRequestBuilder().apply {
            setInputData(
                Data.Builder()
                    .putAll(inputData) // Ensures it's a forced request if it was.
                    .putBoolean(FLAG_SERVER_BACKOFF, serverBackoff)
                    .build()
            )
            if (serverBackoff) {
                addTag(FLAG_SERVER_BACKOFF)
                // Server backoff waits an hour before the first attempt and grows exponentially
                // from one hour on further retries.
                setInitialDelay(1, TimeUnit.HOURS)
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
            } else {
                // Otherwise try again in 10 seconds.
                setInitialDelay(10, TimeUnit.SECONDS)
            }
        }.build()

        val workManager = workManager.await()
        workManager.enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
    }

    private fun attemptInjection(): Boolean {
        val component = ComponentHolder.burgerComponent ?: return false

        component.injectBurgerWorker(this)
        return true
    }

    private suspend fun addTelemetryEvent(status: Int) {
        // The event is always built and logged but only sent when client telemetry is enabled.
        // Sending may suspend this worker.
        val telemetryEvent = ClientTelemetryEvent.create(status)
        LH.burger.v("bJR: $telemetryEvent")
        if (config.isClientTelemetry) {
            channel.send(telemetryEvent)
        }
    }

    companion object {
        const val FLAG_FORCED_RUN = "forced"
        const val FLAG_SERVER_BACKOFF = "server_backoff"
        const val TAG = "UploadWorker"

        private fun prepareWorkerRequestBuilder(): OneTimeWorkRequest.Builder {
            return OneTimeWorkRequest.Builder(UploadWorker::class.java).apply {
                // Only run when the network is not roaming.
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                        .build()
                )

                addTag(TAG)
            }
        }

        fun scheduleNow(workManager: WorkManager) {
            // REPLACE lets a forced run supersede a pending delayed upload. The input flag marks
            // it as forced for evaluateUploadResults.
            workManager.enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.REPLACE,
                prepareWorkerRequestBuilder()
                    .addTag(FLAG_FORCED_RUN)
                    .setInputData(Data.Builder().putBoolean(FLAG_FORCED_RUN, true).build())
                    .setInitialDelay(1, TimeUnit.MILLISECONDS)
                    .build()
            )
        }

        fun schedule(
            workManager: WorkManager,
            uploadDelay: Long,
            uploadSendTime: Long,
            overrideExistingSchedule: Boolean = false
        ) {
            val delay = getNextUploadSendTime(uploadDelay, uploadSendTime)
            LH.burger.w("Scheduling upload with delay: ${TimeUnit.MILLISECONDS.toMinutes(delay)} minutes")

            workManager.enqueueUniqueWork(
                TAG,
                if (overrideExistingSchedule) {
                    ExistingWorkPolicy.REPLACE
                } else {
                    // KEEP by default, so repeated scheduling does not keep pushing an already
                    // pending upload further out.
                    ExistingWorkPolicy.KEEP
                },
                prepareWorkerRequestBuilder()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .build()
            )
        }

        /**
         * This method is responsible for getting delay until the upload. It needs to take into account:
         * Whether the upload is planned to happen asap, when the interval is below 1 ms
         * Whether the upload didn't already happen, if the time passed since last upload was bigger
         * than the delay, then the delay is now. Occurs when app wasn't running to let upload worker
         * planned.
         *
         * @param uploadSendDelay the interval between uploads in milliseconds
         * @param uploadSendTime the previous upload time
         *
         * @return the time until the upload, either 1ms or a real difference.
         */
        private fun getNextUploadSendTime(uploadSendDelay: Long, uploadSendTime: Long): Long {
            // If upload is about to happen asap, return 1 ms
            if (uploadSendDelay < 1) {
                LH.burger.w("Too small value was supplied for upload, planning immediate start.")
                // A zero or negative interval schedules an immediate run instead of computing a
                // modulo by zero.
                return 1
            }

            val now = System.currentTimeMillis()
            val nextUpload = uploadSendTime + uploadSendDelay
            return when {
                // Missed slots are skipped, keeping the original cadence: with a 60 min interval
                // and a last upload 150 min ago, dif is 150, 150 % 60 is 30, so the next run is in
                // 30 min rather than immediately.
                nextUpload < now -> {
                    val dif = now - uploadSendTime
                    val interval = uploadSendDelay
                    interval - (dif % interval)
                }
                // Returns 1 ms instead of 0 so the delay is always positive, matching the other
                // immediate cases.
                nextUpload == now -> {
                    1
                }
                else -> {
                    nextUpload - now
                }
            }
        }
    }
}
