/*
 * Singleton that connects event intake to scheduled background work. When it is built, it
 * registers the config change listener. start runs one coroutine that queues a heartbeat event,
 * pushes the current config bundle to the listener, schedules regular heartbeats and, if device
 * info was never sent, one immediate device-info job. addEvent puts events on the shared channel
 * without suspending, and scheduleImmediateEventQueueFlush asks the scheduler for an immediate
 * upload.
 */
package com.avast.android.burger.internal

import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.config.BurgerConfigProvider
import com.avast.android.burger.internal.scheduling.HeartBeatWorker
import com.avast.android.burger.internal.scheduling.Scheduler
import com.avast.android.burger.internal.scheduling.Scheduler.WorkType
import com.avast.android.burger.settings.Settings
import com.avast.android.burger.util.LH
import com.avast.android.utils.config.ConfigProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

@Singleton
internal class BurgerCore @Inject internal constructor(
    internal val configProvider: BurgerConfigProvider,
    internal val dynamicConfig: ConfigProvider<*>,
    private val scheduler: Scheduler,
    private val settings: Settings,
    private val configChangeListener: ConfigChangeListenerImpl,
    private val channel: Channel<TemplateBurgerEvent>,
    dispatcher: CoroutineDispatcher
) {
    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the scope or the other
     * coroutines started in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    init {
        // The listener is registered at construction, so it is already in place before start
        // pushes the current bundle to it.
        dynamicConfig.setConfigChangeListener(configChangeListener)
    }

    fun start() {
        scope.launch {
            val config = configProvider.config

            HeartBeatWorker.addHeartbeatEvent(config, settings, false, channel)

            val configBundle = dynamicConfig.configBundle
            // Applies the current bundle at once instead of waiting for a change notification.
            configChangeListener.onConfigChanged(configBundle)
            // The interval is read from configProvider again, after the bundle has been applied.
            scheduler.scheduleRegular(configProvider.config.heartBeatInterval, WorkType.HEARTBEAT)

            if (!settings.deviceInfoSent()) {
                // Schedule immediate sending of DeviceInfo if it was not sent yet
                scheduler.scheduleImmediate(WorkType.DEVICE_INFO)
            }
        }
    }

    /**
     * Returns the Job so callers can join or cancel the scheduling request.
     */
    fun scheduleImmediateEventQueueFlush(): Job {
        return scope.launch {
            scheduler.scheduleImmediate(WorkType.UPLOAD)
        }
    }

    fun addEvent(event: TemplateBurgerEvent) {
        // trySend never suspends. It fails when the channel cannot take the element at once, for
        // example when the buffer is full or the channel is closed, and the event is then dropped.
        val res = channel.trySend(event)
        if (res.isFailure) {
            LH.burgerEvents.e("Following event was discarded: $event")
        }
    }
}
