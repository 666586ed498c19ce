/*
 * Contract for regular or immediate scheduling of device-info, heartbeat and upload work.
 */
package com.avast.android.burger.internal.scheduling

interface Scheduler {

    suspend fun scheduleRegular(intervalMs: Long, type: WorkType, replace: Boolean = false)

    suspend fun scheduleImmediate(type: WorkType)

    enum class WorkType {
        DEVICE_INFO,
        HEARTBEAT,
        UPLOAD
    }

}
