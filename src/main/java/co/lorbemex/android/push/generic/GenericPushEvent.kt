package co.lorbemex.android.push.generic

/**
 * Push events not tied to a running chat or call: a call to connect, or a test push.
 */
sealed class GenericPushEvent

class ConnectIVRCall(val callId: Int) : GenericPushEvent()

class ConnectIncomingCall(val callId: Int) : GenericPushEvent()

object TestNotification : GenericPushEvent()
