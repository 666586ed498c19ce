/*
 * Derives typed generic push events from the shared raw push stream. Events whose type key is
 * missing or empty are dropped, a recognized type picks a connect-call or test event, and any
 * other type or failed parse maps to null, which filterNotNull removes. The chain is cold, so it
 * subscribes to the shared flow separately for each collector.
 */
package co.lorbemex.android.push.generic

import co.lorbemex.android.data.constant.CallPushType
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.push.PushEvent
import co.lorbemex.android.push.PushEventProviderImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class GenericPushEventProviderImpl : GenericPushEventProvider {

  override val genericEvents = PushEventProviderImpl.events
    .filterPushEvents()
    .mapGenericPushEvents()
    .filterNotNull()

  /**
   * Uses ujet_noti_type first and falls back to noti_type only when that key is absent. An empty
   * ujet_noti_type is returned as it is, not skipped, so filterPushEvents drops that event.
   */
  private fun PushEvent.providerType(): String? {
    return this.eventData[UJET_NOTI_TYPE] ?: this.eventData[NOTI_TYPE]
  }

  private fun Flow<PushEvent>.filterPushEvents(): Flow<PushEvent> {
    return filter { pushEvent ->
      pushEvent.providerType()?.isNotEmpty() == true
    }
  }

  private fun Flow<PushEvent>.mapGenericPushEvents(): Flow<GenericPushEvent?> {
    return map { pushEvent ->
      pushEvent.providerType()?.let {
        // Only "connect_call" and "test" are recognized. For example, noti_type=connect_call with
        // call_id=12 goes through createConnectEvent.
        when (it) {
          "connect_call" -> createConnectEvent(it, pushEvent.eventData)
          "test" -> TestNotification
          else -> null
        }
      }
    }
  }

  companion object {

    const val UJET_NOTI_TYPE = "ujet_noti_type"
    const val NOTI_TYPE = "noti_type"

    private fun createConnectEvent(
      notiType: String,
      eventData: Map<String, String>
    ): GenericPushEvent? {
      // A call_id that is present but not numeric throws NumberFormatException out of the map step
      // instead of returning null.
      val connectCallId = eventData["call_id"]?.toInt()

      if (connectCallId == null) {
        Logger.warning("No call id in push $notiType")
        return null
      }

      val connectCallType = eventData["call_type"]

      if (connectCallType == null) {
        Logger.warning("No call type in push $notiType")
        return null
      }

      val callType = CallType.of(connectCallType)

      if (callType == null) {
        Logger.warning("Invalid call type in push $notiType")
        return null
      }

      // notiType is always "connect_call" here, since that is the only branch that calls this
      // method.
      val pushType: CallPushType = CallPushType.fromWireValue(notiType)

      // Branch order matters: an IVR call becomes ConnectIVRCall only when the push type is
      // CallConnected. Otherwise a Scheduled or Incoming type gives ConnectIncomingCall, and any
      // other type yields null.
      return when {
        callType.isIvr && pushType == CallPushType.CallConnected -> {
          ConnectIVRCall(connectCallId)
        }
        CallType.Scheduled == callType || CallType.Incoming == callType -> {
          ConnectIncomingCall(connectCallId)
        }
        else -> {
          null
        }
      }
    }
  }
}
