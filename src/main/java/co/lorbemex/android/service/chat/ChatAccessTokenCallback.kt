/*
 * Turns the result of the chat token request into one of two callbacks: onSuccess with the access
 * token string, or onFailure with no details. ChatAccessTokenFetcherImpl passes itself in, so an
 * identity in the response is forwarded through its userIdentityFetched before onSuccess runs.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.response.ChatToken
import co.lorbemex.android.libs.logger.Logger

internal class ChatAccessTokenCallback(
    private val onFailure: () -> Unit,
    private val fetcher: ChatAccessTokenFetcherImpl,
    private val onSuccess: (String) -> Unit
) : ApiCallback<ChatToken> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        // A transport-level error carries no status or body, so the caller only learns that the
        // fetch failed.
        onFailure()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<ChatToken>) {
        val token: ChatToken? = response.parsedBody as ChatToken?
        val statusCode: Int = response.statusCode
        // Both a 200 status and a parsed body are required; any other status, such as 401, takes
        // the logged failure branch.
        if (statusCode == 200 && token != null) {
            val accessToken = token.token
            if (accessToken != null) {
                // A missing identity is only logged, and the token is still delivered.
                if (token.identity != null) {
                    fetcher.userIdentityFetched(token.identity)
                } else {
                    Logger.warning("Chat access token fetched with no identity")
                }
                onSuccess(accessToken)
            } else {
                onFailure()
            }
        } else {
            Logger.warning(
                "Failed to refresh the access token with [%d] %s",
                statusCode,
                response.stringBody
            )
            onFailure()
        }
    }

}
