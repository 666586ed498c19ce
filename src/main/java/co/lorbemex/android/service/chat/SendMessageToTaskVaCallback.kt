/*
 * Turns the API callback for a task VA message into two lambdas. A parsed body with an id calls
 * onSuccess with that id. A missing body or id, or a transport failure, calls onFailure.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.commons.domain.chat.message.TaskVaChatMessage
import co.lorbemex.android.libs.logger.Logger

class SendMessageToTaskVaCallback(
    private val onSuccess: (messageId: Int) -> Unit,
    private val onFailure: () -> Unit
) : ApiCallback<TaskVaChatMessage> {

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        onFailure()
        Logger.warningWithThrowable(throwable, "Failed to send end user message to chat VA")
    }

    override fun onResponse(request: HttpRequest, response: ApiResponse<TaskVaChatMessage>) {
        // The status code is not checked. Any response whose body parses with a non-null id counts
        // as sent.
        val messageId = response.parsedBody?.id
        if (messageId != null) {
            onSuccess(messageId)
        } else {
            Logger.debug("The message id is empty")
            onFailure()
        }
    }
}
