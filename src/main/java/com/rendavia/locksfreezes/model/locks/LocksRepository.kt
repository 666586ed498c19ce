/*
 * Coordinates lock and onboarding data between a network source, a local cache and onboarding
 * preferences, and callers read state through the cache's StateFlow. refresh fetches only when
 * forced or when the cache is empty, and hands the work to fetchAndSave, which settles onboarding
 * first (from preferences or the API) and then loads locks. setLock sends a change request, throws
 * LockApiException on an error code or missing lock data, and merges the returned lock into the
 * cached list. markOnboardingSeen and clearLocalDataSource change both the cache and the
 * preferences.
 */
package com.rendavia.locksfreezes.model.locks

import com.rendavia.itps.networking.Errors
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.itps.networking.logger.LH
import com.rendavia.locksfreezes.model.freezes.AppConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

class LocksRepository(
    private val networkDataSource: LocksNetworkDataSource,
    private val localDataSource: LocksLocalDataSource,
    private val mapper: LocksMapper,
    private val appConfigRepository: AppConfigRepository,
    private val onboardingPreferences: LocksOnboardingPreferences,
) {
    fun observeLocksData(): StateFlow<LocksData> = localDataSource.observe()

    /**
     * Reads the current cached snapshot; returns true only when the first CREDIT lock found has
     * Locked status, and false when no CREDIT lock is cached.
     */
    fun isCreditLockEnabled(): Boolean {
        val data = observeLocksData().value
        return data.locks.firstOrNull { it.lockType == LockType.CREDIT }?.status is LockStatus.Locked
    }

    suspend fun refresh(
        isCreditLockAvailable: Boolean = true,
        isPaydayLockAvailable: Boolean = true,
        lockType: LockType = LockType.ALL,
        forceRefresh: Boolean = false,
    ) = withContext(Dispatchers.IO) {
        log("refresh start forceRefresh=$forceRefresh lockType=$lockType creditAvail=$isCreditLockAvailable paydayAvail=$isPaydayLockAvailable")
        val current = localDataSource.get()
        // The cache counts as populated when it holds any lock or either onboarding flag is set,
        // so an empty lock list with both flags false still triggers a fetch without forceRefresh.
        val hasData =
            current.locks.isNotEmpty() || current.onboarding.showFullOnboarding || current.onboarding.showPaydayLoanOnboarding
        if (!forceRefresh && hasData) {
            log("refresh skipped - has local data")
            return@withContext
        }

        fetchAndSave(lockType, isCreditLockAvailable, isPaydayLockAvailable)
        log("refresh completed")
    }

    suspend fun setLock(
        lockType: LockType,
        shouldLock: Boolean,
    ) = withContext(Dispatchers.IO) {
        log("setLock start lockType=$lockType shouldLock=$shouldLock")

        // The mapper turns the requested end state into the request body sent for this lock type.
        val request = mapper.operationForTargetState(lockType, shouldLock)
        val response = networkDataSource.changeLock(lockType, request)
        log("setLock network call done, response received")

        val errorCode = response.errorCode
        if (errorCode != null) {
            log("setLock API returned error: $errorCode")
            throw LockApiException(errorCode, Errors.get(errorCode))
        }

        // Only CREDIT and PAYDAY map to a response field; any other type, such as ALL, yields null
        // and so always throws below.
        val lockData =
            when (lockType) {
                LockType.CREDIT -> response.credit
                LockType.PAYDAY -> response.payday
                else -> null
            }

        if (lockData == null) {
            log("setLock response has no lock data for $lockType")
            throw LockApiException("LOCKS_ERROR_NO_TU_CODE", Errors.get("LOCKS_ERROR_NO_TU_CODE"))
        }

        // The cache is re-read after the network call, so the merge uses the latest stored locks
        // and keeps the current onboarding state unchanged.
        val current = localDataSource.get()
        val updatedLock = mapper.mapSingleLock(response, lockType)
        // An entry of the same type is replaced in place, so cached [CREDIT, PAYDAY] with a PAYDAY
        // update becomes [CREDIT, new PAYDAY] and keeps its order.
        val updated =
            current.locks.map { lock ->
                if (lock.lockType == lockType) updatedLock else lock
            }
        // When the cache holds no lock of this type, the map leaves it out, so the updated lock is appended.
        val storedLocks = if (current.locks.none { it.lockType == lockType }) updated + updatedLock else updated

        localDataSource.store(
            LocksData(
                locks = storedLocks,
                onboarding = current.onboarding,
            ),
        )
        log("setLock stored data with ${storedLocks.size} locks from API response")
    }

    suspend fun markOnboardingSeen() {
        // The cache and preferences are marked as seen before the network call, and runCatching
        // swallows any failure of that call, so local state stays seen even if the server is never
        // told.
        localDataSource.update { it.copy(onboarding = OnboardingState(false, false)) }
        onboardingPreferences.setCreditOnboardingDisplayed(true)
        onboardingPreferences.setPaydayOnboardingDisplayed(true)
        withContext(Dispatchers.IO) {
            runCatching { networkDataSource.setOnboardingStatus() }
        }
    }

    suspend fun clearLocalDataSource() {
        localDataSource.clear()
        onboardingPreferences.clear()
    }

    /**
     * Returns the default number from app config, or null when the config has no toll-free
     * numbers.
     */
    suspend fun getDefaultTollFreeNumber(number: String? = null): String? {
        return appConfigRepository.getTollFreeNumbers()?.defaultNum
    }

    private suspend fun fetchAndSave(
        lockType: LockType,
        isCreditLockAvailable: Boolean,
        isPaydayLockAvailable: Boolean,
    ): LocksData {
        log("fetchAndSave start lockType=$lockType creditAvail=$isCreditLockAvailable paydayAvail=$isPaydayLockAvailable")
        val onboardingState =
            if (onboardingPreferences.shouldSkipOnboardingApi(isCreditLockAvailable, isPaydayLockAvailable)) {
                log("fetchAndSave onboarding API skipped - not needed based on cached prefs")
                OnboardingState(showFullOnboarding = false, showPaydayLoanOnboarding = false)
            } else {
                val onboardingResponse = networkDataSource.getOnboardingStatus()
                log("fetchAndSave onboarding fetched credit.onboarded=${onboardingResponse.credit?.onboarded} payday.onboarded=${onboardingResponse.payday?.onboarded}")
                // Server-side onboarded flags are saved to preferences, so a later fetch can skip
                // the onboarding API.
                if (onboardingResponse.credit?.onboarded == true) {
                    onboardingPreferences.setCreditOnboardingDisplayed(true)
                    log("fetchAndSave auto-marked credit onboarding displayed (API indicated onboarded)")
                }
                if (onboardingResponse.payday?.onboarded == true) {
                    onboardingPreferences.setPaydayOnboardingDisplayed(true)
                    log("fetchAndSave auto-marked payday onboarding displayed (API indicated onboarded)")
                }
                mapper.mapOnboarding(
                    response = onboardingResponse,
                    creditEnabled = isCreditLockAvailable,
                    paydayEnabled = isPaydayLockAvailable,
                )
            }

        // Lock fetch failures are tolerated only when onboarding must be shown; otherwise an
        // exception from getLocks leaves refresh and nothing is stored.
        val onboardingRequired = onboardingState.showFullOnboarding || onboardingState.showPaydayLoanOnboarding
        val locksResponse =
            if (onboardingRequired) {
                log("fetchAndSave onboarding required - prefetching locks lockType=$lockType")
                // A failed prefetch falls back to the locally cached locks
                runCatching { networkDataSource.getLocks(lockType) }
                    .onFailure { log("fetchAndSave prefetch locks failed - ${it.message}") }
                    .getOrNull()
            } else {
                networkDataSource.getLocks(lockType)
            }
        if (locksResponse == null) {
            // The fallback keeps the cached locks but stores the newly resolved onboarding state.
            val fallback =
                LocksData(
                    locks = localDataSource.get().locks,
                    onboarding = onboardingState,
                )
            localDataSource.store(
                fallback,
            )
            return fallback
        }
        var locks = mapper.mapLocks(locksResponse)
        // For a single type, cached locks whose type is absent from the response are kept and the
        // fetched ones are appended; cached [CREDIT, PAYDAY] with a PAYDAY fetch returning
        // [PAYDAY'] becomes [CREDIT, PAYDAY'].
        if (lockType != LockType.ALL) {
            val currentLocks = localDataSource.get().locks
            locks =
                currentLocks.filter { current -> current.lockType !in locks.map { it.lockType }.toSet() } + locks
        }
        val data =
            LocksData(
                locks = locks,
                onboarding = onboardingState,
            )
        localDataSource.store(data)
        if (!onboardingRequired) {
            log("fetchAndSave stored data showFull=${data.onboarding.showFullOnboarding} showPayday=${data.onboarding.showPaydayLoanOnboarding} lockCount=${data.locks.size}")
        }
        return data
    }

    /**
     * Every message gets the class-name prefix and goes to the locks/freezes debug logger.
     */
    private fun log(message: String) {
        LH.locksFreezes.d("[LocksRepository] $message")
    }
}
