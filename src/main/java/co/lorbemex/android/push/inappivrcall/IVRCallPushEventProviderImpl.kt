/*
 * Builds the in-app IVR call event stream from the global push events in three stages: drop events
 * with no type, map the rest to typed events, then drop the nulls. Both the filter and the map
 * stage read the eventType extension declared here. The companion parsers check call_id, log a
 * warning and return null on missing or non-positive ids, and throw on non-numeric ones.
 */
package co.lorbemex.android.push.inappivrcall

import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.PushEvent
import co.lorbemex.android.push.PushEventProviderImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class IVRCallPushEventProviderImpl : IVRCallPushEventProvider {

    /**
     * The chain is cold and nothing runs until something collects it, so passing this during
     * initialisation only stores the reference.
     */
    override val callPushEvents: Flow<IVRCallPushEvent> =
        IVRCallPushEventMapper(IVRCallPushEventFilter(PushEventProviderImpl.events, this), this)
            .filterNotNull()

    // Prefers "ujet_noti_type" and falls back to "noti_type"
    val PushEvent.eventType: String?
        get() = eventData["ujet_noti_type"] ?: eventData["noti_type"]

    companion object {

        /**
         * The status is the event type after its five-character call_ prefix, so call_x gives x,
         * which is then looked up by wire name.
         */
        fun parseCallStatusChanged(eventType: String, data: Map<String, String?>): CallStatusChanged? {
            val callIdString = data["call_id"]
            if (callIdString != null) {
                // A non-numeric call_id throws NumberFormatException, and nothing here catches it.
                val callId = Integer.parseInt(callIdString)
                val callStatus = CallStatus.fromWireName(eventType.substring(5))
                if (callStatus == null) {
                    Logger.warning("No call status in push $eventType")
                    return null
                } else if (callId > 0) {
                    return CallStatusChanged(callId, callStatus)
                } else {
                    Logger.warning("No call id in push $eventType")
                    return null
                }
            } else {
                Logger.warning("No call id in push $eventType")
                return null
            }
        }

        fun parseCallTransferred(eventType: String, data: Map<String, String?>): CallTransferred? {
            return data["call_id"]?.let {
                // Because let and run are inline, return null inside run exits the whole function,
                // not just the lambda.
                val callId = it.toInt().takeIf { it > 0 } ?: run {
                    Logger.warning("No call id in push $eventType")
                    return null
                }
                CallTransferred(callId)
            } ?: run {
                Logger.warning("No call id in push $eventType")
                return null
            }
        }

        fun parseParticipantLeft(eventType: String, data: Map<String, String?>): ParticipantLeft? {
            data["call_id"]?.let { callIdString ->
                val callId = callIdString.toInt()
                data["participant_id"]?.let { participantId ->
                    // Throws if the participant id is not a number
                    participantId.toInt()
                    // ParticipantLeft carries only the call id, so the participant id is parsed
                    // only to check it.
                    callId.takeIf { it > 0 } ?: run {
                        Logger.warning("No call id in push $eventType")
                        return null
                    }
                    return ParticipantLeft(callId)
                } ?: run {
                    Logger.warning("No participant id in push $eventType")
                    return null
                }
            } ?: run {
                Logger.warning("No call id in push $eventType")
                return null
            }
        }

        fun parseBargedCall(eventType: String, data: Map<String, String?>): BargedCall? {
            return data["call_id"]?.let {
                // Same checks as parseCallTransferred: a missing or non-positive call_id gives no
                // event, and a non-numeric one throws.
                val callId = it.toInt().takeIf { it > 0 } ?: run {
                    Logger.warning("No call id in push $eventType")
                    return null
                }
                BargedCall(callId)
            } ?: run {
                Logger.warning("No call id in push $eventType")
                return null
            }
        }
    }

}
