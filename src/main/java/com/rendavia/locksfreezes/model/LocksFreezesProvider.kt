/*
 * Builds the locks and freezes data sources and repositories once per process and hands out view
 * models wired to them. init must run before getInstance or instance, which throw
 * IllegalStateException until then, and the first init call fixes the arguments. Each source and
 * repository is created lazily on first use and then reused, so all view models from the provider
 * share one LocksRepository and one AppConfigRepository. Each provide method returns a new view
 * model on every call.
 */
package com.rendavia.locksfreezes.model

import com.rendavia.itps.networking.MemXApi
import com.rendavia.locksfreezes.model.freezes.AppConfigRepository
import com.rendavia.locksfreezes.model.freezes.FreezesRepository
import com.rendavia.locksfreezes.model.freezes.FreezesViewModel
import com.rendavia.locksfreezes.model.locks.CreditLockOnboardingViewModel
import com.rendavia.locksfreezes.model.locks.LocksLocalDataSource
import com.rendavia.locksfreezes.model.locks.LocksMapper
import com.rendavia.locksfreezes.model.locks.LocksNetworkDataSource
import com.rendavia.locksfreezes.model.locks.LocksOnboardingPreferences
import com.rendavia.locksfreezes.model.locks.LocksRepository
import com.rendavia.locksfreezes.model.locks.LocksViewModel
import com.rendavia.locksfreezes.model.locks.LocksWidgetViewModel
import com.rendavia.locksfreezes.model.unlock.UnlockPromptViewModel

class LocksFreezesProvider private constructor(
    private val memXApi: MemXApi,
    private val memberApiClientProvider: LocksFreezesMemberApiClientProvider,
    private val languageCode: String,
) {

    private val locksMapper by lazy { LocksMapper }

    private val locksNetworkDataSource by lazy {
        LocksNetworkDataSource(memXApi, memberApiClientProvider)
    }

    private val locksLocalDataSource by lazy { LocksLocalDataSource() }

    private val locksOnboardingPreferences by lazy { LocksOnboardingPreferences() }

    /**
     * Shared by both repositories and also passed directly to the locks and unlock-prompt view
     * models, so all of them read from the same instance.
     */
    internal val appConfigRepository by lazy { AppConfigRepository(memXApi) }

    private val freezesRepository: FreezesRepository by lazy {
        FreezesRepository(appConfigRepository)
    }

    /**
     * Public so that LocksFreezesModel.clearUserData can reach its local data source; first access
     * also builds the network and local sources, the mapper and the onboarding preferences.
     */
    val locksRepository: LocksRepository by lazy {
        LocksRepository(
            locksNetworkDataSource,
            locksLocalDataSource,
            locksMapper,
            appConfigRepository,
            locksOnboardingPreferences
        )
    }

    fun provideLocksViewModel(): LocksViewModel = LocksViewModel(locksRepository, appConfigRepository)

    /**
     * The view model starts a refresh before it is returned, passing forceRefresh and keepCurrent
     * straight through (true and false by default).
     */
    fun provideFreezesViewModel(forceRefresh: Boolean = true, keepCurrent: Boolean = false): FreezesViewModel {
        return FreezesViewModel(freezesRepository).apply {
            refresh(forceRefresh, keepCurrent)
        }
    }

    fun provideLocksWidgetViewModel(showLabels: Boolean, compact: Boolean): LocksWidgetViewModel {
        return LocksWidgetViewModel(locksRepository, showLabels, compact)
    }

    fun provideCreditLockOnboardingViewModel() = CreditLockOnboardingViewModel(locksRepository)

    fun provideUnlockPromptViewModel(): UnlockPromptViewModel {
        return UnlockPromptViewModel(locksRepository, appConfigRepository)
    }

    companion object {
        private var provider: LocksFreezesProvider? = null

        /** The same provider as [getInstance], for callers that read it as a property. */
        val instance: LocksFreezesProvider
            /**
             * The JVM name keeps this getter from clashing with the getInstance() function, so
             * Java callers use instance().
             */
            @JvmName("instance") get() = getInstance()
        fun init(
            memberApiClientProvider: LocksFreezesMemberApiClientProvider,
            memXApi: MemXApi,
            languageCode: String = "en"
        ): LocksFreezesProvider {
            // Only the first call builds the provider; later calls ignore their arguments and
            // return the existing one.
            if (provider == null) {
                provider =
                    LocksFreezesProvider(
                        memXApi,
                        memberApiClientProvider,
                        languageCode
                    )
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return provider!!
        }

        fun getInstance(): LocksFreezesProvider {
            if (provider == null) {
                throw IllegalStateException("LocksFreezesProvider not initialized")
            }
            return provider!!
        }
    }
}
