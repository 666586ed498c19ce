package com.weldera.memberapp.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torvovan.analytics.shared.WeldeRaAnalytics
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.news.NewsManager
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.businesslogic.extension.parseToMessageResId
import com.weldera.memberapp.businesslogic.security.FingerprintManager
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.databinding.ActivityCctloginBinding
import com.weldera.memberapp.i18n.Language
import com.weldera.memberapp.ui.customview.PulsingLoader
import com.weldera.memberapp.ui.dashboard.DashboardActivity
import com.weldera.memberapp.ui.dashboard.RateMeTracker
import com.weldera.memberapp.ui.extension.openBrowser
import com.weldera.memberapp.ui.main.openSecondaryAuthSetupScreen
import com.weldera.memberapp.ui.pin.AuthenticationSetupPresenter
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.LOG
import com.weldera.memberapp.utility.OsUtil
import com.weldera.memberapp.utility.log.logD
import com.weldera.memberapp.utility.log.logE
import com.weldera.memberapp.utility.log.logI
import com.weldera.memberapp.utility.marketing.getMachineId
import com.weldera.memberapp.utility.marketing.getMigrationFeedBackScreenShown
import com.weldera.memberapp.utility.marketing.getMigrationFirstTimeUseOfAppDone
import com.weldera.memberapp.utility.marketing.setMigratedUser
import com.weldera.memberapp.utility.marketing.setShowMigrationFeedBackScreen
import com.pritario.feature.identity.ITPS
import com.scottyab.rootbeer.RootBeer
import com.lanretro.crossappsso.Account
import com.lanretro.crossappsso.AccountManager
import com.fenvarel.plu.cloudconnectkit.CloudConnectKitBridge
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.concurrent.ExecutorService
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.exception.ExceptionUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CCTLoginActivity : BaseActivity(),
        AuthenticationSetupPresenter.AuthenticationSetupListener {

    /**
     * The binding is created without locking, so its first access must be on the main thread, as
     * it is in onCreate.
     */
    private val binding: ActivityCctloginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCctloginBinding.inflate(layoutInflater)
    }

    private lateinit var activityListener: ActivityListener

    @Inject lateinit var memberManager: MemberManager
    @Inject lateinit var locksManager: LocksManager
    @Inject lateinit var alertManager: AlertManager
    @Inject lateinit var txmManager: TxmManager
    @Inject lateinit var newsManager: NewsManager
    @Inject lateinit var smmManager: SmmManager
    @Inject lateinit var securityManager: SecurityManager
    @Inject lateinit var creditScoresManager: CreditScoresManager
    @Inject lateinit var threadPool: ExecutorService
    @Inject lateinit var pushNotificationManager: PushNotificationManager
    @Inject lateinit var rateMeTracker: RateMeTracker
    @Inject lateinit var debugPreferences: DebugPreferences
    @Inject lateinit var fingerprintManager: FingerprintManager

    var isDeeplink: Boolean = false

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A login deeplink arriving while this activity exists hides the web view. onPause clears
        // the flag again.
        if (intent?.dataString == "memberapp://identity/login") {
            binding.webView.visibility = View.INVISIBLE
            isDeeplink = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "Login"
        initiateViews()
    }

    override fun onPause() {
        super.onPause()
        isDeeplink = false
    }

    override fun setupDependencies() {
        App[this].memberComponent().inject(this)
    }

    override fun initiateViews() {
        setSystemBarBackgroundFlag()
        setSupportActionBar(binding.toolbar)
        setBackArrow()
        supportActionBar?.title = ""

        val machineId = getMachineId()

        binding.errorCl.root.setBackgroundResource(R.color.ll_dashboard_bg_color)
        val errorBtnListener = View.OnClickListener {
            if (it is Button) {
                var uri: String?
                val buttonTitle = it.text.toString()
                when {
                    getString(R.string.manage_subscriptions).equals(buttonTitle, ignoreCase = true) -> {
                        uri = memberManager.appConfig_.value?.endPoints?.nortonManageAccount
                        openBrowser(uri)
                    }
                    getString(R.string.enroll).equals(buttonTitle, ignoreCase = true) -> {
                        uri = memberManager.appConfig_.value?.endPoints?.enrollUrl
                        openBrowser(uri)
                    }
                    getString(R.string.open_web_dashboard).equals(buttonTitle, ignoreCase = true) -> {
                        uri = memberManager.appConfig_.value?.endPoints?.dwmSpaUrl
                        openBrowser(uri)
                    }
                    // Buttons are told apart by their current text, so the label set by showError
                    // decides the action. "Try again" and "login again" fall through to here. This
                    // restarts the activity with the same intent and no animation, which reloads
                    // the login page. With no connection the tap does nothing.
                    OsUtil.isConnected(applicationContext) -> {
                        showError(false)
                        finish()
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
        binding.errorCl.tryAgainBtn.setOnClickListener(errorBtnListener)
        binding.errorCl.retryButton.setOnClickListener(errorBtnListener)

        if (!OsUtil.isConnected(applicationContext)) {
            showError(true, R.string.error_no_connection, true)

        } else {
            // Throws if no machine id is available, so the login page never loads without one.
            val cctDataObject = CCTMinedData("Onboard", machineId!!, Language.code)
            CCT(binding.pulsingLoader, binding.webView, cctDataObject)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Bridge between the Cloud Connect login page in the web view and this activity.
     */
    inner class CCT(
        private  val pulsingLoader: PulsingLoader, webView: WebView, cctMinedData: CCTMinedData)
        : CloudConnectKitBridge(webView, cctMinedData, CCT_LOGIN_URL, CCT_TRUSTED_DOMAINS, false, null, null) {

        override fun onProgressChanged(progress: Int) {

            logD("CCT onProgressChanged: $progress")
            // The loader is visible only for progress strictly between 0 and 100.
            val showLoader = progress != 0 && progress != 100
            pulsingLoader.visibility = if (showLoader) View.VISIBLE else View.GONE
        }

        override fun jobsHandler(jobs: JSONArray, context: String?) {
            val json = jobs.toString()
            logD("CCT jobsHandler called with ${jobs.length()} jobs")
            val type = object : TypeToken<ArrayList<CCTJobInfo>>() {}.type
            val jobsData = Gson().fromJson<ArrayList<CCTJobInfo>>(json, type)
            // Only the first job that carries both an access token and a refresh token is used.
            // Later jobs are ignored, and an empty array leaves jobData null.
            val jobInfo = jobsData.firstOrNull {
                it.data?.oidcTokens?.accessToken != null && it.data?.oidcTokens?.refreshToken != null
            }
            val jobData = jobInfo?.data

            // A missing id token, a missing "former_ll" claim or a non-boolean claim all count as
            // not migrated.
            val isMigratedUser = jobData?.oidcTokens?.idToken?.let {
                JWT(it).getClaim("former_ll").asBoolean() ?: false
            } ?: false

            logD("Is this a migrated user? : $isMigratedUser")

            // Parsing runs on the calling thread, and everything touching state or views runs on
            // the UI thread.
            runOnUiThread {
                jobData?.let {
                    this@CCTLoginActivity.setMigratedUser(isMigratedUser)
                    // These !! cannot throw, because the filter above accepted this job only when
                    // both tokens were non-null.
                    it.oidcTokens!!.let { tokens ->
                        val accessToken = tokens.accessToken!!
                        val refreshToken = tokens.refreshToken!!

                        saveTokensForCrossAppSSO(it)

                        // The token pair is captured here and the login call waits for a resume.
                        // Adding an observer to a lifecycle that is already resumed replays
                        // ON_RESUME at once, so the login runs now if the activity is in front, or
                        // else on its next resume.
                        activityListener = ActivityListener(accessToken, refreshToken, this@CCTLoginActivity::doLLLogin)
                        lifecycle.addObserver(activityListener)

                        if (ITPS.login(tokens.accessToken) != null) {
                            return@runOnUiThread
                        }
                    }
                }
                // Reached when no job had both tokens, or when ITPS.login returned null.
                logE("Did not get NSL tokens from CCT")
            }
        }

        override fun onAppReady() {
            logD("CCT onAppReady called: ")
        }

        override fun closeMe(reason: String) {
            logD("CCT closeMe called with reason: $reason")
            finish()
        }

        override fun showMe() {
            logD("CCT showMe called: ")
        }

        override fun hideMe() {
            logD("CCT hideMe called: ")
        }

        override fun showProgress() {
            logD("CCT showProgress called: ")
            // Posting to the main looper lets the bridge call this from any thread.
            Handler(Looper.getMainLooper()).post {
                pulsingLoader.visibility = View.VISIBLE
            }
        }

        override fun dismissProgress() {
            logD("CCT dismissProgress called: ")
            Handler(Looper.getMainLooper()).post {
                pulsingLoader.visibility = View.GONE
            }
        }

        override fun launchUri(uri: String) {
            logD("CCT launchUri called with uri: $uri")
            val targetUri = Uri.parse(uri)
            // The toolbar, secondary toolbar, navigation bar and divider all share the dark
            // toolbar colour.
            val color = resources.getColor(R.color.ll_toolbar_dark, this@CCTLoginActivity.theme)
            val builder = CustomTabColorSchemeParams.Builder()
                    .setNavigationBarColor(color)
                    .setSecondaryToolbarColor(color)
                    .setNavigationBarDividerColor(color)
                    .setToolbarColor(color)
                    .build()
            val intent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(builder)
                    .build()
            intent.launchUrl(this@CCTLoginActivity, targetUri)
        }

        override fun launchPurchase(options: JSONArray, context: String) {
            logD("CCT launchPurchase called with options: $options")

            val obj = JSONObject()
            try {
                // Every purchase request is answered with a receipt of "none". The catch covers
                // only a failure of the put itself.
                obj.put("receipt", "none")
            } catch (e: JSONException) {
                logE(e, "CloudConnectKit")
            }

            sendDataBackToCloudConnect(obj, context)
        }

        override fun didFailLoad(url: String?, error: Int) {
            logE("error: errorCode: $error, url: $url")
        }

        override fun genericHandler(api: String?, data: String?, context: String?) {
            logD("CCT genericHandler called with api: $api")
            logD("CCT genericHandler called with data: $data")
        }
    }

    /**
     * Stores the signed-in account and its tokens for single sign-on across apps. Partner fields
     * are always stored as empty strings.
     */
    internal fun saveTokensForCrossAppSSO(data: JobData) {
        val acct = Account()
        acct.username = data.username
        acct.accountGuid = data.accountGuid
        acct.firstName = data.firstName
        acct.lastName = data.lastName
        acct.idp = data.identityProviderId
        acct.partnerId = ""
        acct.partnerUnitId = ""

        val manager = AccountManager.getInstance(applicationContext)

        // jobsHandler calls this only with a job whose tokens were checked as non-null.
        manager.saveAccount(acct, data.oidcTokens!!)
    }

    internal fun doLLLogin(nslAccessToken : String, nslRefreshToken : String) {
        // Only a resumed activity logs in. Otherwise the observer stays registered and this runs
        // again on the next resume. Removing the observer first makes each registration log in at
        // most once.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycle.removeObserver(activityListener)
            memberManager.setLoginStart(System.currentTimeMillis())
            memberManager.loginWithNsl(nslAccessToken, nslRefreshToken)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : CustomApiObserver<Boolean>() {
                        override fun onSubscribe(d: Disposable) {
                            compositeSubscription.add(d)
                        }

                        override fun onNext(isLoggedIn: Boolean) {
                            if (!isLoggedIn) {
                                logI("login fail", CCTLoginActivity::class.java.simpleName)
                                displayError(Errors.defaultMessage())
                            } else {
                                when (memberManager.getUserType()) {
                                    MemberManager.UserType.DWM, MemberManager.UserType.DSP -> {
                                        // Standalone plans are not allowed into the app. The
                                        // relabelled button then opens the web dashboard URL
                                        // through errorBtnListener.
                                        val subscriptionStatus = memberManager.getLoggedInMember().plan?.marketingDetails?.homeTitle?.isStandalone
                                        if (subscriptionStatus == true) {
                                            displayError(Errors.getFormatted("20009"))
                                            binding.errorCl.tryAgainBtn.setText(R.string.open_web_dashboard)
                                        } else {
                                            setMyNortonAuthState(applicationContext, nslAccessToken)
                                            navigateToDashboard()
                                        }
                                    }
                                    // Migrated SSO members reach the dashboard only when migration
                                    // is enabled, by the debug preference or by the remote feature
                                    // switch, and the member is flagged for app migration. All
                                    // other cases go to DwmLlRedirectActivity.
                                    MemberManager.UserType.NORTONSSO ->
                                        if (debugPreferences.getMigrationPhase2Enabled() ||
                                                    memberManager.appConfig_.value?.featureSwitch?.getAppMigration() == true) {
                                            if (memberManager.getLoggedInMember().appMigration == true) {
                                                // The feedback screen is queued only after
                                                // first-time use has happened and before the screen
                                                // has ever been shown.
                                                this@CCTLoginActivity.setShowMigrationFeedBackScreen(
                                                        this@CCTLoginActivity.getMigrationFirstTimeUseOfAppDone() &&
                                                                !this@CCTLoginActivity.getMigrationFeedBackScreenShown())

                                                setMyNortonAuthState(applicationContext, nslAccessToken)
                                                navigateToDashboard()

                                            } else {
                                                startActivity(Intent(this@CCTLoginActivity, DwmLlRedirectActivity::class.java))
                                                finish()
                                            }

                                        } else {
                                            startActivity(Intent(this@CCTLoginActivity, DwmLlRedirectActivity::class.java))
                                            finish()
                                        }
                                    else -> { // Do nothing
                                    }
                                }
                            }
                        }

                        // Every failure clears the stored tokens. Error 32030 relabels the button
                        // to open subscription management. Error 20008 shows an enroll button plus
                        // a retry button.
                        private fun displayError(formattedErrorMessage: String) {
                            binding.pulsingLoader.visibility = View.GONE
                            clearTokens()
                            if (errorCode == "32030") {
                                showManageSubscriptions(formattedErrorMessage)
                            } else {
                                showError(true, formattedErrorMessage, isEnroll = errorCode == "20008")
                            }
                        }

                        override fun onHttpError(formattedErrorMessage: String) {
                            var formattedError = formattedErrorMessage
                            // A 401 whose error code is 24000 shows the LS8000 message instead of
                            // the server's.
                            if (httpStatusCode != null && HttpURLConnection.HTTP_UNAUTHORIZED == httpStatusCode &&
                                    "24000".equals(errorCode, ignoreCase = true)) {
                                formattedError = Errors.getFormatted("LS8000")
                            }

                            LOG.LOGIN.failure(formattedError)
                            displayError(formattedError)
                        }

                        override fun onException(e: Throwable?) {
                            LOG.LOGIN.failure(ExceptionUtils.getMessage(e))
                            displayError(Errors.extractErrorMessage(e))
                            logE(e, CCTLoginActivity::class.java.simpleName)
                        }
                    })
        }
    }

    private fun clearTokens() {
        securityManager.authToken = null
        securityManager.refreshToken = null
    }

    /**
     * Holds the tokens until ON_RESUME and then hands them to the callback. The callback is
     * responsible for removing this observer.
     */
    class ActivityListener(private val accessToken: String,
                           private val refreshToken: String,
                           private val callback: (String, String) -> Unit) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            callback(accessToken, refreshToken)
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun showManageSubscriptions(message: String) {
        showError(true, message)
        binding.errorCl.tryAgainBtn.setText(R.string.manage_subscriptions)
    }

    private fun showError(show: Boolean, message: String, noNetwork: Boolean = false, isEnroll: Boolean = false) {
        binding.errorCl.errorTv.text = message
        binding.errorCl.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.errorCl.tryAgainBtn.visibility = if (show) View.VISIBLE else View.GONE
        binding.errorCl.errorTv.visibility = if (show) View.VISIBLE else View.GONE
        binding.errorCl.retryButton.visibility = if (isEnroll) View.VISIBLE else View.GONE
        if (show) {
            // When show is true the loader is always hidden. When show is false its visibility is
            // left as it was.
            binding.pulsingLoader.visibility = if (show) View.GONE else View.VISIBLE
        }
        when {
            // The no-network label wins over the enroll label when both flags are set.
            noNetwork -> binding.errorCl.tryAgainBtn.setText(R.string.try_again)
            isEnroll -> binding.errorCl.tryAgainBtn.setText(R.string.enroll)
            else -> binding.errorCl.tryAgainBtn.setText(R.string.login_again)
        }
    }

    private fun showError(show: Boolean, @StringRes messageResId: Int = R.string.error_default, noNetwork: Boolean = false, isEnroll: Boolean = false) =
            showError(show, getString(messageResId), noNetwork, isEnroll)

    private fun remoteLog(message: String?, url: String?) {
        val urlString: String = if (!TextUtils.isEmpty(url) && url != null) {
            try {
                val uri = Uri.parse(url)
                uri.buildUpon()
                        .clearQuery()
                        .build()
                        .toString()
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }

        // This gives "WebView CCT Login Screen <message>, <url>", and a null message becomes an
        // empty string.
        val remoteLog = String.format("WebView %s %s, %s", "CCT Login Screen", StringUtils.defaultString(message), urlString)
        WeldeRaAnalytics.log(remoteLog)
    }

    private fun navigateToDashboard() {
        logI("login success", CCTLoginActivity::class.java.simpleName)

        memberManager.passMemberIdToSecurityManagerForEncryption()
        locksManager.getLocks()
        memberManager.fetchAllContactPreferences()
        memberManager.fetchIdRestorationCases()
        memberManager.getLoggedInMemberId().run {
            alertManager.requestAllAlerts(this)
            alertManager.request411Items(this, this)
            txmManager.fetchInstitutions(this, memberManager.productFeatures_, this)
            txmManager.fetchRecentTransactions(this, memberManager.productFeatures_)
            txmManager.fetchLast30DaysTransactionsCount(this, memberManager.productFeatures_)
        }
        newsManager.getAndSaveArticlesFromApi()
        creditScoresManager.requestCreditScores(memberManager.productFeatures_)
        smmManager.getAccounts()
        securityManager.isColdRestart = false
        // On a rooted device or one without a screen lock,
        // go on without showing the authentication setup screen
        if ((RootBeer(applicationContext).isRootedWithoutBusyBoxCheck)
                or !OsUtil.isScreenLockSet(applicationContext)) {
            skipSecondaryAuthSetupAndNavigate()
        } else {
            this.openSecondaryAuthSetupScreen(fingerprintManager)
        }

    }

    /**
     * Initializes the [AuthenticationSetupPresenter] and invokes
     * [AuthenticationSetupPresenter.processAdministration]
     */
    private fun skipSecondaryAuthSetupAndNavigate() {
        val authPresenter = AuthenticationSetupPresenter(this, memberManager,
                pushNotificationManager, securityManager, compositeSubscription, rateMeTracker, threadPool)
        // Passing true starts the post-login administration at once, with no setup screen in
        // between.
        authPresenter.processAdministration(Observable.just(true))
    }

    override fun onTcKbaError(e: Throwable?) {
        val messageResId = e.parseToMessageResId()
        showError(true, getString(messageResId))
    }

    override fun onTcKbaNext(t: TaskStackBuilder) {
        // An empty task stack falls back to a fresh dashboard that replaces the whole task.
        if (t.intentCount != 0) {
            t.startActivities()
        } else {
            startActivity(Intent(this, DashboardActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        customFinish()
    }
}

const val CCT_LOGIN_URL = "https://login.vendor.example/portal/home"
const val CCT_TRUSTED_DOMAINS = "MemberApp/4.0/android/1.1/CC"
