package co.lorbemex.android.push.inappivrcall

/**
 * Push event of an in-app IVR call, for the call with callId.
 */
internal open class IVRCallPushEvent(val callId: Int)

internal class CallTransferred(callId: Int) : IVRCallPushEvent(callId)

internal class ParticipantLeft(callId: Int) : IVRCallPushEvent(callId)

internal class BargedCall(callId: Int) : IVRCallPushEvent(callId)
