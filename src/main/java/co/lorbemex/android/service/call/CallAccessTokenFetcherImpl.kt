/*
 * Requests a VoIP provider access token for one call and passes it to the caller's lambdas. fetch
 * wraps the success and failure lambdas in a TaskCallback, builds a POST request with the call id
 * in its body, and queues it on the ApiManager's runner, so the result arrives asynchronously.
 */
package co.lorbemex.android.service.call

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.response.VoipProviderToken
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher

/**
 * Fetch the VoIP provider access token for [callId] through SDK API.
 */
class CallAccessTokenFetcherImpl(private val apiManager: ApiManager, private val callId: Int) : CallAccessTokenFetcher {
    override fun fetch(providerType: String, onSuccess: (token: String) -> Unit, onFailure: () -> Unit) {
        val callback = object : TaskCallback<VoipProviderToken> {
            override fun onTaskSuccess(voipProviderToken: VoipProviderToken) {
                onSuccess(voipProviderToken.token)
            }

            override fun onTaskFailure() {
                onFailure()
            }
        }
        val request = HttpRequest.Builder(apiManager.domain, "calls/{callId}/tokens", HttpMethod.Post)
                .addBodyParam("callId", callId)
                .build()
        // The response is parsed as VoipProviderToken and only its token string reaches onSuccess;
        // onFailure gets no error details.
        apiManager.apiRunner.enqueue(request, VoipProviderToken::class.java, TaskCallbackWrapper(callback))
    }
}
