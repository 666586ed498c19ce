package com.weldera.memberapp;

import com.weldera.memberapp.di.ConnectedInstitutionProviderModule;
import com.weldera.memberapp.pushnotification.DeepLinkHandler;
import com.weldera.memberapp.pushnotification.FcmListenerService;
import com.weldera.memberapp.pushnotification.RouterActivity;
import com.weldera.memberapp.ui.IdVaultActivity;
import com.weldera.memberapp.ui.account.AccountFragment;
import com.weldera.memberapp.ui.common.HomeActivity;
import com.weldera.memberapp.ui.creditau.CreditMonitoringAUFragment;
import com.weldera.memberapp.ui.creditscores.CreditAccountsFragment;
import com.weldera.memberapp.ui.creditscores.CreditDisclaimerView;
import com.weldera.memberapp.ui.creditscores.CreditInquiriesFragment;
import com.weldera.memberapp.ui.creditscores.CreditInsightWhatChangedFragment;
import com.weldera.memberapp.ui.creditscores.CreditPersonalInfoFragment;
import com.weldera.memberapp.ui.creditscores.CreditReportActivity;
import com.weldera.memberapp.ui.creditscores.CreditReportInaccuracyActivity;
import com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment;
import com.weldera.memberapp.ui.creditscores.CreditScoresInfoAdapter;
import com.weldera.memberapp.ui.creditscores.CreditScoresListFragment;
import com.weldera.memberapp.ui.creditscores.CreditUtilizationFragment;
import com.weldera.memberapp.ui.creditscores.DownloadReportFragment;
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel;
import com.weldera.memberapp.ui.dashboard.CreditDashboardSheetFragment;
import com.weldera.memberapp.ui.dashboard.DashboardViewModel;
import com.weldera.memberapp.ui.dashboard.DormantBottomSheetFragment;
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity;
import com.weldera.memberapp.ui.dashboard.IDVBottomSheetFragment;
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.ui.dashboard.WelcomeBottomSheetFragment;
import com.weldera.memberapp.ui.fmactivation.NewAccountActivationBottomSheetFragment;
import com.weldera.memberapp.ui.homepage.HomePageFragment;
import com.weldera.memberapp.ui.intro.IntroActivity;
import com.weldera.memberapp.ui.intro.NavigateToDashboardActivity;
import com.weldera.memberapp.ui.intro.PlaceHolderForLicensingFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanEntryFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanIntroFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanProgressFragment;
import com.weldera.memberapp.ui.intro.breach.BreachScanResultsFragment;
import com.weldera.memberapp.ui.intro.dwm.DarkWebMonitoringScanFragment;
import com.weldera.memberapp.ui.intro.fm.FinancialMonitoringIntroFragment;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingCreditMeterLockFragment;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingPushRationaleActivity;
import com.weldera.memberapp.ui.intro.onboarding.OnboardingViewModel;
import com.weldera.memberapp.ui.kba.KbaMessageFragment;
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity;
import com.weldera.memberapp.ui.login.SecondaryAuthPickerActivity;
import com.weldera.memberapp.ui.login.DwmLlRedirectActivity;
import com.weldera.memberapp.ui.login.SecondaryAuthActivity;
import com.weldera.memberapp.ui.main.MainActivity;
import com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity;
import com.weldera.memberapp.ui.pushrationale.PushRationaleFragment;
import com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity;
import com.weldera.memberapp.ui.restoration.IDRestorationCasesListFragment;
import com.weldera.memberapp.ui.settings.DeleteAccountConfirmationFragment;
import com.weldera.memberapp.ui.settings.FeedbackCrmActivity;
import com.weldera.memberapp.ui.settings.RefreshMemberWebViewActivity;
import com.weldera.memberapp.ui.settings.SettingsActivity;
import com.weldera.memberapp.ui.settings.WebViewActivity;
import com.weldera.memberapp.ui.settings.contactpreferences.AddSmsAlertNumberActivity;
import com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity;
import com.weldera.memberapp.ui.settings.contactpreferences.UpdateAlertPreferencesActivity;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsActivity;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsRecyclerAdapter;
import com.weldera.memberapp.ui.txm.AllRecurringTransactionsViewModel;
import com.weldera.memberapp.ui.txm.AllTransactionsActivity;
import com.weldera.memberapp.ui.txm.AllTransactionsViewModel;
import com.weldera.memberapp.ui.txm.InstitutionAdapter;
import com.weldera.memberapp.ui.txm.InstitutionDetailActivity;
import com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity;
import com.weldera.memberapp.ui.txm.MoneyTreeObserver;
import com.weldera.memberapp.ui.txm.MoneyTreeWebViewActivity;
import com.weldera.memberapp.ui.txm.MonthlyTransactionsRecyclerAdapter;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailActivity;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailRecyclerAdapter;
import com.weldera.memberapp.ui.txm.RecurringTransactionDetailViewModel;
import com.weldera.memberapp.ui.txm.SearchTransactionsActivity;
import com.weldera.memberapp.ui.txm.SearchTransactionsAdapter;
import com.weldera.memberapp.ui.txm.SearchTransactionsViewModel;
import com.weldera.memberapp.ui.txm.TransactionMonitoringViewModel;
import com.weldera.memberapp.ui.txm.TransactionsRecyclerAdapter;
import com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment;
import com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWebViewActivity;
import com.weldera.memberapp.ui.widget.aiassistant.AiAssistantWidget;
import com.weldera.memberapp.ui.widget.alerts.AlertsWidget;
import com.weldera.memberapp.ui.widget.credit.CreditWidget;
import com.weldera.memberapp.ui.widget.financialmonitoring.FinancialMonitoringWidget;
import com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidget;
import com.weldera.memberapp.ui.widget.idvault.IDVaultWidget;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidget;
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewModel;
import com.weldera.memberapp.ui.widget.opencases.OpenCasesWidget;
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidget;
import com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidget;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.viewmodels.NavigateToDashboardViewModel;
import com.weldera.memberapp.viewmodels.RemoteConfigViewModel;

