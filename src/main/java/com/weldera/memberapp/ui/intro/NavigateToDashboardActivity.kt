/*
 * Shows a loader while the view model works out what should follow login, then routes to
 * secondary-auth setup, onboarding, home, a redirect screen, or one of several error layouts.
 * initiateViews reads the theme accent colour, wires the toolbar, creates the view model, puts one
 * label-driven listener on both error buttons, and collects loginViewStateFlow while the activity
 * is resumed. The skip path builds an AuthenticationSetupPresenter with this activity as its
 * listener, and the result comes back through onTcKbaNext or onTcKbaError. Every error handler
 * reuses the same errorCl layout and rewrites its texts, visibilities and click listeners, so each
 * state starts from whatever the previous one left.
 */
package com.weldera.memberapp.ui.intro

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.openDialer
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.extension.parseToMessageResId
import com.weldera.memberapp.databinding.ActivityNavigateToDashboardBinding
import com.weldera.memberapp.getPhone
import com.weldera.memberapp.launchSecondaryAuthScreen
import com.weldera.memberapp.ui.common.HomeActivity
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.extension.getSiteDirectorUrl
import com.weldera.memberapp.ui.extension.setTextWithColorIntLink
import com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity
import com.weldera.memberapp.ui.intro.onboarding.OnboardingPushRationaleActivity
import com.weldera.memberapp.ui.login.DwmLlRedirectActivity
import com.weldera.memberapp.ui.login.SecondaryAuthEnum
import com.weldera.memberapp.ui.pin.AuthenticationSetupPresenter
import com.weldera.memberapp.ui.util.LoginViewState
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.Analytics
import com.weldera.memberapp.viewmodels.NavigateToDashboardViewModel
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import java.util.concurrent.ExecutorService
import javax.inject.Inject

