/*
 * Passes both outcomes of the BulkTaskCallback base, built with total, on to the wrapped
 * TaskCallback unchanged.
 */
package co.lorbemex.android.api

import co.lorbemex.android.common.BulkTaskCallback
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Call

class EndCallsWaitCallback(
    private val callback: TaskCallback<Array<Call>>,
    total: Int
) : BulkTaskCallback<Call>(total) {

    override fun onTaskSuccess(canceledCalls: Array<Call>) {
        callback.onTaskSuccess(canceledCalls)
    }

    override fun onTaskFailure() {
        callback.onTaskFailure()
    }
}
