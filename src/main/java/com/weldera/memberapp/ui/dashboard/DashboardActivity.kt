/*
 * Hosts the member dashboard, made of a navigation host for the dashboard fragments, a drawer of
 * menu items opened from the action bar, and prompts that depend on the logged-in member. onCreate
 * builds the two view models and the nav controller, then initiateViews picks the start
 * destination, wires the drawer items, starts Flow collectors for billing messages, credit
 * monitoring visibility and logout events, and loads the member once to drive the Quebec modal,
 * the feedback setup and financial offer tracking. One-time prompts are gated by flags and
 * counters read and written through the marketing helper properties and functions. onResume
 * consumes push payload extras and rebinds the subscription and help items.
 */
package com.weldera.memberapp.ui.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.MenuItem
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetCustomData
import co.lorbemex.android.UjetPreferredChannel
import co.lorbemex.android.UjetStartOptions
import co.lorbemex.android.UjetStatus
import com.torvovan.eventnames.WeldeRaIdentityConstants.EventName
import com.torvovan.eventnames.WeldeRaIdentityConstants.EventParametersName
import com.torvovan.eventnames.WeldeRaIdentityConstants.EventParametersValue
import com.torvovan.eventnames.WeldeRaIdentityConstants.ScreenName
import com.torvovan.eventnames.WeldeRaIdentityConstants.SubSection
import com.torvovan.memxapi.shared.api.models.BrandConfigs
import com.torvovan.memxapi.shared.api.models.SharedModelsConfig
import com.weldera.memberapp.AnalyticsConfig
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.apimiddletier.memapi.model.FeatureStatus
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.pushnotification.PushNotification
import com.weldera.memberapp.pushnotification.RouterActivity
import com.weldera.memberapp.ui.customview.showAlertDialog
import com.weldera.memberapp.ui.customview.showIllustratedAlert
import com.weldera.memberapp.ui.extension.openUri
import com.weldera.memberapp.ui.extension.openUrl
import com.weldera.memberapp.ui.extension.sendFeedback
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.ui.extension.userLocale
import com.weldera.memberapp.ui.main.MainActivity
import com.weldera.memberapp.ui.settings.SettingsActivity
import com.weldera.memberapp.ui.util.BillingState
import com.weldera.memberapp.ui.util.productFeatureStatusParams
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.getTimesQuebecReimbursementModalBeenSeen
import com.weldera.memberapp.utility.marketing.getTimesQuebecReimbursementModalHasSignedUp
import com.weldera.memberapp.utility.marketing.getTimesQuebecReimbursementModalNoSignedUp
import com.weldera.memberapp.utility.marketing.hasCardBeenSeen
import com.weldera.memberapp.utility.marketing.hasQuebecReimbursementModalBeenSeen
import com.weldera.memberapp.utility.marketing.hasSeenNotificationContextScreen
import com.weldera.memberapp.utility.marketing.hasSeenSMMModal
import com.weldera.memberapp.utility.marketing.isFromShowNotificationScreen
import com.weldera.memberapp.utility.marketing.pendingDeepLink
import com.weldera.memberapp.utility.marketing.setCardAsSeen
import com.weldera.memberapp.utility.marketing.setQuebecReimbursementModalBeenSeen
import com.weldera.memberapp.utility.marketing.setTimesQuebecReimbursementModalBeenSeen
import com.weldera.memberapp.utility.marketing.setTimesQuebecReimbursementModalHasSignedUp
import com.weldera.memberapp.utility.marketing.setTimesQuebecReimbursementModalNoSignedUp
import com.weldera.memberapp.utility.marketing.timesEUDismissedSMMModal
import com.weldera.memberapp.utility.marketing.timesEULaunchedApp
import com.pritario.analytics.AnalyticsDispatcher
import com.pritario.feature.identity.screens.ITPSFeatureType
import databinding.DashboardBinding
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import localization.LocaleHelper
import com.rendavia.weldera.core.api.models.MemberInfo

class DashboardActivity : BaseActivity() {

    //region - Members

    var backgroundResId = 0

