/*
 * Builds every screen and widget ViewModel the app asks for by mapping the requested class to an
 * injected Provider for that exact type. The injector fills the constructor with one Provider per
 * ViewModel, and create picks the matching one at request time, so no ViewModel is built until a
 * screen needs it. A request for DashboardViewModel::class.java logs its simple name, matches the
 * DashboardViewModel branch and returns dashboardViewModel.get(). Each new ViewModel needs both a
 * constructor parameter and a branch in create, or requests for it end in the exception at the
 * bottom.
 */
package com.weldera.memberapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuViewModel
import com.weldera.memberapp.ui.creditau.CreditMonitoringAuViewModel
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatsChangedViewModel
import com.weldera.memberapp.ui.creditscores.CreditScoresListViewModel
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel
import com.weldera.memberapp.ui.dashboard.DashboardViewModel
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetViewModel
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardViewModel
import com.weldera.memberapp.ui.homepage.HomePageViewModel
import com.weldera.memberapp.ui.intro.PlaceHolderForLicensingViewModel
import com.weldera.memberapp.ui.intro.dwm.DWMScanViewModel
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroViewModel
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationsViewModel
import com.weldera.memberapp.ui.intro.onboarding.OnboardingViewModel
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorViewModel
import com.weldera.memberapp.ui.settings.reimagine.ReimagineSettingsViewModel
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsViewModel
import com.weldera.memberapp.ui.txm.AllTransactionsViewModel
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailViewModel
import com.weldera.memberapp.ui.txm.SearchTransactionsViewModel
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantViewModel
import com.weldera.memberapp.ui.widget.alerts.AlertsWidgetViewModel
import com.weldera.memberapp.ui.widget.credit.CreditWidgetViewModel
import com.weldera.memberapp.ui.widget.financialmonitoring.TxmWidgetViewModel
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidgetViewModel
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidgetViewModel
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewModel
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidgetViewModel
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidgetViewModel
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidgetViewModel
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.viewmodels.NavigateToDashboardViewModel
import com.weldera.memberapp.viewmodels.RemoteConfigViewModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds Providers instead of ViewModel instances so that injecting this factory constructs nothing
 * up front and each create call asks the graph for an instance only then. Whether get() returns a
 * fresh object or a shared one depends on how each ViewModel is scoped in the graph. Every
 * parameter here is matched by a branch in create, including creditScoreSeeWhatsChangeViewModel,
 * which serves CreditInsightWhatsChangedViewModel.
 */
