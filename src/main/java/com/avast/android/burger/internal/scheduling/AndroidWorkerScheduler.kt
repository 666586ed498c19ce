/*
 * Sends scheduling requests by work type to UploadWorker, HeartBeatWorker or DeviceInfoWorker,
 * clamping regular intervals first. The WorkManager comes as a Deferred and is awaited inside each
 * branch, so callers suspend until it is ready. Work types a method does not handle are only
 * logged as warnings.
 */
package com.avast.android.burger.internal.scheduling

import androidx.work.WorkManager
import com.avast.android.burger.settings.Settings
import com.avast.android.burger.util.LH
import kotlinx.coroutines.Deferred
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AndroidWorkerScheduler @Inject constructor(
    private val settings: Settings,
    private val workManager: Deferred<WorkManager>
) : Scheduler {

    companion object {
        /**
         * Clamp bounds in milliseconds: heartbeat intervals are raised to at least 15 minutes, and
         * both regular work types are capped at 30 days.
         */
        private val FIFTEEN_MINUTES = TimeUnit.MINUTES.toMillis(15)
        private val MAX_EXECUTION_WINDOW_SIZE = TimeUnit.DAYS.toMillis(30)
    }

    override suspend fun scheduleRegular(
        repeatIntervalTimeMillis: Long,
        workType: Scheduler.WorkType,
        updateCurrent: Boolean
    ) {
        LH.burger.v("sRJ: %d, %s", repeatIntervalTimeMillis, workType)
        when (workType) {
            // Upload intervals are capped at 30 days but only floored at 1 ms, so 0 becomes 1;
            // settings.regularBurgerJobSendTime is passed along as well.
            Scheduler.WorkType.UPLOAD -> UploadWorker.schedule(
                workManager.await(),
                repeatIntervalTimeMillis.coerceAtMost(MAX_EXECUTION_WINDOW_SIZE).coerceAtLeast(1L),
                settings.regularBurgerJobSendTime, updateCurrent
            )
            Scheduler.WorkType.HEARTBEAT -> {
                HeartBeatWorker.schedule(
                    workManager.await(),
                    when {
                        // For example, 5 minutes becomes 15 minutes and 40 days becomes 30 days.
                        repeatIntervalTimeMillis > MAX_EXECUTION_WINDOW_SIZE -> MAX_EXECUTION_WINDOW_SIZE
                        repeatIntervalTimeMillis < FIFTEEN_MINUTES -> FIFTEEN_MINUTES
                        else -> repeatIntervalTimeMillis
                    },
                    updateCurrent
                )
            }
            else -> LH.burger.w("Unknown workType for scheduling")
        }
    }

    override suspend fun scheduleImmediate(workType: Scheduler.WorkType) {
        LH.burger.v("sIJ: %s", workType)
        when (workType) {
            Scheduler.WorkType.UPLOAD -> UploadWorker.scheduleNow(workManager.await())
            Scheduler.WorkType.DEVICE_INFO -> DeviceInfoWorker.schedule(workManager.await(), settings)
            else -> LH.burger.w("Unknown workType for scheduling")
        }
    }
}
