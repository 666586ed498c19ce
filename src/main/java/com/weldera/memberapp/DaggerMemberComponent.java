package com.weldera.memberapp;

import android.app.Application;
import android.content.Context;

import com.rendavia.itps.networking.MemXApi;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.fmactivation.NewAccountActivationPromptManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.di.ConnectedInstitutionProviderImpl;
import com.weldera.memberapp.di.ConnectedInstitutionProviderImpl_Factory;
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor;
import com.weldera.memberapp.pushnotification.DeepLinkHandler;
import com.weldera.memberapp.pushnotification.FcmListenerService;
import com.weldera.memberapp.pushnotification.FcmListenerService_MembersInjector;
import com.weldera.memberapp.pushnotification.RouterActivity;
import com.weldera.memberapp.pushnotification.RouterActivity_MembersInjector;
import com.weldera.memberapp.ui.IdVaultActivity;
import com.weldera.memberapp.ui.IdVaultActivity_MembersInjector;
import com.weldera.memberapp.ui.account.AccountFragment;
import com.weldera.memberapp.ui.account.AccountFragment_MembersInjector;
import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuViewModel;
import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuViewModel_Factory;
import com.weldera.memberapp.ui.common.HomeActivity;
import com.weldera.memberapp.ui.common.HomeActivity_MembersInjector;
import com.weldera.memberapp.ui.creditau.CreditMonitoringAUFragment;
import com.weldera.memberapp.ui.creditau.CreditMonitoringAUFragment_MembersInjector;
import com.weldera.memberapp.ui.creditau.CreditMonitoringAuViewModel;
import com.weldera.memberapp.ui.creditau.CreditMonitoringAuViewModel_Factory;
import com.weldera.memberapp.ui.creditscores.CreditAccountsFragment;
import com.weldera.memberapp.ui.creditscores.CreditAccountsFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditDisclaimerView;
import com.weldera.memberapp.ui.creditscores.CreditDisclaimerView_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditInquiriesFragment;
import com.weldera.memberapp.ui.creditscores.CreditInquiriesFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatChangedFragment;
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatChangedFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatsChangedViewModel;
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatsChangedViewModel_Factory;
import com.weldera.memberapp.ui.creditscores.CreditPersonalInfoFragment;
import com.weldera.memberapp.ui.creditscores.CreditPersonalInfoFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditReportActivity;
import com.weldera.memberapp.ui.creditscores.CreditReportActivity_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditReportInaccuracyActivity;
import com.weldera.memberapp.ui.creditscores.CreditReportInaccuracyActivity_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment;
import com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditScoresInfoAdapter;
import com.weldera.memberapp.ui.creditscores.CreditScoresInfoAdapter_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditScoresListFragment;
import com.weldera.memberapp.ui.creditscores.CreditScoresListFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.CreditScoresListViewModel;
import com.weldera.memberapp.ui.creditscores.CreditScoresListViewModel_Factory;
import com.weldera.memberapp.ui.creditscores.CreditUtilizationFragment;
import com.weldera.memberapp.ui.creditscores.CreditUtilizationFragment_MembersInjector;
import com.weldera.memberapp.ui.creditscores.DownloadReportFragment;
import com.weldera.memberapp.ui.creditscores.DownloadReportFragment_MembersInjector;
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel;
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel_Factory;
import com.weldera.memberapp.ui.dashboard.CreditDashboardSheetFragment;
import com.weldera.memberapp.ui.dashboard.CreditDashboardSheetFragment_MembersInjector;
import com.weldera.memberapp.ui.dashboard.DashboardViewModel;
import com.weldera.memberapp.ui.dashboard.DashboardViewModel_Factory;
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetFragment;
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetFragment_MembersInjector;
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetViewModel;
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetViewModel_Factory;
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity;
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity_MembersInjector;
import com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment;
import com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment_MembersInjector;
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity;
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity_MembersInjector;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.ui.dashboard.WelcomeBottomSheetFragment;
import com.weldera.memberapp.ui.dashboard.WelcomeBottomSheetFragment_MembersInjector;
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardViewModel;
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardViewModel_Factory;
import com.weldera.memberapp.ui.fmactivation.NewAccountActivationBottomSheetFragment;
import com.weldera.memberapp.ui.fmactivation.NewAccountActivationBottomSheetFragment_MembersInjector;
import com.weldera.memberapp.ui.homepage.HomePageFragment;
import com.weldera.memberapp.ui.homepage.HomePageFragment_MembersInjector;
import com.weldera.memberapp.ui.homepage.HomePageViewModel;
import com.weldera.memberapp.ui.homepage.HomePageViewModel_Factory;
import com.weldera.memberapp.ui.intro.IntroActivity;
import com.weldera.memberapp.ui.intro.IntroActivity_MembersInjector;
import com.weldera.memberapp.ui.intro.NavigateToDashboardActivity;
import com.weldera.memberapp.ui.intro.NavigateToDashboardActivity_MembersInjector;
import com.weldera.memberapp.ui.intro.PlaceHolderForLicensingFragment;
import com.weldera.memberapp.ui.intro.PlaceHolderForLicensingFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.PlaceHolderForLicensingViewModel_Factory;
import com.weldera.memberapp.ui.intro.breach.BreachScanEntryFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanEntryFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.breach.BreachScanIntroFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanIntroFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.breach.BreachScanProgressFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanProgressFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.breach.BreachScanResultsFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanResultsFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.dwm.DWMScanViewModel;
import com.weldera.memberapp.ui.intro.dwm.DWMScanViewModel_Factory;
import com.weldera.memberapp.ui.intro.dwm.DarkWebMonitoringScanFragment;
import com.weldera.memberapp.ui.intro.dwm.DarkWebMonitoringScanFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment;
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroViewModel;
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroViewModel_Factory;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain_MembersInjector;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity_MembersInjector;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationsViewModel;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationsViewModel_Factory;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingCreditMeterLockFragment;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingCreditMeterLockFragment_MembersInjector;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingPushRationaleActivity;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingViewModel;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingViewModel_Factory;
import com.weldera.memberapp.ui.kba.KbaMessageFragment;
import com.weldera.memberapp.ui.kba.KbaMessageFragment_MembersInjector;
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity;
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity_MembersInjector;
import com.weldera.memberapp.ui.login.SecondaryAuthPickerActivity;
import com.weldera.memberapp.ui.login.SecondaryAuthPickerActivity_MembersInjector;
import com.weldera.memberapp.utility.SharedPrefsUtil;
import com.weldera.memberapp.ui.login.DwmLlRedirectActivity;
import com.weldera.memberapp.ui.login.DwmLlRedirectActivity_MembersInjector;
import com.weldera.memberapp.ui.login.SecondaryAuthActivity;
import com.weldera.memberapp.ui.login.SecondaryAuthActivity_MembersInjector;
import com.weldera.memberapp.ui.main.MainActivity;
import com.weldera.memberapp.ui.main.MainActivity_MembersInjector;
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity;
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity_MembersInjector;
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorViewModel;
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorViewModel_Factory;
import com.weldera.memberapp.ui.pushrationale.PushRationaleFragment;
import com.weldera.memberapp.ui.pushrationale.PushRationaleFragment_MembersInjector;
import com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity;
import com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity_MembersInjector;
import com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment;
import com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment_MembersInjector;
import com.weldera.memberapp.ui.settings.DeleteAccountConfirmationFragment;
import com.weldera.memberapp.ui.settings.DeleteAccountConfirmationFragment_MembersInjector;
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity;
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.RefreshMemberWebViewActivity;
import com.weldera.memberapp.ui.settings.RefreshMemberWebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.SettingsActivity;
import com.weldera.memberapp.ui.settings.SettingsActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.SsoTokenWebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.WebViewActivity;
import com.weldera.memberapp.ui.settings.WebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.contactpreferences.AddSmsAlertNumberActivity;
import com.weldera.memberapp.ui.settings.contactpreferences.AddSmsAlertNumberActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity;
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.contactpreferences.UpdateAlertPreferencesActivity;
import com.weldera.memberapp.ui.settings.contactpreferences.UpdateAlertPreferencesActivity_MembersInjector;
import com.weldera.memberapp.ui.settings.reimagine.ReimagineSettingsViewModel;
import com.weldera.memberapp.ui.settings.reimagine.ReimagineSettingsViewModel_Factory;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsActivity;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsRecyclerAdapter;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsRecyclerAdapter_MembersInjector;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsViewModel;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsViewModel_Factory;
import com.weldera.memberapp.ui.txm.AllTransactionsActivity;
import com.weldera.memberapp.ui.txm.AllTransactionsActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.AllTransactionsViewModel;
import com.weldera.memberapp.ui.txm.AllTransactionsViewModel_Factory;
import com.weldera.memberapp.ui.txm.InstitutionAdapter;
import com.weldera.memberapp.ui.txm.InstitutionDetailActivity;
import com.weldera.memberapp.ui.txm.InstitutionDetailActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity;
import com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.MoneyTreeObserver;
import com.weldera.memberapp.ui.txm.MoneyTreeObserver_MembersInjector;
import com.weldera.memberapp.ui.txm.MoneyTreeWebViewActivity;
import com.weldera.memberapp.ui.txm.MoneyTreeWebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.MonthlyTransactionsRecyclerAdapter;
import com.weldera.memberapp.ui.txm.MonthlyTransactionsRecyclerAdapter_MembersInjector;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailActivity;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailRecyclerAdapter;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailRecyclerAdapter_MembersInjector;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailViewModel;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailViewModel_Factory;
import com.weldera.memberapp.ui.txm.SearchTransactionsActivity;
import com.weldera.memberapp.ui.txm.SearchTransactionsActivity_MembersInjector;
import com.weldera.memberapp.ui.txm.SearchTransactionsAdapter;
import com.weldera.memberapp.ui.txm.SearchTransactionsViewModel;
import com.weldera.memberapp.ui.txm.SearchTransactionsViewModel_Factory;
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel;
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel_Factory;
import com.weldera.memberapp.ui.txm.TransactionsRecyclerAdapter;
import com.weldera.memberapp.ui.txm.TransactionsRecyclerAdapter_MembersInjector;
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment;
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment_MembersInjector;
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity;
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantViewModel;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantViewModel_Factory;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWebViewActivity;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWebViewActivity_MembersInjector;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWidget;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.alerts.AlertsWidget;
import com.weldera.memberapp.ui.widget.alerts.AlertsWidgetViewModel;
import com.weldera.memberapp.ui.widget.alerts.AlertsWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.alerts.AlertsWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.credit.CreditWidget;
import com.weldera.memberapp.ui.widget.credit.CreditWidgetViewModel;
import com.weldera.memberapp.ui.widget.credit.CreditWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.credit.CreditWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.financialmonitoring.FinancialMonitoringWidget;
import com.weldera.memberapp.ui.widget.financialmonitoring.FinancialMonitoringWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.financialmonitoring.TxmWidgetViewModel;
import com.weldera.memberapp.ui.widget.financialmonitoring.TxmWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidget;
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidgetViewModel;
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidget;
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidgetViewModel;
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidget;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewModel;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidget;
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidgetViewModel;
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidget;
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidgetViewModel;
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidget_MembersInjector;
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidget;
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidgetViewModel;
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidgetViewModel_Factory;
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidget_MembersInjector;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.AnalyticsHelper;
import com.weldera.memberapp.utility.marketing.RateMePrefs;
import com.weldera.memberapp.utility.marketing.RateMePrefs_Factory;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.weldera.memberapp.viewmodels.NavigateToDashboardViewModel;
import com.weldera.memberapp.viewmodels.NavigateToDashboardViewModel_Factory;
import com.weldera.memberapp.viewmodels.RemoteConfigViewModel;
import com.weldera.memberapp.viewmodels.RemoteConfigViewModel_Factory;
import com.pritario.feature.identity.util.ISchedulerProvider;
import com.scottyab.rootbeer.RootBeer;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the entry point. The private constructor means this class is never instantiated, and
 * components are obtained through builder() alone.
 */
