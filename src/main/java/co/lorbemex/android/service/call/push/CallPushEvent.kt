package co.lorbemex.android.service.call.push

/**
 * Push event of a call, for the call with callId.
 */
internal open class CallPushEvent(val callId: Int)

internal class ConnectCall(callId: Int) : CallPushEvent(callId)

internal class CallTransferred(callId: Int, val message: String?) : CallPushEvent(callId)

internal class ParticipantLeft(callId: Int, val userId: Int, val message: String?) : CallPushEvent(callId)

internal class BargedCall(callId: Int, val message: String?) : CallPushEvent(callId)
