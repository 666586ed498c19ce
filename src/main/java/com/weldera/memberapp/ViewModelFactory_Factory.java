/*
 * Builds a ViewModelFactory by holding thirty-three javax.inject.Provider references, one per view
 * model type, and handing all of them to the ViewModelFactory constructor. It passes the providers
 * themselves, never the view models they supply. The caller first calls create with the providers,
 * then calls get whenever a ViewModelFactory is needed; get delegates to newInstance, which does
 * the construction. No view model is built in this class, since no provider's get is called here;
 * when each one is obtained is up to ViewModelFactory. The providers are set once in the
 * constructor and only read afterwards, and every parameter list in the class uses one fixed
 * order.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuViewModel;
import com.weldera.memberapp.ui.creditau.CreditMonitoringAuViewModel;
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatsChangedViewModel;
import com.weldera.memberapp.ui.creditscores.CreditScoresListViewModel;
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel;
import com.weldera.memberapp.ui.dashboard.DashboardViewModel;
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetViewModel;
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardViewModel;
import com.weldera.memberapp.ui.homepage.HomePageViewModel;
import com.weldera.memberapp.ui.intro.PlaceHolderForLicensingViewModel;
import com.weldera.memberapp.ui.intro.dwm.DWMScanViewModel;
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroViewModel;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationsViewModel;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingViewModel;
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorViewModel;
import com.weldera.memberapp.ui.settings.reimagine.ReimagineSettingsViewModel;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsViewModel;
import com.weldera.memberapp.ui.txm.AllTransactionsViewModel;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailViewModel;
import com.weldera.memberapp.ui.txm.SearchTransactionsViewModel;
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantViewModel;
import com.weldera.memberapp.ui.widget.alerts.AlertsWidgetViewModel;
import com.weldera.memberapp.ui.widget.credit.CreditWidgetViewModel;
import com.weldera.memberapp.ui.widget.financialmonitoring.TxmWidgetViewModel;
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidgetViewModel;
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidgetViewModel;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewModel;
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidgetViewModel;
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidgetViewModel;
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidgetViewModel;
import com.weldera.memberapp.viewmodels.NavigateToDashboardViewModel;
import com.weldera.memberapp.viewmodels.RemoteConfigViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata annotations carry no values, recording that no scope and no
 * qualifier apply to this binding; nothing in the class caches its result, so each get call yields
 * a separate ViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Each field is final and keeps one provider exactly as passed in, so the set of providers can't
   * change after construction; the field order mirrors the parameter order of the constructor,
   * create and newInstance, with this field at position one.
   */
  private final javax.inject.Provider<AllRecurringTransactionsViewModel> allRecurringTransactionsViewModelProvider;

  private final javax.inject.Provider<TransactionMonitoringViewModel> transactionMonitoringViewModelProvider;

  private final javax.inject.Provider<NavigateToDashboardViewModel> navigateToDashboardViewModelProvider;

  /**
   * The first six providers, positions one to six, all have types from the ui.txm package except
   * the one at position three, which comes from the viewmodels package.
   */
  private final javax.inject.Provider<AllTransactionsViewModel> allTransactionsViewModelProvider;

  private final javax.inject.Provider<SearchTransactionsViewModel> searchTransactionsViewModelProvider;

  private final javax.inject.Provider<RecurringTransactionDetailViewModel> recurringTransactionDetailViewModelProvider;

  /**
   * Positions seven to fourteen mix dashboard, intro and onboarding view model types; like every
   * other field, this one is only stored and forwarded, never called.
   */
  private final javax.inject.Provider<BillingMessagesViewModel> billingMessagesViewModelProvider;

  private final javax.inject.Provider<DWMScanViewModel> dwmScanViewModelProvider;

  private final javax.inject.Provider<DashboardViewModel> dashboardViewModelProvider;

  private final javax.inject.Provider<OnboardingViewModel> onboardingViewModelProvider;

  private final javax.inject.Provider<FinancialMonitoringIntroViewModel> financialMonitoringIntroViewModelProvider;

  private final javax.inject.Provider<OnboardingAnimationsViewModel> onboardingAnimationsViewModelProvider;

  /**
   * RemoteConfigViewModel, at position thirteen, and NavigateToDashboardViewModel, at position
   * three, are the only two types here taken from the viewmodels package rather than a ui package.
   */
  private final javax.inject.Provider<RemoteConfigViewModel> remoteConfigViewModelProvider;

  private final javax.inject.Provider<DormantBottomSheetViewModel> dormantBottomSheetViewModelProvider;

  /**
   * The field name says creditScoreList but the declared type is CreditScoresListViewModel; the
   * type, not the name, is what each argument passed at position fifteen must match.
   */
  private final javax.inject.Provider<CreditScoresListViewModel> creditScoreListViewModelProvider;

  /**
   * Typed CreditInsightWhatsChangedViewModel although the name reads creditScoreSeeWhatsChange;
   * search by the type when tracing where this provider's view model is used.
   */
  private final javax.inject.Provider<CreditInsightWhatsChangedViewModel> creditScoreSeeWhatsChangeViewModelProvider;

  private final javax.inject.Provider<PrivacyAdvisorViewModel> privacyAdvisorViewModelProvider;

  private final javax.inject.Provider<HomePageViewModel> homePageViewModelProvider;

  /**
   * This field starts a block of nine consecutive providers, positions nineteen to twenty-seven,
   * whose types all come from ui.widget subpackages; AiAssistantViewModel, at position thirty, is
   * also from a widget package but sits outside this block.
   */
  private final javax.inject.Provider<MonitoredInformationWidgetViewModel> monitoredInformationWidgetViewModelProvider;

  private final javax.inject.Provider<IDRestorationWidgetViewModel> idRestorationWidgetViewModelProvider;

  private final javax.inject.Provider<IDVaultWidgetViewModel> idVaultWidgetViewModelProvider;

  private final javax.inject.Provider<ScamVerificationWidgetViewModel> scamVerificationWidgetViewModelProvider;

  private final javax.inject.Provider<OpenCasesWidgetViewModel> openCasesWidgetViewModelProvider;

  private final javax.inject.Provider<AlertsWidgetViewModel> alertsWidgetViewModelProvider;

  private final javax.inject.Provider<PrivacyMonitorWidgetViewModel> privacyMonitorWidgetViewModelProvider;

  private final javax.inject.Provider<TxmWidgetViewModel> txmWidgetViewModelProvider;

  private final javax.inject.Provider<CreditWidgetViewModel> creditWidgetViewModelProvider;

  /**
   * Typed PlaceHolderForLicensingViewModel at position twenty-eight; it gets no special handling
   * and is stored and forwarded like every other provider.
   */
  private final javax.inject.Provider<PlaceHolderForLicensingViewModel> placeHolderForLicensingViewModelProvider;

  private final javax.inject.Provider<CreditMonitoringAuViewModel> creditMonitoringAuViewModelProvider;

  /**
   * Position thirty; the AiAssistantViewModel provider is passed along like the rest and is never
   * invoked inside this class.
   */
  private final javax.inject.Provider<AiAssistantViewModel> aiAssistantViewModelProvider;

  /**
   * The three providers typed from the reimagine subpackages close every parameter list at
   * positions thirty-one to thirty-three. Adding a provider means adding a field, a constructor
   * parameter and assignment, and a parameter in create and newInstance, plus the matching
   * argument in each forwarding call, all at the same position.
   */
  private final javax.inject.Provider<ReimagineDashboardViewModel> reimagineDashboardViewModelProvider;

  private final javax.inject.Provider<ReimagineMenuViewModel> reimagineMenuViewModelProvider;

  private final javax.inject.Provider<ReimagineSettingsViewModel> reimagineSettingsViewModelProvider;

  /**
   * Stores each provider without calling or checking it, so constructing this object is cheap and
   * creates no view model; a null argument is kept as is and is handed to ViewModelFactory on the
   * next get.
   */
  public ViewModelFactory_Factory(
      javax.inject.Provider<AllRecurringTransactionsViewModel> allRecurringTransactionsViewModelProvider,
      javax.inject.Provider<TransactionMonitoringViewModel> transactionMonitoringViewModelProvider,
      javax.inject.Provider<NavigateToDashboardViewModel> navigateToDashboardViewModelProvider,
      javax.inject.Provider<AllTransactionsViewModel> allTransactionsViewModelProvider,
      javax.inject.Provider<SearchTransactionsViewModel> searchTransactionsViewModelProvider,
      javax.inject.Provider<RecurringTransactionDetailViewModel> recurringTransactionDetailViewModelProvider,
      javax.inject.Provider<BillingMessagesViewModel> billingMessagesViewModelProvider,
      javax.inject.Provider<DWMScanViewModel> dwmScanViewModelProvider,
      javax.inject.Provider<DashboardViewModel> dashboardViewModelProvider,
      javax.inject.Provider<OnboardingViewModel> onboardingViewModelProvider,
      javax.inject.Provider<FinancialMonitoringIntroViewModel> financialMonitoringIntroViewModelProvider,
      javax.inject.Provider<OnboardingAnimationsViewModel> onboardingAnimationsViewModelProvider,
      javax.inject.Provider<RemoteConfigViewModel> remoteConfigViewModelProvider,
      javax.inject.Provider<DormantBottomSheetViewModel> dormantBottomSheetViewModelProvider,
      javax.inject.Provider<CreditScoresListViewModel> creditScoreListViewModelProvider,
      javax.inject.Provider<CreditInsightWhatsChangedViewModel> creditScoreSeeWhatsChangeViewModelProvider,
      javax.inject.Provider<PrivacyAdvisorViewModel> privacyAdvisorViewModelProvider,
      javax.inject.Provider<HomePageViewModel> homePageViewModelProvider,
      javax.inject.Provider<MonitoredInformationWidgetViewModel> monitoredInformationWidgetViewModelProvider,
      javax.inject.Provider<IDRestorationWidgetViewModel> idRestorationWidgetViewModelProvider,
      javax.inject.Provider<IDVaultWidgetViewModel> idVaultWidgetViewModelProvider,
      javax.inject.Provider<ScamVerificationWidgetViewModel> scamVerificationWidgetViewModelProvider,
      javax.inject.Provider<OpenCasesWidgetViewModel> openCasesWidgetViewModelProvider,
      javax.inject.Provider<AlertsWidgetViewModel> alertsWidgetViewModelProvider,
      javax.inject.Provider<PrivacyMonitorWidgetViewModel> privacyMonitorWidgetViewModelProvider,
      javax.inject.Provider<TxmWidgetViewModel> txmWidgetViewModelProvider,
      javax.inject.Provider<CreditWidgetViewModel> creditWidgetViewModelProvider,
      javax.inject.Provider<PlaceHolderForLicensingViewModel> placeHolderForLicensingViewModelProvider,
      javax.inject.Provider<CreditMonitoringAuViewModel> creditMonitoringAuViewModelProvider,
      javax.inject.Provider<AiAssistantViewModel> aiAssistantViewModelProvider,
      javax.inject.Provider<ReimagineDashboardViewModel> reimagineDashboardViewModelProvider,
      javax.inject.Provider<ReimagineMenuViewModel> reimagineMenuViewModelProvider,
      javax.inject.Provider<ReimagineSettingsViewModel> reimagineSettingsViewModelProvider) {
    // Plain assignments in parameter order. Every parameter has a distinct Provider type, so
    // swapping two arguments at a call site of this constructor fails to compile instead of wiring
    // the wrong view model.
    this.allRecurringTransactionsViewModelProvider = allRecurringTransactionsViewModelProvider;
    this.transactionMonitoringViewModelProvider = transactionMonitoringViewModelProvider;
    this.navigateToDashboardViewModelProvider = navigateToDashboardViewModelProvider;
    this.allTransactionsViewModelProvider = allTransactionsViewModelProvider;
    this.searchTransactionsViewModelProvider = searchTransactionsViewModelProvider;
    this.recurringTransactionDetailViewModelProvider = recurringTransactionDetailViewModelProvider;
    this.billingMessagesViewModelProvider = billingMessagesViewModelProvider;
    this.dwmScanViewModelProvider = dwmScanViewModelProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.onboardingViewModelProvider = onboardingViewModelProvider;
    this.financialMonitoringIntroViewModelProvider = financialMonitoringIntroViewModelProvider;
    this.onboardingAnimationsViewModelProvider = onboardingAnimationsViewModelProvider;
    this.remoteConfigViewModelProvider = remoteConfigViewModelProvider;
    this.dormantBottomSheetViewModelProvider = dormantBottomSheetViewModelProvider;
    this.creditScoreListViewModelProvider = creditScoreListViewModelProvider;
    this.creditScoreSeeWhatsChangeViewModelProvider = creditScoreSeeWhatsChangeViewModelProvider;
    this.privacyAdvisorViewModelProvider = privacyAdvisorViewModelProvider;
    this.homePageViewModelProvider = homePageViewModelProvider;
    this.monitoredInformationWidgetViewModelProvider = monitoredInformationWidgetViewModelProvider;
    this.idRestorationWidgetViewModelProvider = idRestorationWidgetViewModelProvider;
    this.idVaultWidgetViewModelProvider = idVaultWidgetViewModelProvider;
    this.scamVerificationWidgetViewModelProvider = scamVerificationWidgetViewModelProvider;
    this.openCasesWidgetViewModelProvider = openCasesWidgetViewModelProvider;
    this.alertsWidgetViewModelProvider = alertsWidgetViewModelProvider;
    this.privacyMonitorWidgetViewModelProvider = privacyMonitorWidgetViewModelProvider;
    this.txmWidgetViewModelProvider = txmWidgetViewModelProvider;
    this.creditWidgetViewModelProvider = creditWidgetViewModelProvider;
    this.placeHolderForLicensingViewModelProvider = placeHolderForLicensingViewModelProvider;
    this.creditMonitoringAuViewModelProvider = creditMonitoringAuViewModelProvider;
    this.aiAssistantViewModelProvider = aiAssistantViewModelProvider;
    this.reimagineDashboardViewModelProvider = reimagineDashboardViewModelProvider;
    this.reimagineMenuViewModelProvider = reimagineMenuViewModelProvider;
    // The final assignment completes the object's state; no further setup follows, so get may be
    // called as soon as the constructor returns.
    this.reimagineSettingsViewModelProvider = reimagineSettingsViewModelProvider;
  }

  /**
   * Each call builds a new ViewModelFactory, because nothing is memoized here; two calls return
   * two distinct objects, each given the same thirty-three provider instances held in the fields.
   */
  @Override
  public ViewModelFactory get() {
    // Passes the stored providers rather than their get results, so each view model is obtained
    // only when ViewModelFactory asks its provider; a provider whose get would throw does not
    // throw during this call.
    return newInstance(allRecurringTransactionsViewModelProvider, transactionMonitoringViewModelProvider, navigateToDashboardViewModelProvider, allTransactionsViewModelProvider, searchTransactionsViewModelProvider, recurringTransactionDetailViewModelProvider, billingMessagesViewModelProvider, dwmScanViewModelProvider, dashboardViewModelProvider, onboardingViewModelProvider, financialMonitoringIntroViewModelProvider, onboardingAnimationsViewModelProvider, remoteConfigViewModelProvider, dormantBottomSheetViewModelProvider, creditScoreListViewModelProvider, creditScoreSeeWhatsChangeViewModelProvider, privacyAdvisorViewModelProvider, homePageViewModelProvider, monitoredInformationWidgetViewModelProvider, idRestorationWidgetViewModelProvider, idVaultWidgetViewModelProvider, scamVerificationWidgetViewModelProvider, openCasesWidgetViewModelProvider, alertsWidgetViewModelProvider, privacyMonitorWidgetViewModelProvider, txmWidgetViewModelProvider, creditWidgetViewModelProvider, placeHolderForLicensingViewModelProvider, creditMonitoringAuViewModelProvider, aiAssistantViewModelProvider, reimagineDashboardViewModelProvider, reimagineMenuViewModelProvider, reimagineSettingsViewModelProvider);
  }

  /**
   * Static entry point for the caller; it wraps the providers in a new factory and does not build
   * a ViewModelFactory yet, so graph setup stays separate from object creation.
   */
  public static ViewModelFactory_Factory create(
      javax.inject.Provider<AllRecurringTransactionsViewModel> allRecurringTransactionsViewModelProvider,
      javax.inject.Provider<TransactionMonitoringViewModel> transactionMonitoringViewModelProvider,
      javax.inject.Provider<NavigateToDashboardViewModel> navigateToDashboardViewModelProvider,
      javax.inject.Provider<AllTransactionsViewModel> allTransactionsViewModelProvider,
      javax.inject.Provider<SearchTransactionsViewModel> searchTransactionsViewModelProvider,
      javax.inject.Provider<RecurringTransactionDetailViewModel> recurringTransactionDetailViewModelProvider,
      javax.inject.Provider<BillingMessagesViewModel> billingMessagesViewModelProvider,
      javax.inject.Provider<DWMScanViewModel> dwmScanViewModelProvider,
      javax.inject.Provider<DashboardViewModel> dashboardViewModelProvider,
      javax.inject.Provider<OnboardingViewModel> onboardingViewModelProvider,
      javax.inject.Provider<FinancialMonitoringIntroViewModel> financialMonitoringIntroViewModelProvider,
      javax.inject.Provider<OnboardingAnimationsViewModel> onboardingAnimationsViewModelProvider,
      javax.inject.Provider<RemoteConfigViewModel> remoteConfigViewModelProvider,
      javax.inject.Provider<DormantBottomSheetViewModel> dormantBottomSheetViewModelProvider,
      javax.inject.Provider<CreditScoresListViewModel> creditScoreListViewModelProvider,
      javax.inject.Provider<CreditInsightWhatsChangedViewModel> creditScoreSeeWhatsChangeViewModelProvider,
      javax.inject.Provider<PrivacyAdvisorViewModel> privacyAdvisorViewModelProvider,
      javax.inject.Provider<HomePageViewModel> homePageViewModelProvider,
      javax.inject.Provider<MonitoredInformationWidgetViewModel> monitoredInformationWidgetViewModelProvider,
      javax.inject.Provider<IDRestorationWidgetViewModel> idRestorationWidgetViewModelProvider,
      javax.inject.Provider<IDVaultWidgetViewModel> idVaultWidgetViewModelProvider,
      javax.inject.Provider<ScamVerificationWidgetViewModel> scamVerificationWidgetViewModelProvider,
      javax.inject.Provider<OpenCasesWidgetViewModel> openCasesWidgetViewModelProvider,
      javax.inject.Provider<AlertsWidgetViewModel> alertsWidgetViewModelProvider,
      javax.inject.Provider<PrivacyMonitorWidgetViewModel> privacyMonitorWidgetViewModelProvider,
      javax.inject.Provider<TxmWidgetViewModel> txmWidgetViewModelProvider,
      javax.inject.Provider<CreditWidgetViewModel> creditWidgetViewModelProvider,
      javax.inject.Provider<PlaceHolderForLicensingViewModel> placeHolderForLicensingViewModelProvider,
      javax.inject.Provider<CreditMonitoringAuViewModel> creditMonitoringAuViewModelProvider,
      javax.inject.Provider<AiAssistantViewModel> aiAssistantViewModelProvider,
      javax.inject.Provider<ReimagineDashboardViewModel> reimagineDashboardViewModelProvider,
      javax.inject.Provider<ReimagineMenuViewModel> reimagineMenuViewModelProvider,
      javax.inject.Provider<ReimagineSettingsViewModel> reimagineSettingsViewModelProvider) {
    // Forwards every argument unchanged and at the same position to the constructor, so the order
    // taken by create must match the field order exactly.
    return new ViewModelFactory_Factory(allRecurringTransactionsViewModelProvider, transactionMonitoringViewModelProvider, navigateToDashboardViewModelProvider, allTransactionsViewModelProvider, searchTransactionsViewModelProvider, recurringTransactionDetailViewModelProvider, billingMessagesViewModelProvider, dwmScanViewModelProvider, dashboardViewModelProvider, onboardingViewModelProvider, financialMonitoringIntroViewModelProvider, onboardingAnimationsViewModelProvider, remoteConfigViewModelProvider, dormantBottomSheetViewModelProvider, creditScoreListViewModelProvider, creditScoreSeeWhatsChangeViewModelProvider, privacyAdvisorViewModelProvider, homePageViewModelProvider, monitoredInformationWidgetViewModelProvider, idRestorationWidgetViewModelProvider, idVaultWidgetViewModelProvider, scamVerificationWidgetViewModelProvider, openCasesWidgetViewModelProvider, alertsWidgetViewModelProvider, privacyMonitorWidgetViewModelProvider, txmWidgetViewModelProvider, creditWidgetViewModelProvider, placeHolderForLicensingViewModelProvider, creditMonitoringAuViewModelProvider, aiAssistantViewModelProvider, reimagineDashboardViewModelProvider, reimagineMenuViewModelProvider, reimagineSettingsViewModelProvider);
  }

  /**
   * Builds one ViewModelFactory straight from the providers it is given, ignoring any stored
   * fields; get calls it with the fields, and other code can call it with its own providers
   * without creating a factory object first.
   */
  public static ViewModelFactory newInstance(
      javax.inject.Provider<AllRecurringTransactionsViewModel> allRecurringTransactionsViewModelProvider,
      javax.inject.Provider<TransactionMonitoringViewModel> transactionMonitoringViewModelProvider,
      javax.inject.Provider<NavigateToDashboardViewModel> navigateToDashboardViewModelProvider,
      javax.inject.Provider<AllTransactionsViewModel> allTransactionsViewModelProvider,
      javax.inject.Provider<SearchTransactionsViewModel> searchTransactionsViewModelProvider,
      javax.inject.Provider<RecurringTransactionDetailViewModel> recurringTransactionDetailViewModelProvider,
      javax.inject.Provider<BillingMessagesViewModel> billingMessagesViewModelProvider,
      javax.inject.Provider<DWMScanViewModel> dwmScanViewModelProvider,
      javax.inject.Provider<DashboardViewModel> dashboardViewModelProvider,
      javax.inject.Provider<OnboardingViewModel> onboardingViewModelProvider,
      javax.inject.Provider<FinancialMonitoringIntroViewModel> financialMonitoringIntroViewModelProvider,
      javax.inject.Provider<OnboardingAnimationsViewModel> onboardingAnimationsViewModelProvider,
      javax.inject.Provider<RemoteConfigViewModel> remoteConfigViewModelProvider,
      javax.inject.Provider<DormantBottomSheetViewModel> dormantBottomSheetViewModelProvider,
      javax.inject.Provider<CreditScoresListViewModel> creditScoreListViewModelProvider,
      javax.inject.Provider<CreditInsightWhatsChangedViewModel> creditScoreSeeWhatsChangeViewModelProvider,
      javax.inject.Provider<PrivacyAdvisorViewModel> privacyAdvisorViewModelProvider,
      javax.inject.Provider<HomePageViewModel> homePageViewModelProvider,
      javax.inject.Provider<MonitoredInformationWidgetViewModel> monitoredInformationWidgetViewModelProvider,
      javax.inject.Provider<IDRestorationWidgetViewModel> idRestorationWidgetViewModelProvider,
      javax.inject.Provider<IDVaultWidgetViewModel> idVaultWidgetViewModelProvider,
      javax.inject.Provider<ScamVerificationWidgetViewModel> scamVerificationWidgetViewModelProvider,
      javax.inject.Provider<OpenCasesWidgetViewModel> openCasesWidgetViewModelProvider,
      javax.inject.Provider<AlertsWidgetViewModel> alertsWidgetViewModelProvider,
      javax.inject.Provider<PrivacyMonitorWidgetViewModel> privacyMonitorWidgetViewModelProvider,
      javax.inject.Provider<TxmWidgetViewModel> txmWidgetViewModelProvider,
      javax.inject.Provider<CreditWidgetViewModel> creditWidgetViewModelProvider,
      javax.inject.Provider<PlaceHolderForLicensingViewModel> placeHolderForLicensingViewModelProvider,
      javax.inject.Provider<CreditMonitoringAuViewModel> creditMonitoringAuViewModelProvider,
      javax.inject.Provider<AiAssistantViewModel> aiAssistantViewModelProvider,
      javax.inject.Provider<ReimagineDashboardViewModel> reimagineDashboardViewModelProvider,
      javax.inject.Provider<ReimagineMenuViewModel> reimagineMenuViewModelProvider,
      javax.inject.Provider<ReimagineSettingsViewModel> reimagineSettingsViewModelProvider) {
    // Runs the ViewModelFactory constructor once per call with the thirty-three providers in the
    // fixed order: position one is the provider typed AllRecurringTransactionsViewModel, position
    // thirty-three the one typed ReimagineSettingsViewModel.
    return new ViewModelFactory(allRecurringTransactionsViewModelProvider, transactionMonitoringViewModelProvider, navigateToDashboardViewModelProvider, allTransactionsViewModelProvider, searchTransactionsViewModelProvider, recurringTransactionDetailViewModelProvider, billingMessagesViewModelProvider, dwmScanViewModelProvider, dashboardViewModelProvider, onboardingViewModelProvider, financialMonitoringIntroViewModelProvider, onboardingAnimationsViewModelProvider, remoteConfigViewModelProvider, dormantBottomSheetViewModelProvider, creditScoreListViewModelProvider, creditScoreSeeWhatsChangeViewModelProvider, privacyAdvisorViewModelProvider, homePageViewModelProvider, monitoredInformationWidgetViewModelProvider, idRestorationWidgetViewModelProvider, idVaultWidgetViewModelProvider, scamVerificationWidgetViewModelProvider, openCasesWidgetViewModelProvider, alertsWidgetViewModelProvider, privacyMonitorWidgetViewModelProvider, txmWidgetViewModelProvider, creditWidgetViewModelProvider, placeHolderForLicensingViewModelProvider, creditMonitoringAuViewModelProvider, aiAssistantViewModelProvider, reimagineDashboardViewModelProvider, reimagineMenuViewModelProvider, reimagineSettingsViewModelProvider);
  }
}