class NavigateToDashboardActivity :
    BaseActivity(),
    AuthenticationSetupPresenter.AuthenticationSetupListener {

    /**
     * Link colour for the subscription error texts, read from the theme accent in initiateViews.
     * It stays 0 until then, so those texts must be built after initiateViews runs.
     */
    @ColorInt
    var colorAction = 0

    /**
     * Passed unchanged to the AuthenticationSetupPresenter that the skip path creates.
     */
    @Inject
    lateinit var threadPool: ExecutorService

    @Inject
    internal lateinit var memberManager: MemberManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var navigateToDashboardViewModel: NavigateToDashboardViewModel
    /**
     * Unsynchronized lazy is enough because the binding is only touched from the UI thread; its
     * first use is setContentView in onCreate.
     */
    val binding: ActivityNavigateToDashboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNavigateToDashboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initiateViews()
    }

    /**
     * The injected fields are lateinit, so this must run before initiateViews reads memberManager
     * or viewModelFactory, or those reads throw UninitializedPropertyAccessException.
     */
    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        // Resolves a single theme attribute with no AttributeSet; index 0 of the result is that
        // attribute, and getColor falls back to 0 if the theme does not define it.
        var typedArray = obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorAccent
            ),
            0,
            0
        )
        colorAction = typedArray.getColor(0, 0)
        typedArray.recycle()
        // Empties the toolbar title and sends the navigation icon to the back dispatcher, so the
        // usual back handling applies.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Created before the listener and the collector are set up, because both of them, and
        // skipSecondaryAuthSetupAndNavigate, read this field.
        navigateToDashboardViewModel =
            ViewModelProvider(this, viewModelFactory)[NavigateToDashboardViewModel::class.java]
        // Both error buttons share this listener; the action depends on the button's current label.
        val listener = View.OnClickListener { view ->
            if (view is Button) {
                // The label is compared case-insensitively with the localized strings. The action
                // therefore follows whichever method last set the text: showError sets try_again
                // or login_again, and the HTStandAlone branch sets open_web_dashboard, which opens
                // dwmSpaUrl.
                val buttonText = (view as Button).text.toString()
                if (getString(R.string.call_support).equals(buttonText, ignoreCase = true)) {
                    // When getPhone returns null no branch applies, so a call_support click does
                    // nothing.
                    val phone = getPhone(memberManager)
                    if (phone != null) {
                        openDialer(phone)
                        return@OnClickListener
                    }
                } else if (getString(R.string.enroll).equals(buttonText, ignoreCase = true)) {
                    // openBrowser gets null if the app config or its endpoints have not loaded
                    // yet.
                    openBrowser(
                        memberManager.appConfig_.value
                            ?.endPoints?.enrollUrl
                    )
                    return@OnClickListener
                } else if (getString(R.string.open_web_dashboard).equals(
                        buttonText,
                        ignoreCase = true
                    )
                ) {
                    openBrowser(
                        memberManager.appConfig_.value
                            ?.endPoints?.dwmSpaUrl
                    )
                    return@OnClickListener
                } else {
                    // Any other label, such as try_again or login_again, restarts IntroActivity as
                    // the root of a fresh task, but only when a connection exists. Offline the
                    // click is ignored and the error stays on screen.
                    if (OsUtil.isConnected(applicationContext)) {
                        showError(false)
                        finish()
                        startActivity(
                            Intent(
                                this@NavigateToDashboardActivity,
                                IntroActivity::class.java
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
                            )
                        )
                        // Both branches turn off the opening animation; API 34 and later use the
                        // newer call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            overrideActivityTransition(
                                OVERRIDE_TRANSITION_OPEN, 0, 0
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            overridePendingTransition(0, 0)
                        }
                    }
                }
            }
        }
        binding.errorCl.tryAgainBtn.setOnClickListener(listener)
        binding.errorCl.retryButton.setOnClickListener(listener)
        // Connectivity is checked once, at creation. hideRetry true makes the button read
        // try_again. The state collector below still starts, so a later state can replace this
        // error.
        if (!OsUtil.isConnected(applicationContext)) {
            showError(true, com.weldera.memberapp.businesslogic.R.string.error_no_connection, true)
        }
        // Collects only while the activity is resumed and suspends otherwise. Each emission's
        // viewState picks exactly one branch.
        lifecycleScope.launchWhenResumed {
            navigateToDashboardViewModel.loginViewStateFlow.collect { loginViewState ->
                when (loginViewState.viewState) {
                    LoginViewState.Empty -> {
                        binding.pulsingLoader.visibility = View.VISIBLE
                    }
                    // The message shows on tryAgainBtn only. Because showError is called with
                    // hideRetry false, the button reads login_again, and a click restarts the
                    // intro.
                    LoginViewState.GenericError -> {
                        binding.errorCl.retryButton.visibility = View.GONE
                        binding.errorCl.tryAgainBtn.visibility = View.VISIBLE
                        binding.pulsingLoader.visibility = View.GONE
                        binding.toolbar.visibility = View.VISIBLE
                        showError(true, loginViewState.errorMessage)
                    }
                    // The store-catalog action is saved before leaving. showLLOnboarding true goes
                    // to onboarding; false or a null member goes to secondary-auth setup.
                    LoginViewState.LaunchSecondaryAuthentication -> {
                        saveStoreCatalogAndUpdateConfig()
                        if ((memberManager.loggedInMember_.value?.showLLOnboarding) == true) {
                            navigateToOnboardingAnimations()
                        } else {
                            this@NavigateToDashboardActivity.launchSecondaryAuthScreen(SecondaryAuthEnum.SETUP)
                        }
                    }
                    LoginViewState.RedirectToWeldeRaStandAloneApp -> {
                        startActivity(
                            Intent(
                                applicationContext,
                                DwmLlRedirectActivity::class.java
                            )
                        )
                        // Finished after the redirect starts, so going back does not return to
                        // this loader.
                        finish()
                    }
                    LoginViewState.SkipSecondaryAuthAndNavigateToDashboard -> {
                        saveStoreCatalogAndUpdateConfig()
                        skipSecondaryAuthSetupAndNavigate()
                    }
                    // showError first sets the label to login_again, and the next line overwrites
                    // it. Swapping the two calls would lose the open_web_dashboard label and the
                    // browser action tied to it.
                    LoginViewState.HTStandAlone -> {
                        showError(
                            true,
                            Errors.getFormatted("20009")
                        )
                        binding.errorCl.tryAgainBtn.setText(R.string.open_web_dashboard)
                    }
                    LoginViewState.IapError -> {
                        showIapExpiryError(loginViewState.errorMessage)
                    }
                    LoginViewState.NonIAPExpiry -> {
                        showNonIAPExpiryError(loginViewState.errorMessage)
                    }

                    LoginViewState.SubscriptionsError20014 -> {
                        showSubscriptionsError20014(loginViewState.errorMessage)
                    }

                    LoginViewState.SubscriptionsErrorGeneric -> {
                        showSubscriptionsError(loginViewState.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Logs the skip, then hands Observable.just(true) to processAdministration. This activity is
     * both the context and the listener, so the outcome arrives in onTcKbaNext or onTcKbaError. It
     * uses the view model's memberManager rather than the injected one.
     */
    fun skipSecondaryAuthSetupAndNavigate() {
        Analytics.instance.logSkipSecondaryAuth()
        AuthenticationSetupPresenter(
            this@NavigateToDashboardActivity,
            this@NavigateToDashboardActivity,
            navigateToDashboardViewModel.memberManager,
            compositeSubscription,
            navigateToDashboardViewModel.rateMeTracker,
            threadPool
        ).processAdministration(Observable.just(true))
    }

    /**
     * Replaces the shared label listener on tryAgainBtn for the rest of this activity's life.
     * After this, that button always restarts IntroActivity, whatever its later label says.
     */
    fun showIapExpiryError(errorMessage: String) {
        showError(true, errorMessage)
        binding.errorCl.tryAgainBtn.setText(R.string.renew_my_subscription)
        binding.errorCl.tryAgainBtn.setOnClickListener {
            val openStore = Intent(this@NavigateToDashboardActivity, IntroActivity::class.java)
            openStore.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(openStore)
            finish()
        }
        binding.errorCl.retryButton.visibility = View.GONE
        binding.errorCl.subscriptionErrorListTitle.visibility = View.GONE
    }

    /**
     * Shows or hides the panel, the button, the message and the toolbar together. Loader and
     * progress bar are hidden only when showing; when hiding they keep their current visibility.
     * The label is always reset (hideRetry true gives try_again, false gives login_again), so any
     * custom label must be set after this call.
     */
    private fun showError(show: Boolean, msg: String, hideRetry: Boolean = false) {
        binding.errorCl.errorTv.text = msg
        binding.viewAuthenticationErrorScrollview.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.errorCl.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.errorCl.tryAgainBtn.visibility = if (show) View.VISIBLE else View.GONE
        binding.errorCl.errorTv.visibility = if (show) View.VISIBLE else View.GONE
        binding.toolbar.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.pulsingLoader.visibility = if (show) View.GONE else View.VISIBLE
            binding.errorCl.progressBar.visibility = if (show) View.GONE else View.VISIBLE
        }
        if (hideRetry) {
            binding.errorCl.tryAgainBtn.setText(R.string.try_again)
        } else {
            binding.errorCl.tryAgainBtn.setText(R.string.login_again)
        }
    }

    /**
     * The call_support label routes the shared listener to the dialer, unless showIapExpiryError
     * replaced that listener earlier. INVISIBLE keeps retryButton's space in the layout, unlike
     * GONE.
     */
    fun showNonIAPExpiryError(errorMessage: String) {
        showError(true, errorMessage)
        binding.errorCl.tryAgainBtn.setText(R.string.call_support)
        binding.errorCl.errorTitleTv.text = getString(R.string.your_subscription_has_expired)
        binding.errorCl.errorIv.setImageResource(R.drawable.ic_expired_header)
        binding.errorCl.signInDifferentAccount.visibility = View.VISIBLE
        binding.errorCl.retryButton.visibility = View.INVISIBLE
        binding.errorCl.signInDifferentAccount.setOnClickListener {
            // Forwards the referrer this activity was launched with to IntroActivity, using the
            // typed lookup on API 33 and later, and falls back to STANDALONE when the extra is
            // missing.
            val loginReferrer =
                intent?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("referrer", Referrer::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<Referrer>("referrer")
                    }
                } ?: Referrer.STANDALONE
            val openIntro = Intent(this@NavigateToDashboardActivity, IntroActivity::class.java)
            openIntro.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            openIntro.putExtra("referrer", loginReferrer as Parcelable)
            startActivity(openIntro)
            finish()
        }
        // The title text was set above; this branch only makes it visible, and only for JAPAN.
        if (country() == Country.JAPAN) {
            val nonIapErrorMessage = binding.errorCl.errorTitleTv
            nonIapErrorMessage.visibility = View.VISIBLE
            nonIapErrorMessage.setText(R.string.your_subscription_has_expired)
        }
    }

    /**
     * Picks the subtitle and phone number by country code. For example, code "US" equals
     * Locale.US.country, so the US subtitle and the toll-free number from the config are used; any
     * other code gets the non-US subtitle and no number.
     */
    fun showSubscriptionsError(errorMessage: String) {
        val subtitle: CharSequence
        val subscriptionPhoneNumber: String?
        val countryCode = country().code
        when (countryCode) {
            Locale.US.country -> {
                subtitle = getText(R.string.subscription_error_20008_subtitle_us)
                subscriptionPhoneNumber =
                    memberManager.appConfig_.value?.tollFreeNumbers?.defaultNum20008
            }

            else -> {
                subtitle = getText(R.string.subscription_error_20008_subtitle_non_us)
                subscriptionPhoneNumber = null
            }
        }
        binding.viewAuthenticationErrorScrollview.visibility = View.VISIBLE
        binding.errorCl.viewAuthenticationError.visibility = View.VISIBLE
        binding.errorCl.progressBar.visibility = View.GONE
        // Vertical bias 0.0 pins the header image to the top of its constrained space, leaving
        // room for the list below.
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.errorCl.errorIv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = 0.0f
        binding.errorCl.errorTitleTv.text =
            resources.getString(R.string.subscription_error_20008_title)
        binding.errorCl.errorTv.visibility = View.GONE
        binding.errorCl.subscriptionErrorListTitle.visibility = View.VISIBLE
        binding.errorCl.subscriptionErrorListSubtitle.visibility = View.VISIBLE
        binding.errorCl.subscriptionErrorList.visibility = View.VISIBLE
        // The error message is rendered as HTML markup in UTF-8, not as plain text.
        binding.errorCl.subscriptionErrorList.loadData(errorMessage, "text/html", "UTF-8")
        // Null if the config, the endpoints or the URL is missing; the subtitle is then built with
        // a null link.
        val subscriptionUrl: Uri? =
            memberManager.appConfig_.value?.endPoints?.error20008Url?.getSiteDirectorUrl(
                memberManager
            )
        binding.errorCl.subscriptionErrorListSubtitle.setTextWithColorIntLink(
            subtitle, subscriptionUrl?.toString(), colorAction, subscriptionPhoneNumber
        )
        // Both buttons are hidden, so this screen offers only the links inside its texts.
        binding.errorCl.tryAgainBtn.visibility = View.GONE
        binding.errorCl.retryButton.visibility = View.GONE
    }

    fun showSubscriptionsError20014(errorMessage: String) {
        // Read once, when this method is called; the button opens that same value even if the
        // config changes later.
        val subscriptionUrl: String? =
            memberManager.appConfig_.value?.endPoints?.nortonErrorSubNonAcceptedUrl
        binding.viewAuthenticationErrorScrollview.visibility = View.VISIBLE
        binding.pulsingLoader.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.errorCl.progressBar.visibility = View.GONE
        binding.errorCl.viewAuthenticationError.visibility = View.VISIBLE
        binding.errorCl.errorTitleTv.text =
            binding.errorCl.errorTitleTv.resources.getString(R.string.agreement_error_title)
        binding.errorCl.errorTitleTv.visibility = View.VISIBLE
        val errorTextWithLink =
            binding.errorCl.errorTv.resources.getString(R.string.agreement_error_text)
        binding.errorCl.errorTv.setTextWithColorIntLink(
            errorTextWithLink, subscriptionUrl, colorAction
        )
        binding.errorCl.errorTv.visibility = View.VISIBLE
        binding.errorCl.tryAgainBtn.text = binding.errorCl.tryAgainBtn.resources.getString(
            R.string.agreement_submit_button
        )
        binding.errorCl.tryAgainBtn.visibility = View.VISIBLE
        // This replaces the shared label listener, so this button opens only the link.
        binding.errorCl.tryAgainBtn.setOnClickListener {
            openBrowser(subscriptionUrl)
        }
        binding.errorCl.subscriptionErrorListTitle.visibility = View.GONE
        binding.errorCl.retryButton.visibility = View.GONE
    }

    /**
     * Turns a string resource into text and delegates to the String overload. A call with only a
     * Boolean, like showError(false) in the listener, resolves here and uses error_default.
     */
    private fun showError(
        show: Boolean,
        msgRes: Int = com.weldera.memberapp.businesslogic.R.string.error_default,
        hideRetry: Boolean = false
    ) {
        val msg = getString(msgRes)
        showError(show, msg, hideRetry)
    }

    /**
     * Looks in this activity's extras for the deep-link intent stored under the navigation
     * library's key, and reads its store_catalog_action query parameter. For example, a link
     * ending in ?store_catalog_action=x yields "x". Missing extras, link, data or parameter all
     * give null, which is saved as is.
     */
    fun saveStoreCatalogAndUpdateConfig() {
        val intent = (this@NavigateToDashboardActivity).intent
        val extras = intent.extras
        val deepLinkIntent: Intent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent")
            }
        val storeCatalogActionValue = deepLinkIntent?.data?.getQueryParameter("store_catalog_action")
        AvastLog.app.d("query result for store_catalog_action is $storeCatalogActionValue")
        navigateToDashboardViewModel.saveStoreActionCatalog(storeCatalogActionValue)
    }

    /**
     * Checks in this order: a non-empty task stack is started; otherwise, on API 33 and later
     * without notification permission, the push rationale screen opens; otherwise onboarding or
     * home. customFinish runs after every branch.
     */
    override fun onTcKbaNext(builder: TaskStackBuilder) {
        if (builder.intentCount != 0) {
            builder.startActivities()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val pushPermissionIntent = Intent(this, OnboardingPushRationaleActivity::class.java)
            pushPermissionIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
            )
            startActivity(pushPermissionIntent)
        } else if ((memberManager.loggedInMember_.value?.showLLOnboarding) == true) {
            navigateToOnboardingAnimations()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
            )
            startActivity(intent)
        }
        customFinish()
    }

    /**
     * parseToMessageResId receives a possibly null throwable. The message is shown with the
     * login_again label.
     */
    override fun onTcKbaError(error: Throwable?) {
        val errorMessage = getString(error.parseToMessageResId())
        showError(true, errorMessage)
    }

    /**
     * Clearing the task makes onboarding the root, and finishing prevents going back to this
     * screen.
     */
    fun navigateToOnboardingAnimations() {
        val onboardingIntent = Intent(this, OnboardingAnimationActivity::class.java)
        onboardingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(onboardingIntent)
        finish()
    }
}
