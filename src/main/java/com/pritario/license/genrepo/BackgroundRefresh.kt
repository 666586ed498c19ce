/*
 * Drives background refreshes for every BackgroundWorkId, keeping one WorkStatus state flow per
 * id. Calling schedule() launches collectors once: a debounced bump flow and per-id delay flows
 * reschedule work, and a per-id refresh-status flow folds each refresh outcome back into
 * WorkStatus, backing off exponentially on retryable failures. Every reschedule goes through
 * scheduleWork, which cancels the previous in-process timer, enqueues a WorkManager job and starts
 * a new timer. When a timer fires, or onBackgroundWork is called from outside, the matching
 * provider call runs with only one refresh per id in progress, and its outcome feeds the status
 * collector.
 */
package com.pritario.license.genrepo

import com.pritario.license.provider.model.LicenseResult
import kotlin.comparisons.minOf
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.pritario.license.logger.LH
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Determines if Background Refresh should be requested on a Failure license response due to a Network error.
 *
 * @return true if there was a Failure caused by a Network error and a background refresh should be attempted, false otherwise.
 */
internal fun LicenseResult.Failure.getRetryOnNetworkError(): Boolean {
    // Only Network failures are considered; any other failure type yields false, so it is not
    // retried with backoff.
    return when (val licenseError = this.type) {
        is LicenseResult.Failure.Network -> {
            val status: Int = licenseError.httpStatusCode

            // Retries on 401, 429, any 5xx status and -1; for example 503 gives true and 404 gives
            // false.
            status == 401 ||
                    status == 429 ||
                    status in 500..<600 ||
                    status == -1
        }
        else -> false
    }
}

/**
 * Returns the delay for the nth retry attempt using exponential backoff.
 * The return value is `null` when [retryAttempt] is outside `1..maxAttempts`.
 *
 * @param retryAttempt Retry attempt, starting from 1.
 * @param maxAttempts Maximum number of retries.
 * @param initialDelay Delay before the first retry.
 * @param maxDelay Maximum delay allowed for a single retry.
 * @return Duration for the next retry, or null if [retryAttempt] is invalid or over [maxAttempts].
 */
internal fun retryRefreshDelay(
    retryAttempt: Int,
    maxAttempts: Int = 10,
    initialDelay: Duration = 10L.toDuration(DurationUnit.SECONDS),
    maxDelay: Duration = 600L.toDuration(DurationUnit.SECONDS),
): Duration? {
    // This check also guards the shift below: with the default maximum of 10, attempt 0 or attempt
    // 11 returns null.
    if (retryAttempt !in 1..maxAttempts) return null

    // Doubles per attempt: with the defaults, attempt 1 is 10s, attempt 3 is 40s and attempt 6 is
    // 320s.
    val exponentialDelay = initialDelay * (1 shl (retryAttempt - 1))

    // Caps the delay: attempt 7 would be 640s and becomes 600s, and each later attempt up to the
    // maximum also returns 600s.
    return minOf(exponentialDelay, maxDelay)
}

/**
 * Owns the refresh schedule: all state lives in the two per-id flow maps, and timers and refreshes
 * are launched in coroutineScope. delayFun performs the timer wait and defaults to delay, so a
 * caller can substitute it.
 */
