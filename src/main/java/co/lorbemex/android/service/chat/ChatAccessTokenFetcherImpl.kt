/*
 * Requests a chat access token for one chat and a given provider type, and hands the outcome to
 * ChatAccessTokenCallback. That callback then calls userIdentityFetched, onSuccess or onFailure.
 * fetch only enqueues the request and returns, so the callbacks run later, when the API runner
 * delivers the response.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.Authenticator
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.ChatCreateTokenRequest
import co.lorbemex.android.api.response.ChatToken
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher

internal class ChatAccessTokenFetcherImpl(
    private val apiManager: ApiManager,
    private val chatId: Int,
    private val localRepository: LocalRepository,
    val userIdentityFetched: (String?) -> Unit
) : ChatAccessTokenFetcher {

    override fun fetch(
        providerType: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        // The device id falls back to 0 when the authenticator, auth token or payload is missing,
        // so the request is still sent.
        val chatCreateRequest = ChatCreateTokenRequest(Authenticator.instance?.authToken?.getPayload()?.deviceId ?: 0, providerType)

        val builder = HttpRequest.Builder(
            apiManager.domain,
            "chats/{chatId}/tokens",
            HttpMethod.Post
        )
            .addBodyParam("chatId", chatId)
        builder.body = apiManager.serializer.serialize(chatCreateRequest)
        builder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = builder.build()

        // The callback receives this fetcher so that it can reach userIdentityFetched.
        apiManager.apiRunner.enqueue(request, ChatToken::class.java, ChatAccessTokenCallback(onFailure, this, onSuccess))
    }

}
