package com.avast.android.campaigns.scheduling.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.di.ComponentHolder
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * WorkManager job for showing notifications.
 */
public class NotificationWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val component = ComponentHolder.component
        // runAttemptCount starts at 0, so runs 0 to 2 retry and the fourth run (count 3) fails for
        // good.
        if (component == null) {
            // Component is not available yet, retry a limited number of times before failing.
            return if (runAttemptCount < MAX_RESCHEDULE_COUNT) Result.retry() else Result.failure(inputData)
        }

        LH.campaigns.d("Running notification work")
        // Any result other than SUCCESS fails the work instead of retrying. The input data is
        // handed back in both cases.
        return when (component.provideNotificationWork().doWork(toParams(inputData))) {
            WorkResult.SUCCESS -> Result.success(inputData)
            else -> Result.failure(inputData)
        }
    }

    private fun toParams(data: Data): NotificationWork.Params {
        // Missing string keys become empty strings. A missing timestamp becomes the time the work
        // runs. keyValueMap passes every input entry, including the keys read here.
        return NotificationWork.Params(
            data.getString(KEY_MESSAGING_ID) ?: "",
            data.getString(KEY_CAMPAIGN_ID) ?: "",
            data.getString(KEY_CATEGORY) ?: "",
            data.getLong(KEY_TIMESTAMP, System.currentTimeMillis()),
            data.keyValueMap,
            data.getLongArray(KEY_RETRIES)
        )
    }

    public companion object {
        public const val TAG: String = "campaigns-messaging"
        public const val KEY_MESSAGING_ID: String = "messagingId"
        public const val KEY_CAMPAIGN_ID: String = "campaignId"
        public const val KEY_CATEGORY: String = "category"
        public const val KEY_TIMESTAMP: String = "timestamp"
        public const val KEY_RETRIES: String = "retries"
        private const val MAX_RESCHEDULE_COUNT = 3

        /**
         * Schedules notification job
         *
         * @param appContext The application context.
         * @param id The unique work id.
         * @param extras Work params.
         * @param notificationTimestamp The notification's timestamp
         * @param currentTimestamp The current timestamp
         */
        @JvmStatic
        public fun scheduleMessagingJob(
            appContext: Context,
            id: String,
            extras: Map<String, Any?>,
            notificationTimestamp: Long,
            currentTimestamp: Long
        ) {
            // Extras go in first, so a KEY_TIMESTAMP inside extras is overwritten. Extras values
            // must be types Data accepts.
            val builder = Data.Builder()
                .putAll(extras)
                .putLong(KEY_TIMESTAMP, notificationTimestamp)

            // The delay is the gap between the two timestamps: a notification 60000 ms ahead runs
            // after about a minute. The 30 s exponential backoff only applies to the retries from
            // doWork.
            val request =
                OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .setInitialDelay(notificationTimestamp - currentTimestamp, TimeUnit.MILLISECONDS)
                    .setInputData(builder.build())
                    .addTag(TAG)
                    .build()

            // REPLACE cancels pending work under the same id, so only the latest request per
            // notification stays.
            WorkManager.getInstance(appContext).enqueueUniqueWork(id, ExistingWorkPolicy.REPLACE, request)
        }

        @JvmStatic
        public fun cancelWorkById(appContext: Context, id: UUID) {
            WorkManager.getInstance(appContext).cancelWorkById(id)
        }

        /**
         * Returns job request for notification if it exists, null otherwise.
         *
         * @param appContext The application context.
         * @param notificationId The unique work id.
         * @return Job request for notification or null.
         */
        @JvmStatic
        public fun getJobRequestForNotification(appContext: Context, notificationId: String): WorkInfo? {
            // Exceptions while querying WorkManager are treated as no request.
            return try {
                // get() blocks the calling thread until WorkManager answers.
                val workInfos =
                    WorkManager.getInstance(appContext).getWorkInfosForUniqueWork(notificationId).get()
                when {
                    // prefer an unfinished request, fall back to the first one
                    workInfos.size > 1 -> workInfos.find { !it.state.isFinished } ?: workInfos[0]
                    workInfos.size == 1 -> workInfos[0]
                    else -> null
                }
            } catch (ignored: Exception) {
                null
            }
        }
    }
}
