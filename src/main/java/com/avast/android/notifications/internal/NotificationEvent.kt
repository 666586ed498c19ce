/*
 * Defines the tracking events the notification code emits, each one a data class under the sealed
 * NotificationEvent whose id is the shared "com.avast.android.notifications." prefix followed by
 * that class's EVENT_NAME. Six of the classes implement ReportedActionEvent, so a handler can read
 * trackingName, reportingAction and trackingInfo without matching each subclass. The companion's
 * eventIds gathers the ID of all eleven subclasses into one list.
 */
package com.avast.android.notifications.internal

import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.api.TrackingNotification
import com.avast.android.tracking2.api.BaseDomainEvent

/**
 * The id goes to BaseDomainEvent through the constructor. Each subclass passes its own companion
 * ID, so every instance of one subclass has the same id and only the data fields tell instances
 * apart.
 */
internal sealed class NotificationEvent(override val id: String) : BaseDomainEvent() {
    /**
     * Implemented by Shown, ActionTapped, BodyTapped, UserDismissed, ShowDisabled and
     * ShowChannelDisabled. reportingAction does not always match EVENT_NAME: both tap events give
     * "tapped" and UserDismissed gives "dismissed".
     */
    interface ReportedActionEvent {
        val trackingName: String
        val reportingAction: String
        val trackingInfo: TrackingInfo
    }

    /**
     * Shown is the only event whose safeGuardInfo and userOptOut are nullable with a default of
     * null. Because trackingInfo follows a parameter with a default, callers that omit
     * safeGuardInfo must name trackingInfo.
     */
    data class Shown(
        override val trackingName: String,
        val safeGuardInfo: SafeguardInfo? = null,
        override val trackingInfo: TrackingInfo,
        val userOptOut: Boolean? = null
    ) : NotificationEvent(ID), ReportedActionEvent {
        companion object {
            const val EVENT_NAME = "shown"

            /**
             * This resolves to "com.avast.android.notifications.shown". The template uses only a
             * const, so the result is still a compile-time constant.
             */
            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }

        /**
         * reportingAction is declared in the class body rather than the primary constructor, so it
         * is left out of the generated equals, hashCode, copy and toString.
         */
        override val reportingAction: String = EVENT_NAME
    }

    /**
     * FullscreenTapped and Failed carry only trackingName and no TrackingInfo or SafeguardInfo.
     */
    data class FullscreenTapped(
        val trackingName: String
    ) : NotificationEvent(ID) {
        companion object {
            const val EVENT_NAME = "fullscreen_tapped"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }
    }

    data class ActionTapped(
        override val trackingName: String,
        val action: String?,
        val safeGuardInfo: SafeguardInfo,
        override val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID), ReportedActionEvent {
        companion object {
            const val EVENT_NAME = "action_tapped"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }

        /**
         * ActionTapped and BodyTapped report the same "tapped" action, so only the class or its ID
         * separates them. Here action may be null.
         */
        override val reportingAction: String = "tapped"
    }

    data class BodyTapped(
        override val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        override val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID), ReportedActionEvent {
        companion object {
            const val EVENT_NAME = "body_tapped"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }

        override val reportingAction: String = "tapped"
    }

    data class UserDismissed(
        override val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        override val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID), ReportedActionEvent {
        companion object {
            const val EVENT_NAME = "user_dismissed"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }

        /**
         * "dismissed" is the reported action. The id still uses "user_dismissed".
         */
        override val reportingAction: String = "dismissed"
    }

    /**
     * AppCancelled, OptOutCancelled and SafeGuardCancelled hold the same fields as the
     * ReportedActionEvent classes, but they do not implement that interface, so they have no
     * reportingAction.
     */
    data class AppCancelled(
        val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID) {
        companion object {
            const val EVENT_NAME = "app_cancelled"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }
    }

    data class OptOutCancelled(
        val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID) {
        companion object {
            const val EVENT_NAME = "opt_out_cancelled"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }
    }

    data class SafeGuardCancelled(
        val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID) {
        companion object {
            const val EVENT_NAME = "safeguard_cancelled"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }
    }

    data class Failed(
        val trackingName: String
    ) : NotificationEvent(ID) {
        companion object {
            const val EVENT_NAME = "failed"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }
    }

    data class ShowDisabled(
        override val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        override val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID), ReportedActionEvent {

        /**
         * Copies trackingName, safeguardInfo and trackingInfo from the TrackingNotification, so
         * the caller supplies only userOptOut.
         */
        constructor(trackingNotification: TrackingNotification, userOptOut: Boolean) : this(
            trackingNotification.trackingName,
            trackingNotification.safeguardInfo,
            trackingNotification.trackingInfo,
            userOptOut
        )

        companion object {
            const val EVENT_NAME = "show_disabled"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }

        override val reportingAction: String = EVENT_NAME
    }

    data class ShowChannelDisabled(
        override val trackingName: String,
        val safeGuardInfo: SafeguardInfo,
        override val trackingInfo: TrackingInfo,
        val userOptOut: Boolean
    ) : NotificationEvent(ID), ReportedActionEvent {

        constructor(trackingNotification: TrackingNotification, userOptOut: Boolean) : this(
            trackingNotification.trackingName,
            trackingNotification.safeguardInfo,
            trackingNotification.trackingInfo,
            userOptOut
        )

        companion object {
            const val EVENT_NAME = "show_channel_disabled"

            const val ID = "com.avast.android.notifications.$EVENT_NAME"
        }

        override val reportingAction: String = EVENT_NAME
    }

    companion object {
        /**
         * The list is written out by hand, so a subclass that is not named here is not in
         * eventIds.
         */
        val eventIds = listOf(
            ActionTapped.ID,
            AppCancelled.ID,
            BodyTapped.ID,
            OptOutCancelled.ID,
            SafeGuardCancelled.ID,
            Shown.ID,
            UserDismissed.ID,
            Failed.ID,
            ShowDisabled.ID,
            ShowChannelDisabled.ID,
            FullscreenTapped.ID
        )
    }
}
