/*
 * Sends the same CallCreateRequest again once the cancel step has reported, whatever its outcome,
 * because both onTaskSuccess and onTaskFailure call sendCall. The reply goes straight to callback
 * rather than through InProgressCallCallback, so a second in-progress answer is passed on instead
 * of retried.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.CallCreateRequest
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Call

class CreateCallRetryTask(
    private val manager: ApiManager,
    private val request: CallCreateRequest,
    private val callback: ApiCallback<Call>
) : TaskCallback<Array<Call>> {

    fun sendCall() {
        val requestBuilder = HttpRequest.Builder(manager.domain, "calls", HttpMethod.Post)
        requestBuilder.body = manager.serializer.serialize(request)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val r = requestBuilder.build()
        manager.apiRunner.enqueue(r, Call::class.java, callback)
    }

    override fun onTaskSuccess(result: Array<Call>) {
        sendCall()
    }

    override fun onTaskFailure() {
        sendCall()
    }
}