class BackgroundRefresh(
    private val coroutineScope: CoroutineScope,
    private val delayFun: suspend (Duration) -> Unit = ::delay,
) {
    /**
     * These are resolved on first use, so constructing the class does not touch Provider.
     */
    private val licenseProvider by lazy { Provider.getGenLicenseProvider() }
    private val licenseRepository by lazy { Provider.getLicenseRepository() }
    private val backgroundWork by lazy { Provider.getBackgroundWork() }

    /**
     * MAX_TRY_COUNT bounds consecutive retryable failures before the one-day fallback; the two
     * delay values equal the defaults of retryRefreshDelay in seconds.
     */
    companion object {
        const val BACK_OFF_DELAY_MAX_SECONDS = 600L

        const val BACK_OFF_DELAY_SECONDS = 10L

        const val MAX_TRY_COUNT = 10
    }

    /**
     * Outcome of a refresh as written by onBackgroundWork; Failure.retry decides whether the next
     * attempt uses backoff or the one-day fallback.
     */
    sealed class RefreshStatus {
        data object Progress : RefreshStatus()

        data object Success : RefreshStatus()

        data class Failure(
            val retry: Boolean,
        ) : RefreshStatus()
    }

    /**
     * Per-id scheduling state: refreshDelay is the regular interval from the delay flows,
     * currentRefreshDelay overrides it for a bump or a retry, tryCount counts consecutive
     * retryable failures, and timerJob is the pending in-process timer.
     */
    data class WorkStatus(
        val refreshStatus: RefreshStatus? = null,
        val spocBumped: Boolean = false,
        val refreshDelay: Duration? = null,
        val currentRefreshDelay: Duration? = null,
        val tryCount: Int = 0,
        val timerJob: Job? = null,
    ) {
        override fun toString(): String {
            return "WorkState(refreshStatus=$refreshStatus, spocBumped=$spocBumped, refreshDelay=$refreshDelay, " +
                "currentRefreshDelay=$currentRefreshDelay, tryCount=$tryCount, timerJob=$timerJob)"
        }
    }

    /**
     * One entry is created for every BackgroundWorkId and none is removed, so the !! lookups below
     * always find a flow.
     */
    private val workStatuses: MutableMap<BackgroundWorkId, MutableStateFlow<WorkStatus>> =
        BackgroundWorkId.entries.associateWith { MutableStateFlow(WorkStatus()) }.toMutableMap()
    /**
     * Written only by onBackgroundWork; it starts as null, which the collector in schedule skips.
     */
    private val workRefreshStatuses: MutableMap<BackgroundWorkId, MutableStateFlow<RefreshStatus?>> =
        BackgroundWorkId.entries.associateWith { MutableStateFlow<RefreshStatus?>(null) }.toMutableMap()

    /**
     * The lazy launch makes schedule() idempotent: only the first call starts the collectors, and
     * all of them run as children of this one job.
     */
    private val scheduleJob by lazy {
        coroutineScope.launch { schedule(this) }.apply {
            invokeOnCompletion {
                LH.backgroundRefresh.i("scheduleJob: complete=$it")
            }
        }
    }

    fun schedule() {
        scheduleJob
    }

    /**
     * Hides timerJob from observers: each emitted value is a copy with timerJob set to null.
     */
    fun getWorkStatusFlow(backgroundWorkId: BackgroundWorkId) =
        workStatuses[backgroundWorkId]!!.map { it.copy(timerJob = null) }

    private fun schedule(scope: CoroutineScope) {
        // A bump, once 5 seconds pass without a newer one, requests an immediate license refresh:
        // the override becomes zero, the retry count resets, and spocBumped makes the refresh
        // reason SPOC.
        scope.launch(CoroutineName("SpocBump")) {
            val backgroundWorkId = BackgroundWorkId.REFRESH_LICENSE

            licenseRepository.dataFlow
                .getLicenseSpocBumpFlow()
                .debounce(5.seconds)
                .collect { entityId ->
                    LH.backgroundRefresh.d("scheduleBump: backgroundWorkId=$backgroundWorkId entityId=$entityId")

                    workStatuses[backgroundWorkId]!!.let { workStatus ->
                        workStatus.value =
                            scheduleWork(
                                backgroundWorkId,
                                workStatus.value
                                    .copy(spocBumped = true, currentRefreshDelay = Duration.ZERO, tryCount = 0),
                            )

                        LH.backgroundRefresh.d(
                            "scheduleSpocBump: backgroundWorkId=$backgroundWorkId workStatus=${workStatus.value}",
                        )
                    }
                }
        }

        // Each id collects its own delay flow; every emission sets both the regular and the
        // override delay to the new value, clears the bump flag and retry count, then reschedules.
        workStatuses.forEach { entry ->
            val backgroundWorkId = entry.key

            val refreshDelayFlow =
                when (backgroundWorkId) {
                    BackgroundWorkId.REFRESH_LICENSE -> {
                        licenseRepository.dataFlow.getRefreshLicenseDelayFlow()
                    }
                    BackgroundWorkId.REFRESH_APP_CONFIG -> {
                        licenseRepository.dataFlow.getAppConfigRefreshDelayFlow()
                    }
                    BackgroundWorkId.UPDATE_LICENSE -> {
                        licenseRepository.dataFlow.getUpdateLicenseDelayFlow()
                    }
                }

            scope.launch(CoroutineName("RefreshDelay.${entry.key}")) {
                refreshDelayFlow
                    .collect { refreshDelay ->
                        workStatuses[backgroundWorkId]!!.let { workStatus ->
                            workStatus.value =
                                scheduleWork(
                                    backgroundWorkId,
                                    workStatus.value
                                        .copy(
                                            spocBumped = false,
                                            refreshDelay = refreshDelay,
                                            currentRefreshDelay = refreshDelay,
                                            tryCount = 0,
                                        ),
                                )

                            LH.backgroundRefresh.d(
                                "scheduleRefreshDelay: backgroundWorkId=$backgroundWorkId workStatus=${workStatus.value}",
                            )
                        }
                    }
            }
        }

        // Folds refresh outcomes into WorkStatus; among the scheduling paths, only this one reacts
        // to Progress, Success and Failure.
        workRefreshStatuses.forEach { entry ->
            scope.launch(CoroutineName("RefreshStatus.${entry.key}")) {
                workRefreshStatuses[entry.key]!!
                    .filterNotNull()
                    .collect { refreshStatus ->
                        workStatuses[entry.key]!!.let { workStatus ->
                            workStatus.value =
                                workStatus.value
                                    .let {
                                        when (refreshStatus) {
                                            is RefreshStatus.Failure -> {
                                                // Counts this failure: a retryable failure after two
                                                // earlier ones gives tryCount 3 and a 40s delay.
                                                val currentTryCount = it.tryCount + 1

                                                scheduleWork(
                                                    entry.key,
                                                    if (refreshStatus.retry && currentTryCount <= MAX_TRY_COUNT) {
                                                        it.copy(
                                                            refreshStatus = refreshStatus,
                                                            currentRefreshDelay = retryRefreshDelay(currentTryCount),
                                                            tryCount = currentTryCount,
                                                        )
                                                    } else {
                                                        // A non-retryable failure, or the 11th consecutive
                                                        // retryable one, waits one day, drops the bump flag
                                                        // and restarts the count from 0.
                                                        it.copy(
                                                            refreshStatus = refreshStatus,
                                                            spocBumped = false,
                                                            currentRefreshDelay = 1.days,
                                                            tryCount = 0,
                                                        )
                                                    },
                                                )
                                            }

                                            // Progress and success only record the status, no rescheduling.
                                            RefreshStatus.Progress, RefreshStatus.Success -> {
                                                it.copy(
                                                    refreshStatus = refreshStatus,
                                                )
                                            }
                                        }
                                    }

                            LH.backgroundRefresh.d(
                                "scheduleRefreshStatus: backgroundWorkId=${entry.key} workStatus=${workStatus.value}",
                            )
                        }
                    }
            }
        }
    }

    // The current (bump or retry) delay takes precedence over the regular refresh delay.
    private fun scheduleWork(backgroundWorkId: BackgroundWorkId, workStatus: WorkStatus): WorkStatus {
        // Cancelling first means a superseded timer that is still waiting does not fire after it
        // has been replaced.
        workStatus.timerJob?.cancel()

        // A null override falls back to the regular interval; after a delay emission both are
        // equal, and after a bump the override is zero.
        return (workStatus.currentRefreshDelay ?: workStatus.refreshDelay)?.let { refreshDelay ->
            backgroundWork.scheduleWork(backgroundWorkId, refreshDelay.inWholeSeconds)
            workStatus.copy(
                timerJob =
                    scheduleTimer(backgroundWorkId, refreshDelay),
            )
        } ?: run {
            // With no delay at all, the pending WorkManager job is cancelled and no timer is kept.
            backgroundWork.cancelWork(backgroundWorkId)
            workStatus.copy(
                timerJob = null,
            )
        }
    }

    /**
     * Starts the in-process timer alongside the WorkManager job: after the delay it runs
     * onBackgroundWork for the id in coroutineScope, outside scheduleJob.
     */
    private fun scheduleTimer(
        backgroundWorkId: BackgroundWorkId,
        refreshDelay: Duration,
    ): Job =
        coroutineScope
            .launch(CoroutineName("Timer")) {
                delayFun(refreshDelay)
                onBackgroundWork(backgroundWorkId)
            }.apply {
                invokeOnCompletion {
                    LH.backgroundRefresh.i(
                        "scheduleTimer: invokeOnCompletion backgroundWorkId=$backgroundWorkId throwable=$it",
                    )
                }
            }

    /**
     * Runs one refresh for the id and returns once its outcome is stored in workRefreshStatuses.
     */
    suspend fun onBackgroundWork(backgroundWorkId: BackgroundWorkId) {
        LH.backgroundRefresh.d("onBackgroundWork: ${coroutineContext} backgroundWorkId=$backgroundWorkId")

        // The work runs in the class's scope and the caller only awaits it, so cancelling the
        // caller stops the wait but not the refresh.
        coroutineScope
            .async {
                val refreshStatus = workRefreshStatuses[backgroundWorkId]!!

                LH.backgroundRefresh.d(
                    "onBackgroundWork: $this backgroundWorkId=$backgroundWorkId refreshStatus=${refreshStatus.value}",
                )

                // A call made while a refresh for the same id is running returns without starting
                // another one.
                if (refreshStatus.value == RefreshStatus.Progress) {
                    LH.backgroundRefresh.i(
                        "onBackgroundWork: $this backgroundWorkId=$backgroundWorkId already in progress",
                    )
                    return@async
                }

                // Marking Progress before the provider call makes later calls take the early
                // return above until the result is written.
                refreshStatus.value = RefreshStatus.Progress

                // Suspends once so that other coroutines, such as the status collector, can run
                // before the provider call.
                yield()
                val refreshResult =
                    with(licenseProvider) {
                        when (backgroundWorkId) {
                            BackgroundWorkId.REFRESH_LICENSE -> {
                                // The reason is SPOC when the last scheduling came from a bump,
                                // otherwise SCHEDULE.
                                val refreshReason = workStatuses[backgroundWorkId]!!.value.let { if (it.spocBumped) "SPOC" else "SCHEDULE" }
                                refreshLicense("$refreshReason").also {
                                    LH.backgroundRefresh.d(
                                        "onBackgroundWork: backgroundWorkId=$backgroundWorkId licenseResult=$it",
                                    )
                                }.let { result ->
                                    when (result) {
                                        // Network failures with a retryable status are retried
                                        // with backoff; all other failures take the one-day path.
                                        LicenseResult.Success -> RefreshStatus.Success
                                        is LicenseResult.Failure -> RefreshStatus.Failure(result.getRetryOnNetworkError())
                                    }
                                }
                            }

                            BackgroundWorkId.REFRESH_APP_CONFIG -> {
                                refreshAppConfig().also {
                                    LH.backgroundRefresh.d(
                                        "onBackgroundWork: backgroundWorkId=$backgroundWorkId result=$it",
                                    )
                                }.let { result ->
                                    if (result.isSuccess) {
                                        RefreshStatus.Success
                                    } else {
                                        // App-config failures are never marked retryable, so each
                                        // one moves the next attempt a day later.
                                        RefreshStatus.Failure(false)
                                    }
                                }
                            }

                            BackgroundWorkId.UPDATE_LICENSE -> {
                                updateLicense("SCHEDULE").also {
                                    LH.backgroundRefresh.d(
                                        "onBackgroundWork: backgroundWorkId=$backgroundWorkId licenseResult=$it",
                                    )
                                }.let { result ->
                                    when (result) {
                                        LicenseResult.Success -> RefreshStatus.Success
                                        is LicenseResult.Failure -> RefreshStatus.Failure(result.getRetryOnNetworkError())
                                    }
                                }
                            }
                        }
                    }

                LH.backgroundRefresh.d(
                    "onBackgroundWork: done $this backgroundWorkId=$backgroundWorkId refreshStatus=$refreshResult",
                )

                // Writing the result ends Progress and wakes the collector in schedule; Success
                // only records the status and does not call scheduleWork.
                refreshStatus.value = refreshResult
            }.await()
    }
}
