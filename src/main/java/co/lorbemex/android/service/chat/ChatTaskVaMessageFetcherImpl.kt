/*
 * Fetches the text of one task virtual-agent message of a fixed chat through the API runner and
 * passes it to the caller's callbacks. fetch only enqueues the request, and the result arrives
 * later through the callback. A null or blank body counts as a failure just like a transport
 * error, so onSuccess only ever receives non-blank text.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher

class ChatTaskVaMessageFetcherImpl(
    private val apiManager: ApiManager,
    private val chatId: Int
) : TaskVaMessageFetcher {
    override fun fetch(
        messageId: Int,
        onSuccess: (message: String) -> Unit,
        onFailure: () -> Unit
    ) {
        // In both failure paths, onFailure runs before the log line.
        val callback = object : ApiCallback<String> {
            override fun onFailure(httpRequest: HttpRequest, exception: Throwable) {
                onFailure()
                Logger.warn("Failed to fetch chat message : ${exception.stackTrace}")
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<String>) {
                val message = response.parsedBody
                if (message.isNullOrBlank()) {
                    onFailure()
                    Logger.info("Got empty VA message for message id $messageId")
                } else {
                    onSuccess(message)
                }
            }
        }

        // The ids are added as params under the same names as the placeholders in the path
        // template.
        val request = HttpRequest.Builder(
            apiManager.domain,
            "chats/{chatId}/task_va_messages/{messageId}",
            HttpMethod.Get
        )
            .addBodyParam("chatId", chatId)
            .addBodyParam("messageId", messageId)
            .build()

        // Asks the runner to parse the response body as a String.
        apiManager.apiRunner.enqueue(request, String::class.java, callback)
    }
}
