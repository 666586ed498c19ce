/*
 * Tracks whether a communication session is active and forwards session events to the listener
 * held by UjetInternal. A start must come before an end, and the two have to alternate: a repeated
 * start, or an end with no active session, is logged and dropped. The session flag still changes
 * when no listener is set, so in that case the event is simply lost. A static helper on the
 * companion forwards message-link clicks without needing an instance.
 */
package co.lorbemex.android.internal

import co.lorbemex.android.UjetEventType
import co.lorbemex.android.app.common.SessionEventData
import co.lorbemex.android.common.util.EventNotificationDataHelper
import co.lorbemex.android.libs.logger.Logger

import java.util.HashMap

class UjetEventNotificationManager {

    companion object {
        @JvmField
        @Volatile
        var instance: UjetEventNotificationManager? = null

        @JvmStatic
        fun notifyMessageLinkClicked(eventData: HashMap<String, Any>) {
            val listener = UjetInternal.ujetEventListener
            listener?.onEvent(UjetEventType.MessageLinkClicked, eventData)
        }
    }

    var sessionStarted = false
    var sessionResumed = false
    var hasPendingEvent = false
    var sessionId = ""

    fun notifyCommunicationSessionEnded(eventData: SessionEventData) {
        if (!sessionStarted) {
            Logger.warning("communicationSessionEnded called before communicationSessionStarted")
            return
        }
        // The flag is cleared before notifying, so the session counts as ended even when no
        // listener is registered.
        sessionStarted = false
        val listener = UjetInternal.ujetEventListener
        val event = UjetEventType.SessionEnded
        listener?.onEvent(event, EventNotificationDataHelper.buildSessionEventMap(event, eventData))
    }

    fun notifyCommunicationSessionStarted(eventData: SessionEventData) {
        if (sessionStarted) {
            Logger.warning("Duplicate call to communicationSessionStarted")
            return
        }
        sessionStarted = true
        val listener = UjetInternal.ujetEventListener
        val event = UjetEventType.SessionCreated
        listener?.onEvent(event, EventNotificationDataHelper.buildSessionEventMap(event, eventData))
        // When sessionResumed is set, a SessionResumed event carrying the current sessionId
        // follows SessionCreated. This method never resets the flag, so every later start also
        // sends that event.
        if (sessionResumed) {
            val listener = UjetInternal.ujetEventListener
            val signalEventType = UjetEventType.SessionResumed
            listener?.onEvent(
                signalEventType,
                EventNotificationDataHelper.buildTimestampedEventMap(signalEventType, sessionId)
            )
        }
    }

}
