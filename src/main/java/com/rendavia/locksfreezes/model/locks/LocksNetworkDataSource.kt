/*
 * Forwards lock reads, lock changes and onboarding-status reads and writes to MemXApi, asking the
 * provider for an access token on every call. No state is kept between calls. All methods are open
 * and suspend, so subclasses can override them and callers must invoke them from a coroutine.
 */
package com.rendavia.locksfreezes.model.locks

import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.LockOperation
import com.rendavia.itps.networking.api.models.LockType
import com.rendavia.itps.networking.api.models.LocksOnboardingStatusResponse
import com.rendavia.itps.networking.api.models.LocksStatusResponse
import com.rendavia.itps.networking.api.models.ParentApiResponse
import com.rendavia.locksfreezes.model.LocksFreezesMemberApiClientProvider

open class LocksNetworkDataSource(
    private val memXApi: MemXApi,
    private val memberApiClientProvider: LocksFreezesMemberApiClientProvider
) {
    /**
     * Defaults to LockType.ALL when no type is passed.
     */
    open suspend fun getLocks(type: LockType = LockType.ALL): LocksStatusResponse {
        return memXApi.getLocks(type, memberApiClientProvider.getAccessToken())
    }

    /**
     * The status response comes back from the same request that applies the change.
     */
    open suspend fun changeLock(type: LockType, operation: LockOperation): LocksStatusResponse {
        return memXApi.changeLock(type, operation, memberApiClientProvider.getAccessToken())
    }

    open suspend fun getOnboardingStatus(): LocksOnboardingStatusResponse =
        memXApi.getLocksOnboardingStatus(memberApiClientProvider.getAccessToken())

    /**
     * Takes no arguments, so the request carries only the access token.
     */
    open suspend fun setOnboardingStatus(): ParentApiResponse =
        memXApi.setLocksOnboardingStatus(memberApiClientProvider.getAccessToken())

}
