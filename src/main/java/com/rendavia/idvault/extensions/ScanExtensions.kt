/*
 * Reports whether vault scanning or uploading is active by checking both the named WorkManager
 * unique work and whether the matching service is running.
 */
package com.rendavia.idvault.extensions

import android.app.ActivityManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.idvault.service.upload.IDVaultFileUploadService

fun Context.isScanInProgress(): Boolean {
    return this.isWorkRunning("IdVaultScanningWorkRequest") ||
            this.isServiceRunning(IDVaultScanningService::class.java)
}

fun Context.isUploadInProgress(): Boolean {
    return this.isOneTimeWorkRunningOrEnqueued("IdVaultUploadWorkerRequest") ||
            this.isServiceRunning(IDVaultFileUploadService::class.java)
}


fun <T> Context.isServiceRunning(
    service: Class<T>,
): Boolean {
    val manager = getSystemService(
        Context.ACTIVITY_SERVICE
    ) as ActivityManager
    // Int.MAX_VALUE asks for every running service entry, and each entry's class name is compared
    // with the full class name.
    val services = manager.getRunningServices(Int.MAX_VALUE)
    if (services.isEmpty()) return false

    return services.any { it.service.className == service.name }
}

fun Context.isWorkRunning(
    uniqueWorkName: String,
): Boolean {
    // get() blocks the calling thread until WorkManager returns the list, and only the first
    // WorkInfo of the unique work is checked.
    return WorkManager.getInstance(this).getWorkInfosForUniqueWork(uniqueWorkName)
        .get().let {
            it.isNotEmpty() && it[0].state == WorkInfo.State.RUNNING
        }
}

fun Context.isOneTimeWorkRunningOrEnqueued(
    uniqueWorkName: String,
): Boolean {
    // Unlike isWorkRunning, an ENQUEUED state also counts, so queued upload work reports as in
    // progress.
    return WorkManager.getInstance(this).getWorkInfosForUniqueWork(uniqueWorkName)
        .get().let {
            if (it.isNotEmpty()) {
                val workInfo = it[0]
                workInfo.state == WorkInfo.State.RUNNING || workInfo.state == WorkInfo.State.ENQUEUED
            } else {
                false
            }
        }
}
