/*
 * Decides where the app goes at launch. onCreate records launch analytics and the stored version,
 * then callKillSwitch builds the kill-switch observable that every later step subscribes to. One
 * subscriber handles STOP and ERROR results. A second path either confirms an existing session
 * through the app config or, for a user who is not logged in, tries a cross-app SSO login whose
 * Boolean result picks the intro or the secondary auth setup. All subscriptions go into
 * compositeSubscription, and each branch clears it as soon as it acts, so the first branch to
 * handle a result disposes the others.
 */
package com.weldera.memberapp.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.OsUtil
import com.jakewharton.rx3.ReplayingShare
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.launchSecondaryAuthScreen
import com.weldera.memberapp.setInitialDebugMDrawerModules
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.ActivitySplashBinding
import com.weldera.memberapp.pushnotification.DeepLinkPath
import com.weldera.memberapp.pushnotification.DeepLinkSource
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.ui.intro.IntroActivity
import com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.isFirstLaunchDone
import com.weldera.memberapp.utility.marketing.setFirstLaunchDone
import com.weldera.memberapp.utility.marketing.isUserLoggedIn
import com.weldera.memberapp.utility.marketing.getUserLogOut
import com.weldera.memberapp.utility.marketing.getCurrentVersion
import com.weldera.memberapp.utility.marketing.setCurrentVersion
import com.weldera.memberapp.viewmodels.loginToSDKs
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.scottyab.rootbeer.RootBeer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ExecutorService

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Splash screen: checks the kill-switch, tries a cross-app SSO login when the user is not
 * logged in and then opens the intro, the secondary auth setup or the home screen.
 */
class MainActivity : BaseActivity() {

    /**
     * Inflated on first access in onCreate. NONE skips locking because every use of the binding in
     * this class runs on the main thread, either in lifecycle callbacks or after
     * observeOn(mainThread).
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var coroutineContextProvider: ICoroutineContextProvider

    /**
     * Theme surface color read in onCreate; it replaces the launcher background whenever an error
     * is shown. It stays 0 (transparent) if the attribute does not resolve.
     */
    @ColorInt
    var colorSurface = 0

    @Inject
    lateinit var creditScoresManager: CreditScoresManager

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var securityManager: SecurityManager

    @Inject
    lateinit var debugPreferences: DebugPreferences

    /**
     * Reassigned on every callKillSwitch. The STOP/ERROR handler, the SSO chain and
     * navigateToDashboard each subscribe to it, so they must be set up after the assignment.
     */
    private lateinit var killSwitch_: Observable<KillSwitchViewModel>
    private lateinit var splashScreen: SplashScreen

    @Inject
    lateinit var txmManager: TxmManager

