/*
 * Declares the scam protection dependency graph: shared singletons for the networking API,
 * manager, coroutine contexts and analytics, plus factories for the two screens' view models.
 */
package com.rendavia.scamprotect.koin

import android.app.Application
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.util.CoroutineContextProviderImpl
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.scamprotect.data.ScamProtectManager
import com.rendavia.scamprotect.viewmodel.CaseDetailsViewModel
import com.rendavia.scamprotect.viewmodel.ScamProtectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val scamProtectModule: Module = module {
    // Delegates to the networking provider's own singleton, created on first injection.
    single<MemXApi> { NetworkingProvider.getInstance().provideMemXApi() }
    single<ScamProtectManager> { ScamProtectManager() }
    single<ICoroutineContextProvider> { CoroutineContextProviderImpl() }
    single<AnalyticsTracker> { AnalyticsTracker() }

    viewModel { ScamProtectViewModel() }
    // Needs an Application in the graph, which Koin registers only when initialize receives an
    // Application context.
    viewModel { CaseDetailsViewModel(get<Application>()) }
}
