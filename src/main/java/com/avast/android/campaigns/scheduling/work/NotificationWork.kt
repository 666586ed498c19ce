/*
 * Runs one scheduled notification delivery. It looks up the messaging, fires it, and branches on
 * the returned status. Safeguard errors and unlisted statuses may schedule a new job through
 * NotificationWorker.scheduleMessagingJob at a retry time computed from Params.retries. Opt-out, a
 * missing action target, and a safeguard with no future retry are tracked as canceled completions.
 * Params carries the identifiers and timing for the job, derives notificationId, and compares
 * retries by array content.
 */
package com.avast.android.campaigns.scheduling.work

import android.content.Context
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.messaging.MessagingSchedulingResult
import com.avast.android.campaigns.messaging.MessagingTime
import com.avast.android.campaigns.messaging.RescheduleReason
import com.avast.android.campaigns.messaging.getNextRetry
import com.avast.android.campaigns.messaging.notification.NotificationStatus
import com.avast.android.campaigns.messaging.notification.Notifications
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.campaigns.util.DateUtils
import com.avast.android.campaigns.util.NotificationUtils
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import javax.inject.Inject

public class NotificationWork @Inject constructor(
    private val messagingManager: MessagingManager,
    private val notifications: Notifications,
    private val context: Context,
    private val tracker: Tracker<DomainEvent>
) {
    /**
     * FAILURE is returned only when the messaging cannot be found. Every fired status, errors
     * included, ends in SUCCESS, because retries are handled by scheduling a separate job rather
     * than through the work result.
     */
    public suspend fun doWork(params: Params): WorkResult {
        val messaging = messagingManager.getMessaging(
            params.campaignId,
            params.category,
            params.messagingId
        ) ?: return WorkResult.FAILURE

        val analytics = Analytics()

        val result = notifications.fireNotification(messaging)
        // The time is read once and passed to each handler, so the retry lookup, the comparison
        // and the scheduled job all use the same reference instant.
        val now = System.currentTimeMillis()

        when (result) {
            NotificationStatus.ERROR_SAFEGUARD -> {
                handleErrorSafeguard(params, now, messaging, analytics)
            }
            NotificationStatus.ERROR_OPT_OUT -> {
                handleErrorOptOut(analytics, params, messaging)
            }
            NotificationStatus.ERROR_ACTION_TARGET_NOT_FOUND -> {
                handleActionTargetNotFound(analytics, params, messaging)
            }
            NotificationStatus.OK -> {
                // Do nothing
            }
            else -> {
                // Covers every status not matched above. It reschedules only when retries exist
                // and a later time is found.
                handleStatusNok(params, now, messaging)
            }
        }

        return WorkResult.SUCCESS
    }

    private fun handleActionTargetNotFound(analytics: Analytics, params: Params, messaging: Messaging) {
        // Consider this a valid completion
        tracker.trackEvent(
            CampaignEvent.CompleteMessagingScheduled(
                analytics,
                listOf(
                    MessagingSchedulingResult.createCanceled(
                        "Notification messaging target not found",
                        params.oldScheduledTimestamp,
                        messaging
                    )
                )
            )
        )
    }

    private fun handleErrorOptOut(analytics: Analytics, params: Params, messaging: Messaging) {
        // consider this a valid completion
        tracker.trackEvent(
            CampaignEvent.CompleteMessagingScheduled(
                analytics,
                listOf(
                    MessagingSchedulingResult.createCanceled(
                        "Opt out, no retries",
                        params.oldScheduledTimestamp,
                        messaging
                    )
                )
            )
        )
    }

    /**
     * Unlike the safeguard path, giving up here tracks no completion event. With null retries the
     * method does nothing at all.
     */
    private fun handleStatusNok(params: Params, now: Long, messaging: Messaging) {
        if (params.retries != null) {
            // reschedule
            val nextRetry = getNextRetry(params.retries, now)
            // A retry time that is not strictly after now is treated as having no future retry.
            if (nextRetry > now) {
                NotificationWorker.scheduleMessagingJob(
                    context,
                    params.notificationId,
                    params.extras,
                    nextRetry,
                    now
                )
                LH.campaigns.d("Notification job: Schedule retry messaging with id: ${params.messagingId} at ${DateUtils.formatIso8601Time(nextRetry)}")

                // The reason text says safeguarded, but this path is reached for statuses other
                // than ERROR_SAFEGUARD.
                val result = MessagingSchedulingResult.createRescheduled("Reschedule safeguarded", nextRetry, params.oldScheduledTimestamp, messaging)
                tracker.trackEvent(CampaignEvent.MessagingRescheduled(result, RescheduleReason.SAFEGUARD))
            } else {
                LH.campaigns.d("Notification job: No future retry found. Giving up messaging with id: ${params.messagingId}")
            }
        }
    }

    /**
     * Emits exactly one tracking event per call: either a safeguard reschedule or a canceled
     * completion.
     */
    private fun handleErrorSafeguard(params: Params, now: Long, messaging: Messaging, analytics: Analytics) {
        if (params.retries != null) {
            // for the safeguard we simply reschedule the messaging to the next retry time
            val nextRetry = getNextRetry(params.retries, now)
            if (nextRetry > now) {
                val time = MessagingTime(params.oldScheduledTimestamp, nextRetry)
                val result = MessagingSchedulingResult.createFailedSafeGuard(time, messaging)
                tracker.trackEvent(CampaignEvent.NotificationSafeGuarded(analytics, result))
                NotificationWorker.scheduleMessagingJob(
                    context,
                    params.notificationId,
                    params.extras,
                    nextRetry,
                    now
                )

                // Returning here skips the canceled completion below, so a rescheduled messaging
                // is not also reported as complete.
                return
            }
        }

        // either no retries or no future retries, give up
        val result = MessagingSchedulingResult.createCanceled("Safeguarded, no retries", params.oldScheduledTimestamp, messaging)

        // we consider this a valid completion
        tracker.trackEvent(CampaignEvent.CompleteMessagingScheduled(analytics, listOf(result)))
    }

    /**
     * The custom equals and hashCode replace the generated ones, which would compare the LongArray
     * by reference.
     */
    public data class Params(
        val messagingId: String,
        val campaignId: String,
        val category: String,
        val oldScheduledTimestamp: Long,
        val extras: Map<String, Any?>,
        val retries: LongArray?
    ) {
        /**
         * Computed once at construction from the campaign, category and messaging ids. Because it
         * is a body property, neither equals nor hashCode uses it.
         */
        val notificationId: String = NotificationUtils.createNotificationId(campaignId, category, messagingId)

        // Compares the retries by content; notificationId is derived and not compared
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same runtime class, so an instance of a different class is never
            // equal even with identical fields.
            if (javaClass != other?.javaClass) return false

            other as Params

            if (messagingId != other.messagingId) return false
            if (campaignId != other.campaignId) return false
            if (category != other.category) return false
            if (oldScheduledTimestamp != other.oldScheduledTimestamp) return false
            if (extras != other.extras) return false
            // Compares retries element by element. For example, two separately built arrays
            // [60000, 120000] compare equal, and null equals only null.
            if (retries != null) {
                if (other.retries == null) return false
                if (!retries.contentEquals(other.retries)) return false
            } else if (other.retries != null) return false

            return true
        }

        override fun hashCode(): Int {
            var result = messagingId.hashCode()
            result = 31 * result + campaignId.hashCode()
            result = 31 * result + category.hashCode()
            result = 31 * result + oldScheduledTimestamp.hashCode()
            result = 31 * result + extras.hashCode()
            // contentHashCode matches the content-based equals, so equal Params hash alike. Null
            // retries contribute 0.
            result = 31 * result + (retries?.contentHashCode() ?: 0)
            return result
        }
    }
}
