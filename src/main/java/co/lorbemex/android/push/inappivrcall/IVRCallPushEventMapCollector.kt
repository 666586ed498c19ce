/*
 * Turns each filtered push event into a typed IVR call event or null, based on its event type and
 * its call_type field. Each path emits exactly once, with null standing for an event that cannot
 * be mapped, and the provider later removes those nulls with filterNotNull.
 */
package co.lorbemex.android.push.inappivrcall

import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.push.PushEvent
import kotlinx.coroutines.flow.FlowCollector

internal class IVRCallPushEventMapCollector(private val collector: FlowCollector<IVRCallPushEvent?>,
                                            private val provider: IVRCallPushEventProviderImpl) :
        FlowCollector<PushEvent> {

    override suspend fun emit(value: PushEvent) {
        // eventType is a member extension of the provider, so it can only be read inside
        // with(provider).
        val eventType = with(provider) { value.eventType }
        with(value) {
            eventType?.let {
                val callTypeString = eventData["call_type"]
                val callType = CallType.fromValue(callTypeString)
                // Events whose call_type does not resolve to an in-app IVR call type are emitted
                // as null, whatever their event type.
                if (callType != null && callType.isInAppIvrCall()) {
                    val event = when (it) {
                        "participant_left" -> {
                            IVRCallPushEventProviderImpl.parseParticipantLeft(it, eventData)
                        }
                        "transferred" -> {
                            IVRCallPushEventProviderImpl.parseCallTransferred(it, eventData)
                        }
                        "barge" -> {
                            IVRCallPushEventProviderImpl.parseBargedCall(it, eventData)
                        }
                        else -> {
                            // Any other type with the call_ prefix is treated as a status change.
                            // For example, call_x is passed whole, and the parser strips the
                            // prefix to look up x.
                            if (it.startsWith("call_")) {
                                IVRCallPushEventProviderImpl.parseCallStatusChanged(it, eventData)
                            } else {
                                null
                            }
                        }
                    }
                    collector.emit(event)
                } else {
                    // A non-IVR call type still produces an emission, so the downstream sees one
                    // item per input.
                    collector.emit(null)
                }
            } ?: run {
                collector.emit(null)
            }
        }
    }

}