    @Inject
    lateinit var threadPool: ExecutorService

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Resolved only when the SSO path first touches it.
     */
    internal val accountManager: AccountManager by lazy {
        AccountManager.instance
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash screen library requires installSplashScreen to run before super.onCreate and
        // setContentView.
        splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Keeps the system splash up with no end condition. Only the STOP and ERROR branches
        // release it; the navigation branches leave by finishing this activity instead.
        splashScreen.setKeepOnScreenCondition { true }
        screenName = "Splash Screen"
        // The deep link is only logged here and is not used for routing.
        DeepLinkPath.from(intent.extras)?.let {
            AvastLog.app.d("${MainActivity::class.java.simpleName}: Main Activity opened with deep link: ${it.value}")
        }

        // Get colorSurface
        obtainStyledAttributes(null, intArrayOf(com.avast.android.ui.R.attr.colorSurface), 0, 0).apply {
            // The second argument is the fallback, so an unresolved attribute leaves colorSurface
            // at 0.
            colorSurface = getColor(0, 0)
            // A TypedArray must be recycled after use; it is not read again after this line.
            recycle()
        }

        // Check app previous version
        checkVersion()

        initiateViews()

        // We keep the actual version
        keepVersion()

        // Check if the app is under a kill-switch
        callKillSwitch()

        // A retry reruns the whole sequence, and that sequence clears the current subscriptions
        // first.
        binding.tryAgainBtn.setOnClickListener {
            callKillSwitch()
        }

        // Set up the initial debug drawer modules
        setInitialDebugMDrawerModules(baseContext, debugPreferences)

        // Track the very first launch once and every later launch as an app launch
        if (!isFirstLaunchDone()) {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.IDENTITY_FIRST_LAUNCH)
            setFirstLaunchDone(true)
        } else {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.IDENTITY_APP_LAUNCH)
        }

        // callingPackage is null unless the caller started this activity for a result; in that
        // case intentSource is null and the campaign is cleared.
        val intentSource = callingPackage?.let { DeepLinkSource.fromString(it) }
        val sourceList = listOf(
            DeepLinkSource.NORTON_VPN,
            DeepLinkSource.NORTON_360,
            DeepLinkSource.WELDERA_LEGACY
        )
        // A null or unlisted source fails contains. A match for one of the three listed sources
        // sets the campaign to "mobapp_" followed by that enum constant's name.
        if (sourceList.contains(intentSource)) {
            AnalyticsTracker.setCampaign("mobapp_${intentSource?.name}")
        } else {
            AnalyticsTracker.clearCampaign()
        }
    }

    /**
     * Order matters: it disposes earlier subscriptions so a retry does not double up, resets the
     * views, assigns a new killSwitch_, attaches the STOP/ERROR handler, then starts the path for
     * the stored login state.
     */
    private fun callKillSwitch() {
        // clear subscription
        compositeSubscription.clear()

        // set the Splash screen as the background
        binding.rootCl.setBackgroundResource(R.drawable.bg_launcher)

        // reset previous error message
        binding.errorTv.setText(com.weldera.memberapp.businesslogic.R.string.error_default)
        binding.tryAgainBtn.setText(R.string.retry_login)
        binding.errorIcon.isGone = true
        binding.errorTitleTv.isGone = true
        binding.errorTv.isGone = true
        binding.tryAgainBtn.isGone = true

        // check if the app is under a kill-switch
        killSwitch_ = memberManager.killSwitch(
            OsUtil.sanitizeVersionName("3.2"),
            locale()
        )
        // This must run after killSwitch_ is assigned, or it would subscribe to the previous
        // observable, or to an uninitialized one on first launch.
        checkKillSwitchStopOrError()

        // The stored flag only chooses the path. navigateToDashboard checks
        // memberManager.isMemberLoggedIn again before opening home.
        if (!isUserLoggedIn()) {
            initAppInfrastructure()
        } else {
            navigateToDashboard()
        }
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    /**
     * will check if the app is under a killswitch and it will
     * show a error message with an action to retry
     */
    private fun checkKillSwitchStopOrError() {
        // Only STOP and ERROR pass through here. Every other result is left to the SSO or
        // dashboard subscribers on the same observable.
        this.killSwitch_
            .filter {
                it.result == KillSwitchViewModel.KillSwitchResultCode.STOP ||
                        it.result == KillSwitchViewModel.KillSwitchResultCode.ERROR
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // Disposes the SSO or dashboard subscriptions, so a blocked or failed kill-switch
                // check can never also navigate onward.
                compositeSubscription.clear()

                when (it.result) {
                    KillSwitchViewModel.KillSwitchResultCode.STOP -> {
                        // Releases the splash so the kill-switch screen can appear.
                        splashScreen.setKeepOnScreenCondition { false }
                        // open the kill-switch screen with the message to show
                        val intent =
                            Intent(this@MainActivity, KillSwitchMessageActivity::class.java)
                        intent.putExtra(
                            KillSwitchMessageActivity.EXTRA_HTML_CONTENT,
                            it.messageHTML
                        )
                        // Names this class as the caller under the same key that showMainDashboard
                        // uses.
                        intent.putExtra("com.weldera.memberapp.ui.BaseActivity.callingActivity", javaClass.simpleName)
                        startActivity(intent)

                        // close activity
                        finish()
                    }
                    // Stays on this screen with a retry button. Pressing it calls callKillSwitch,
                    // which rebuilds the request.
                    KillSwitchViewModel.KillSwitchResultCode.ERROR -> {
                        // to handle this scenario set the retry message and show it in the view
                        splashScreen.setKeepOnScreenCondition { false }

                        // Example: with no connection the text is Errors.wifiMessage(); with a
                        // connection that still failed, it is the default error string.
                        val message = if (!OsUtil.isConnected(this@MainActivity))
                            Errors.wifiMessage() else getString(com.weldera.memberapp.businesslogic.R.string.error_default)

                        binding.errorTv.text = message
                        binding.tryAgainBtn.setText(R.string.retry_login)

                        // Swaps the launcher drawable set in callKillSwitch for the surface color
                        // behind the error views.
                        binding.root.setBackgroundColor(colorSurface)
                        binding.errorIcon.isVisible = true
                        binding.errorTitleTv.isVisible = true
                        binding.errorTv.isVisible = true
                        binding.tryAgainBtn.isVisible = true
                    }
                    else -> {
                    }
                }
            }, { AvastLog.app.e(it, "") })
            .apply { compositeSubscription.add(this) }
    }

    /**
     * Tries the cross-app SSO login once the kill-switch lets the app go on.
     * Without an SSO login it goes to the intro activity, with one it sets up the
     * member session; on an error it shows a message with a relaunch button.
     */
    private fun initAppInfrastructure() {
        // hide the error views by default
        binding.errorIcon.isGone = true
        // Hidden again because a relaunch from onError calls this method while those views are
        // showing.
        binding.errorTitleTv.isGone = true
        binding.errorTv.isGone = true
        binding.tryAgainBtn.isGone = true

        // try the SSO login once the kill-switch allows the app to go on
        val ssoLoginObservable = killSwitch_
            .map {
                // True means the kill-switch allows the app to continue, so only allowed results
                // reach flatMap and start an SSO attempt.
                it.result != KillSwitchViewModel.KillSwitchResultCode.STOP &&
                        it.result != KillSwitchViewModel.KillSwitchResultCode.ERROR
            }
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread()).flatMap { ssoLoginObservable() }
            .compose(ReplayingShare.instance())
        // False means no SSO login took place, which routes the user to the intro. ReplayingShare
        // gives this subscriber and the one below a single shared upstream, so the SSO attempt
        // runs once and a late subscriber still gets the last value.
        ssoLoginObservable.filter { !it }
            .subscribeOn(Schedulers.from(threadPool))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                // Registering the disposable lets callKillSwitch and the other branches cancel
                // this path.
                override fun onSubscribe(d: Disposable) {
                    compositeSubscription.add(d)
                }

                override fun onNext(t: Boolean) {
                    // Disposes the sibling true-branch subscription and the kill-switch handler
                    // before leaving.
                    compositeSubscription.clear()
                    // The referrer this activity was launched with is passed on. API 33+ uses the
                    // typed getter, older versions use the deprecated one, and a missing extra
                    // becomes STANDALONE.
                    val referrer = intent?.let {
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelableExtra("referrer", Referrer::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra<Referrer>("referrer")
                        }
                    } ?: Referrer.STANDALONE
                    val intent = Intent(this@MainActivity, IntroActivity::class.java)
                    // The cast selects the putExtra(String, Parcelable) overload.
                    intent.putExtra("referrer", referrer as Parcelable)
                    startActivity(intent)
                    finish()
                }

                // Reached by errors from killSwitch_ or the Rx chain. Failures inside the SSO
                // coroutine are caught there and turned into false, so they go to the intro
                // instead.
                override fun onError(e: Throwable) {
                    AvastLog.app.e(e, "")
                    // ask the user to relaunch the app
                    binding.errorTv.setText(R.string.relaunch_message)
                    binding.tryAgainBtn.setText(R.string.relaunch_btn_text)
                    binding.root.setBackgroundColor(colorSurface)

                    binding.errorIcon.isVisible = true
                    binding.errorTitleTv.isVisible = true
                    binding.errorTv.isVisible = true
                    binding.tryAgainBtn.isVisible = true
                    // Replaces the retry listener set in onCreate. The button now reruns this
                    // method against the existing killSwitch_ instead of building a new one
                    // through callKillSwitch.
                    binding.tryAgainBtn.setOnClickListener {
                        initAppInfrastructure()
                    }
                }

                override fun onComplete() {
                }
            })

        // True means the shared account was saved and the SSO mappers succeeded, so the member
        // session is set up.
        ssoLoginObservable.subscribeOn(Schedulers.from(threadPool))
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    compositeSubscription.add(d)
                }

                override fun onNext(t: Boolean) {
                    // Disposes the sibling false-branch subscription and the kill-switch handler.
                    // The filter above lets only true through, so the check below always passes.
                    compositeSubscription.clear()
                    if (t) {
                        setAuthAndGotoDashboard()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Emits false at once if the user logged out, the device looks rooted or no screen lock is
     * set. Example: on a rooted device it returns just(false), and initAppInfrastructure opens the
     * intro. Otherwise a BehaviorSubject carries the coroutine's result into Rx and replays its
     * latest value to subscribers that arrive after it is emitted.
     */
    private fun ssoLoginObservable(): Observable<Boolean> {

        // check if device is rooted or has lock.
        val rootBeer = RootBeer(applicationContext)

        // disable RootBeer logging
        rootBeer.setLogging(false)

        // This uses RootBeer's root detection while skipping its BusyBox test.
        val isDeviceRootedWithoutBusyBoxCheck = rootBeer.isRootedWithoutBusyBoxCheck

        // Gating on a screen lock means a shared token is only taken over on a device that has
        // one.
        val isDeviceLockSet = OsUtil.isScreenLockSet(applicationContext)
        return if (getUserLogOut() || isDeviceRootedWithoutBusyBoxCheck || !isDeviceLockSet){
            Observable.just(false)
        } else {
            val subject = BehaviorSubject.create<Boolean>()
            // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed before
            // it finishes.
            lifecycleScope.launch(coroutineContextProvider.io) {
                flow {
                    // query the accounts shared by the other apps
                    emit(crossAppSSOAccountFlow())
                }.flowOn(coroutineContextProvider.main) // generate contents on the UI/Main thread.
                    .map { accounts ->
                        // keep only the accounts that come with an access token
                        accounts.filter { !it.second.accessToken.isNullOrEmpty() }
                    }
                    // the one shared account is saved as this app's and its member signed in
                    .let(::SingleAccountPairFlow)
                    .map { accountManager.saveAccount(it.first, it.second) }
                    .let { SsoLoginMap5Flow(SsoLoginMap4Flow(SsoLoginMap3Flow(it), this@MainActivity)) }
                    .catch {
                        // Any exception in the account query, save or mapping steps becomes false,
                        // which sends the user to the intro.
                        subject.onNext(false)
                    }.collectLatest {
                        // Forwards each mapped result to the Rx subscribers in
                        // initAppInfrastructure.
                        subject.onNext(it)
                    }
            }
            subject
        }
    }

    /**
     * Turns the callback-based account query into a suspend call and returns the accounts shared
     * by other apps, each paired with its token info.
     */
    internal suspend fun crossAppSSOAccountFlow(): List<Pair<Account, OidcTokenInfo>> {
        return suspendCoroutine { coroutine ->
            lifecycleScope.launch {
                // Clears this app's stored account in a separate coroutine, which is not awaited
                // before the query starts.
                accountManager.clearAccount()
            }
            // The callback must fire only once, because resuming a continuation twice throws
            // IllegalStateException. If it never fires, the caller stays suspended.
            accountManager.queryAccounts { accounts ->
                coroutine.resume(accounts)
            }
        }
    }

    /**
     * Logs in to the SDKs with the shared token, fetches the member data and
     * opens the secondary auth setup screen.
     */
    private fun setAuthAndGotoDashboard() {
        // Signs in to the SDKs under the SHARED_TOKEN referrer before any member data is
        // requested.
        loginToSDKs(
            Referrer.SHARED_TOKEN,
            this,
            coroutineContextProvider,
            productFeatureStatusProvider,
            "SSO-Login"
        )
        // Fetch the member data
        memberManager
            .apply {
                // Contact preferences and identity restoration cases are requested before the
                // member id is read below.
                fetchAllContactPreferences()
                fetchIdRestorationCases()
            }
            .also {
                // A null showReimaginedExperience counts as false.
                AnalyticsTracker.setTheme(
                    ThemeManager.getTheme(applicationContext).displayName,
                    memberManager.loggedInMember.showReimaginedExperience == true
                )
            }
            .loggedInMemberId
            .also { memberId ->
                txmManager.fetchInstitutions(memberId, memberManager.productFeatures_)
                // This call uses the device country code instead of the member id.
                txmManager.getRecurringTxsFromApi(country().code)
                txmManager.fetchRecentTransactions(memberId, memberManager.productFeatures_)
                txmManager.fetchLast30DaysTransactionsCount(
                    memberId,
                    memberManager.productFeatures_
                )
            }

        // a member whose credit onboarding is due is offered the dashboard's credit sheet
        creditScoresManager.showLLOnboardingCredit = memberManager.loggedInMember.showLLOnboardingCredit == true
        // Uses the same productFeatures_ as the transaction requests above.
        creditScoresManager.requestCreditScores(memberManager.productFeatures_)

        // After persisting the data launch secondaryAuthScreen before proceeding into app.
        launchSecondaryAuthScreen(SecondaryAuthEnum.SETUP)
    }

    /**
     * Performs the auto login check and navigates appropriately
     * depending on auth state
     */
    private fun navigateToDashboard() {
        // Added to compositeSubscription so a retry or the STOP/ERROR handler can dispose it.
        compositeSubscription.add(
            killSwitch_
                .filter {
                    // Like the SSO path, it goes on only when the kill-switch allows the app to
                    // continue.
                    it.result != KillSwitchViewModel.KillSwitchResultCode.STOP &&
                            it.result != KillSwitchViewModel.KillSwitchResultCode.ERROR
                }
                .subscribeOn(Schedulers.from(threadPool))
                .flatMap { memberManager.appConfig_.take(1) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AppConfig> {

                    // Disposes the kill-switch handler once the first app config has arrived.
                    compositeSubscription.clear()

                    // The stored login flag can say logged in while memberManager has no member.
                    // In that case the user goes to the intro with the original referrer instead
                    // of opening home.
                    if (memberManager.isMemberLoggedIn) {
                        showMainDashboard()
                    } else {
                        // The explicit Parcelable type selects the Parcelable overload of
                        // putExtra.
                        val referrer: Parcelable = (if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra("referrer", Referrer::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Referrer>("referrer")
                        }) ?: Referrer.STANDALONE
                        val intent = Intent(this@MainActivity, IntroActivity::class.java)
                            .apply {
                                putExtra("referrer", referrer)
                            }
                        startActivity(intent)
                        finish()
                    }
                }, { AvastLog.app.e(it, "") })
        )
    }

    /**
     * Opens the home screen and passes the referrer along
     */
    private fun showMainDashboard() {
        // Holds the simple class name, which is passed as the calling activity.
        val packageName = MainActivity::class.java.simpleName
        // The launch intent's referrer, or STANDALONE when it is absent, is passed on to home.
        val referrer = intent.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("referrer", Referrer::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Referrer>("referrer")
            }
        } ?: Referrer.STANDALONE
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("com.weldera.memberapp.ui.BaseActivity.callingActivity", packageName)
        intent.putExtra("referrer", referrer as Parcelable)
        startActivity(intent)
        finish()
    }

    /**
     * Get the app previous version
     */
    private fun checkVersion() {
        // This must run before keepVersion in onCreate, so the logged value is the one saved by
        // the previous launch.
        val appPreviousVersion = getCurrentVersion()
        AvastLog.app.i("${MainActivity::class.java.simpleName}: App previous version was $appPreviousVersion")
    }

    /**
     * Keep the actual app version to use for check next time
     */
    private fun keepVersion() = setCurrentVersion("359")

    override fun initiateViews() {
    }
}