class ViewModelFactory @Inject constructor(
    private val allRecurringTransactionsViewModel: Provider<AllRecurringTransactionsViewModel>,
    private val transactionMonitoringViewModelProvider: Provider<TransactionMonitoringViewModel>,
    private val navigateToDashboardViewModel: Provider<NavigateToDashboardViewModel>,
    private val allTransactionsViewModel: Provider<AllTransactionsViewModel>,
    private val searchTransactionsViewModel: Provider<SearchTransactionsViewModel>,
    private val recurringTransactionDetailViewModel: Provider<RecurringTransactionDetailViewModel>,
    private val billingMessagesViewModel: Provider<BillingMessagesViewModel>,
    private val dwmScanViewModel: Provider<DWMScanViewModel>,
    private val dashboardViewModel: Provider<DashboardViewModel>,
    private val onboardingViewModel: Provider<OnboardingViewModel>,
    private val financialMonitoringIntroViewModel: Provider<FinancialMonitoringIntroViewModel>,
    private val onboardingAnimationsViewModel: Provider<OnboardingAnimationsViewModel>,
    private val remoteConfigViewModel: Provider<RemoteConfigViewModel>,
    private val dormantBottomSheetViewModel: Provider<DormantBottomSheetViewModel>,
    private val creditScoreListViewModel: Provider<CreditScoresListViewModel>,
    private val creditScoreSeeWhatsChangeViewModel: Provider<CreditInsightWhatsChangedViewModel>,
    private val privacyAdvisorViewModel: Provider<PrivacyAdvisorViewModel>,
    private val homePageViewModel: Provider<HomePageViewModel>,
    private val monitoredInformationWidgetViewModel: Provider<MonitoredInformationWidgetViewModel>,
    private val idRestorationWidgetViewModel: Provider<IDRestorationWidgetViewModel>,
    private val idVaultWidgetViewModel: Provider<IDVaultWidgetViewModel>,
    private val scamVerificationWidgetViewModel: Provider<ScamVerificationWidgetViewModel>,
    private val openCasesWidgetViewModel: Provider<OpenCasesWidgetViewModel>,
    private val alertsWidgetViewModel: Provider<AlertsWidgetViewModel>,
    private val privacyMonitorWidgetViewModel: Provider<PrivacyMonitorWidgetViewModel>,
    private val txmWidgetViewModel: Provider<TxmWidgetViewModel>,
    private val creditWidgetViewModel: Provider<CreditWidgetViewModel>,
    private val placeHolderForLicensingViewModel: Provider<PlaceHolderForLicensingViewModel>,
    private val creditMonitoringAuViewModel: Provider<CreditMonitoringAuViewModel>,
    private val aiAssistantViewModel: Provider<AiAssistantViewModel>,
    private val reimagineDashboardViewModel: Provider<ReimagineDashboardViewModel>,
    private val reimagineMenuViewModel: Provider<ReimagineMenuViewModel>,
    private val reimagineSettingsViewModel: Provider<ReimagineSettingsViewModel>
) : ViewModelProvider.Factory {
    // Called by ViewModelProvider when its store has no ViewModel yet under the requested key, so
    // a screen that asks again for the same class from the same owner reuses the stored instance
    // instead of reaching this method. Matching uses Class equality, not isAssignableFrom. A
    // subclass or superclass of a listed type, or an interface it implements, does not match any
    // branch and falls through to the exception.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Logs only the simple class name, for example "ViewModelFactory: ViewModel requested:
        // HomePageViewModel", before any lookup, so the line also appears for requests that then
        // fail as unsupported.
        AvastLog.app.d("${ViewModelFactory::class.java.simpleName}: ViewModel requested: ${modelClass.simpleName}")

        // The when evaluates its branches top to bottom and takes the first equal class, so
        // listing a class twice would leave the later branch unreachable. The order of the other
        // branches has no effect on which provider is chosen.
        return when (modelClass) {
            TransactionMonitoringViewModel::class.java -> {
                // The cast to T is unchecked because of type erasure, so the compiler cannot
                // confirm it. It holds only because each branch pairs a class with the Provider of
                // that same type. Pairing a branch with the wrong provider would still compile,
                // and the ClassCastException would surface later where the caller uses the result.
                transactionMonitoringViewModelProvider.get() as T
            }

            AllTransactionsViewModel::class.java -> {
                allTransactionsViewModel.get() as T
            }

            AllRecurringTransactionsViewModel::class.java -> {
                allRecurringTransactionsViewModel.get() as T
            }
            // Same pattern as every branch: an exact class match returns whatever object the
            // matching Provider supplies at that moment.
            NavigateToDashboardViewModel::class.java -> {
                navigateToDashboardViewModel.get() as T
            }

            RecurringTransactionDetailViewModel::class.java -> {
                recurringTransactionDetailViewModel.get() as T
            }

            SearchTransactionsViewModel::class.java -> {
                searchTransactionsViewModel.get() as T
            }

            BillingMessagesViewModel::class.java -> {
                billingMessagesViewModel.get() as T
            }

            DWMScanViewModel::class.java -> {
                dwmScanViewModel.get() as T
            }

            DashboardViewModel::class.java -> {
                dashboardViewModel.get() as T
            }

            FinancialMonitoringIntroViewModel::class.java -> {
                financialMonitoringIntroViewModel.get() as T
            }

            OnboardingViewModel::class.java -> {
                onboardingViewModel.get() as T
            }

            OnboardingAnimationsViewModel::class.java -> {
                onboardingAnimationsViewModel.get() as T
            }

            DormantBottomSheetViewModel::class.java -> {
                dormantBottomSheetViewModel.get() as T
            }

            RemoteConfigViewModel::class.java -> {
                remoteConfigViewModel.get() as T
            }

            HomePageViewModel::class.java -> {
                homePageViewModel.get() as T
            }
            CreditScoresListViewModel::class.java -> {
                creditScoreListViewModel.get() as T
            }
            // The provider field has a different name from the class it builds, so a search by
            // class name alone will not find this pairing among the fields.
            CreditInsightWhatsChangedViewModel::class.java -> {
                creditScoreSeeWhatsChangeViewModel.get() as T
            }
            PrivacyAdvisorViewModel::class.java -> {
                privacyAdvisorViewModel.get() as T
            }
            MonitoredInformationWidgetViewModel::class.java -> {
                monitoredInformationWidgetViewModel.get() as T
            }
            IDRestorationWidgetViewModel::class.java -> {
                idRestorationWidgetViewModel.get() as T
            }
            IDVaultWidgetViewModel::class.java -> {
                idVaultWidgetViewModel.get() as T
            }
            ScamVerificationWidgetViewModel::class.java -> {
                scamVerificationWidgetViewModel.get() as T
            }
            OpenCasesWidgetViewModel::class.java -> {
                openCasesWidgetViewModel.get() as T
            }
            AlertsWidgetViewModel::class.java -> {
                alertsWidgetViewModel.get() as T
            }
            PrivacyMonitorWidgetViewModel::class.java -> {
                privacyMonitorWidgetViewModel.get() as T
            }

            TxmWidgetViewModel::class.java -> {
                txmWidgetViewModel.get() as T
            }
            CreditWidgetViewModel::class.java -> {
                creditWidgetViewModel.get() as T
            }

            // Like the other branches, this one needs both its import and its constructor
            // parameter. Removing either one breaks compilation, while removing only this branch
            // makes requests for the type throw at runtime.
            PlaceHolderForLicensingViewModel::class.java -> {
                placeHolderForLicensingViewModel.get() as T
            }

            CreditMonitoringAuViewModel::class.java -> {
                creditMonitoringAuViewModel.get() as T
            }

            AiAssistantViewModel::class.java -> {
                aiAssistantViewModel.get() as T
            }

            ReimagineDashboardViewModel::class.java -> {
                reimagineDashboardViewModel.get() as T
            }

            ReimagineMenuViewModel::class.java -> {
                reimagineMenuViewModel.get() as T
            }

            ReimagineSettingsViewModel::class.java -> {
                reimagineSettingsViewModel.get() as T
            }
            else -> {
                // Reached for any class without a branch, including a supertype or subclass of a
                // listed ViewModel. The exception message embeds the full Class string, which
                // names the unmatched type and shows which constructor parameter and branch need
                // adding.
                throw RuntimeException("unsupported viewmodel type: $modelClass")
            }
        }
    }
}