@DaggerGenerated
public final class DaggerMemberComponent {
  private DaggerMemberComponent() {
  }

  /**
   * Each call returns an independent builder with no module and no AppComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Requires exactly one AppComponent before build(). The MemberModule may be left out.
   */
  public static final class Builder {
    private MemberModule memberModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with NullPointerException rather than at build(). Calling this twice
     * keeps the second module.
     */
    public Builder memberModule(MemberModule memberModule) {
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    /**
     * Null throws NullPointerException immediately. A second call replaces the first AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call returns a separate component with its own cached SecurityManager, MemberManager,
     * TxmManager, CreditScoresManager and the other DoubleCheck-wrapped objects. Two build() calls
     * on one builder share the MemberModule object but none of those instances.
     */
    public MemberComponent build() {
      // The MemberModule is optional. The default is saved in the builder's field, so later
      // build() calls on the same builder reuse that one module object.
      if (memberModule == null) {
        this.memberModule = new MemberModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called. A default module may
      // already have been stored just above, so the builder's state changes even when this check
      // fails.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MemberComponentImpl(memberModule, appComponent);
    }
  }

  /**
   * Objects reached through this component have three lifetimes. DoubleCheck-wrapped ones live as
   * long as this component and are shared by every injection. AppComponent objects are fetched
   * again on each request, so any caching is decided by AppComponent. View models, LogoutTask and
   * ViewModelFactory get a new instance per request.
   */
  private static final class MemberComponentImpl implements MemberComponent {
    private final MemberComponentImpl memberComponentImpl = this;

    private final AppComponent appComponent;

    /**
     * Every provider field is assigned exactly once, during construction in one of the initialize
     * steps, and never reassigned afterwards.
     */
    private Provider<AiAssistantViewModel> aiAssistantViewModelProvider;

    private Provider<AlertsWidgetViewModel> alertsWidgetViewModelProvider;

    private Provider<AllRecurringTransactionsViewModel> allRecurringTransactionsViewModelProvider;

    private Provider<AllTransactionsViewModel> allTransactionsViewModelProvider;

    private Provider<AnalyticsHelper> analyticsHelperProvider;

    private Provider<MemberApi> apiProvider;

    private Provider<Context> appContextProvider;

    private Provider<Application> applicationProvider;

    private Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider;

    private Provider<BillingMessagesViewModel> billingMessagesViewModelProvider;

    private Provider<ConnectedInstitutionProviderImpl> connectedInstitutionProviderImplProvider;

    private Provider<ICoroutineContextProvider> coroutineContextProvider;

    private Provider<CreditInsightWhatsChangedViewModel> creditInsightWhatsChangedViewModelProvider;

    private Provider<CreditMonitoringAuViewModel> creditMonitoringAuViewModelProvider;

    private Provider<CreditScoresListViewModel> creditScoresListViewModelProvider;

    private Provider<CreditWidgetViewModel> creditWidgetViewModelProvider;

    private Provider<DWMScanViewModel> dWMScanViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DebugPreferences> debugPreferencesProvider;

    private Provider<DormantBottomSheetViewModel> dormantBottomSheetViewModelProvider;

    private Provider<EquifaxApi> equifaxApiProvider;

    private Provider<FinancialMonitoringIntroViewModel> financialMonitoringIntroViewModelProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    private Provider<IDRestorationWidgetViewModel> iDRestorationWidgetViewModelProvider;

    private Provider<IDVaultWidgetViewModel> iDVaultWidgetViewModelProvider;

    private Provider<MemXApi> memXApiProvider;

    private Provider<MemberProductFeatureStatusProvider> memberProductFeatureStatusProvider;

    private Provider<MonitoredInformationWidgetViewModel> monitoredInformationWidgetViewModelProvider;

    private Provider<NavigateToDashboardViewModel> navigateToDashboardViewModelProvider;

    private Provider<OnboardingAnimationsViewModel> onboardingAnimationsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<OpenCasesWidgetViewModel> openCasesWidgetViewModelProvider;

    private Provider<PrivacyAdvisorViewModel> privacyAdvisorViewModelProvider;

    private Provider<PrivacyMonitorWidgetViewModel> privacyMonitorWidgetViewModelProvider;

    private Provider<CreditScoresManager> provideCreditScoresManagerProvider;

    private Provider<MemberManager> provideMemberManagerProvider;

    private Provider<NewAccountActivationPromptManager> provideNewAccountActivationPromptManagerProvider;

    private Provider<RateMeTrackerMember> provideRateMeTrackerMemberProvider;

    private Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> provideSecurityManagerProvider;

    private Provider<TxmManager> provideTxmManagerProvider;

    private Provider<RateMePrefs> rateMePrefsProvider;

    private Provider<RateMeTracker> rateMeTrackerProvider;

    private Provider<RecurringTransactionDetailViewModel> recurringTransactionDetailViewModelProvider;

    private Provider<ReimagineDashboardPrefs> reimagineDashboardPrefsProvider;

    private Provider<ReimagineDashboardViewModel> reimagineDashboardViewModelProvider;

    private Provider<ReimagineMenuViewModel> reimagineMenuViewModelProvider;

    private Provider<ReimagineSettingsViewModel> reimagineSettingsViewModelProvider;

    private Provider<RemoteConfigViewModel> remoteConfigViewModelProvider;

    private Provider<RootBeer> rootbeerProvider;

    private Provider<ScamVerificationWidgetViewModel> scamVerificationWidgetViewModelProvider;

    private Provider<ISchedulerProvider> schedulerProvider;

    private Provider<SearchTransactionsViewModel> searchTransactionsViewModelProvider;

    private Provider<TransactionMonitoringViewModel> transactionMonitoringViewModelProvider;

    private Provider<TxmWidgetViewModel> txmWidgetViewModelProvider;

    /**
     * Construction only wires providers together. Nothing from MemberModule is instantiated and no
     * AppComponent getter is called until some get(), inject or accessor runs. Building the
     * component therefore does not depend on any app-level object being ready yet.
     */
    private MemberComponentImpl(MemberModule memberModuleParam, AppComponent appComponentParam) {
      // The inject methods and debugPreferences() read this field later. The initialize steps use
      // the parameter instead.
      this.appComponent = appComponentParam;
      // These three steps must run in this order. initialize2 and initialize3 pass provider fields
      // that initialize assigns, such as provideMemberManagerProvider, applicationProvider and
      // schedulerProvider. A field read before its assignment is still null when handed to a
      // factory. The component would still build, and the failure would only show up later, when
      // that factory's get() is first called.
      initialize(memberModuleParam, appComponentParam);
      initialize2(memberModuleParam, appComponentParam);
      initialize3(memberModuleParam, appComponentParam);
    }

    /**
     * The unchecked suppression covers the raw Provider casts in this method.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MemberModule memberModuleParam,
        final AppComponent appComponentParam) {
      // Assigned first because both RateMePrefs and the SecurityManager factory capture it below.
      this.appContextProvider = new AppContextProvider(appComponentParam);
      this.rateMePrefsProvider = RateMePrefs_Factory.create(appContextProvider);
      this.debugPreferencesProvider = new DebugPreferencesProvider(appComponentParam);
      // DoubleCheck caches the first SecurityManager built and returns it on every later get(),
      // even from several threads. Every consumer in this component therefore shares one instance:
      // the MemberManager, the activities and fragments, and securityManager(). If construction
      // throws, nothing is cached and the next get() tries again.
      this.provideSecurityManagerProvider = DoubleCheck.provider(MemberModule_ProvideSecurityManagerFactory.create(memberModuleParam, appContextProvider));
      this.apiProvider = new ApiProvider(appComponentParam);
      this.baseUrlSelectionInterceptorProvider = new BaseUrlSelectionInterceptorProvider(appComponentParam);
      this.memXApiProvider = new MemXApiProvider(appComponentParam);
      this.schedulerProvider = new SchedulerProviderProvider(appComponentParam);
      this.coroutineContextProvider = new CoroutineContextProviderProvider(appComponentParam);
      // MemberManager must be wired after the six providers it takes. Because it is cached,
      // BaseActivity's memberManagerLocal and each subclass's own memberManager field receive the
      // same object. It also holds the shared SecurityManager, not a second one.
      this.provideMemberManagerProvider = DoubleCheck.provider(MemberModule_ProvideMemberManagerFactory.create(memberModuleParam, provideSecurityManagerProvider, apiProvider, baseUrlSelectionInterceptorProvider, memXApiProvider, schedulerProvider, coroutineContextProvider));
      // Needs provideMemberManagerProvider from the line above. RateMePrefs and DebugPreferences
      // come from providers that cache nothing. Since this tracker is cached, they are requested
      // only when the tracker is first built.
      this.provideRateMeTrackerMemberProvider = DoubleCheck.provider(MemberModule_ProvideRateMeTrackerMemberFactory.create(memberModuleParam, rateMePrefsProvider, debugPreferencesProvider, provideMemberManagerProvider));
      // TxmManager is cached and shares the one MemberManager and the one MemberApi adapter with
      // the rest of the component.
      this.provideTxmManagerProvider = DoubleCheck.provider(MemberModule_ProvideTxmManagerFactory.create(memberModuleParam, apiProvider, provideMemberManagerProvider, schedulerProvider, coroutineContextProvider));
      this.equifaxApiProvider = new EquifaxApiProvider(appComponentParam);
      // Uses no MemberManager. It does need equifaxApiProvider, which is assigned on the line just
      // above.
      this.provideCreditScoresManagerProvider = DoubleCheck.provider(MemberModule_ProvideCreditScoresManagerFactory.create(memberModuleParam, apiProvider, equifaxApiProvider, schedulerProvider, coroutineContextProvider));
      // One feature-status object per component, built on top of the cached MemberManager. Its
      // first get() also builds MemberManager and SecurityManager if they do not exist yet.
      this.memberProductFeatureStatusProvider = DoubleCheck.provider(MemberProductFeatureStatusProvider_Factory.create(provideMemberManagerProvider));
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // View model providers are not wrapped in DoubleCheck. This component keeps no view model,
      // and each request goes back to the factory.
      this.allRecurringTransactionsViewModelProvider = AllRecurringTransactionsViewModel_Factory.create(applicationProvider, schedulerProvider, provideTxmManagerProvider);
      // The raw cast strips the type argument, so memberProductFeatureStatusProvider can be passed
      // where the factory declares a different Provider type. This is what the method's unchecked
      // suppression covers. The same cast recurs wherever that provider is handed to a view model
      // factory.
      this.transactionMonitoringViewModelProvider = TransactionMonitoringViewModel_Factory.create(applicationProvider, schedulerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider, provideMemberManagerProvider, provideTxmManagerProvider);
      // RateMeTracker comes from AppComponent and is a different type from the component-cached
      // RateMeTrackerMember at 434. Screens and view models that take it get AppComponent's
      // object, not the member tracker.
      this.rateMeTrackerProvider = new RateMeTrackerProvider(appComponentParam);
      this.rootbeerProvider = new RootbeerProvider(appComponentParam);
      // This view model takes the widest set of inputs, ten providers. rateMeTrackerProvider and
      // rootbeerProvider must therefore be assigned on the two lines above, before this call.
      this.navigateToDashboardViewModelProvider = NavigateToDashboardViewModel_Factory.create(applicationProvider, schedulerProvider, provideMemberManagerProvider, provideTxmManagerProvider, provideSecurityManagerProvider, provideCreditScoresManagerProvider, rateMeTrackerProvider, rootbeerProvider, coroutineContextProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.allTransactionsViewModelProvider = AllTransactionsViewModel_Factory.create(applicationProvider, schedulerProvider, provideMemberManagerProvider, provideTxmManagerProvider);
      this.searchTransactionsViewModelProvider = SearchTransactionsViewModel_Factory.create(applicationProvider, schedulerProvider, provideMemberManagerProvider, provideTxmManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.recurringTransactionDetailViewModelProvider = RecurringTransactionDetailViewModel_Factory.create(applicationProvider, schedulerProvider, provideTxmManagerProvider);
      this.billingMessagesViewModelProvider = BillingMessagesViewModel_Factory.create(applicationProvider, provideMemberManagerProvider);
    }

    /**
     * Same suppression reason as initialize: raw casts of memberProductFeatureStatusProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final MemberModule memberModuleParam,
        final AppComponent appComponentParam) {
      // Runs second, so every provider field it reads from initialize is already set.
      this.dWMScanViewModelProvider = DWMScanViewModel_Factory.create(provideMemberManagerProvider, applicationProvider);
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, provideTxmManagerProvider, provideCreditScoresManagerProvider, schedulerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideMemberManagerProvider, provideCreditScoresManagerProvider, schedulerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.financialMonitoringIntroViewModelProvider = FinancialMonitoringIntroViewModel_Factory.create(provideCreditScoresManagerProvider, provideMemberManagerProvider, applicationProvider);
      this.onboardingAnimationsViewModelProvider = OnboardingAnimationsViewModel_Factory.create(applicationProvider, provideMemberManagerProvider);
      // Assigned just before its only consumer, RemoteConfigViewModel, on the next line.
      this.analyticsHelperProvider = new AnalyticsHelperProvider(appComponentParam);
      this.remoteConfigViewModelProvider = RemoteConfigViewModel_Factory.create(analyticsHelperProvider);
      this.dormantBottomSheetViewModelProvider = DormantBottomSheetViewModel_Factory.create(applicationProvider, provideMemberManagerProvider);
      this.creditScoresListViewModelProvider = CreditScoresListViewModel_Factory.create(applicationProvider, provideCreditScoresManagerProvider, schedulerProvider);
      this.creditInsightWhatsChangedViewModelProvider = CreditInsightWhatsChangedViewModel_Factory.create(applicationProvider, provideCreditScoresManagerProvider, schedulerProvider);
      this.privacyAdvisorViewModelProvider = PrivacyAdvisorViewModel_Factory.create(provideMemberManagerProvider);
      // Only HomePageViewModel reads prefs through this provider. The inject methods call
      // appComponent.reimagineDashboardPrefs() directly.
      this.reimagineDashboardPrefsProvider = new ReimagineDashboardPrefsProvider(appComponentParam);
      // Cached, and needs both MemberManager and TxmManager. Its only consumer is the activation
      // prompt manager on the next line, so it must be assigned first.
      this.connectedInstitutionProviderImplProvider = DoubleCheck.provider(ConnectedInstitutionProviderImpl_Factory.create(provideMemberManagerProvider, provideTxmManagerProvider));
      // Must follow the line above. A first get() here can build the whole chain at once:
      // SecurityManager, MemberManager, TxmManager and the institution provider.
      this.provideNewAccountActivationPromptManagerProvider = DoubleCheck.provider(MemberModule_ProvideNewAccountActivationPromptManagerFactory.create(memberModuleParam, provideMemberManagerProvider, coroutineContextProvider, connectedInstitutionProviderImplProvider));
      // HomePageViewModel takes the component-cached RateMeTrackerMember, not AppComponent's
      // RateMeTracker. It also needs reimagineDashboardPrefsProvider and the activation prompt
      // manager assigned above.
      this.homePageViewModelProvider = HomePageViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider, provideCreditScoresManagerProvider, provideRateMeTrackerMemberProvider, reimagineDashboardPrefsProvider, provideNewAccountActivationPromptManagerProvider);
      this.monitoredInformationWidgetViewModelProvider = MonitoredInformationWidgetViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.iDRestorationWidgetViewModelProvider = IDRestorationWidgetViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.iDVaultWidgetViewModelProvider = IDVaultWidgetViewModel_Factory.create(applicationProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.scamVerificationWidgetViewModelProvider = ScamVerificationWidgetViewModel_Factory.create(applicationProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.openCasesWidgetViewModelProvider = OpenCasesWidgetViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.alertsWidgetViewModelProvider = AlertsWidgetViewModel_Factory.create(applicationProvider);
      this.privacyMonitorWidgetViewModelProvider = PrivacyMonitorWidgetViewModel_Factory.create(applicationProvider, provideMemberManagerProvider);
      this.txmWidgetViewModelProvider = TxmWidgetViewModel_Factory.create(applicationProvider, schedulerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider, provideMemberManagerProvider, provideTxmManagerProvider);
      this.creditWidgetViewModelProvider = CreditWidgetViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, provideCreditScoresManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.creditMonitoringAuViewModelProvider = CreditMonitoringAuViewModel_Factory.create(applicationProvider, provideMemberManagerProvider);
    }

    /**
     * Same suppression reason: the two raw casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final MemberModule memberModuleParam,
        final AppComponent appComponentParam) {
      // Runs last. It only reads MemberManager, Application, feature-status and scheduler
      // providers assigned in the earlier steps.
      this.aiAssistantViewModelProvider = AiAssistantViewModel_Factory.create(provideMemberManagerProvider);
      this.reimagineDashboardViewModelProvider = ReimagineDashboardViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider);
      this.reimagineMenuViewModelProvider = ReimagineMenuViewModel_Factory.create(applicationProvider, provideMemberManagerProvider, (javax.inject.Provider) memberProductFeatureStatusProvider, schedulerProvider);
      this.reimagineSettingsViewModelProvider = ReimagineSettingsViewModel_Factory.create(applicationProvider, provideMemberManagerProvider);
    }

    /**
     * Returns the cached tracker, the same object injected into HomeActivity and HomePageFragment.
     * The first call also builds MemberManager and SecurityManager if needed.
     */
    @Override
    public RateMeTrackerMember rateMeTrackerMember() {
      return provideRateMeTrackerMemberProvider.get();
    }

    /**
     * Returns the cached instance that every inject method in this component also uses.
     */
    @Override
    public com.weldera.memberapp.businesslogic.security.SecurityManager securityManager() {
      return provideSecurityManagerProvider.get();
    }

    /**
     * Goes straight to AppComponent on each call rather than through debugPreferencesProvider. A
     * null result throws NullPointerException.
     */
    @Override
    public DebugPreferences debugPreferences() {
      return Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
    }

    /**
     * No fields are set for this type, and calling it has no effect.
     */
    @Override
    public void inject(DeepLinkHandler deepLinkHandler) {
    }

    /**
     * Has no effect. This view model gets its dependencies through its factory in initialize, and
     * the same holds for the other empty view model overloads below.
     */
    @Override
    public void inject(BillingMessagesViewModel billingMessagesViewModel) {
    }

    @Override
    public void inject(DashboardViewModel dashboardViewModel) {
    }

    @Override
    public void inject(OnboardingViewModel onboardingViewModel) {
    }

    @Override
    public void inject(AllRecurringTransactionsViewModel allRecurringTransactionsViewModel) {
    }

    @Override
    public void inject(AllTransactionsViewModel allTransactionsViewModel) {
    }

    /**
     * No fields are set for this adapter, and the call does nothing.
     */
    @Override
    public void inject(InstitutionAdapter institutionAdapter) {
    }

    @Override
    public void inject(RecurringTransactionDetailViewModel recurringTransactionDetailViewModel) {
    }

    /**
     * No fields are set for this adapter, and the call does nothing.
     */
    @Override
    public void inject(SearchTransactionsAdapter searchTransactionsAdapter) {
    }

    @Override
    public void inject(SearchTransactionsViewModel searchTransactionsViewModel) {
    }

    @Override
    public void inject(TransactionMonitoringViewModel transactionMonitoringViewModel) {
    }

    @Override
    public void inject(MonitoredInformationWidgetViewModel monitoredInformationWidgetViewModel) {
    }

    @Override
    public void inject(NavigateToDashboardViewModel navigateToDashboardViewModel) {
    }

    @Override
    public void inject(RemoteConfigViewModel remoteConfigViewModel) {
    }

    /**
     * Java picks an inject overload by the argument's static type. A MainActivity passed through a
     * BaseActivity-typed variable lands here and gets only the three base fields. Its own fields
     * stay unset.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(IntroActivity introActivity) {
      injectIntroActivity(introActivity);
    }

    @Override
    public void inject(DwmLlRedirectActivity dwmLlRedirectActivity) {
      injectDwmLlRedirectActivity(dwmLlRedirectActivity);
    }

    @Override
    public void inject(InstitutionErrorDetailActivity institutionErrorDetailActivity) {
      injectInstitutionErrorDetailActivity(institutionErrorDetailActivity);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(FeedbackCrmActivity feedbackCrmActivity) {
      injectFeedbackCrmActivity(feedbackCrmActivity);
    }

    @Override
    public void inject(AllTransactionsActivity allTransactionsActivity) {
      injectAllTransactionsActivity(allTransactionsActivity);
    }

    @Override
    public void inject(SearchTransactionsActivity searchTransactionsActivity) {
      injectSearchTransactionsActivity(searchTransactionsActivity);
    }

    @Override
    public void inject(AllRecurringTransactionsActivity allRecurringTransactionsActivity) {
      injectAllRecurringTransactionsActivity(allRecurringTransactionsActivity);
    }

    @Override
    public void inject(RecurringTransactionDetailActivity recurringTransactionDetailActivity) {
      injectRecurringTransactionDetailActivity(recurringTransactionDetailActivity);
    }

    @Override
    public void inject(RefreshMemberWebViewActivity refreshMemberWebViewActivity) {
      injectRefreshMemberWebViewActivity(refreshMemberWebViewActivity);
    }

    @Override
    public void inject(ContactPreferencesActivity contactPreferencesActivity) {
      injectContactPreferencesActivity(contactPreferencesActivity);
    }

    @Override
    public void inject(AddSmsAlertNumberActivity addSmsAlertNumberActivity) {
      injectAddSmsAlertNumberActivity(addSmsAlertNumberActivity);
    }

    @Override
    public void inject(UpdateAlertPreferencesActivity updateAlertPreferencesActivity) {
      injectUpdateAlertPreferencesActivity(updateAlertPreferencesActivity);
    }

    @Override
    public void inject(YodleeTokenWebViewActivity yodleeTokenWebViewActivity) {
      injectYodleeTokenWebViewActivity(yodleeTokenWebViewActivity);
    }

    @Override
    public void inject(MoneyTreeWebViewActivity moneyTreeWebViewActivity) {
      injectMoneyTreeWebViewActivity(moneyTreeWebViewActivity);
    }

    @Override
    public void inject(InstitutionDetailActivity institutionDetailActivity) {
      injectInstitutionDetailActivity(institutionDetailActivity);
    }

    @Override
    public void inject(KillSwitchMessageActivity killSwitchMessageActivity) {
      injectKillSwitchMessageActivity(killSwitchMessageActivity);
    }

    @Override
    public void inject(SecondaryAuthPickerActivity secondaryAuthPickerActivity) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(secondaryAuthPickerActivity, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(secondaryAuthPickerActivity, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(secondaryAuthPickerActivity, logoutTask());
      SecondaryAuthPickerActivity_MembersInjector.injectMemberManager(secondaryAuthPickerActivity, provideMemberManagerProvider.get());
      SecondaryAuthPickerActivity_MembersInjector.injectSecurityManager(secondaryAuthPickerActivity, provideSecurityManagerProvider.get());
      SecondaryAuthPickerActivity_MembersInjector.injectSharedPrefsUtil(secondaryAuthPickerActivity, new SharedPrefsUtil(Preconditions.checkNotNullFromComponent(appComponent.appContext())));
    }

    @Override
    public void inject(OnboardingActivityMain onboardingActivityMain) {
      injectOnboardingActivityMain(onboardingActivityMain);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(CreditReportActivity creditReportActivity) {
      injectCreditReportActivity(creditReportActivity);
    }

    @Override
    public void inject(RouterActivity routerActivity) {
      injectRouterActivity(routerActivity);
    }

    @Override
    public void inject(CreditReportInaccuracyActivity creditReportInaccuracyActivity) {
      injectCreditReportInaccuracyActivity(creditReportInaccuracyActivity);
    }

    @Override
    public void inject(IDRestorationCaseDetailsActivity iDRestorationCaseDetailsActivity) {
      injectIDRestorationCaseDetailsActivity(iDRestorationCaseDetailsActivity);
    }

    @Override
    public void inject(FeaturePlaceHolderActivity featurePlaceHolderActivity) {
      injectFeaturePlaceHolderActivity(featurePlaceHolderActivity);
    }

    @Override
    public void inject(ITPSFeatureActivity itpsFeatureActivity) {
      injectITPSFeatureActivity(itpsFeatureActivity);
    }

    @Override
    public void inject(SecondaryAuthActivity secondaryAuthActivity) {
      injectSecondaryAuthActivity(secondaryAuthActivity);
    }

    @Override
    public void inject(IdVaultActivity idVaultActivity) {
      injectIdVaultActivity(idVaultActivity);
    }

    @Override
    public void inject(AiAssistantWebViewActivity aiAssistantWebViewActivity) {
      injectAiAssistantWebViewActivity(aiAssistantWebViewActivity);
    }

    @Override
    public void inject(TransactionsRecyclerFragment transactionsRecyclerFragment) {
      injectTransactionsRecyclerFragment(transactionsRecyclerFragment);
    }

    @Override
    public void inject(CreditScoresListFragment creditScoresListFragment) {
      injectCreditScoresListFragment(creditScoresListFragment);
    }

    @Override
    public void inject(CreditScoreAccessFragment creditScoreAccessFragment) {
      injectCreditScoreAccessFragment(creditScoreAccessFragment);
    }

    @Override
    public void inject(KbaMessageFragment kbaMessageFragment) {
      injectKbaMessageFragment(kbaMessageFragment);
    }

    @Override
    public void inject(CreditInquiriesFragment creditInquiriesFragment) {
      injectCreditInquiriesFragment(creditInquiriesFragment);
    }

    @Override
    public void inject(CreditPersonalInfoFragment creditPersonalInfoFragment) {
      injectCreditPersonalInfoFragment(creditPersonalInfoFragment);
    }

    @Override
    public void inject(CreditUtilizationFragment creditUtilizationFragment) {
      injectCreditUtilizationFragment(creditUtilizationFragment);
    }

    @Override
    public void inject(CreditAccountsFragment creditAccountsFragment) {
      injectCreditAccountsFragment(creditAccountsFragment);
    }

    @Override
    public void inject(DownloadReportFragment downloadReportFragment) {
      injectDownloadReportFragment(downloadReportFragment);
    }

    @Override
    public void inject(DeleteAccountConfirmationFragment deleteAccountConfirmationFragment) {
      injectDeleteAccountConfirmationFragment(deleteAccountConfirmationFragment);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(BreachScanIntroFragment breachScanIntroFragment) {
      injectBreachScanIntroFragment(breachScanIntroFragment);
    }

    @Override
    public void inject(BreachScanEntryFragment breachScanEntryFragment) {
      injectBreachScanEntryFragment(breachScanEntryFragment);
    }

    @Override
    public void inject(BreachScanProgressFragment breachScanProgressFragment) {
      injectBreachScanProgressFragment(breachScanProgressFragment);
    }

    @Override
    public void inject(BreachScanResultsFragment breachScanResultsFragment) {
      injectBreachScanResultsFragment(breachScanResultsFragment);
    }

    @Override
    public void inject(PlaceHolderForLicensingFragment placeHolderForLicensingFragment) {
      injectPlaceHolderForLicensingFragment(placeHolderForLicensingFragment);
    }

    @Override
    public void inject(DarkWebMonitoringScanFragment darkWebMonitoringScanFragment) {
      injectDarkWebMonitoringScanFragment(darkWebMonitoringScanFragment);
    }

    @Override
    public void inject(NavigateToDashboardActivity navigateToDashboardActivity) {
      injectNavigateToDashboardActivity(navigateToDashboardActivity);
    }

    @Override
    public void inject(IDRestorationCasesListFragment iDRestorationCasesListFragment) {
      injectIDRestorationCasesListFragment(iDRestorationCasesListFragment);
    }

    @Override
    public void inject(OnboardingCreditMeterLockFragment onboardingCreditMeterLockFragment) {
      injectOnboardingCreditMeterLockFragment(onboardingCreditMeterLockFragment);
    }

    @Override
    public void inject(IDVBottomSheetFragment iDVBottomSheetFragment) {
      injectIDVBottomSheetFragment(iDVBottomSheetFragment);
    }

    @Override
    public void inject(HomePageFragment homePageFragment) {
      injectHomePageFragment(homePageFragment);
    }

    @Override
    public void inject(DormantBottomSheetFragment dormantBottomSheetFragment) {
      injectDormantBottomSheetFragment(dormantBottomSheetFragment);
    }

    @Override
    public void inject(WelcomeBottomSheetFragment welcomeBottomSheetFragment) {
      injectWelcomeBottomSheetFragment(welcomeBottomSheetFragment);
    }

    @Override
    public void inject(CreditMonitoringAUFragment creditMonitoringAUFragment) {
      injectCreditMonitoringAUFragment(creditMonitoringAUFragment);
    }

    @Override
    public void inject(CreditDashboardSheetFragment creditDashboardSheetFragment) {
      injectCreditDashboardSheetFragment(creditDashboardSheetFragment);
    }

    @Override
    public void inject(
        NewAccountActivationBottomSheetFragment newAccountActivationBottomSheetFragment) {
      injectNewAccountActivationBottomSheetFragment(newAccountActivationBottomSheetFragment);
    }

    @Override
    public void inject(MonthlyTransactionsRecyclerAdapter monthlyTransactionsRecyclerAdapter) {
      injectMonthlyTransactionsRecyclerAdapter(monthlyTransactionsRecyclerAdapter);
    }

    @Override
    public void inject(TransactionsRecyclerAdapter transactionsRecyclerAdapter) {
      injectTransactionsRecyclerAdapter(transactionsRecyclerAdapter);
    }

    @Override
    public void inject(AllRecurringTransactionsRecyclerAdapter allRecurringTransactionsRecyclerAdapter) {
      injectAllRecurringTransactionsRecyclerAdapter(allRecurringTransactionsRecyclerAdapter);
    }

    @Override
    public void inject(
        RecurringTransactionDetailRecyclerAdapter recurringTransactionDetailRecyclerAdapter) {
      injectRecurringTransactionDetailRecyclerAdapter(recurringTransactionDetailRecyclerAdapter);
    }

    @Override
    public void inject(CreditScoresInfoAdapter creditScoresInfoAdapter) {
      injectCreditScoresInfoAdapter(creditScoresInfoAdapter);
    }

    @Override
    public void inject(FcmListenerService fcmListenerService) {
      injectFcmListenerService(fcmListenerService);
    }

    @Override
    public void inject(CreditDisclaimerView creditDisclaimerView) {
      injectCreditDisclaimerView(creditDisclaimerView);
    }

    @Override
    public void inject(MoneyTreeObserver moneyTreeObserver) {
      injectMoneyTreeObserver(moneyTreeObserver);
    }

    @Override
    public void inject(CcaiSignRequestHelper ccaiSignRequestHelper) {
      injectCcaiSignRequestHelper(ccaiSignRequestHelper);
    }

    @Override
    public void inject(OnboardingAnimationActivity onboardingAnimationActivity) {
      injectOnboardingAnimationActivity(onboardingAnimationActivity);
    }

    @Override
    public void inject(PushRationaleFragment pushRationaleFragment) {
      injectPushRationaleFragment(pushRationaleFragment);
    }

    @Override
    public void inject(OnboardingPushRationaleActivity onboardingPushRationaleActivity) {
      injectOnboardingPushRationaleActivity(onboardingPushRationaleActivity);
    }

    @Override
    public void inject(FinancialMonitoringIntroFragment financialMonitoringIntroFragment) {
      injectFinancialMonitoringIntroFragment(financialMonitoringIntroFragment);
    }

    @Override
    public void inject(CreditInsightWhatChangedFragment creditInsightWhatChangedFragment) {
      injectCreditInsightWhatChangedFragment(creditInsightWhatChangedFragment);
    }

    @Override
    public void inject(PrivacyAdvisorActivity privacyAdvisorActivity) {
      injectPrivacyAdvisorActivity(privacyAdvisorActivity);
    }

    @Override
    public void inject(MonitoredInformationWidget monitoredInformationWidget) {
      injectMonitoredInformationWidget(monitoredInformationWidget);
    }

    @Override
    public void inject(IDRestorationWidget iDRestorationWidget) {
      injectIDRestorationWidget(iDRestorationWidget);
    }

    @Override
    public void inject(IDVaultWidget iDVaultWidget) {
      injectIDVaultWidget(iDVaultWidget);
    }

    @Override
    public void inject(ScamVerificationWidget scamVerificationWidget) {
      injectScamVerificationWidget(scamVerificationWidget);
    }

    @Override
    public void inject(OpenCasesWidget openCasesWidget) {
      injectOpenCasesWidget(openCasesWidget);
    }

    @Override
    public void inject(AlertsWidget alertsWidget) {
      injectAlertsWidget(alertsWidget);
    }

    @Override
    public void inject(PrivacyMonitorWidget privacyMonitorWidget) {
      injectPrivacyMonitorWidget(privacyMonitorWidget);
    }

    @Override
    public void inject(FinancialMonitoringWidget financialMonitoringWidget) {
      injectFinancialMonitoringWidget(financialMonitoringWidget);
    }

    @Override
    public void inject(CreditWidget creditWidget) {
      injectCreditWidget(creditWidget);
    }

    @Override
    public void inject(AiAssistantWidget aiAssistantWidget) {
      injectAiAssistantWidget(aiAssistantWidget);
    }

    /**
     * Sets the three fields every BaseActivity subclass below also receives first. Both managers
     * are the shared cached instances, while the LogoutTask is new for this instance.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Base-class fields are set before MainActivity's own. memberManager and memberManagerLocal
      // end up as the same object, and so do the two security managers.
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      MainActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      MainActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      // threadPool is fetched from AppComponent for every injection and null-checked. Whether the
      // same pool comes back depends on AppComponent.
      MainActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      MainActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      MainActivity_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      MainActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
      MainActivity_MembersInjector.injectCoroutineContextProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coroutineContextProvider()));
      // First get() anywhere in the component builds the feature-status object, and MemberManager
      // with it if needed.
      MainActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      HomeActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      // HomeActivity receives RateMeTrackerMember. SecondaryAuthActivity and
      // CreditScoresListFragment receive AppComponent's RateMeTracker instead.
      HomeActivity_MembersInjector.injectRateMeTracker(instance, provideRateMeTrackerMemberProvider.get());
      // Each injection builds its own ViewModelFactory, so this activity does not share one with
      // its fragments.
      HomeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      HomeActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      HomeActivity_MembersInjector.injectReimagineDashboardPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.reimagineDashboardPrefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      IntroActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      IntroActivity_MembersInjector.injectDebugPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DwmLlRedirectActivity injectDwmLlRedirectActivity(DwmLlRedirectActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      DwmLlRedirectActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InstitutionErrorDetailActivity injectInstitutionErrorDetailActivity(
        InstitutionErrorDetailActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      InstitutionErrorDetailActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      InstitutionErrorDetailActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      InstitutionErrorDetailActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      InstitutionErrorDetailActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      WebViewActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      WebViewActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedbackCrmActivity injectFeedbackCrmActivity(FeedbackCrmActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      FeedbackCrmActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      FeedbackCrmActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AllTransactionsActivity injectAllTransactionsActivity(AllTransactionsActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      AllTransactionsActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      AllTransactionsActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      AllTransactionsActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      AllTransactionsActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      AllTransactionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchTransactionsActivity injectSearchTransactionsActivity(
        SearchTransactionsActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      SearchTransactionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AllRecurringTransactionsActivity injectAllRecurringTransactionsActivity(
        AllRecurringTransactionsActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      AllRecurringTransactionsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecurringTransactionDetailActivity injectRecurringTransactionDetailActivity(
        RecurringTransactionDetailActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      RecurringTransactionDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RefreshMemberWebViewActivity injectRefreshMemberWebViewActivity(
        RefreshMemberWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // Setters run from the most general class outward: BaseActivity, then WebViewActivity, then
      // SsoTokenWebViewActivity, then this class. Each injector's parameter type means the
      // instance must be assignable to that class.
      WebViewActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      WebViewActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      // This securityManager is the same cached object already set as securityManagerLocal.
      SsoTokenWebViewActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      SsoTokenWebViewActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      RefreshMemberWebViewActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactPreferencesActivity injectContactPreferencesActivity(
        ContactPreferencesActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      ContactPreferencesActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      ContactPreferencesActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      ContactPreferencesActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      ContactPreferencesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ContactPreferencesActivity_MembersInjector.injectAnalyticsTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker()));
      return instance;
    }

    @CanIgnoreReturnValue
    private AddSmsAlertNumberActivity injectAddSmsAlertNumberActivity(
        AddSmsAlertNumberActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      AddSmsAlertNumberActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      AddSmsAlertNumberActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private UpdateAlertPreferencesActivity injectUpdateAlertPreferencesActivity(
        UpdateAlertPreferencesActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      UpdateAlertPreferencesActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private YodleeTokenWebViewActivity injectYodleeTokenWebViewActivity(
        YodleeTokenWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // Receives the WebViewActivity fields but no SsoTokenWebViewActivity ones, and sets its own
      // security manager instead.
      WebViewActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      WebViewActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      YodleeTokenWebViewActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      YodleeTokenWebViewActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoneyTreeWebViewActivity injectMoneyTreeWebViewActivity(
        MoneyTreeWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // Same chain as the Yodlee activity: BaseActivity, then WebViewActivity, then its own three
      // fields.
      WebViewActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      WebViewActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      MoneyTreeWebViewActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      MoneyTreeWebViewActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      MoneyTreeWebViewActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InstitutionDetailActivity injectInstitutionDetailActivity(
        InstitutionDetailActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      InstitutionDetailActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      InstitutionDetailActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      InstitutionDetailActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      InstitutionDetailActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KillSwitchMessageActivity injectKillSwitchMessageActivity(
        KillSwitchMessageActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      KillSwitchMessageActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      KillSwitchMessageActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingActivityMain injectOnboardingActivityMain(OnboardingActivityMain instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      OnboardingActivityMain_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      SettingsActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      SettingsActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      SettingsActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      SettingsActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditReportActivity injectCreditReportActivity(CreditReportActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // Both CreditScoreManager here and CreditScoresManager at 1239 receive the same cached
      // instance.
      CreditReportActivity_MembersInjector.injectCreditScoreManager(instance, provideCreditScoresManagerProvider.get());
      CreditReportActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditReportActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      CreditReportActivity_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RouterActivity injectRouterActivity(RouterActivity instance) {
      // Only these two fields are set. No BaseActivity setters or LogoutTask are applied to this
      // activity here.
      RouterActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      RouterActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditReportInaccuracyActivity injectCreditReportInaccuracyActivity(
        CreditReportInaccuracyActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      CreditReportInaccuracyActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IDRestorationCaseDetailsActivity injectIDRestorationCaseDetailsActivity(
        IDRestorationCaseDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      IDRestorationCaseDetailsActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      IDRestorationCaseDetailsActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      IDRestorationCaseDetailsActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeaturePlaceHolderActivity injectFeaturePlaceHolderActivity(
        FeaturePlaceHolderActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      FeaturePlaceHolderActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      FeaturePlaceHolderActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      FeaturePlaceHolderActivity_MembersInjector.injectCreditScoreManager(instance, provideCreditScoresManagerProvider.get());
      FeaturePlaceHolderActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ITPSFeatureActivity injectITPSFeatureActivity(ITPSFeatureActivity instance) {
      // Only MemberManager is set. This activity gets no base fields and no LogoutTask.
      ITPSFeatureActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SecondaryAuthActivity injectSecondaryAuthActivity(SecondaryAuthActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // AppComponent's RateMeTracker is used here, not the member tracker cached by this
      // component.
      SecondaryAuthActivity_MembersInjector.injectRateMeTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.rateMeTracker()));
      SecondaryAuthActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      SecondaryAuthActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      SecondaryAuthActivity_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      SecondaryAuthActivity_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      // The same AppComponent getter also feeds every LogoutTask. A null result throws during
      // injection.
      SecondaryAuthActivity_MembersInjector.injectPushNotificationManager(instance, Preconditions.checkNotNullFromComponent(appComponent.PushNotificationManager()));
      SecondaryAuthActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      // This activity receives both a coroutine context provider and a scheduler provider, each
      // fetched from AppComponent.
      SecondaryAuthActivity_MembersInjector.injectCoroutineContextProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.coroutineContextProvider()));
      SecondaryAuthActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      SecondaryAuthActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      return instance;
    }

    @CanIgnoreReturnValue
    private IdVaultActivity injectIdVaultActivity(IdVaultActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      IdVaultActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AiAssistantWebViewActivity injectAiAssistantWebViewActivity(
        AiAssistantWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // Same chain as RefreshMemberWebViewActivity up to SsoTokenWebViewActivity, then a
      // ViewModelFactory in place of TxmManager.
      WebViewActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      WebViewActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      SsoTokenWebViewActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      SsoTokenWebViewActivity_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      AiAssistantWebViewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransactionsRecyclerFragment injectTransactionsRecyclerFragment(
        TransactionsRecyclerFragment instance) {
      // Fragments and adapters get no BaseActivity fields. Only the setters listed for each type
      // run.
      TransactionsRecyclerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      TransactionsRecyclerFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      TransactionsRecyclerFragment_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      TransactionsRecyclerFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditScoresListFragment injectCreditScoresListFragment(
        CreditScoresListFragment instance) {
      CreditScoresListFragment_MembersInjector.injectCreditScoreManager(instance, provideCreditScoresManagerProvider.get());
      CreditScoresListFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditScoresListFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      CreditScoresListFragment_MembersInjector.injectRateMeTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.rateMeTracker()));
      CreditScoresListFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      CreditScoresListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditScoreAccessFragment injectCreditScoreAccessFragment(
        CreditScoreAccessFragment instance) {
      CreditScoreAccessFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditScoreAccessFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      CreditScoreAccessFragment_MembersInjector.injectCreditManager(instance, provideCreditScoresManagerProvider.get());
      CreditScoreAccessFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KbaMessageFragment injectKbaMessageFragment(KbaMessageFragment instance) {
      KbaMessageFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditInquiriesFragment injectCreditInquiriesFragment(CreditInquiriesFragment instance) {
      CreditInquiriesFragment_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      CreditInquiriesFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditInquiriesFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditPersonalInfoFragment injectCreditPersonalInfoFragment(
        CreditPersonalInfoFragment instance) {
      CreditPersonalInfoFragment_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      CreditPersonalInfoFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      CreditPersonalInfoFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditUtilizationFragment injectCreditUtilizationFragment(
        CreditUtilizationFragment instance) {
      CreditUtilizationFragment_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      CreditUtilizationFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditAccountsFragment injectCreditAccountsFragment(CreditAccountsFragment instance) {
      CreditAccountsFragment_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      CreditAccountsFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditAccountsFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DownloadReportFragment injectDownloadReportFragment(DownloadReportFragment instance) {
      DownloadReportFragment_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      DownloadReportFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountConfirmationFragment injectDeleteAccountConfirmationFragment(
        DeleteAccountConfirmationFragment instance) {
      DeleteAccountConfirmationFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      AccountFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      AccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      AccountFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      AccountFragment_MembersInjector.injectReImagineDashboardPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.reimagineDashboardPrefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BreachScanIntroFragment injectBreachScanIntroFragment(BreachScanIntroFragment instance) {
      BreachScanIntroFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BreachScanEntryFragment injectBreachScanEntryFragment(
        BreachScanEntryFragment instance) {
      BreachScanEntryFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      BreachScanEntryFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BreachScanProgressFragment injectBreachScanProgressFragment(
        BreachScanProgressFragment instance) {
      BreachScanProgressFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      BreachScanProgressFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private BreachScanResultsFragment injectBreachScanResultsFragment(
        BreachScanResultsFragment instance) {
      BreachScanResultsFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      BreachScanResultsFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PlaceHolderForLicensingFragment injectPlaceHolderForLicensingFragment(
        PlaceHolderForLicensingFragment instance) {
      // Gets only a factory. The view model it targets has no dependencies, as the no-argument
      // create() in viewModelFactory shows.
      PlaceHolderForLicensingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private DarkWebMonitoringScanFragment injectDarkWebMonitoringScanFragment(
        DarkWebMonitoringScanFragment instance) {
      DarkWebMonitoringScanFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NavigateToDashboardActivity injectNavigateToDashboardActivity(
        NavigateToDashboardActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      NavigateToDashboardActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      NavigateToDashboardActivity_MembersInjector.injectThreadPool(instance, Preconditions.checkNotNullFromComponent(appComponent.threadPool()));
      NavigateToDashboardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private IDRestorationCasesListFragment injectIDRestorationCasesListFragment(
        IDRestorationCasesListFragment instance) {
      IDRestorationCasesListFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      IDRestorationCasesListFragment_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      IDRestorationCasesListFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingCreditMeterLockFragment injectOnboardingCreditMeterLockFragment(
        OnboardingCreditMeterLockFragment instance) {
      OnboardingCreditMeterLockFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      OnboardingCreditMeterLockFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private IDVBottomSheetFragment injectIDVBottomSheetFragment(IDVBottomSheetFragment instance) {
      // This fragment gets its own securityManagerLocal, the same cached SecurityManager the
      // activities receive.
      IDVBottomSheetFragment_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      IDVBottomSheetFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      IDVBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      IDVBottomSheetFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomePageFragment injectHomePageFragment(HomePageFragment instance) {
      HomePageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      HomePageFragment_MembersInjector.injectRateMeTracker(instance, provideRateMeTrackerMemberProvider.get());
      HomePageFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      HomePageFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      HomePageFragment_MembersInjector.injectReImagineDashboardPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.reimagineDashboardPrefs()));
      return instance;
    }

    @CanIgnoreReturnValue
    private DormantBottomSheetFragment injectDormantBottomSheetFragment(
        DormantBottomSheetFragment instance) {
      DormantBottomSheetFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      DormantBottomSheetFragment_MembersInjector.injectCreditScoreManager(instance, provideCreditScoresManagerProvider.get());
      DormantBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeBottomSheetFragment injectWelcomeBottomSheetFragment(
        WelcomeBottomSheetFragment instance) {
      WelcomeBottomSheetFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      WelcomeBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditMonitoringAUFragment injectCreditMonitoringAUFragment(
        CreditMonitoringAUFragment instance) {
      CreditMonitoringAUFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditDashboardSheetFragment injectCreditDashboardSheetFragment(
        CreditDashboardSheetFragment instance) {
      CreditDashboardSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewAccountActivationBottomSheetFragment injectNewAccountActivationBottomSheetFragment(
        NewAccountActivationBottomSheetFragment instance) {
      // The first injection can build the institution provider, TxmManager, MemberManager and
      // SecurityManager together.
      NewAccountActivationBottomSheetFragment_MembersInjector.injectNewAccountActivationPromptManager(instance, provideNewAccountActivationPromptManagerProvider.get());
      NewAccountActivationBottomSheetFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MonthlyTransactionsRecyclerAdapter injectMonthlyTransactionsRecyclerAdapter(
        MonthlyTransactionsRecyclerAdapter instance) {
      MonthlyTransactionsRecyclerAdapter_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      MonthlyTransactionsRecyclerAdapter_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransactionsRecyclerAdapter injectTransactionsRecyclerAdapter(
        TransactionsRecyclerAdapter instance) {
      TransactionsRecyclerAdapter_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      TransactionsRecyclerAdapter_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      TransactionsRecyclerAdapter_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AllRecurringTransactionsRecyclerAdapter injectAllRecurringTransactionsRecyclerAdapter(
        AllRecurringTransactionsRecyclerAdapter instance) {
      AllRecurringTransactionsRecyclerAdapter_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      AllRecurringTransactionsRecyclerAdapter_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecurringTransactionDetailRecyclerAdapter injectRecurringTransactionDetailRecyclerAdapter(
        RecurringTransactionDetailRecyclerAdapter instance) {
      RecurringTransactionDetailRecyclerAdapter_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      RecurringTransactionDetailRecyclerAdapter_MembersInjector.injectSchedulerProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()));
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditScoresInfoAdapter injectCreditScoresInfoAdapter(CreditScoresInfoAdapter instance) {
      CreditScoresInfoAdapter_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditScoresInfoAdapter_MembersInjector.injectCreditScoreManager(instance, provideCreditScoresManagerProvider.get());
      CreditScoresInfoAdapter_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    /**
     * A service is injected like the screens. The first injection may build the three cached
     * managers.
     */
    @CanIgnoreReturnValue
    private FcmListenerService injectFcmListenerService(FcmListenerService instance) {
      FcmListenerService_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      FcmListenerService_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
      FcmListenerService_MembersInjector.injectCreditScoresManager(instance, provideCreditScoresManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditDisclaimerView injectCreditDisclaimerView(CreditDisclaimerView instance) {
      CreditDisclaimerView_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MoneyTreeObserver injectMoneyTreeObserver(MoneyTreeObserver instance) {
      MoneyTreeObserver_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      MoneyTreeObserver_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    /**
     * Only MemberManager is set for this helper.
     */
    @CanIgnoreReturnValue
    private CcaiSignRequestHelper injectCcaiSignRequestHelper(CcaiSignRequestHelper instance) {
      CcaiSignRequestHelper_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingAnimationActivity injectOnboardingAnimationActivity(
        OnboardingAnimationActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      OnboardingAnimationActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      OnboardingAnimationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // Rootbeer is read from AppComponent directly here. NavigateToDashboardViewModel receives it
      // through rootbeerProvider instead.
      OnboardingAnimationActivity_MembersInjector.injectRootBeer(instance, Preconditions.checkNotNullFromComponent(appComponent.rootbeer()));
      return instance;
    }

    @CanIgnoreReturnValue
    private PushRationaleFragment injectPushRationaleFragment(PushRationaleFragment instance) {
      PushRationaleFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingPushRationaleActivity injectOnboardingPushRationaleActivity(
        OnboardingPushRationaleActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      // Only the base fields are set. This activity has no setters of its own.
      return instance;
    }

    @CanIgnoreReturnValue
    private FinancialMonitoringIntroFragment injectFinancialMonitoringIntroFragment(
        FinancialMonitoringIntroFragment instance) {
      FinancialMonitoringIntroFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      FinancialMonitoringIntroFragment_MembersInjector.injectTxmManager(instance, provideTxmManagerProvider.get());
      FinancialMonitoringIntroFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      FinancialMonitoringIntroFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditInsightWhatChangedFragment injectCreditInsightWhatChangedFragment(
        CreditInsightWhatChangedFragment instance) {
      CreditInsightWhatChangedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CreditInsightWhatChangedFragment_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditInsightWhatChangedFragment_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivacyAdvisorActivity injectPrivacyAdvisorActivity(PrivacyAdvisorActivity instance) {
      BaseActivity_MembersInjector.injectMemberManagerLocal(instance, provideMemberManagerProvider.get());
      BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, provideSecurityManagerProvider.get());
      BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTask());
      PrivacyAdvisorActivity_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      PrivacyAdvisorActivity_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      PrivacyAdvisorActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private MonitoredInformationWidget injectMonitoredInformationWidget(
        MonitoredInformationWidget instance) {
      // Most widgets receive only a ViewModelFactory, each a new one.
      MonitoredInformationWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private IDRestorationWidget injectIDRestorationWidget(IDRestorationWidget instance) {
      IDRestorationWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private IDVaultWidget injectIDVaultWidget(IDVaultWidget instance) {
      IDVaultWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScamVerificationWidget injectScamVerificationWidget(ScamVerificationWidget instance) {
      ScamVerificationWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private OpenCasesWidget injectOpenCasesWidget(OpenCasesWidget instance) {
      OpenCasesWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlertsWidget injectAlertsWidget(AlertsWidget instance) {
      AlertsWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivacyMonitorWidget injectPrivacyMonitorWidget(PrivacyMonitorWidget instance) {
      PrivacyMonitorWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private FinancialMonitoringWidget injectFinancialMonitoringWidget(
        FinancialMonitoringWidget instance) {
      FinancialMonitoringWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreditWidget injectCreditWidget(CreditWidget instance) {
      // Unlike the other widgets, this one also gets MemberManager and the feature-status object
      // directly.
      CreditWidget_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CreditWidget_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      CreditWidget_MembersInjector.injectProductFeatureStatusProvider(instance, memberProductFeatureStatusProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AiAssistantWidget injectAiAssistantWidget(AiAssistantWidget instance) {
      // This widget gets MemberManager but no ViewModelFactory, even though AiAssistantViewModel
      // is wired in.
      AiAssistantWidget_MembersInjector.injectMemberManager(instance, provideMemberManagerProvider.get());
      return instance;
    }

    /**
     * Each injection gets its own LogoutTask, never shared between activities. Its five
     * dependencies are read straight from AppComponent, and api() is called directly rather than
     * through apiProvider. A null from any of them throws NullPointerException during injection.
     */
    private LogoutTask logoutTask() {
      return new LogoutTask(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.api()), Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContextProvider()), Preconditions.checkNotNullFromComponent(appComponent.PushNotificationManager()));
    }

    /**
     * Returns a new ViewModelFactory on every call, so each injected screen or widget holds its
     * own. They all wrap the same provider fields, and none of those view model providers caches
     * anything. Every view model the factory asks for therefore comes from a fresh factory get().
     */
    private ViewModelFactory viewModelFactory() {
      // Arguments are matched to the ViewModelFactory constructor by position, 33 in all, and the
      // order must match its parameter list exactly. The 28th argument is the only one not kept in
      // a field. It takes no dependencies, and a new factory object for it is made on every call
      // here.
      return new ViewModelFactory(allRecurringTransactionsViewModelProvider, transactionMonitoringViewModelProvider, navigateToDashboardViewModelProvider, allTransactionsViewModelProvider, searchTransactionsViewModelProvider, recurringTransactionDetailViewModelProvider, billingMessagesViewModelProvider, dWMScanViewModelProvider, dashboardViewModelProvider, onboardingViewModelProvider, financialMonitoringIntroViewModelProvider, onboardingAnimationsViewModelProvider, remoteConfigViewModelProvider, dormantBottomSheetViewModelProvider, creditScoresListViewModelProvider, creditInsightWhatsChangedViewModelProvider, privacyAdvisorViewModelProvider, homePageViewModelProvider, monitoredInformationWidgetViewModelProvider, iDRestorationWidgetViewModelProvider, iDVaultWidgetViewModelProvider, scamVerificationWidgetViewModelProvider, openCasesWidgetViewModelProvider, alertsWidgetViewModelProvider, privacyMonitorWidgetViewModelProvider, txmWidgetViewModelProvider, creditWidgetViewModelProvider, PlaceHolderForLicensingViewModel_Factory.create(), creditMonitoringAuViewModelProvider, aiAssistantViewModelProvider, reimagineDashboardViewModelProvider, reimagineMenuViewModelProvider, reimagineSettingsViewModelProvider);
    }

    /**
     * Adapts AppComponent's getter to a Provider so factories can take it. Every get() asks
     * AppComponent again, and nothing is cached here. The class is static and keeps its own
     * AppComponent reference, so it holds no reference to the outer component.
     */
    private static final class SchedulerProviderProvider implements Provider<ISchedulerProvider> {
      private final AppComponent appComponent;

      SchedulerProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ISchedulerProvider get() {
        // A null from AppComponent throws NullPointerException at this point, not later in the
        // consumer.
        return Preconditions.checkNotNullFromComponent(appComponent.schedulerProvider());
      }
    }

    /**
     * Feeds MemberManager, TxmManager and CreditScoresManager, each read when that manager is
     * first built. logoutTask() does not use this adapter.
     */
    private static final class ApiProvider implements Provider<MemberApi> {
      private final AppComponent appComponent;

      ApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MemberApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.api());
      }
    }

    /**
     * The only consumer is NavigateToDashboardViewModel, so AppComponent is asked for each new
     * view model.
     */
    private static final class RootbeerProvider implements Provider<RootBeer> {
      private final AppComponent appComponent;

      RootbeerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RootBeer get() {
        return Preconditions.checkNotNullFromComponent(appComponent.rootbeer());
      }
    }

    /**
     * The only consumer is the RateMeTrackerMember factory, read once when that tracker is built.
     */
    private static final class DebugPreferencesProvider implements Provider<DebugPreferences> {
      private final AppComponent appComponent;

      DebugPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DebugPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
      }
    }

    /**
     * Used only by HomePageViewModel, so AppComponent is asked once per new view model.
     */
    private static final class ReimagineDashboardPrefsProvider implements Provider<ReimagineDashboardPrefs> {
      private final AppComponent appComponent;

      ReimagineDashboardPrefsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReimagineDashboardPrefs get() {
        return Preconditions.checkNotNullFromComponent(appComponent.reimagineDashboardPrefs());
      }
    }

    /**
     * Feeds RateMePrefs and the SecurityManager. The context is read for the SecurityManager only
     * when it is first built.
     */
    private static final class AppContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      AppContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appContext());
      }
    }

    /**
     * Used only by RemoteConfigViewModel.
     */
    private static final class AnalyticsHelperProvider implements Provider<AnalyticsHelper> {
      private final AppComponent appComponent;

      AnalyticsHelperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper());
      }
    }

    /**
     * The only consumer is CreditScoresManager, read when that manager is first built.
     */
    private static final class EquifaxApiProvider implements Provider<EquifaxApi> {
      private final AppComponent appComponent;

      EquifaxApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EquifaxApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.equifaxApi());
      }
    }

    /**
     * The only consumer is MemberManager, read when it is first built.
     */
    private static final class BaseUrlSelectionInterceptorProvider implements Provider<BaseUrlSelectionInterceptor> {
      private final AppComponent appComponent;

      BaseUrlSelectionInterceptorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseUrlSelectionInterceptor get() {
        return Preconditions.checkNotNullFromComponent(appComponent.baseUrlSelectionInterceptor());
      }
    }

    /**
     * The only consumer is NavigateToDashboardViewModel, whose new instances each ask AppComponent
     * again.
     */
    private static final class RateMeTrackerProvider implements Provider<RateMeTracker> {
      private final AppComponent appComponent;

      RateMeTrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RateMeTracker get() {
        return Preconditions.checkNotNullFromComponent(appComponent.rateMeTracker());
      }
    }

    /**
     * The only consumer is MemberManager.
     */
    private static final class MemXApiProvider implements Provider<MemXApi> {
      private final AppComponent appComponent;

      MemXApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MemXApi get() {
        return Preconditions.checkNotNullFromComponent(appComponent.memXApi());
      }
    }

    /**
     * Feeds MemberManager, TxmManager, CreditScoresManager, the activation prompt manager and
     * NavigateToDashboardViewModel.
     */
    private static final class CoroutineContextProviderProvider implements Provider<ICoroutineContextProvider> {
      private final AppComponent appComponent;

      CoroutineContextProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ICoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContextProvider());
      }
    }

    /**
     * Passed to most view model factories, so AppComponent.application() is called for each new
     * view model.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }
  }
}
