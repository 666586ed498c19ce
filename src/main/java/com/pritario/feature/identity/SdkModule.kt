/*
 * Wires the identity feature into Koin: managers, scheduler and coroutine providers, a JSON codec
 * and the view models. Everything declared with single is built once and then shared by every
 * lookup, while each view model is a factory, so every request builds a new one. Koin resolves
 * dependencies by type when an instance is requested, so the order of declarations here does not
 * matter. Context and Application must be registered in the container when Koin starts.
 */
package com.pritario.feature.identity

import android.app.Application
import android.content.Context
import com.rendavia.weldera.util.CoroutineContextProviderImpl
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.CreditMonitoringAlertsPromptManager
import com.pritario.feature.identity.data.IMemberManager
import com.pritario.feature.identity.data.ISmmManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.screens.plandetails.PlanDetailsListViewModel
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.identity.util.SchedulerProvider
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.AlertListViewModel
import com.pritario.feature.identity.viewmodel.CodeModel
import com.pritario.feature.identity.viewmodel.IdentityDashboardModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import com.pritario.feature.identity.viewmodel.PiiRecommendationViewModel
import com.pritario.feature.identity.viewmodel.SmmMainFragmentViewModel
import com.pritario.feature.identity.viewmodel.SmmViewModel
import kotlinx.serialization.json.Json
import org.koin.dsl.binds
import org.koin.dsl.module

val memberModule = module {

    // Uses the shared MemberManager single rather than building its own instance.
    single<ProductFeatureStatusProvider> {
        MemberProductFeatureStatusProvider(get<MemberManager>())
    }

    single<ISchedulerProvider> {
        SchedulerProvider()
    }

    single<ICoroutineContextProvider> {
        CoroutineContextProviderImpl()
    }

    single {
        AlertManager(get<Context>(), get<ISchedulerProvider>())
    }

    // binds lets the one MemberManager be resolved as either MemberManager or IMemberManager, and
    // both lookups return the same object.
    single {
        MemberManager(get<ISchedulerProvider>())
    } binds arrayOf(
        MemberManager::class,
        IMemberManager::class
    )

    // SmmManager and ISmmManager likewise resolve to one shared instance.
    single {
        SmmManager()
    } binds arrayOf(
        SmmManager::class,
        ISmmManager::class
    )

    single {
        AnalyticsTracker()
    }

    single {
        CreditMonitoringAlertsPromptManager()
    }

    // When decoding, unknown keys and loose syntax are accepted, and coerceInputValues replaces a
    // null or unknown enum value for a non-null property with its default. When encoding, default
    // values are written, but null properties are left out because explicitNulls is false.
    single {
        Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }

    factory {
        MonitoredAccountsViewModel(
            get<Context>(),
            get<ProductFeatureStatusProvider>(),
            get<ISchedulerProvider>()
        )
    }

    factory {
        IdentityDashboardModel(
            get<MemberManager>(),
            get<AlertManager>(),
            get<ISchedulerProvider>(),
            get<Context>()
        )
    }

    factory {
        SmmViewModel()
    }

    factory {
        AlertDetailViewModel(get<AlertManager>(), get<MemberManager>(), get<ISchedulerProvider>())
    }

    factory {
        AlertListViewModel(get<Context>())
    }
    // Callers must supply the status as a parameter, as in parametersOf(2); a request without it
    // fails to resolve.
    factory { (memberStatus: Int) ->
        CodeModel(
            memberStatus
        )
    }
    factory {
        PlanDetailsListViewModel(get<Application>())
    }

    factory {
        SmmMainFragmentViewModel(get<Application>())
    }

    factory {
        PiiRecommendationViewModel(
            get<Application>(),
            get<MemberManager>(),
            get<ProductFeatureStatusProvider>()
        )
    }
}
