/*
 * Decides how the cloud-connect activity proceeds from the WorkManager state of pending upgrade
 * work. Only the first WorkInfo in the list is examined.
 */
package com.lanretro.nlt.internal.cloudconnect

import androidx.work.WorkInfo
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.symlog.SymLog

internal class PmvUpgradePendingWorkHandler(private val activity: CloudConnectActivity) {

    fun handle(workInfo: List<WorkInfo>) {
        SymLog.d("nlt", "pending: $workInfo")
        if (workInfo.isEmpty()) {
            activity.startRestRequest(false)
        }
        else
        {
            // SUCCEEDED finishes the activity with code 0.
            when (workInfo[0].state) {
                WorkInfo.State.SUCCEEDED -> activity.finish(0)
                // The pending work is cancelled and currentCCFlow is cleared before the REST
                // request restarts.
                WorkInfo.State.FAILED,
                WorkInfo.State.ENQUEUED -> {
                    SymLog.d("nlt", "cancel pending work")
                    activity.upgradeChecker.cancelPendingWork()
                    ProductCoreModel.currentCCFlow = null
                    activity.startRestRequest(false)
                }
                // These states, and RUNNING below, take no action here.
                WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                }
                WorkInfo.State.RUNNING -> {
                }
            }
        }
    }

}
