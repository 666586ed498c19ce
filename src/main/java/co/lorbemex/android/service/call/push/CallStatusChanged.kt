/*
 * Push event for a call status change, passing callId up to CallPushEvent.
 */
package co.lorbemex.android.service.call.push

import co.lorbemex.android.data.constant.CallStatus

internal class CallStatusChanged(callId: Int, callStatus: CallStatus) : CallPushEvent(callId)
