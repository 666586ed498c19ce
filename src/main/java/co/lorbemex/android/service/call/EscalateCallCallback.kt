/*
 * Handles the server reply to an escalation request for mCall. A parsed Escalation makes
 * CallManager refresh its tracked call, while a missing body or a failed request is only logged.
 */
package co.lorbemex.android.service.call

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.Escalation
import co.lorbemex.android.libs.logger.Logger

class EscalateCallCallback(private val mCallManager: CallManager, private val mCall: Call) :
        ApiCallback<Escalation> {
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        Logger.warningWithThrowable(throwable, "Failed to escalate call %d", mCall.id)
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Escalation>) {
        // refresh works on the manager's current call, so if that is no longer mCall, mCall itself
        // is not refreshed.
        if (response.parsedBody != null) {
            mCallManager.refresh()
        } else {
            Logger.warning("Failed to escalate call %d", mCall.id)
        }
    }
}
