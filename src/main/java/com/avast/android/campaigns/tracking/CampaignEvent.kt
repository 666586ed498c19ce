/*
 * Defines the SDK's tracking events as a sealed hierarchy of data classes, each passing its own ID
 * up to the base class as its event id. Each ID joins the shared domain prefix and the event's
 * name with a dot. Events that also implement SessionEvent carry an Analytics value;
 * MessagingRescheduled and DefinitionParsingIssue do not. The outer companion exposes the prefix
 * and a list of event IDs.
 */
package com.avast.android.campaigns.tracking

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.messaging.MessagingSchedulingResult
import com.avast.android.campaigns.messaging.RescheduleReason
import com.avast.android.tracking2.api.BaseDomainEvent
import kotlin.jvm.JvmStatic

/**
 * All exposed tracking events created by the SDK.
 * Some of the events implement [SessionEvent], which indicates that the event carries analytics information.
 */
sealed class CampaignEvent(override val id: String) : BaseDomainEvent() {

    /**
     * Event that carries analytics information.
     */
    interface SessionEvent {
        /**
         * Each SessionEvent subclass satisfies this by overriding it as its first constructor
         * parameter, so it is part of the data class's equals, hashCode and copy.
         */
        val analytics: Analytics
    }

    /**
     * When a messaging is safe-guarded.
     */
    data class NotificationSafeGuarded(override val analytics: Analytics, val result: MessagingSchedulingResult)
        : CampaignEvent(ID), SessionEvent {
        /**
         * Every subclass repeats this pattern: the ID is a compile-time constant resolved from the
         * outer companion's prefix, for example
         * "com.avast.android.campaigns.notification_safeguard".
         */
        companion object {
            const val EVENT_NAME = "notification_safeguard"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }
    }

    /**
     * When messagings are scheduled.
     */
    data class CompleteMessagingScheduled(override val analytics: Analytics, val schedulingResults: List<MessagingSchedulingResult>)
        : CampaignEvent(ID), SessionEvent {
        companion object {
            const val EVENT_NAME = "messagings_scheduled"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }
    }

    /**
     * Summary of a caching run.
     */
    data class CachingSummary(
            override val analytics: Analytics,
            val eventType: EventType,
            val ipmProductId: Long,
            val isResourceCachingEnabled: Boolean,
            val results: List<CachingResult> = emptyList()
    ) : CampaignEvent(ID), SessionEvent {

        /**
         * Besides the ID constants, this companion nests the EventType enum, so callers refer to
         * it as CachingSummary.Companion.EventType.
         */
        companion object {
            const val EVENT_NAME = "caching_summary"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"

            /**
             * Tells which kind of caching run the summary describes.
             */
            enum class EventType {
                CACHING_EVENT,
                RECACHE_EVENT,
                CACHE_UPDATE_EVENT
            }
        }
    }

    /**
     * Tracked when active campaigns are evaluated.
     */
    data class ActiveCampaignEvaluation(override val analytics: Analytics, val activeCampaigns: List<CampaignKey>, val hasChanged: Boolean)
        : CampaignEvent(ID), SessionEvent {

        /**
         * Set when the instance is built. Because it is declared in the body, it is left out of
         * equals, hashCode, toString and copy, so a copy gets a fresh time and two events with
         * equal fields compare equal even if their timestamps differ.
         */
        val timestamp: Long = System.currentTimeMillis()

        companion object {
            const val EVENT_NAME = "active_campaign_evaluation"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }
    }

    /**
     * Tracked when a campaign is being prepared for display.
     */
    data class MeasureCampaignPreparation(override val analytics: Analytics, val measurementData: MeasurementEventData)
        : CampaignEvent(ID), SessionEvent {
        companion object {
            const val EVENT_NAME = "measuring_campaign_preparation"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }
    }

    /**
     * Tracked when a campaign is displayed.
     */
    data class MeasureCampaignDisplay(override val analytics: Analytics, val measurementData: MeasurementEventData)
        : CampaignEvent(ID), SessionEvent {
        companion object {
            const val EVENT_NAME = "measuring_campaign_display"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }
    }

    /**
     * Tracked when a messaging is rescheduled.
     */
    data class MessagingRescheduled(val result: MessagingSchedulingResult, val reason: RescheduleReason):
            CampaignEvent(ID) {
        companion object {
            const val EVENT_NAME = "messaging_rescheduled"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }
    }

    /**
     * Tracked for issues with parsing or removing a persisted or remotely configured definition.
     */
    data class DefinitionParsingIssue(
            val issueType: IssueType,
            val definitionType: DefinitionType,
            val source: IssueSource = IssueSource.PERSISTED_FILE
    ) : CampaignEvent(ID) {

        companion object {
            const val EVENT_NAME = "definition_parsing_issue"
            const val ID = "$DOMAIN_EVENT_PREFIX.$EVENT_NAME"
        }

        /**
         * Includes a success value, so this event can report a removal that succeeded and not only
         * failures.
         */
        enum class IssueType { FAILED_TO_PARSE_DEFINITION, FAILED_TO_REMOVE_PERSISTED_DEFINITION, SUCCESSFULLY_REMOVED_PERSISTED_DEFINITION }
        enum class DefinitionType { CAMPAIGNS, MESSAGING }
        /**
         * When no source is given, the constructor defaults to PERSISTED_FILE.
         */
        enum class IssueSource { REMOTE_CONFIGURATION, PERSISTED_FILE }
    }

    companion object {
        /**
         * With JvmStatic, Java callers can read this as a static getter on CampaignEvent. The
         * getter builds a new list each time it is read and names five of the event IDs.
         */
        @JvmStatic
        val idsOfSubclasses: List<String>
            get() = listOf(
                CompleteMessagingScheduled.ID,
                NotificationSafeGuarded.ID,
                CachingSummary.ID,
                ActiveCampaignEvaluation.ID,
                MessagingRescheduled.ID
            )

        /**
         * Each subclass ID is built from this value, so changing it changes every event ID at
         * once.
         */
        const val DOMAIN_EVENT_PREFIX = "com.avast.android.campaigns"
    }
}
