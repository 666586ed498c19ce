/*
 * Runs a once-a-day background job that reads the stored user context items and sends them as one
 * event on an injected channel. The schedule function registers the job, and doWork first injects
 * its dependencies from a shared component before it reads the items and sends the event.
 */
package com.avast.android.burger.internal.scheduling

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.dagger.ComponentHolder
import com.avast.android.burger.reporter.internal.event.UserContextEvent
import com.avast.android.burger.reporter.internal.event.UserContextEventPayload
import com.avast.android.burger.reporter.internal.storage.StorageHelper
import com.avast.android.burger.util.LH
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UserContextWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Set only by attemptInjection, so reading it before injection succeeds throws.
     */
    @Inject
    lateinit var channel: Channel<TemplateBurgerEvent>

    @Inject
    internal lateinit var storageHelper: StorageHelper

    companion object {
        private const val UNIQUE_WORK_ID = "base.tracking.BurgerUserContextWorker"

        fun schedule(workManager: WorkManager) {
            val request = PeriodicWorkRequest.Builder(UserContextWorker::class.java, 1, TimeUnit.DAYS)
                .build()

            // KEEP leaves any job already scheduled under this ID in place, so repeated calls do
            // not reset its daily period.
            workManager.enqueueUniquePeriodicWork(
                UNIQUE_WORK_ID,
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
        }
    }

    override suspend fun doWork(): Result {
        // When no component exists yet, the job is retried later instead of failing.
        if (!attemptInjection())
            return Result.retry().also { LH.burger.v("Worker DI failed.") }

        // first() takes only the current snapshot and suspends until the flow emits once.
        val userContextEvent: TemplateBurgerEvent = storageHelper.getAllContextItems()
            .map { items -> UserContextEvent(UserContextEventPayload(items)) }
            .first()

        // Send suspends while the channel has no room.
        channel.send(userContextEvent)

        return Result.success()
    }

    private fun attemptInjection(): Boolean {
        val component = ComponentHolder.burgerComponent
        return if (component != null) {
            component.injectUserContextWorker(this)
            true
        } else false
    }
}
