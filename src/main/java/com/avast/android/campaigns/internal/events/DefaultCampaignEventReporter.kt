/*
 * Stores app events and named events in the event database on a background executor and, when
 * asked, runs campaign evaluation afterwards. Evaluation collects analytics from CampaignsManager,
 * passes them to MessagingManager, then refreshes messages. Each public method returns at once,
 * and storage and evaluation happen later on the executor.
 */
package com.avast.android.campaigns.internal.events

import appevents.AppEvent
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.persistence.CampaignSettings
import com.avast.android.campaigns.db.EventDatabaseManager
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.util.CampaignUtils
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

internal class DefaultCampaignEventReporter @Inject internal constructor(
    private val campaignsManager: CampaignsManager,
    private val messagingManager: MessagingManager,
    private val settings: CampaignSettings,
    private val databaseManager: EventDatabaseManager,
    private val executor: Executor
) : CampaignEventReporter {

    /**
     * This submits a separate executor task instead of running inline, so evaluation is queued
     * behind the storing task. runBlocking holds the executor thread until the suspending
     * evaluation finishes, so analytics are complete before they are sent.
     */
    private fun evaluateActiveCampaign() {
       executor.execute {
            val analytics = Analytics()
            runBlocking {
                campaignsManager.evaluateCampaigns(analytics)
            }

            messagingManager.sendAnalytics(analytics)
            messagingManager.refreshMessages()
       }
    }

    override fun reportAppEvents(appEvents: List<AppEvent>, runEvaluation: Boolean) {
        executor.execute {
            databaseManager.insertAppEvents(appEvents)
            if (runEvaluation) {
                evaluateActiveCampaign()
            }
        }
    }

    override fun reportAppEvent(appEvent: AppEvent, runEvaluation: Boolean) {
        executor.execute {
            databaseManager.saveAppEvent(appEvent)
            if (runEvaluation) {
                evaluateActiveCampaign()
            }
        }
    }

    override fun upsertAppEvent(appEvent: AppEvent, runEvaluation: Boolean) {
        executor.execute {
            // Evaluation runs only when upsertAppEvent returns true. A false result stores nothing
            // further and leaves campaigns unevaluated even if runEvaluation is set.
            if (databaseManager.upsertAppEvent(appEvent)) {
                if (runEvaluation) {
                    evaluateActiveCampaign()
                }
            }
        }
    }

    override fun addAppEventIfAbsent(appEvent: AppEvent, runEvaluation: Boolean) {
        executor.execute {
            // Only a newly added event, which gives a true result, can trigger evaluation. An
            // event that is already present causes no evaluation.
            if (databaseManager.addAppEventIfAbsent(appEvent)) {
                if (runEvaluation) {
                    evaluateActiveCampaign()
                }
            }
        }
    }

    override fun reportEvent(
        eventName: String,
        category: String?,
        time: Long?,
        ttl: Long,
        param: String?,
        runEvaluation: Boolean
    ) {
        executor.execute {
            // The license type comes from settings when the task runs on the executor, not when
            // reportEvent was called.
            databaseManager.createAndSaveEvent(
                eventName,
                category,
                CampaignUtils.licenseTypeOf(settings.licenseInfo),
                time,
                ttl,
                param
            )
            if (runEvaluation) {
                evaluateActiveCampaign()
            }
        }
    }
}
