/*
 * Forwards in-call actions from the presenter to a bound UjetCallService. Every action does
 * nothing, or returns false, while callService is null. setPhoneNumber ends the call, and
 * isCallActive and isOnHold flip mute and speaker. hangUp posts an escalation request for the
 * current call, and toggleMute reports a voicemail code event.
 */
package co.lorbemex.android.app.call.incall

import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.model.Escalation
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.call.EscalateCallCallback

class CallServiceAdapter : CallServiceInteractor {
    var callService: UjetCallService? = null

    override fun setPhoneNumber(msg: String?) {
        val callService = this.callService
        if (callService != null) {
            // Polling is marked as stopped before the call is ended with the end-user-canceled
            // reason. msg is passed through to endCall.
            callService.callManager?.startedPolling = false
            callService.endCall(CallFailReason.EndUserCanceled, msg)
        }
    }

    override fun isCallActive(): Boolean {
        val callService = this.callService
        if (callService != null) {
            // Flips the mute flag and then asks the service to apply it. Returns true when a
            // service was there to toggle, and false otherwise.
            callService.inCallState.isMuted = !callService.inCallState.isMuted
            callService.updateMute()
            return true
        }
        return false
    }

    override fun isOnHold(): Boolean {
        val callService = this.callService
        if (callService != null) {
            // Same pattern as the mute toggle, applied to the speaker flag.
            callService.inCallState.isOnSpeaker = !callService.inCallState.isOnSpeaker
            callService.updateSpeaker()
            return true
        }
        return false
    }

    override fun hangUp() {
        val callService = callService ?: return
        val callManager = callService.callManager ?: return
        val call = callManager.currentCall ?: return

        val apiManager = callManager.apiManager
        val callId = call.id
        val callback = EscalateCallCallback(callManager, call)
        // The response is parsed as an Escalation and handed to EscalateCallCallback, which holds
        // the manager and call captured when the request was built.
        val request = HttpRequest.Builder(apiManager.domain, "calls/{callId}/escalate", HttpMethod.Post)
            .addBodyParam("callId", callId)
            .build()
        apiManager.apiRunner.enqueue(request, Escalation::class.java, callback)
    }

    override fun toggleMute() {
        val callService = callService ?: return
        val callManager = callService.callManager ?: return

        val call = callManager.currentCall ?: return
        // Only voicemail calls produce an event; for other calls, or when there is no current
        // call, nothing is sent.
        if (call.isVoicemail) {
            val deflectedEventManager = Injection.provideDeflectedEventManager(
                callService.applicationContext
            )
            deflectedEventManager.sendCodeEvent(
                call.id,
                callService.voicemailReason
            )
        }
    }
}
