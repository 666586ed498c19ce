/*
 * Wraps the reply to a call creation request. When the body is exactly the in-progress message, it
 * looks up the end user's in-progress calls and hands them to CancelCallsInProgressCallback, which
 * marks them Failed. CreateCallRetryTask then sends the same CallCreateRequest again to delegate.
 * Other replies go to delegate unchanged, while transport failures go to failureCallback instead.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.CallCreateRequest
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.libs.logger.Logger

class InProgressCallCallback(
    private val manager: ApiManager,
    private val delegate: ApiCallback<Call>,
    private val request: CallCreateRequest,
    private val failureCallback: ApiCallback<Call>
) : ApiCallback<Call> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        failureCallback.onFailure(httpRequest, throwable)
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call>) {
        // The match is an exact string comparison on the raw body, made regardless of the status
        // code; any other wording passes through.
        if ("End user has a call in progress" == response.stringBody) {
            Logger.info("End user has a call in progress")

            // Cancel the calls still in progress, then create the call again
            val task = CreateCallRetryTask(manager, request, delegate)
            val cancelCallback = CancelCallsInProgressCallback(manager, task)

            val getCallsRequest =
                HttpRequest.Builder(manager.domain, "calls", HttpMethod.Get)
                    .addQueryParam("in_progress", true)
                    .addQueryParam("device_id", "<device_id>")
                    .build()
            manager.apiRunner.enqueue(getCallsRequest, Array<Call>::class.java, cancelCallback)
        } else {
            delegate.onResponse(httpRequest, response)
        }
    }
}
