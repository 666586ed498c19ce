/*
 * Turns generic push events into typed call push events. The shared push flow is first filtered to
 * events that have a notification type, read from ujet_noti_type or else noti_type. Each remaining
 * event is routed by that type to one parser in the companion. An event dropped for a restricted
 * call type, an unknown type or a failed parse becomes null and is removed by filterNotNull. The
 * parsers read string values from the event data and log a warning for each push they reject.
 */
package co.lorbemex.android.service.call.push

import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.PushEventProviderImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class CallPushEventProviderImpl : CallPushEventProvider {

    /**
     * Events with neither key, or with an empty type, stop here and never reach the map step.
     */
    override val events: Flow<CallPushEvent> = PushEventProviderImpl.events
        .filter { event ->
            val type = event.eventData["ujet_noti_type"] as String?
                ?: event.eventData["noti_type"] as String?
            !type.isNullOrEmpty()
        }
        .map { event ->
            val type = event.eventData["ujet_noti_type"] as String?
                ?: event.eventData["noti_type"] as String?
            val callType = CallType.fromWireName(event.eventData["call_type"] as String?)

            // A null callType is allowed through; only a call type with isRestricted set drops the
            // event.
            if (type != null && (callType == null || !callType.isRestricted)) {
                when {
                    type == "connect_call" -> {
                        parseConnectCall(type, event.eventData)
                    }
                    type == "participant_left" -> {
                        parseParticipantLeft(type, event.eventData)
                    }
                    type == "transferred" -> {
                        parseCallTransferred(type, event.eventData)
                    }
                    type == "barge" -> {
                        parseBargedCall(type, event.eventData)
                    }
                    // Exact names are tested before this prefix check, so only the remaining
                    // types, such as call_ended, reach parseCallStatus.
                    type.startsWith("call_") -> {
                        parseCallStatus(type, event.eventData)
                    }
                    else -> {
                        // Drop
                        null
                    }
                }
            } else {
                null
            }
        }
        .filterNotNull()

    companion object {
        private fun parseConnectCall(notiType: String, eventData: Map<String, Any?>): ConnectCall? {
            val callId = eventData["call_id"] as String?

            return if (callId != null) {
                // A call_id that parses to zero or less is rejected with the same warning as a
                // missing one; a non-numeric value makes toInt throw NumberFormatException.
                val id = callId.toInt()
                if (id > 0) {
                    ConnectCall(id)
                } else {
                    Logger.warning("No call id in push $notiType")
                    null
                }
            } else {
                Logger.warning("No call id in push $notiType")
                null
            }
        }

        private fun parseCallTransferred(notiType: String, eventData: Map<String, Any?>): CallTransferred? {
            val callId = eventData["call_id"] as String?

            return if (callId != null) {
                val id = callId.toInt()
                if (id > 0) {
                    // The message is optional and is passed through as null when absent.
                    CallTransferred(id, eventData["message"] as String?)
                } else {
                    Logger.warning("No call id in push $notiType")
                    null
                }
            } else {
                Logger.warning("No call id in push $notiType")
                null
            }
        }

        private fun parseCallStatus(notiType: String, eventData: Map<String, Any?>): CallStatusChanged? {
            val callId = eventData["call_id"] as String?

            return if (callId != null) {
                val id = callId.toInt()

                // The status name is the text after the call_ prefix, e.g. call_ended gives ended,
                // which CallStatus.fromWireName then resolves.
                val callStatus = notiType.substring("call_".length)
                val status = CallStatus.fromWireName(callStatus)
                    ?: run {
                        Logger.warning("No call status in push $notiType")
                        // This is a non-local return from parseCallStatus: an unresolved status
                        // drops the push before the call id is checked.
                        return null
                    }
                if (id > 0) {
                    CallStatusChanged(id, status)
                } else {
                    Logger.warning("No call id in push $notiType")
                    null
                }
            } else {
                Logger.warning("No call id in push $notiType")
                null
            }
        }

        private fun parseParticipantLeft(notiType: String, eventData: Map<String, Any?>): ParticipantLeft? {
            val callId = eventData["call_id"] as String?

            return if (callId != null) {
                val id = callId.toInt()
                // participant_id must be present; when it is absent the push is dropped with its
                // own warning.
                val participantId = eventData["participant_id"] as String?

                if (participantId != null) {
                    val participant = participantId.toInt()
                    if (id > 0) {
                        ParticipantLeft(id, participant, eventData["message"] as String?)
                    } else {
                        Logger.warning("No call id in push $notiType")
                        null
                    }
                } else {
                    Logger.warning("No participant id in push $notiType")
                    null
                }
            } else {
                Logger.warning("No call id in push $notiType")
                null
            }
        }

        private fun parseBargedCall(notiType: String, eventData: Map<String, Any?>): BargedCall? {
            val callId = eventData["call_id"] as String?

            return if (callId != null) {
                val id = callId.toInt()
                if (id > 0) {
                    // A barge carries the call id and an optional message, under the same positive
                    // call id rule as the other parsers.
                    BargedCall(id, eventData["message"] as String?)
                } else {
                    Logger.warning("No call id in push $notiType")
                    null
                }
            } else {
                Logger.warning("No call id in push $notiType")
                null
            }
        }
    }
}
