/*
 * Queues application heartbeat events from a periodic WorkManager job onto an injected channel,
 * adding a context-info event when a user context provider is configured. schedule enqueues the
 * worker as unique periodic work under TAG. On each run, doWork injects its dependencies from
 * ComponentHolder and then calls addHeartbeatEvent with forceEvent set to true. Each event goes
 * through checkAndAddEvent, which checks its time threshold against the last queued time that
 * Settings keeps for its event type.
 */
package com.avast.android.burger.internal.scheduling

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.event.ContextInfoEvent
import com.avast.android.burger.event.EventUtils
import com.avast.android.burger.event.LifecycleApplicationHeartBeatEvent
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.event.TemplateTimeBaseThresholdEvent
import com.avast.android.burger.internal.dagger.ComponentHolder
import com.avast.android.burger.settings.Settings
import com.avast.android.burger.util.LH
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

class HeartBeatWorker(
        appContext: Context,
        workerParameters: WorkerParameters) : CoroutineWorker(appContext, workerParameters) {

    /**
     * These three fields are set only by attemptInjection; reading any of them before it succeeds
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var burgerConfig: BurgerConfig

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var channel: Channel<TemplateBurgerEvent>

    override suspend fun doWork(): Result {
        // Injection must run first because the call below reads the lateinit fields.
        if (!attemptInjection()) {
            LH.burger.v("Worker DI failed.")
            return Result.failure()
        }

        // Failure here covers both an unset prefix and an exception swallowed inside
        // addHeartbeatEvent.
        return if (addHeartbeatEvent(burgerConfig, settings, forceEvent = true, channel = channel)) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    /**
     * @return False iff the component cannot be injected
     */
    private fun attemptInjection(): Boolean {
        // A null component means nothing can be injected, so the worker fails without touching its
        // fields.
        val burgerComponent = ComponentHolder.burgerComponent ?: return false
        burgerComponent.injectHeartBeatWorker(this)
        return true
    }

    companion object {
        const val TAG = "HeartBeatWorker"

        @WorkerThread
        suspend fun addHeartbeatEvent(
                burgerConfig: BurgerConfig,
                settings: Settings,
                forceEvent: Boolean,
                channel: Channel<TemplateBurgerEvent>
        ): Boolean = try {
            val productEventTypePrefix = burgerConfig.productEventTypePrefix
            // A prefix of 0 counts as unset, so no event is built and false is returned.
            if (productEventTypePrefix == 0) {
                LH.burger.v("HeartBeatWorker: Prefix not set")
                false
            } else {
                val heartBeatInterval = burgerConfig.heartBeatInterval
                val heartBeatEvent = LifecycleApplicationHeartBeatEvent(
                        productEventTypePrefix,
                        heartBeatInterval
                )
                checkAndAddEvent(settings, forceEvent, heartBeatEvent, channel)


                // The context-info event is queued only when a provider exists. It comes after the
                // heartbeat and uses the same prefix and interval. A missing provider still yields
                // true.
                burgerConfig.userContextProvider?.let {
                    val contextInfo = ContextInfoEvent.create(
                            productEventTypePrefix,
                            it.provideUserContextBuilder(),
                            heartBeatInterval
                    )
                    checkAndAddEvent(settings, forceEvent, contextInfo, channel)
                }

                true
            }
        } catch (e: Throwable) {
            LH.burger.e(e, "Failed to add heartbeat event")
            // Only exceptions are swallowed; errors are propagated after logging
            if (e !is Exception) {
                throw e
            }
            false
        }

        private suspend fun checkAndAddEvent(
                settings: Settings,
                forceEvent: Boolean,
                burgerEvent: TemplateTimeBaseThresholdEvent,
                channel: Channel<TemplateBurgerEvent>) {
            val eventType = burgerEvent.eventType
            // intervalPassed decides from the event's threshold, the last queued time for its type
            // and forceEvent. When it returns false, nothing is sent or recorded.
            if (!EventUtils.intervalPassed(burgerEvent.timeBaseThreshold,
                            settings.getEventTimeQueued(eventType),
                            forceEvent
                    )
            ) {
                LH.burgerEvents.v(
                        """HeartBeatWorker: Threshold filter - ignoring event:
                                    |$burgerEvent""".trimMargin()
                )
                return
            }

            channel.send(burgerEvent)
            // The time is stored only after send returns, so if send throws, the previous queued
            // time stays in place.
            settings.setEventTimeQueued(eventType, System.currentTimeMillis())
        }

        fun schedule(workManager: WorkManager, intervalMs: Long, replace: Boolean = false) {
            // With replace false, KEEP leaves an already enqueued job under TAG untouched, so a
            // new intervalMs is ignored. REPLACE swaps in a request with the new interval.
            workManager.enqueueUniquePeriodicWork(
                    TAG,
                    if (replace) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequest.Builder(HeartBeatWorker::class.java, intervalMs, TimeUnit.MILLISECONDS).addTag(TAG)
                            .build()
            )
        }
    }
}
