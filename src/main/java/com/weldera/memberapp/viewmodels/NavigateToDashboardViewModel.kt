/*
 * Drives the login step that follows authentication and publishes its outcome as one
 * LoginViewStatus on a StateFlow. At creation the view model waits for the first account data,
 * then either runs the member login or clears tokens and reports a generic error. The login result
 * reaches an Rx observer on the UI scheduler. That observer sets a blocking state for certain
 * plans, or an error state chosen by error codes. After a success it starts the member data
 * fetches and picks secondary authentication or direct navigation. Every error or blocked state
 * this class sets is preceded by clearTokens. Separately, saveStoreActionCatalog refreshes the
 * burger config and, for a completed purchase, posts a purchase event to run three seconds later
 * on the main thread.
 */
package com.weldera.memberapp.viewmodels

import android.content.Context
import com.rendavia.idvault.IDVault
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.ITPS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.avast.analytics.proto.blob.mobilepurchaseflow.Origin
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseScreen
import com.avast.analytics.sender.proto.CustomParam
import com.avast.android.burger.model.GenLicenseV3
import com.avast.android.burger.model.LicenseV3
import com.avast.android.burger.model.ModeTypeV3
import com.avast.android.burger.model.PlatformStackV3
import com.avast.android.burger.singleton.BurgerHolder
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.OsUtil
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.getAndroidNativeOnBoardFlow
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.ipmconfig.DynamicShepherd2BurgerConfigProvider
import com.weldera.memberapp.ipmconfig.LLPurchaseFlowBurgerEvent
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.util.LoginViewState
import com.weldera.memberapp.utility.LOG
import com.weldera.memberapp.utility.marketing.Analytics
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.setLLBurgerSessionID
import com.weldera.memberapp.utility.marketing.setStoreActionCatalog
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import com.pritario.feature.identity.data.getAccessToken
import com.pritario.feature.identity.util.ISchedulerProvider
import com.scottyab.rootbeer.RootBeer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx3.rxObservable
import org.jetbrains.annotations.VisibleForTesting

private const val LOG_TAG = "NavigateToDashboardViewModel"

/**
 * The method returns at once. Each login runs in its own new CoroutineScope on the io context, so
 * nothing ties the logins to the caller's lifetime, and their results are at most logged.
 */
fun loginToSDKs(
    referrer: Referrer,
    context: Context,
    coroutineContextProvider: ICoroutineContextProvider,
    productFeatureStatusProvider: ProductFeatureStatusProvider,
    idvaultInitSource: String
) {

    // The ITPS login and the IDVault login are launched separately, so they run concurrently with
    // no order between them.
    CoroutineScope(coroutineContextProvider.io).launch {
        ITPS.login(referrer, registerPushToken = true)
    }

    // Init IDVault SDK only if it is available
    if (productFeatureStatusProvider.isIdVaultAvailable()) {
        CoroutineScope(coroutineContextProvider.io).launch {
            // idvaultInitSource only tags these log lines; navigateToDashboard passes "Login".
            WeldeRaAnalytics.log("ID_VAULT_SDK_INIT: INIT for $idvaultInitSource")
            val vaultLoginResult = IDVault.loginToVaultEngine(context)
            AvastLog.app.d("WeldeRa: IDVault loginToVaultEngine: $vaultLoginResult, source: $idvaultInitSource")
        }
    }
}