import dagger.Component;

@UserScope
@Component(dependencies = {AppComponent.class},
        modules = {MemberModule.class,
                ProductFeatureStatusProviderModule.class,
                ConnectedInstitutionProviderModule.class})
public interface MemberComponent {

    // Provision method. Code that holds this component, or a component that depends on it, can get
    // DebugPreferences this way without field injection.
    DebugPreferences debugPreferences();

    // Members injection sets only the @Inject fields and methods declared on BaseActivity and its
    // supertypes. A subclass passed here gets none of its own @Inject members set. To get those,
    // it needs a method that takes its exact type.
    void inject(BaseActivity baseActivity);

    // Each inject method fills an instance that was created outside this graph. Its @Inject fields
    // stay null until the call runs, so the object must be injected before any of them is used.
    void inject(CcaiSignRequestHelper ccaiSignRequestHelper);

    void inject(DeepLinkHandler deepLinkHandler);

    // Android creates services, activities and fragments itself through their no-argument
    // constructors. Constructor injection is not possible for them, so each must request field
    // injection here on itself.
    void inject(FcmListenerService fcmListenerService);

    void inject(RouterActivity routerActivity);

    void inject(IdVaultActivity idVaultActivity);

    void inject(AccountFragment accountFragment);

    void inject(HomeActivity homeActivity);

    void inject(CreditMonitoringAUFragment creditMonitoringAUFragment);

    void inject(CreditAccountsFragment creditAccountsFragment);

    void inject(CreditDisclaimerView creditDisclaimerView);

    void inject(CreditInquiriesFragment creditInquiriesFragment);

    void inject(CreditInsightWhatChangedFragment creditInsightWhatChangedFragment);

    void inject(CreditPersonalInfoFragment creditPersonalInfoFragment);

    void inject(CreditReportActivity creditReportActivity);

    void inject(CreditReportInaccuracyActivity creditReportInaccuracyActivity);

    void inject(CreditScoreAccessFragment creditScoreAccessFragment);

    // Adapters, views, widgets and view models listed here are also built outside this graph. Each
    // must reach this component and call its own inject method.
    void inject(CreditScoresInfoAdapter creditScoresInfoAdapter);

    void inject(CreditScoresListFragment creditScoresListFragment);

    void inject(CreditUtilizationFragment creditUtilizationFragment);

    void inject(DownloadReportFragment downloadReportFragment);

    // View models injected here receive the @UserScope managers, the same instances the screens
    // get. A view model that outlives this component keeps references to that component's
    // instances.
    void inject(BillingMessagesViewModel billingMessagesViewModel);

    void inject(CreditDashboardSheetFragment creditDashboardSheetFragment);

    void inject(DashboardViewModel dashboardViewModel);

    void inject(DormantBottomSheetFragment dormantBottomSheetFragment);

    void inject(FeaturePlaceHolderActivity featurePlaceHolderActivity);

    void inject(IDVBottomSheetFragment idvBottomSheetFragment);

    void inject(ITPSFeatureActivity itpsFeatureActivity);

    void inject(WelcomeBottomSheetFragment welcomeBottomSheetFragment);

    void inject(NewAccountActivationBottomSheetFragment newAccountActivationBottomSheetFragment);

    void inject(HomePageFragment homePageFragment);

    void inject(IntroActivity introActivity);

    void inject(NavigateToDashboardActivity navigateToDashboardActivity);

    void inject(PlaceHolderForLicensingFragment placeHolderForLicensingFragment);

    void inject(BreachScanEntryFragment breachScanEntryFragment);

    void inject(BreachScanIntroFragment breachScanIntroFragment);

    void inject(BreachScanProgressFragment breachScanProgressFragment);

    void inject(BreachScanResultsFragment breachScanResultsFragment);

