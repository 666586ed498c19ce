package com.avast.android.campaigns.scheduling.work

/**
 * Outcome of a campaigns background job, mapped to the WorkManager result by its worker.
 */
public enum class WorkResult {
    SUCCESS,
    FAILURE,
}
