/*
 * Handles the response to the chat creation request sent by ChatFactory.createChat. On a 200 with
 * a parsed chat, it stores the post-session flags and the chat, then calls the caller's onSuccess.
 * Otherwise, onError gets the status and the raw body.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.data.model.Chat

internal class ChatCreateCallback(
    private val callback: ChatFactory.Callback,
    private val factory: ChatFactory
) :
    ApiCallback<Chat> {
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        // Status 0 with a null message marks a transport failure, since no HTTP status was
        // received.
        callback.onError(0, null)
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Chat>) {
        val chat: Chat? = response.parsedBody as Chat?
        val statusCode: Int = response.statusCode
        if (statusCode == 200 && chat != null) {
            // The result of this check is not used
            chat.providerType == "nexmo_conversations"
            // Missing flags are written as false, so values from an earlier chat are overwritten
            // rather than kept.
            factory.localRepository.getRateRepository().setPostSessionRequired(
                chat.postSessionRequired ?: false
            )
            factory.localRepository.getRateRepository().setPostSessionOptInRequired(
                chat.postSessionOptInRequired ?: false
            )
            // Storing happens before onSuccess, so code run from onSuccess already sees the new
            // chat in the repository.
            factory.localRepository.setChat(chat)
            callback.onSuccess(chat)
        } else {
            callback.onError(statusCode, response.stringBody)
        }
    }

}
