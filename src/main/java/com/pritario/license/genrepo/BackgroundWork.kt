/*
 * Wraps WorkManager to enqueue, cancel and query one unique one-time job per BackgroundWorkId,
 * keyed by the id's uniqueName. Scheduling replaces any unfinished job of that name, so only the
 * latest delay counts.
 */
package com.pritario.license.genrepo

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.pritario.license.genrepo.android.BackgroundWorker
import com.pritario.license.genrepo.android.Provider
import com.pritario.license.logger.LH
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.firstOrNull

class BackgroundWork {

    private val workManager: WorkManager by lazy {
        Provider.workManager
    }

    /**
     * Reads only the first emission of the query: true when some job under the name is enqueued or
     * running, false when none is or the flow ends without emitting.
     */
    suspend fun isWorkScheduled(backgroundWorkId: BackgroundWorkId): Boolean {
        return workManager
            .getWorkInfosFlow(
                WorkQuery.Builder.fromUniqueWorkNames(listOf(backgroundWorkId.uniqueName))
                    .addStates(
                        listOf(
                            WorkInfo.State.ENQUEUED,
                            WorkInfo.State.RUNNING
                        )
                    ).build()
            )
            .firstOrNull()
            ?.isNotEmpty() == true
    }

    fun scheduleWork(backgroundWorkId: BackgroundWorkId, initialDelayInSec: Long) {
        LH.backgroundWork.d("scheduleWork: backgroundWorkId=$backgroundWorkId initialDelayInSec=$initialDelayInSec")
        // The job runs only with a connected network, so it can start later than the given delay.
        val workRequestConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest
            .Builder(BackgroundWorker::class.java)
            .addTag(backgroundWorkId.uniqueName)
            .setInitialDelay(
                initialDelayInSec,
                TimeUnit.SECONDS
            )
            .setConstraints(workRequestConstraints)
            .build()

        // REPLACE cancels an unfinished job of the same name and enqueues this one, so
        // rescheduling from 600s to 10s drops the 600s job.
        workManager.enqueueUniqueWork(
            backgroundWorkId.uniqueName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Cancels by unique name only, so jobs enqueued for other ids are left untouched.
     */
    fun cancelWork(backgroundWorkId: BackgroundWorkId) {
        LH.backgroundWork.d("cancelWork: backgroundWorkId=$backgroundWorkId")
        workManager.cancelUniqueWork(backgroundWorkId.uniqueName)
    }
}
