/*
 * Accepts app events from callers, saves them through the event repository on the injected
 * executor, and optionally re-evaluates campaigns afterwards. Each report method runs its save as
 * one executor task; when evaluation is requested, it queues a second task from inside the first,
 * so evaluation is submitted only after the save call has returned. The IfNotExists and IfDiffers
 * variants skip evaluation when nothing was saved.
 */
package com.avast.android.campaigns.internal.event.reporter

import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.events.AppEvent
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.util.Utils
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor
import javax.inject.Inject

class DefaultEventReporter @Inject constructor(
    internal val campaignsManager: CampaignsManager,
    internal val messagingManager: MessagingManager,
    private val settings: Settings,
    private val eventRepository: EventRepository,
    private val executor: Executor
) : EventReporter {

    override fun reportApplicationEvent(appEvent: AppEvent, evaluate: Boolean) {
        executor.execute {
            eventRepository.saveEvent(appEvent)

            if (evaluate) {
                evaluateActiveCampaign()
            }
        }
    }

    override fun reportApplicationEvent(eventName: String, category: String?, timestamp: Long?, ttl: Long, param: String?, evaluate: Boolean) {
        executor.execute {
            // Active campaigns are read from settings when the task runs, not when the report call
            // is made.
            eventRepository.saveEvent(eventName, category, Utils.encodeCampaignKeyList(settings.activeCampaigns), timestamp, ttl, param)

            if (evaluate) {
                evaluateActiveCampaign()
            }
        }
    }

    override fun reportApplicationEventIfNotExists(appEvent: AppEvent, evaluate: Boolean) {
        executor.execute {
            val saved = eventRepository.saveEventIfNotExists(appEvent)
            if (saved && evaluate) {
                evaluateActiveCampaign()
            }
        }
    }

    override fun reportApplicationEventIfDiffers(appEvent: AppEvent, evaluate: Boolean) {
        executor.execute {
            val saved = eventRepository.saveEventIfDiffers(appEvent)
            if (saved && evaluate) {
                evaluateActiveCampaign()
            }
        }
    }

    /**
     * The whole list is saved before a single evaluation is queued, rather than one evaluation per
     * event.
     */
    override fun reportApplicationEvents(appEvents: List<AppEvent>, evaluate: Boolean) {
        executor.execute {
            eventRepository.saveEventsAsCampaignEvents(appEvents)

            if (evaluate) {
                evaluateActiveCampaign()
            }
        }
    }

    private fun evaluateActiveCampaign() {
        executor.execute {
            val analytics = Analytics()

            // runBlocking holds the executor thread until all three suspend calls finish in order;
            // one Analytics instance is shared across them.
            runBlocking {
                campaignsManager.evaluateActiveCampaign(analytics)
                messagingManager.scheduleNotifications(analytics)
                messagingManager.triggerOverlays()
            }
        }
    }
}
