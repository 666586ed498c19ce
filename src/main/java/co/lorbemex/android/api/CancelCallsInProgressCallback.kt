/*
 * Handles the reply to the in-progress calls lookup by sending ApiManager.updateCall for every
 * returned call with status Failed. Each update reports to an item callback taken from one
 * EndCallsWaitCallback, which is sized to the number of calls. A null or empty list, a non-200
 * status, or a transport failure reaches the TaskCallback directly.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.CallUpdateRequest
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.model.Call

class CancelCallsInProgressCallback(
    private val manager: ApiManager,
    private val callback: TaskCallback<Array<Call>>
) : ApiCallback<Array<Call>> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Array<Call>>) {
        if (response.statusCode == 200) {
            val calls = response.parsedBody
            // Null and empty lists both succeed at once with an empty array, since there is
            // nothing to update.
            if (calls.isNullOrEmpty()) {
                callback.onTaskSuccess(emptyArray<Call>())
                return
            }

            // One item callback is taken per call, matching the total given here.
            val waitCallback = EndCallsWaitCallback(callback, calls.size)
            for (call in calls) {
                var endReason: CallFailReason? = null
                var endReasonDescription: String? = null

                // Scheduled calls end as EndUserCanceled; Queued and Assigned calls end as
                // EndUserAbandoned. Any other or null status leaves the reason and description
                // null, but the call is still updated to Failed.
                call.callStatus?.let { status ->
                    if (status == CallStatus.Scheduled ||
                            status == CallStatus.Queued ||
                            status == CallStatus.Assigned) {
                        endReason = if (call.callStatus == CallStatus.Scheduled) {
                            CallFailReason.EndUserCanceled
                        } else {
                            CallFailReason.EndUserAbandoned
                        }
                        endReasonDescription = "Previous call doesn't exist in Android SDK"
                    }
                }
                manager.updateCall(
                    call.id,
                    CallUpdateRequest(
                        CallStatus.Failed, endReason, endReasonDescription
                    ),
                    TaskCallbackWrapper(waitCallback.newItemCallback())
                )
            }
        } else {
            callback.onTaskFailure()
        }
    }
}
