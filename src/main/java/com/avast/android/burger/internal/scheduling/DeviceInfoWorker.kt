/*
 * Collects a device info event in a WorkManager background job and sends it to the event channel
 * only when its SHA-512 fingerprint differs from the one stored in settings. The injected settings
 * and channel fields are filled by the DI component at the start of doWork, so injection must
 * succeed before anything else runs. Settings also holds the done flag and the schedule count used
 * by schedule.
 */
package com.avast.android.burger.internal.scheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.burger.event.DeviceInfoEvent
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.dagger.ComponentHolder
import com.avast.android.burger.settings.Settings
import com.avast.android.burger.util.LH
import com.avast.android.utils.crypto.HashUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runInterruptible
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeviceInfoWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var channel: Channel<TemplateBurgerEvent>

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0, so with MAX_RETRIES of 2 the work runs on attempts 0 and 1
        // and fails on attempt 2.
        if (runAttemptCount >= MAX_RETRIES) {
            LH.burger.w("$TAG failed too often, canceling.")
            return Result.failure()
        }
        // activate injections
        if (!attemptInjection()) {
            LH.burger.v("Worker DI failed.")
            // Reading the lateinit fields without injection would throw, so the job backs off and
            // tries again later.
            return Result.retry()
        }
        return getAndEvaluateDeviceInfoEvent()
    }

    private suspend fun getAndEvaluateDeviceInfoEvent(): Result {
        val deviceInfoEvent = runInterruptible {
            DeviceInfoEvent.create(applicationContext)
        }

        val deviceInfo = deviceInfoEvent.event.blob
        if (deviceInfo == null) {
            LH.burger.v("$TAG: Unable to get device info bytes")

            // From doWork this line is reached only when runAttemptCount is below MAX_RETRIES, so
            // it returns retry.
            return if (runAttemptCount < MAX_RETRIES) Result.retry() else Result.failure()
        }

        // check deviceInfo fingerprint
        val fingerprint = try {
            HashUtils.hashAsHex(deviceInfo.toByteArray(), "SHA-512")
        } catch (e: Exception) {
            null
        }
        if (fingerprint.isNullOrEmpty()) {
            LH.burger.v("$TAG: Unable to prepare fingerprint")
            return Result.failure()
        } else {
            // An equal fingerprint means the same blob was already sent, so sending is skipped but
            // the work is still marked done.
            if (fingerprint != settings.deviceInfoFingerprint) {
                channel.send(deviceInfoEvent)

                // The fingerprint is stored only after send returns, so if the work is cancelled
                // during send, the next run sends the event again.
                settings.storeDeviceInfoFingerprint(fingerprint)
            }
        }
        settings.setDeviceInfoDone()
        return Result.success()
    }

    /**
     * Inject self into DI component if it's ready.
     * @return true if injection has been performed.
     */
    private fun attemptInjection(): Boolean {
        // A null component means it is not built yet, and the elvis returns false without
        // injecting.
        ComponentHolder.burgerComponent?.injectDeviceInfoWorker(this) ?: return false
        return true
    }

    companion object {

        const val MAX_RETRIES = 2

        /** Name of the worker in the WorkManager. */
        const val TAG = "DeviceInfoWorker"

        /**
         * Schedules a new job to gather device info.
         */
        fun schedule(workManager: WorkManager, settings: Settings) {
            // With the count at 0 or 1, the request is enqueued and the count rises to 1 or 2. The
            // next call sees 2, skips and resets the count to 0, so the call after that enqueues
            // again.
            if (settings.deviceInfoScheduleCount >= MAX_RETRIES) {
                LH.burger.d("$TAG schedule limit exceeded, scheduling skipped.")
                settings.setDeviceInfoScheduleCount(0)
                return
            }

            val workRequest = OneTimeWorkRequest.Builder(DeviceInfoWorker::class.java)
                .setInitialDelay(1L, TimeUnit.MINUTES)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
                .build()

            // KEEP leaves any request with this name that is still pending or running in place,
            // but the count below still increases.
            workManager.enqueueUniqueWork(
                TAG,
                ExistingWorkPolicy.KEEP,
                workRequest
            )

            settings.setDeviceInfoScheduleCount(settings.deviceInfoScheduleCount + 1)
        }
    }
}