class NavigateToDashboardViewModel @Inject constructor(
    val app: Application,
    val schedulerProvider: ISchedulerProvider,
    val memberManager: MemberManager,
    val txmManager: TxmManager,
    val securityManager: SecurityManager,
    val creditScoresManager: CreditScoresManager,
    val rateMeTracker: RateMeTracker,
    val rootBeer: RootBeer,
    val coroutineContextProvider: ICoroutineContextProvider,
    val productFeatureStatusProvider: ProductFeatureStatusProvider
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * The status starts as Empty. A StateFlow keeps only the latest value and compares by data
     * class equality, so assigning a status equal to the current one emits nothing.
     */
    private val _loginViewStatusFlow = MutableStateFlow(LoginViewStatus(LoginViewState.Empty))
    val loginViewStateFlow: StateFlow<LoginViewStatus> = _loginViewStatusFlow.asStateFlow()
    /**
     * Holds the login subscription registered in onSubscribe, so onCleared can dispose it and stop
     * the observer from writing state after the view model ends.
     */
    private val compositeSubscription = CompositeDisposable()

    /**
     * The Handler is bound to the main looper, so the delayed purchase event runs on the UI
     * thread. addBurgerEventRunnable refers to the runnable posted most recently and is reset to
     * null once one has run.
     */
    private val addBurgerEventHandler = Handler(Looper.getMainLooper())
    private var addBurgerEventRunnable: Runnable? = null

    init {
        // The login starts as soon as the view model is created; no caller has to trigger it.
        fetchNortonAccessToken()
    }

    @VisibleForTesting
    fun fetchNortonAccessToken() {
        viewModelScope.launch {
            Provider.accountManager.accountDataFlow
                .take(1)
                .collectLatest {
                val nslAccessToken = getAccessToken()
                if (!nslAccessToken.isBlank()) {
                    doLLLogin()
                } else {
                    AvastLog.app.i("NavigateToDashboardViewModel: nslAccessToken: nslAccessToken is null")
                    clearTokens()
                    _loginViewStatusFlow.value = LoginViewStatus(
                        LoginViewState.GenericError, Errors.defaultMessage()
                    )
                }
            }
        }
    }

    private fun doLLLogin() {
        // rxObservable turns the suspending memberManager.login call into an Observable that emits
        // one Boolean from the io coroutine context. observeOn then puts every observer callback,
        // and so every state write, on the UI scheduler.
        rxObservable(coroutineContextProvider.io) {
            send(
                memberManager.login(
                    Referrer.STANDALONE, "Login"
                )
            )
        }.subscribeOn(
            schedulerProvider.io()
        ).observeOn(schedulerProvider.ui()).subscribe(object : CustomApiObserver<Boolean>() {
            override fun onSubscribe(d: Disposable) {
                compositeSubscription.add(d)
            }

            // The checks run in order, so a plan that is both HT standalone and showFcraColp gets
            // HTStandAlone. A null plan matches neither branch and goes on to navigateToDashboard.
            override fun onNext(success: Boolean) {
                if (success) {
                    val plan = memberManager.loggedInMember.plan
                    if (plan?.marketingDetails?.homeTitle?.isStandalone == true) {
                        //Block HT Standalone
                        clearTokens()
                        _loginViewStatusFlow.value = LoginViewStatus(
                            LoginViewState.HTStandAlone,
                            Errors.getFormatted("20009"),
                            errorCode
                        )
                    } else if (plan?.showFcraColp == true) {
                        //Block FCRA colp
                        clearTokens()
                        _loginViewStatusFlow.value = LoginViewStatus(
                            LoginViewState.GenericError,
                            app.baseContext.getString(R.string.agreement_error_text),
                            errorCode
                        )
                    } else {
                        AnalyticsTracker.trackEventFirebase(
                            "SignInSuccess",
                            "SignIn", "Successful signin",
                            "Token returned upon successful auth"
                        )
                        navigateToDashboard()
                    }
                } else {
                    // A false result still passes through displayError, which branches on the
                    // inherited errorCode. The default message is shown only when that code
                    // matches neither "32030" nor "20008".
                    AvastLog.app.i("NavigateToDashboardViewModel: fetched to fail ll token")
                    displayError(Errors.defaultMessage())
                }
            }

            // Only status 401 together with code "24000", compared ignoring case, swaps in the
            // "LS8000" formatted text. For example, a 401 with any other code keeps
            // formattedErrorMessage.
            override fun onHttpError(formattedErrorMessage: String) {
                var errorMessage = formattedErrorMessage
                if (httpStatusCode == 401 && "24000".equals(
                        errorCode,
                        ignoreCase = true
                    )
                ) {
                    errorMessage = Errors.getFormatted("LS8000")
                }
                LOG.LOGIN.failure(errorMessage)
                displayError(errorMessage)
            }

            override fun onException(e: Throwable?) {
                LOG.LOGIN.failure(e?.message ?: "")
                displayError(Errors.extractErrorMessage(e))
                AvastLog.app.e(e, "NavigateToDashboardViewModel: ")
            }

            // Tokens are cleared first, then a state is chosen. Code "32030" gives IapError when
            // inAppPurchaseLicenseErrorcode is exactly "201000", and NonIAPExpiry with the passed
            // message otherwise. Code "20008" gives SubscriptionsError20014 when
            // subscriptionErrorCode is "20014", and SubscriptionsErrorGeneric otherwise. Any other
            // code, including null, gives GenericError. These matches are case-sensitive.
            private fun displayError(errorMessage: String) {
                clearTokens()
                when (errorCode) {
                    "32030" -> {
                        if (inAppPurchaseLicenseErrorcode ==
                            "201000"
                        ) {
                            _loginViewStatusFlow.value = LoginViewStatus(
                                LoginViewState.IapError,
                                Errors.getFormatted("201000")
                            )
                        } else {
                            _loginViewStatusFlow.value = LoginViewStatus(
                                LoginViewState.NonIAPExpiry, errorMessage
                            )
                        }
                    }
                    "20008" -> {
                        if (subscriptionErrorCode == "20014") {
                            // The message stays empty here; the view receives
                            // subscriptionErrorCode as the error code instead.
                            _loginViewStatusFlow.value = LoginViewStatus(
                                LoginViewState.SubscriptionsError20014,
                                "", subscriptionErrorCode
                            )
                        } else {
                            _loginViewStatusFlow.value = LoginViewStatus(
                                LoginViewState.SubscriptionsErrorGeneric,
                                Errors.get("20008_ERROR_LIST_HTML")
                            )
                        }
                    }
                    else -> {
                        _loginViewStatusFlow.value = LoginViewStatus(
                            LoginViewState.GenericError, errorMessage
                        )
                    }
                }
            }
        })
    }

    /**
     * The catalog is stored and the burger config refreshed on every call, even for null. Only a
     * non-empty catalog that Provider.isPurchaseComplete accepts schedules the purchase event, and
     * that event stores null again once it has been sent.
     */
    fun saveStoreActionCatalog(storeActionCatalog: String?) {
        app.setStoreActionCatalog(storeActionCatalog)
        updateBurgerConfig()
        if(!storeActionCatalog.isNullOrEmpty() && Provider.isPurchaseComplete(storeActionCatalog)){
            app.setStoreActionCatalog(storeActionCatalog)
            app.setLLBurgerSessionID(Provider.getCampaignSessionId())
            Analytics.instance.logBurgerConfigUpdated()
            // Add burger event for the completed purchase
            addBurgerEventRunnable = Runnable {
                addBurgerEvent()
                addBurgerEventRunnable?.let {
                    addBurgerEventHandler.removeCallbacks(it)
                }
                addBurgerEventRunnable = null
            }
            // The delay passed to postDelayed is in milliseconds, so 3000 means three seconds.
            addBurgerEventHandler.postDelayed(addBurgerEventRunnable!!, 3000)
        }
    }

    /**
     * Sends a purchase flow burger event to track a new purchase.
     */

    private fun addBurgerEvent() {
        AvastLog.app.d("New purchase found with catalogAction:")
        var purchaseFlow = PurchaseFlow.Builder()
        purchaseFlow.session_id = Provider.getCampaignSessionId()
        val purchaseScreen = PurchaseScreen.Builder()

        purchaseScreen.type = if (Provider.getFirebaseRemoteConfigFetcher().getAndroidNativeOnBoardFlow()) PurchaseScreen.ScreenType.NIAB else PurchaseScreen.ScreenType.IAB

        purchaseFlow.session_id = Provider.getCampaignSessionId()
        val origin = Origin.Builder()
        origin.origin_id = "Paywall"
        origin.type = Origin.OriginType.OTHER

        purchaseScreen.origin = origin.build()
        purchaseFlow.purchase_screen = purchaseScreen.build()

        AvastLog.app.d(
            "Custom burger event " + purchaseFlow + " and session " + Provider.getCampaignSessionId()
        )
        BurgerHolder.getInstance().addEvent(
            LLPurchaseFlowBurgerEvent(
                23, purchaseFlow.build(),
                customParam
            )
        )
        //new purchase events.
        Analytics.instance.logNewPurchase()
        //Clear Action Catalog
        app.setStoreActionCatalog(null)
    }

    /**
     * The list is rebuilt on every read. psn and skup are taken from the plan of the member loaded
     * at that moment and are null when no member or plan is present. licenseType is always "PAID".
     */
    private val customParam: List<CustomParam>
        get() {
            val paramPSN = CustomParam.Builder()
            paramPSN.key = "psn"
            paramPSN.value = memberManager.loggedInMember_.value?.plan?.psn
            val psn = paramPSN.build()
            val paramSKUP = CustomParam.Builder()
            paramSKUP.key = "skup"
            paramSKUP.value = memberManager.loggedInMember_.value?.plan?.skup
            val skup = paramSKUP.build()
            val paramLicenseType = CustomParam.Builder()
            paramLicenseType.key = "licenseType"
            paramLicenseType.value = "PAID"
            val licenseType = paramLicenseType.build()
            return listOf(
                psn, skup, licenseType
            )
        }

    /**
     * Trace with a null plan: psn and skup become "" and the license is still built as PAID and
     * pushed to the config. The check below then logs that SKU or PSN are empty. A missing value
     * is therefore recorded in analytics rather than blocking the update.
     */
    private fun updateBurgerConfig() {
        val plan = memberManager.loggedInMember_.value?.plan
        val coreLicense = GenLicenseV3(
            licenseType = ModeTypeV3.PAID,
            partnerId = 0,
            psn = plan?.psn ?: "",
            replacedPsn = null,
            skup = plan?.skup ?: "",
            accountId = null
        )
        val license = LicenseV3(coreLicense, PlatformStackV3.STACK_GEN)

        DynamicShepherd2BurgerConfigProvider.instance.updateConfig(license, false)

        AvastLog.app.d(
            "updated the SKU " + plan?.skup + ", PSN " + plan?.psn + " in " + DynamicShepherd2BurgerConfigProvider.instance
        )

        if (plan?.skup.isNullOrEmpty() || plan?.psn.isNullOrEmpty()) {
            WeldeRaAnalytics.log("Shepherd2Config: SKU or PSN are empty")
        }
    }

    /**
     * The security token and the SDK feature data are cleared synchronously. The authenticator
     * tokens are cleared in a coroutine that shares viewModelScope's Job. That coroutine may
     * finish after the status has been set, and it is cancelled if the view model is cleared
     * first.
     */
    private fun clearTokens() {
        securityManager.clearToken()
        Provider.getAppSDk(app.baseContext).clearFeatureData()
        CoroutineScope(viewModelScope.coroutineContext).launch {
            WeldeRaAuthenticator.instance.clearTokens(app.baseContext)
        }
    }

    private fun navigateToDashboard() {
        AvastLog.app.i("NavigateToDashboardViewModel: login success")
        LOG.LOGIN.success()
        // the launcher's MainActivity takes a signed-in member home on the next start
        app.setUserLoggedIn(true)
        // The SDK logins are started only after the member is marked as logged in, and they do not
        // delay the data fetches that follow.
        loginToSDKs(
            Referrer.STANDALONE, app, coroutineContextProvider, productFeatureStatusProvider,
            "Login"
        )
        memberManager.fetchAllContactPreferences()
        memberManager.fetchIdRestorationCases()
        memberManager.fetchBillingMessages()
        // The member id is read once and shared by the three transaction calls.
        val memberId = memberManager.loggedInMemberId
        txmManager.fetchInstitutions(
            memberId,
            memberManager.productFeatures_
        )
        txmManager.fetchRecentTransactions(memberId, memberManager.productFeatures_)
        txmManager.fetchLast30DaysTransactionsCount(
            memberId, memberManager.productFeatures_
        )
        txmManager.getRecurringTxsFromApi(getApplication<Application>().country().code)
        // a member whose credit onboarding is due is offered the dashboard's credit sheet
        creditScoresManager.showLLOnboardingCredit = memberManager.loggedInMember.showLLOnboardingCredit == true
        creditScoresManager.requestCreditScores(memberManager.productFeatures_)
        // Secondary authentication is offered only when RootBeer, skipping its BusyBox check,
        // finds no root and a screen lock is set. For example, a rooted device with a lock, or an
        // unrooted device without one, goes straight to the dashboard.
        if (!rootBeer.isRootedWithoutBusyBoxCheck && OsUtil.isScreenLockSet(app.baseContext)) {
            _loginViewStatusFlow.value =
                LoginViewStatus(LoginViewState.LaunchSecondaryAuthentication)
        } else {
            _loginViewStatusFlow.value =
                LoginViewStatus(LoginViewState.SkipSecondaryAuthAndNavigateToDashboard)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the CompositeDisposable disposes the login subscription, so an onNext that
        // arrives late never reaches the state flow.
        compositeSubscription.clear()
    }
}
