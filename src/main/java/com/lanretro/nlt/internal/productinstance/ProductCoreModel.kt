package com.lanretro.nlt.internal.productinstance

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo

const val INTENT_ACTION_FILE_CHANGED =
    "com.pritario.nlt.action.FILE_CHANGED"

/**
 * Observe the change of work info [LiveData]
 *
 * @param onSuccess called when the work info is SUCCEEDED
 * @param onFailure called when the work info is FAILED or CANCELLED
 */
fun LiveData<WorkInfo>.observeResult(
    onSuccess: () -> Unit,
    onFailure: (workInfo: WorkInfo) -> Unit
) {
    // An object expression rather than a lambda, so `this` is the observer itself and can be
    // removed from inside onChanged.
    observeForever(object : Observer<WorkInfo?> {
        override fun onChanged(value: WorkInfo?) {
            // Only SUCCEEDED, FAILED and CANCELLED end observation; any other state, or a null
            // value, leaves the observer attached.
            when (value?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    removeObserver(this)
                    onSuccess()
                }
                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                    removeObserver(this)
                    onFailure(value)
                }
                else -> {
                }  // keep observe
            }
        }
    })
}