    void inject(DarkWebMonitoringScanFragment darkWebMonitoringScanFragment);

    void inject(FinancialMonitoringIntroFragment financialMonitoringIntroFragment);

    void inject(OnboardingActivityMain onboardingActivityMain);

    void inject(OnboardingAnimationActivity onboardingAnimationActivity);

    void inject(OnboardingCreditMeterLockFragment onboardingCreditMeterLockFragment);

    void inject(OnboardingPushRationaleActivity onboardingPushRationaleActivity);

    void inject(OnboardingViewModel onboardingViewModel);

    void inject(KbaMessageFragment kbaMessageFragment);

    void inject(KillSwitchMessageActivity killSwitchMessageActivity);

    void inject(SecondaryAuthPickerActivity secondaryAuthPickerActivity);

    void inject(DwmLlRedirectActivity dwmLlRedirectActivity);

    void inject(SecondaryAuthActivity secondaryAuthActivity);

    void inject(MainActivity mainActivity);

    void inject(PrivacyAdvisorActivity privacyAdvisorActivity);

    void inject(PushRationaleFragment pushRationaleFragment);

    void inject(IDRestorationCaseDetailsActivity idRestorationCaseDetailsActivity);

    void inject(IDRestorationCasesListFragment idRestorationCasesListFragment);

    void inject(DeleteAccountConfirmationFragment deleteAccountConfirmationFragment);

    void inject(FeedbackCrmActivity feedbackCrmActivity);

    void inject(RefreshMemberWebViewActivity refreshMemberWebViewActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(AddSmsAlertNumberActivity addSmsAlertNumberActivity);

    void inject(ContactPreferencesActivity contactPreferencesActivity);

    void inject(UpdateAlertPreferencesActivity updateAlertPreferencesActivity);

    void inject(AllRecurringTransactionsActivity allRecurringTransactionsActivity);

    void inject(AllRecurringTransactionsRecyclerAdapter allRecurringTransactionsRecyclerAdapter);

    void inject(AllRecurringTransactionsViewModel allRecurringTransactionsViewModel);

    void inject(AllTransactionsActivity allTransactionsActivity);

    void inject(AllTransactionsViewModel allTransactionsViewModel);

    void inject(InstitutionAdapter institutionAdapter);

    void inject(InstitutionDetailActivity institutionDetailActivity);

    void inject(InstitutionErrorDetailActivity institutionErrorDetailActivity);

    void inject(MoneyTreeObserver moneyTreeObserver);

    void inject(MoneyTreeWebViewActivity moneyTreeWebViewActivity);

    void inject(MonthlyTransactionsRecyclerAdapter monthlyTransactionsRecyclerAdapter);

    void inject(RecurringTransactionDetailActivity recurringTransactionDetailActivity);

    void inject(RecurringTransactionDetailRecyclerAdapter recurringTransactionDetailRecyclerAdapter);

    void inject(RecurringTransactionDetailViewModel recurringTransactionDetailViewModel);

    void inject(SearchTransactionsActivity searchTransactionsActivity);

    void inject(SearchTransactionsAdapter searchTransactionsAdapter);

    void inject(SearchTransactionsViewModel searchTransactionsViewModel);

    void inject(TransactionMonitoringViewModel transactionMonitoringViewModel);

    void inject(TransactionsRecyclerAdapter transactionsRecyclerAdapter);

    void inject(TransactionsRecyclerFragment transactionsRecyclerFragment);

    void inject(YodleeTokenWebViewActivity yodleeTokenWebViewActivity);

    void inject(AiAssistantWebViewActivity aiAssistantWebViewActivity);

    void inject(AiAssistantWidget aiAssistantWidget);

    void inject(AlertsWidget alertsWidget);

    void inject(CreditWidget creditWidget);

    void inject(FinancialMonitoringWidget financialMonitoringWidget);

    void inject(IDRestorationWidget idRestorationWidget);

    void inject(IDVaultWidget idVaultWidget);

    void inject(MonitoredInformationWidget monitoredInformationWidget);

    void inject(MonitoredInformationWidgetViewModel monitoredInformationWidgetViewModel);

    void inject(OpenCasesWidget openCasesWidget);

    void inject(PrivacyMonitorWidget privacyMonitorWidget);

    void inject(ScamVerificationWidget scamVerificationWidget);

    void inject(NavigateToDashboardViewModel navigateToDashboardViewModel);

    void inject(RemoteConfigViewModel remoteConfigViewModel);

    // Written fully qualified on purpose. java.lang is imported implicitly and this file has no
    // import for the app's SecurityManager, so a bare SecurityManager would mean
    // java.lang.SecurityManager, which this graph does not bind. The instance returned is the same
    // @UserScope object that MemberManager is built with.
    com.weldera.memberapp.businesslogic.security.SecurityManager securityManager();

    // Exposes this component's single RateMeTrackerMember. It shares MemberManager with the other
    // @UserScope managers.
    RateMeTrackerMember rateMeTrackerMember();
}
