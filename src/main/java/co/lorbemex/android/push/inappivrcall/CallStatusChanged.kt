/*
 * Event produced when an in-app IVR call push reports a status change.
 */
package co.lorbemex.android.push.inappivrcall

import co.lorbemex.android.data.constant.CallStatus

internal class CallStatusChanged(callId: Int, callStatus: CallStatus) : IVRCallPushEvent(callId)