    /**
     * Set by initNavHost from the fragment with id nav_host_fragment; onCreate calls initNavHost
     * before initiateViews so this and the two fields below exist when the graph is applied.
     */
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Inflated from nav_dashboard but not shown until initiateViews sets its start destination and
     * passes it to navController.setGraph.
     */
    private lateinit var navGraph: NavGraph

    private lateinit var navController: NavController

    /**
     * Scoped to this activity through ViewModelProvider(this, viewModelFactory) in onCreate, so
     * the same instance is returned after a configuration change.
     */
    private lateinit var billingMessagesViewModel: BillingMessagesViewModel

    /**
     * Supplies the credit monitoring visibility flow, the logout event flow and
     * activateCreditMonitoring, which is called from both the drawer item and a credit monitoring
     * push payload.
     */
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Source of brand, user type, app config URLs and feature flags, product statuses and the
     * logged-in member read throughout this class.
     */
    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Configured with member and plan data in handleFeedbackSetup; showSmmModal only shows its
     * modal when canShowPrompt() returns true.
     */
    @Inject
    lateinit var rateMeTracker: RateMeTracker

    @Inject
    lateinit var debugPreferences: DebugPreferences

    /**
     * Provides the io scheduler for subscribing and the ui scheduler for observing in
     * loadMemberInfo, so the member handlers can touch views.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Passed to productFeatureStatusParams to build the parameters of the PPE_MENU event.
     */
    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * View binding for the dashboard layout; onCreate attaches binding.root with setContentView
     * before any other view is touched.
     */
    val binding by viewBinding(DashboardBinding::inflate)

    /**
     * Held in a field so the exact instance added in initiateViews can be removed again in
     * onDestroy.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {

        // Only the opened and closed callbacks matter; dragging and settling leave the
        // accessibility setting as it was.
        override fun onDrawerStateChanged(newState: Int) {
            // No-Op
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            // No-Op
        }

        // NO_HIDE_DESCENDANTS hides the content and all of its children from screen readers, so
        // focus stays inside the open drawer.
        override fun onDrawerOpened(drawerView: View) {
            // Disable accessibility focus on the root view.
            binding.dashboardContent.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        override fun onDrawerClosed(drawerView: View) {
            // Enable accessibility focus on the root view.
            binding.dashboardContent.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    //endregion

    //region - Functions

    private fun openPendingDeepLink() {
        // An empty string means no deep link is waiting.
        val deepLink = applicationContext.pendingDeepLink
        if (deepLink.isNotEmpty()) {
            // The stored link is routed through RouterActivity as the intent data, the same entry
            // used for routed links.
            startActivity(Intent(this, RouterActivity::class.java).setData(Uri.parse(deepLink)))
            // Cleared right after starting so the same link is not opened again the next time this
            // activity is created.
            applicationContext.pendingDeepLink = ""
        }
    }

    /**
     * Chooses the brand label from memberManager.brand and passes member and plan data to both the
     * rate-me tracker and the drawer feedback item.
     */
    private fun handleFeedbackSetup(memberInfo: MemberInfo) {
        val brand = if (memberManager.brand == BrandConfigs.weldeRa) {
            "Shieldmark"
        } else {
            "Guardwell"
        }
        // When the member has no subscription or no SKU, the SKU falls back to the literal default
        // and the plan name to an empty string; the same fallbacks are used for the drawer
        // feedback below.
        rateMeTracker.setUp(
                this,
                true,
                memberManager.appConfig_.value?.urls?.feedbackEmail.orEmpty(),
                brand,
                "AndroidRateTheApp",
                memberInfo.memberId,
            memberInfo.subscription?.skuCode ?: "LL_DEFAULT",
            memberInfo.subscription?.planName.orEmpty()
        )
        // setOnClickListener replaces any earlier listener, so a second member emission would
        // rebind this item with the newer member data instead of stacking handlers.
        binding.feedback.setOnClickListener {
            AnalyticsTracker.trackEvent(
                EventName.HAMBURGER_MENU_TAP,
                mapOf(
                    EventParametersName.VALUE_KEY.value to
                            EventParametersValue.FEEDBACK.value
                )
            )
            // The enabled flag defaults to false and the email to an empty string when the app
            // config has not loaded.
            sendFeedback(
                "Feedback from Hamburger Menu",
                memberManager.appConfig_.value?.features?.isFeedbackEnabled ?: false,
                memberManager.appConfig_.value?.urls?.feedbackEmail.orEmpty(),
                brand,
                "AndroidLLMenu",
                memberInfo.memberId,
                memberInfo.subscription?.skuCode ?: "LL_DEFAULT",
                memberInfo.subscription?.planName.orEmpty()
            )
            binding.drawerLayout.closeDrawers()
        }
    }

