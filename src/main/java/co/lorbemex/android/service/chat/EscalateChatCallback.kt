/*
 * Logs a failed escalation request for one chat, whether the transport failed or the response body
 * did not parse. A parsed escalation is accepted with no further action and no listener call.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.Escalation
import co.lorbemex.android.libs.logger.Logger

class EscalateChatCallback(
    private val chat: Chat
) : ApiCallback<Escalation> {

    override fun onFailure(
        request: HttpRequest,
        throwable: Throwable
    ) {
        Logger.warningWithThrowable(throwable, "Failed to escalate chat %d", chat.id)
    }

    override fun onResponse(
        request: HttpRequest,
        response: ApiResponse<Escalation>
    ) {
        // The status code is not checked; only whether the body parsed decides failure.
        val escalation = response.parsedBody
        if (escalation == null) {
            Logger.warning("Failed to escalate chat %d", chat.id)
        }
    }
}