    /**
     * Acts only when the config feature flag is true and the financial offer product status is
     * AVAILABLE; a null config or products value fails the check.
     */
    private fun handleFinancialOffer() {
        if (memberManager.appConfig_.value?.features?.isFinancialOfferEnabled == true &&
            memberManager.productsSubject().value?.financialOffer?.status == FeatureStatus.AVAILABLE
        ) {
            // The user property is set on every call, so it is re-sent each time member info is
            // loaded.
            val firebaseAnalytics = AnalyticsDispatcher.getInstance()
            firebaseAnalytics.setUserProperty(
                mapOf(
                    AnalyticsConfig.FirebaseUserPropertyKey.FinancialOffer.propertyName to
                            AnalyticsConfig.FirebaseUserPropertyValue.Enabled.propertyValueName
                )
            )
            // The custom event fires once: setCardAsSeen(true) makes later calls skip it.
            if (!hasCardBeenSeen()) {
                AnalyticsTracker.trackCustomEvent("FinancialOfferCard")
                setCardAsSeen(true)
            }
        }
    }

    /**
     * Called from initiateViews; each call launches its own collector, so calling it again would
     * render every billing message twice.
     */
    internal fun showBillingMessage() {
        lifecycleScope.launch {
            // Collection runs only while the activity is resumed; it is cancelled on pause and
            // restarted from a fresh collect on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                billingMessagesViewModel.billingMessages().collect { data ->
                    handleBillingMessageState(data)
                }
            }
        }
    }

    private fun handleBillingMessageState(data: BillingMessageData) {
        // Cleared, Hidden and Suppressed all restore the plain menu icon and the subscription
        // item; any other state shows the billing message in its place.
        when (data.state) {
            BillingState.Cleared, BillingState.Hidden, BillingState.Suppressed -> {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu)
                binding.billingMessageMenu.visibility = View.GONE
                binding.myNorton.visibility = View.VISIBLE
            }

            else -> {
                // Captured into locals because inside apply the receiver is the billing menu view,
                // and thisContext keeps a reference to the activity for getString.
                val type = data.notificationType
                val thisContext = this
                val notificationUrl = data.url
                // The badge icon on the home button flags a pending billing message even while the
                // drawer is closed.
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_badge)
                binding.myNorton.visibility = View.GONE
                binding.billingMessageMenu.apply {
                    visibility = View.VISIBLE
                    setNotification(data.notificationStyle, type, data.details)
                    setActionButton(
                        thisContext.getString(
                            when (type) {
                                // Only RENEWAL_DUE gets the renew label; every other type,
                                // including types not handled in the tracking branch, gets the
                                // view-payment-method label.
                                BillingMessageNotificationType.RENEWAL_DUE -> R.string.bn_modal_renew_dialog_button
                                else -> R.string.bn_view_payment_method_CTA
                            }
                        )
                    ) {
                        // Picks the analytics event for the four known notification types; other
                        // types send no event but still mark the message shown and open its URL.
                        when (type) {
                            BillingMessageNotificationType.RENEWAL_DUE -> {
                                AnalyticsTracker.trackEvent(EventName.BN_MENU_RENEWAL_DUE)
                            }

                            BillingMessageNotificationType.BILLING_FAILED -> {
                                AnalyticsTracker.trackEvent(EventName.BN_MENU_BILLING_FAILURE)
                            }

                            BillingMessageNotificationType.CC_EXPIRING -> {
                                AnalyticsTracker.trackEvent(EventName.BN_MENU_CC_EXPIRING)
                            }

                            BillingMessageNotificationType.CC_EXPIRED -> {
                                AnalyticsTracker.trackEvent(EventName.BN_MENU_CC_EXPIRED)
                            }

                            else -> {
                                // no code
                            }
                        }
                        // Marked shown before the URL opens, in the same click.
                        billingMessagesViewModel.markShown()
                        openUrl(notificationUrl)
                    }
                }
            }
        }
    }

    /**
     * Shows the Quebec reimbursement modal once the member's subscription is eligible, the seen
     * flag is still false and fewer than three "maybe later" taps are recorded; for example a
     * count of 2 allows it and 3 blocks it.
     */
    private fun showQuebecReimbursementModal(memberInfo: MemberInfo) {
        if (memberInfo.subscription?.isQuebecReimbursementEligible == true && !hasQuebecReimbursementModalBeenSeen() &&
            getTimesQuebecReimbursementModalNoSignedUp() < 3
        ) {
            // Marked seen before the dialog appears, so a second member emission or a later load
            // skips it while the flag stays true.
            setQuebecReimbursementModalBeenSeen(true)
            // The incremented total is read back and sent as the event parameter, so a first
            // showing reports 1.
            setTimesQuebecReimbursementModalBeenSeen(getTimesQuebecReimbursementModalBeenSeen() + 1)
            AnalyticsTracker.trackEvent(
                EventName.DASHBOARD_MODAL_MARSH_VIEWED,
                mapOf(
                    EventParametersName.NUMBER_OF_MARSH_MODAL_SHOWN.value to
                            getTimesQuebecReimbursementModalBeenSeen().toString()
                )
            )

            // The positive button counts a sign-up and opens the configured reimbursement URL; the
            // negative button only increments the "maybe later" count that gates future showings.
            showIllustratedAlert(
                this,
                R.string.quebec_reimbursement_title,
                R.string.quebec_reimbursement_message,
                R.drawable.img_quebec_reimbursement,
                R.string.quebec_reimbursement_positive,
                { _, _ ->
                    setTimesQuebecReimbursementModalHasSignedUp(
                        getTimesQuebecReimbursementModalHasSignedUp() + 1
                    )
                    // Reports the sign-up count just written, under the same parameter name as the
                    // viewed event.
                    AnalyticsTracker.trackEvent(
                        EventName.DASHBOARD_MODAL_MARSH_SIGN_IN,
                        mapOf(
                            EventParametersName.NUMBER_OF_MARSH_MODAL_SHOWN.value to
                                    getTimesQuebecReimbursementModalHasSignedUp().toString()
                        )
                    )
                    // The URL comes from the app config and is null when the config has not
                    // loaded.
                    openUrl(memberManager.appConfig_.value?.urls?.quebecReimbursementUrl)
                },
                R.string.maybe_later,
                { _, _ ->
                    setTimesQuebecReimbursementModalNoSignedUp(
                        getTimesQuebecReimbursementModalNoSignedUp() + 1
                    )
                    // The updated "maybe later" count is what the eligibility check compares with
                    // 3.
                    AnalyticsTracker.trackEvent(
                        EventName.DASHBOARD_MODAL_MARSH_DISMISS,
                        mapOf(
                            EventParametersName.NUMBER_OF_MARSH_MODAL_SHOWN.value to
                                    getTimesQuebecReimbursementModalNoSignedUp().toString()
                        )
                    )
                },
                getString(R.string.quebec_reimbursement_footer),
                R.drawable.img_quebec_partner_logo
            )
        }
    }

    /**
     * Called from initiateViews and again in each onResume, so the listener reflects the current
     * login state and user type.
     */
    private fun setUpHelpCenterItem() {
        binding.helpCenter.setOnClickListener {
            AnalyticsTracker.trackEvent(
                EventName.HAMBURGER_MENU_TAP,
                mapOf(
                    EventParametersName.VALUE_KEY.value to EventParametersValue.HELP.value
                )
            )
            // The help page is opened only after the user confirms leaving the app; cancel does
            // nothing and leaves the drawer open.
            showAlertDialog(
                title = R.string.leaving_app_title,
                message = R.string.leaving_app_help_message,
                positiveButtonResId = R.string.leaving_app_continue,
                negativeButtonResId = R.string.cancel,
                onPositiveButtonClicked = { _, _ ->
                    if (memberManager.isLoggedIn() &&
                        memberManager.userType == MemberManager.UserType.NORTONSSO
                    ) {
                        // Logged-in users of the NORTONSSO user type get the dedicated help URL
                        // from the config instead of the parameterised help center link.
                        val url = memberManager.appConfig_.value?.urls?.nortonSsoHelpUrl
                        binding.drawerLayout.closeDrawers()
                        openUrl(url)
                    } else {
                        // When no help center URL is configured the confirmation closes without
                        // opening anything or closing the drawer.
                        val generalUrl =
                            memberManager.appConfig_.value?.urls?.helpCenterUrl
                        if (generalUrl != null) {
                            // displang joins the "iso2:" prefix, the language code and the brand
                            // country code with no separator; with language en and country code US
                            // it becomes iso2:enUS.
                            val helpUrl = Uri.parse(generalUrl).buildUpon().appendQueryParameter(
                                "displang",
                                "iso2:" + LocaleHelper.languageCode() +
                                        memberManager.brand.countryCode
                            ).appendQueryParameter(
                                "partnerid",
                                memberManager.profileSubject().value?.subscription?.partner
                                    ?.partnerId
                            ).appendQueryParameter(
                                "puid",
                                memberManager.profileSubject().value?.subscription?.partner
                                    ?.puid
                            )

                            // A null partner ID also differs from DEFAULT_PARTNER_ID, so members
                            // without partner data get the extra layouttype parameter as well.
                            if (memberManager.profileSubject().value?.subscription?.partner
                                    ?.partnerId != DEFAULT_PARTNER_ID
                            ) {
                                helpUrl.appendQueryParameter("layouttype", "sos")
                            }

                            binding.drawerLayout.closeDrawers()

                            // The builder is only built here, after the optional parameter has
                            // been appended.
                            openUri(helpUrl.build())
                        }
                    }
                }
            )
        }
    }

    /**
     * Logged-in NORTONSSO users get an external-link icon and an exit confirmation before the
     * subscription URL opens; everyone else opens the in-app placeholder screen for MY_NORTON.
     */
    private fun setUpMySubscriptionItem() {
        if (memberManager.isLoggedIn() &&
            memberManager.userType == MemberManager.UserType.NORTONSSO
        ) {
            binding.myNorton.apply {
                // Places the external-link drawable at the end (right) of the item text, with no
                // start, top or bottom drawable.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this@DashboardActivity, R.drawable.ic_external_link),
                    null
                )
                setOnClickListener {
                    AnalyticsTracker.trackEvent(
                        EventName.HAMBURGER_MENU_TAP,
                        mapOf(
                            EventParametersName.VALUE_KEY.value to EventParametersValue.MY_SUBSCRIPTION.value
                        )
                    )
                    showAlertDialog(
                        title = R.string.leaving_app_title,
                        message = R.string.leaving_app_subscription_message,
                        positiveButtonResId = R.string.leaving_app_continue,
                        negativeButtonResId = R.string.cancel,
                        onPositiveButtonClicked = { _, _ ->
                            binding.drawerLayout.closeDrawers()
                            openUrl(memberManager.appConfig_.value?.urls?.mySubscriptionUrl)
                        }
                    )
                }
            }
        } else {
            binding.myNorton.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    EventName.HAMBURGER_MENU_TAP,
                    mapOf(
                        EventParametersName.VALUE_KEY.value to EventParametersValue.MY_SUBSCRIPTION.value
                    )
                )
                // FeaturePlaceHolderActivity builds its own intent for the given feature type.
                val intent = FeaturePlaceHolderActivity.newIntent(
                    this,
                    FeatureType.MY_NORTON
                )
                startActivity(intent)
                // The drawer closes after the activity is started, so it is already shut when the
                // user comes back.
                binding.drawerLayout.closeDrawers()
            }
        }
    }

    /**
     * The cast assumes nav_host_fragment is a NavHostFragment declared in the layout, which
     * setContentView must have inflated first.
     */
    private fun initNavHost() {
        navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Inflated rather than read from the controller, so initiateViews can change the start
        // destination before the graph is set.
        navGraph = navController.navInflater.inflate(R.navigation.nav_dashboard)
    }

    /**
     * Handles only the first member emission: the subscription disposes itself on delivery, so
     * each call runs the three handlers once.
     */
    private fun loadMemberInfo() {
        var disposable: Disposable? = null
        @Suppress("CheckResult")
        disposable = memberManager.loggedInMember_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { memberInfo ->
                disposable?.dispose()
                // Order matters only for the UI: the Quebec modal may appear before the feedback
                // item and financial offer tracking are set up, and all three run on the ui
                // scheduler.
                showQuebecReimbursementModal(memberInfo)
                handleFeedbackSetup(memberInfo)
                handleFinancialOffer()
            }
    }

    /**
     * Used when the notification context screen is the start destination, which hides the app bar.
     */
    fun setAppBarVisible(isVisible: Boolean) {
        binding.appbar.isVisible = isVisible
    }

    /**
     * With show false it pushes the dismissal count to 3, which blocks the modal from then on;
     * otherwise it shows the SMM modal when all four conditions below hold.
     */
    fun showSmmModal(
        show: Boolean = true,
        shouldShowClose: Boolean = false
    ) {

        when (show) {
            false -> {
                timesEUDismissedSMMModal = 3
            }

            else -> {
                when {
                    // Needs fewer than three dismissals, at least three app launches, no earlier
                    // showing and the rate-me tracker's approval; for example launches 3 and
                    // dismissals 0 qualify, while dismissals 3 never do.
                    applicationContext.timesEUDismissedSMMModal < 3 &&
                            applicationContext.timesEULaunchedApp >= 3 &&
                            !applicationContext.hasSeenSMMModal &&
                            rateMeTracker.canShowPrompt() -> {
                        // Set before the dialog appears so the modal is offered at most once,
                        // whichever button is pressed.
                        hasSeenSMMModal = true
                        showIllustratedAlert(
                            this,
                            R.string.smm_modal_title,
                            R.string.smm_modal_message,
                            R.drawable.img_smm,
                            R.string.smm_modal_positive,
                            { _, _ ->
                                AnalyticsTracker.trackEvent(EventName.DASHBOARD_MODAL_SMM_LINK)
                                // Following the link also counts as a dismissal, so both buttons
                                // move the count toward the limit of 3.
                                timesEUDismissedSMMModal += 1
                                // Opens the SDK feature screen with SMM passed under the
                                // KEY_SDK_FEATURE_TYPE extra.
                                startActivity(
                                    Intent(this, ITPSFeatureActivity::class.java)
                                        .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                                )
                            },
                            R.string.maybe_later,
                            { _, _ ->
                                AnalyticsTracker.trackEvent(EventName.DASHBOARD_MODAL_SMM_CANCEL)
                                timesEUDismissedSMMModal += 1
                            },
                            getString(R.string.smm_modal_footer)
                        )
                    }
                }
            }
        }
    }

    /**
     * A drawable ID sets that background with a rectangular BOUNDS outline for the elevation
     * shadow; null makes the app bar transparent and removes its outline, so no shadow is drawn.
     */
    fun setBackground(id: Int? = R.drawable.appbar_background) {
        if (id != null) {
            binding.appbar.background = ContextCompat.getDrawable(this, id)
            binding.appbar.outlineProvider = ViewOutlineProvider.BOUNDS
        } else {
            binding.appbar.setBackgroundColor(Color.TRANSPARENT)
            binding.appbar.outlineProvider = null
        }
    }

    //endregion

    //region - Overrides

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, before the layout and view models are created.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar must be the support action bar before supportActionBar is configured below.
        setSupportActionBar(binding.toolbar)

        billingMessagesViewModel =
                ViewModelProvider(this, viewModelFactory)[BillingMessagesViewModel::class.java]

        dashboardViewModel =
                ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // Starts with the plain menu icon; handleBillingMessageState swaps in the badge icon
            // when a billing message is active.
            setHomeAsUpIndicator(R.drawable.ic_menu)
            title = getString(R.string.dashboard_title)
        }

        // Records the dashboard screen view once per creation, not on each resume.
        trackScreenName(SubSection.HOME, ScreenName.DASHBOARD)

        // Must precede initiateViews, which uses navGraph and navController.
        initNavHost()

        initiateViews()

        // Runs last so a pending deep link opens on top of a dashboard that is already set up.
        openPendingDeepLink()
    }

    /**
     * Sets up the graph, the drawer items and the lifecycle-bound collectors; it runs once from
     * onCreate, while onResume refreshes only the subscription and help items.
     */
    override fun initiateViews() {
        // The notification context screen is the start destination only on Android 13 (TIRAMISU)
        // and later, when POST_NOTIFICATIONS is not granted and the screen has not been seen yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            !hasSeenNotificationContextScreen
        ) {
            // The app bar is hidden for that screen, and isFromShowNotificationScreen records that
            // the dashboard started there.
            navGraph.setStartDestination(R.id.notification_context_fragment)
            setAppBarVisible(false)
            isFromShowNotificationScreen = true
        } else {
            navGraph.setStartDestination(R.id.dashboard_fragment)
        }
        // The graph is applied only after its start destination is chosen; setting it earlier
        // would open the default destination.
        navController.setGraph(navGraph, null)

        // Set Background
        styledAttrs(intArrayOf(uikit.R.attr.systemBarBackground)) {
            // getResourceId(0, 0) yields 0 when the theme does not define systemBarBackground.
            backgroundResId = getResourceId(0, 0)
        }
        setSystemBarBackgroundFlag(backgroundResId)

        // The same version literal is sent as appversion in the chat data below, so the two must
        // change together.
        binding.appVersion.text = getString(R.string.app_version_format, "1.83")

        binding.drawerLayout.addDrawerListener(drawerListener)

        setUpMySubscriptionItem()

        setUpHelpCenterItem()

        showBillingMessage()

        binding.settings.setOnClickListener {
            AnalyticsTracker.trackEvent(
                EventName.HAMBURGER_MENU_TAP,
                mapOf(
                    EventParametersName.VALUE_KEY.value to EventParametersValue.SETTINGS.value
                )
            )
            val intent = Intent(this@DashboardActivity, SettingsActivity::class.java)
            startActivity(intent)
            binding.drawerLayout.closeDrawers()
        }

        // Closes the drawer before asking the view model to start credit monitoring activation.
        binding.activateCreditMonitoring.setOnClickListener {
            AnalyticsTracker.trackEvent(
                EventName.PPE_MENU,
                productFeatureStatusParams(productFeatureStatusProvider)
            )
            binding.drawerLayout.closeDrawers()
            dashboardViewModel.activateCreditMonitoring()
        }

        // Starts a support chat, passing device and member details as unsigned custom data.
        binding.messageUs.setOnClickListener {
            AnalyticsTracker.trackEvent(
                EventName.HAMBURGER_MENU_TAP,
                mapOf(
                    EventParametersName.VALUE_KEY.value to EventParametersValue.MESSAGE_SUPPORT.value
                )
            )

            // User data is cleared only when the SDK reports no session, so a session already in
            // progress keeps its user.
            if (Ujet.getStatus() == UjetStatus.None) {
                Ujet.clearUserData()
            }

            val ujetCustomData = UjetCustomData()

            // Every member field falls back to an empty string when no member is loaded; the full
            // name then becomes a single space, and a first name with no last name keeps a
            // trailing space.
            val firstName = memberManager.loggedInMember_.value?.firstName.orEmpty()
            val lastName = memberManager.loggedInMember_.value?.lastName.orEmpty()
            val email = memberManager.loggedInMember_.value?.monitoredEmail?.email.orEmpty()
            val uuid = memberManager.loggedInMember_.value?.uuid.orEmpty()

            ujetCustomData.put("osversion", "osversion", Build.VERSION.RELEASE)
            ujetCustomData.put("model", "model", Build.MODEL)
            ujetCustomData.put("appversion", "appversion", "1.83")
            ujetCustomData.put("lg", "lg", Locale.getDefault().displayName)
            // Partner accounts send the brand country code; other accounts map the user locale's
            // country through SharedModelsConfig.forCountry.
            ujetCustomData.put(
                "ct", "ct",
                if (memberManager.isPartnerAccount()) {
                    memberManager.brand.countryCode
                } else {
                    SharedModelsConfig.forCountry(
                        userLocale.country
                    ).countryCode
                }
            )
            ujetCustomData.put("fullname", "fullname", "$firstName $lastName")
            ujetCustomData.put("email", "email", email)
            ujetCustomData.put("ccai_identifier", "ccai_identifier", uuid)

            // Opens the chat channel directly with the splash screen skipped, under the menu key
            // from the companion object.
            val ujetStartOptions = UjetStartOptions.Builder()
                .setSkipSplashEnabled(true)
                .setPreferredChannel(UjetPreferredChannel.UjetPreferredChannelChat)
                .setUnsignedCustomData(ujetCustomData)
                .setMenuKey(MENU_KEY)
                .build()
            Ujet.start(ujetStartOptions)
            binding.drawerLayout.closeDrawers()
        }

        // Runs after all the drawer listeners are bound; the member handlers may rebind the
        // feedback item later.
        loadMemberInfo()

        binding.logout.setOnClickListener {
            AnalyticsTracker.trackEvent(
                EventName.HAMBURGER_MENU_TAP,
                mapOf(
                    EventParametersName.VALUE_KEY.value to EventParametersValue.LOGOUT.value
                )
            )
            showLogoutConfirmation()
        }

        // While resumed, the credit monitoring flag shows or hides the drawer item; the collector
        // stops on pause and restarts on resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                dashboardViewModel.creditMonitoringFlow().collect {
                    if (it)
                        binding.activateCreditMonitoring.visibility = View.VISIBLE
                    else
                        binding.activateCreditMonitoring.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            // Collected from CREATED, so logout events are handled while the activity is stopped,
            // not only while it is in front.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                dashboardViewModel.logoutEvents().collect { loggedOut ->
                    if (loggedOut) logout {
                        startActivity(
                            Intent(
                                this@DashboardActivity, MainActivity::class.java
                            ).apply {
                                // NEW_TASK with CLEAR_TASK removes this task's activities, so Back
                                // from MainActivity cannot return to the dashboard after logout.
                                addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                                )
                            })
                    }
                }
            }
        }
    }

    /**
     * Removes the drawer listener and, when a chat is in progress, disconnects it and then ends
     * the whole process from the disconnect callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.drawerLayout.removeDrawerListener(drawerListener)

        if (Ujet.getStatus() == UjetStatus.InChat) {
            Ujet.disconnect {
                // Both the process kill and exitProcess(0) run inside the callback, after the
                // disconnect completes.
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResume read the payload of the newest launch instead
        // of the first one.
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button, shown as the menu icon, opens the drawer from the start edge and
            // returns true to consume the tap.
            android.R.id.home -> {
                binding.drawerLayout.openDrawer(GravityCompat.START)
                AnalyticsTracker.trackEvent(
                    EventName.HAMBURGER_MENU_TAP,
                    mapOf(
                        EventParametersName.VALUE_KEY.value to EventParametersValue.MENU.value
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Message Us is visible only when its product status is AVAILABLE; a missing products
        // value or any other status hides it.
        binding.messageUs.isVisible =
                when (memberManager.productsSubject().value?.messageUs?.status) {
                    FeatureStatus.AVAILABLE -> true
                    else -> false
                }

        // The intent may carry a push payload from a new launch or from onNewIntent.
        val payload = PushNotification.getReceivedPayloadOrNull(intent?.extras)
        if (payload is PushNotification.Dashboard) {
            trackDeepLink()
            // Clearing the extras keeps the same payload from being tracked or acted on again at
            // the next resume.
            intent?.replaceExtras(Bundle())
        } else if (payload is PushNotification.CreditMonitoring) {
            // A credit monitoring push starts activation directly, the same call the drawer item
            // makes.
            dashboardViewModel.activateCreditMonitoring()
            trackDeepLink()
            intent?.replaceExtras(Bundle())
        }

        // Rebound on each resume so login or user type changes made elsewhere reach the listeners;
        // setOnClickListener replaces the earlier ones.
        setUpMySubscriptionItem()
        setUpHelpCenterItem()
    }

    override fun setupDependencies() {
        // Fills the @Inject fields of this activity from the application component.
        App[this].component().inject(this)
    }

    private companion object {

        /**
         * Help center links for any other partner ID, null included, get layouttype=sos.
         */
        const val DEFAULT_PARTNER_ID = "1000"
        /**
         * Passed to setMenuKey when starting a chat.
         */
        const val MENU_KEY = "WeldeRaIdentityMobileEN"

    }
}
//endregion
