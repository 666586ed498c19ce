/*
 * Builds the account menu screen from the logged-in member, the dashboard opt-in preference and
 * several activity-scoped view models, and routes taps to feature, billing, help, chat and
 * feedback screens. After injection in onViewCreated, getMemberInfo takes the first member
 * emission and calls initializeUI, which fills the header and then picks a layout: opt-in users
 * get the protection section and a plan-details row, others get the subscription details section
 * driven by fetchPlanDetails. Billing state and identity-verification flows are collected on the
 * view lifecycle and rebuild their sections each time they emit. Flipping the experience switch
 * saves the opt-in, changes the theme and recreates the activity, or opens a survey bottom sheet
 * when feedback is pending. The post-purchase host activity returns a parcelable response that
 * handleResult turns into analytics, a cancellation flow or a dashboard refresh.
 */
package com.weldera.memberapp.ui.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetCustomData
import co.lorbemex.android.UjetPreferredChannel
import co.lorbemex.android.UjetStartOptions
import co.lorbemex.android.UjetStatus
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.view.list.ActionRow
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.DetailsContent
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.openBrowser
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentAccountMainScreenBinding
import com.weldera.memberapp.ui.customview.AccountSectionViewHeader
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.dashboard.DashboardViewModel
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
import com.weldera.memberapp.ui.settings.HppTrackingContext
import com.weldera.memberapp.ui.settings.SettingsActivity
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.support.CancelMembershipActivity
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.ui.extension.goToFeedback
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.feature.identity.data.getAccessToken
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.plandetails.PlanDetailsListViewModel
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.license.genrepo.android.getApplicationContext
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Every injected field below is null until onViewCreated runs the member component injection, so
 * nothing may read them from the constructor or onCreateView.
 */
class AccountFragment : BaseFragment() {

    /**
     * Only the switch listener sets this, to true, just before the survey sheet is rendered; this
     * class never resets it.
     */
    internal var showSurveyBottomSheet = false

    /**
     * Resolved lazily from the SDK's Koin container on first access, not through the member
     * component injection used by the other dependencies.
     */
    internal val planDetailsListViewModel: PlanDetailsListViewModel by ItpsSdkKoinContext.koin.inject()

    /**
     * Assigned only inside the member subscription in getMemberInfo, so initializeUI,
     * checkSubscriptionStatus and onFeedbackClick must not run before the first member emission.
     */
    private lateinit var accountMemberInfo: MemberInfo

    /**
     * Computed once when the fragment is constructed, from the theme stored at that moment, and
     * used as the prefix for billing, help, support and feedback event names; a later theme change
     * only takes effect on a new instance.
     */
    val trackedScreenName: String =
        if (ThemeManager.getTheme(getApplicationContext()) == ThemeManager.AppTheme.WELDERA) {
            WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value
        } else {
            WeldeRaIdentityConstants.SubSection.BOTTOM_NAVIGATION_MENU.value + ":" + WeldeRaIdentityConstants.ScreenName.ACCOUNT.value
        }

    /**
     * Only inflates the layout; the binding delegate binds to this root view later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_account_main_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come first, because the next line already reads reImagineDashboardPrefs
        // and the view model lookups need viewModelFactory.
        App[requireActivity().baseContext].memberComponent().inject(this)
        // The switch state is set here without firing its listener, so restoring the saved opt-in
        // does not trigger a theme change and activity recreation.
        binding.accountExperienceSwitch.setCheckedWithoutListener(reImagineDashboardPrefs.isDashboardOptIn)

        // Both view models are scoped to the activity, so other screens of the same activity share
        // these instances and their state.
        sharedDashboardViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory,
        ).get(DashboardViewModel::class.java)

        billingMessagesViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory,
            ).get(BillingMessagesViewModel::class.java)

        // The block runs while the view lifecycle is at least CREATED and is cancelled when the
        // view is destroyed.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                checkCreditMonitoringStatus()
            }
        }

        getMemberInfo()
    }

    /**
     * Subscribes on the io scheduler and delivers on the ui scheduler, handles the first member
     * and then disposes, so later member changes do not rebuild the screen.
     */
    private fun getMemberInfo() {
        var disposable: Disposable? = null
        disposable = memberManager.loggedInMember_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { member ->
                accountMemberInfo = member
                initializeUI()
                // Disposing here keeps initializeUI from running again on later emissions, which
                // would add a second copy of every row.
                disposable?.dispose()
            }
    }

    /**
     * Fills the header and all sections from accountMemberInfo and the opt-in preference; it
     * expects that the member has already been set.
     */
    private fun initializeUI() = with(binding) {
        accountExperienceSwitch.run {
            setSeparatorVisible(false)
            setCheckedWithoutListener(reImagineDashboardPrefs.isDashboardOptIn)
        }
        updateAccountExperienceSwitchLabels()
        // Turning the switch off while shouldShowFeedback is true does not change the theme: the
        // switch goes back to checked and the survey sheet opens. Any other change goes to
        // updateAccountExperienceSwitchLabels(true), which saves the choice and recreates the
        // activity.
        binding.accountExperienceSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && reImagineDashboardPrefs.shouldShowFeedback) {
                // Using the listener-free setter stops this revert from re-entering the listener
                // and starting a theme change.
                binding.accountExperienceSwitch.setCheckedWithoutListener(true)
                showSurveyBottomSheet = true
                renderSurveyBottomSheet()
            } else {
                updateAccountExperienceSwitchLabels(true)
            }
        }

        accountMainViewHeader.apply {

            // The avatar background is shown only for users who have not opted in to the new
            // dashboard.
            showBackground(showAvatarBackground = !reImagineDashboardPrefs.isDashboardOptIn)

            // Example: firstName "anna" gives avatar "A" and a header of the first name, a space
            // and lastName. A null or empty first name shows the no-username drawable and an empty
            // header name instead.
            accountMemberInfo.firstName?.run {
                takeIf { isNotEmpty() }?.let { firstName ->
                    avatarInitial = firstName.first().uppercaseChar().toString()
                    headerUserName = "$firstName ${accountMemberInfo.lastName}"
                } ?: run {
                    avatarIconBackground =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_header_no_username,
                            null,
                        )
                    headerUserName = ""
                }
            } ?: run {
                avatarIconBackground =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_header_no_username,
                        null,
                    )
                headerUserName = ""
            }

            // A missing email object or address gives an empty string rather than null.
            headerUserEmail = accountMemberInfo.primaryEmail?.emailAddress.orEmpty()

            onSettingsClick = {
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.HAMBURGER_MENU_TAP.value +
                        ":" +
                        WeldeRaIdentityConstants.EventParametersValue.SETTINGS.value,
                )
                startActivity(Intent(requireContext(), SettingsActivity::class.java))
            }
        }
        // This one flag picks which sections appear: opted-in users get the protection section and
        // a plan-details row in the subscription section, and other users get the subscription
        // details section filled by fetchPlanDetails.
        val isDashboardOpt = reImagineDashboardPrefs.isDashboardOptIn

        // Sets the plan name header and starts collecting billing state, which rebuilds the
        // subscription section's rows on each emission.
        checkSubscriptionStatus()
        accountProtectionSection.visibility = if (isDashboardOpt) View.VISIBLE else View.GONE

        if (isDashboardOpt) {
            // Clearing first keeps rows from doubling up when the section is built again;
            // checkCreditMonitoringStatus's collector does the same clear-and-rebuild.
            accountProtectionSection.getAccountItemContainer().removeAllViews()
            addProtectionSection()
        }
        addSupportSection()

        accountSubscriptionDetailsSection.visibility = if (isDashboardOpt) View.GONE else View.VISIBLE

        if (!isDashboardOpt) {
            fetchPlanDetails()
        } else {
            addPlanDetailRow()
        }
        // Added last so the spacer sits below every section in the scroll content.
        addMenuSpacer()
    }

    /**
     * Shows the switch only when the member's showReimaginedExperience is exactly true, so null
     * and false both hide it. The checked state picks the theme and title and subtitle strings.
     * With updateTheme it also saves the opt-in, applies the theme and recreates the activity.
     */
    internal fun updateAccountExperienceSwitchLabels(updateTheme: Boolean = false) =
        with(binding.accountExperienceSwitch) {
            visibility = if (memberManager.loggedInMember.showReimaginedExperience == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Checked maps to the WELDERA theme with the "off" strings, and unchecked maps to the
            // other theme with the "on" strings.
            val (theme, titleRes, subtitleRes) =
                if (isChecked) {
                    Triple(
                        ThemeManager.AppTheme.WELDERA,
                        R.string.theme_toggle_title_off,
                        R.string.theme_toggle_subtitle_off,
                    )
                } else {
                    Triple(
                        ThemeManager.AppTheme.NORTON,
                        R.string.theme_toggle_title_on,
                        R.string.theme_toggle_subtitle_on,
                    )
                }

            // The preference is saved before the theme is set and the activity recreated, so the
            // recreated screen reads the new opt-in value in onViewCreated.
            if (updateTheme) {
                lifecycleScope.launch {
                    reImagineDashboardPrefs.setDashboardOptIn(isChecked)
                    ThemeManager.setTheme(context, theme)
                    requireActivity().recreate()
                }
            }

            // The badge appears next to the title only while the switch is unchecked.
            setTitleWithBadge(resources.getString(titleRes), withBadge = !isChecked)
            setSubtitle(resources.getString(subtitleRes))
            setSeparatorVisible(true)
            setSubtitleBottomPadding(resources.getDimensionPixelSize(R.dimen.dim_16))
        }

    /**
     * Shows the progress bar, fetches an access token and, if the token is not blank, passes it to
     * prepareAndLaunchIDPPM, which hides the bar again. A blank token or any exception from the
     * fetch also hides the bar and only writes a log entry.
     */
    internal suspend fun launchIDPPM() {
        try {
            binding.progressBar.visibility = View.VISIBLE
            val token = getAccessToken()
            if (token.isNotBlank()) {
                prepareAndLaunchIDPPM(token)
            } else {
                binding.progressBar.visibility = View.GONE
                AvastLog.app.i(
                    AccountFragment::class.java.simpleName + ": launchIDPPM",
                    "Token is null",
                )
            }
        } catch (e: Exception) {
            binding.progressBar.visibility = View.GONE
            AvastLog.app.e(
                e,
                AccountFragment::class.java.simpleName + ": Error fetching Guardly Access Token",
            )
        }
    }

    /**
     * Runs in the view lifecycle scope, so it is cancelled if the view is destroyed first. The
     * country comes from the region locator, falling back to the default locale's country when the
     * locator returns an empty string.
     */
    private fun prepareAndLaunchIDPPM(token: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                binding.progressBar.visibility = View.GONE
                val regionLocator = Provider.getRegionLocator(requireContext())
                val countryCode = regionLocator.getCountry().ifEmpty {
                    Locale.getDefault().country
                }
                val requestData = sharedDashboardViewModel.idppmRequestDataForGeneral(
                    token,
                    countryCode,
                )
                // The result comes back through iDPPMResultLauncher and is handled in
                // handleResult.
                IDPPMHostActivity.launch(requestData, iDPPMResultLauncher, requireActivity())
            } catch (e: Exception) {
                binding.progressBar.visibility = View.GONE
                AvastLog.app.e(
                    e,
                    javaClass.simpleName + ": Error launching IDPPMHostActivity",
                )
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, as the Activity Result API requires registration before the fragment is
     * created.
     */
    private val iDPPMResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val response = result.data?.let { data ->
                    val key = IDPPMHostActivity.INTENT_RESULT
                    // From API 33 the typed getParcelableExtra overload is used; older versions
                    // use the single-argument overload.
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra(key, IDPPMResponse::class.java)
                    } else {
                        data.getParcelableExtra<IDPPMResponse>(key)
                    }
                }
                // Results other than RESULT_OK are dropped. An OK result with no data passes null,
                // and handleResult then does nothing.
                handleResult(response)
            }
        }

    /**
     * A null response is ignored. Otherwise the response is logged, and then its status is tracked
     * and acted on: cancellation opens the cancel-membership flow, activation removes the
     * activate-credit row and refreshes the dashboard, and an error only sends analytics.
     */
    private fun handleResult(response: IDPPMResponse?) {
        response?.let {
            AvastLog.app.d(
                AccountFragment::class.java.simpleName + ": IDPPM " + it.status + " call " + it.errorCode + " " + it.errorMessage,
            )
            when (it.status) {
                IDPPMStatus.CANCEL_SUBSCRIPTION -> {
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_CANCEL_SUBSCRIPTION,
                        getFlowTypeParam(productFeatureStatusProvider),
                    )

                    CancelMembershipActivity.launch(requireActivity())
                }
                // Both activation statuses share one branch. The status name goes into the event
                // parameters on top of any flow-type parameters.
                IDPPMStatus.ACTIVATED_NON_CREDIT,
                IDPPMStatus.ACTIVATED_CREDIT,
                -> {
                    val params = mutableMapOf<String, String>()
                    if (getFlowTypeParam(productFeatureStatusProvider)
                        .isNotEmpty()
                    ) {
                        params.putAll(
                            getFlowTypeParam(productFeatureStatusProvider),
                        )
                    }
                    params["idppm_status"] =
                        it.status.name
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_STATUS,
                        params,
                    )

                    binding.progressBar.visibility = View.GONE

                    // The activate-credit row may be absent from the container, so removal happens
                    // only if findViewById returns it.
                    val parentView = binding.accountSubscriptionSection.getAccountItemContainer()
                    parentView.findViewById<View>(
                        R.id.account_activate_credit_row,
                    )?.run {
                        parentView.removeView(this)
                    }
                    // Asks the shared dashboard view model to refresh after the purchase.
                    sharedDashboardViewModel.refreshDashboardForPostPurchaseFlow()
                }
                // A null errorCode or errorMessage is sent as the text "null" because of toString
                // on a nullable value.
                IDPPMStatus.ERROR -> {
                    val params = mutableMapOf<String, String>()
                    if (getFlowTypeParam(productFeatureStatusProvider)
                        .isNotEmpty()
                    ) {
                        params.putAll(
                            getFlowTypeParam(productFeatureStatusProvider),
                        )
                    }
                    params["idppm_errorCode"] =
                        response.errorCode?.name.toString()
                    params["idppm_errorMessage"] =
                        response.errorMessage.toString()
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.PPE_ERROR,
                        params,
                    )
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Builds the list in display order: credit monitoring when the feature is present, then
     * freezes, personal info, privacy and financial monitoring, then restoration and social media
     * monitoring when enabled. It then adds one ActionRow per item to the protection container.
     */
    private fun addProtectionSection() {
        val itemsList = mutableListOf<AccountItem>()
        if (sharedDashboardViewModel.hasCreditStandardFeature()) {
            itemsList.add(
                AccountItem(
                    R.drawable.ic_credit_monitor,
                    R.string.credit_monitoring_title,
                ) {
                    context.startActivity(
                        Intent(context, CreditStandardActivity::class.java),
                    )
                },
            )
        }
        itemsList.addAll(
            listOf(
                AccountItem(
                    com.avast.android.ui.R.drawable.ui_ic_hibernation,
                    R.string.freezes,
                ) {
                    context.startActivity(
                        FeaturePlaceHolderActivity.makeIntent(
                            context,
                            FeatureType.FREEZES,
                        ),
                    )
                },
                AccountItem(
                    R.drawable.ic_personal_account,
                    R.string.personal_info_monitoring,
                ) {
                    context.startActivity(
                        Intent(context, ITPSFeatureActivity::class.java).apply {
                            // ITPSFeatureActivity gets a feature type, a JSON-encoded null
                            // FeatureDetails and a scroll position of -1. The plan-details and
                            // social media rows below pass the same three extras.
                            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
                            putExtra(
                                "KEY_FEATURE_DETAILS",
                                Json.encodeToString(FeatureDetails.serializer().nullable, null),
                            )
                            putExtra("KEY_SCROLL_TO_POSITION", -1)
                        },
                    )
                },

                AccountItem(
                    R.drawable.ic_protection_privacy_monitor,
                    R.string.privacy_monitoring,
                ) {
                    context.startActivity(
                        PrivacyMonitorActivity.makeIntent(
                            context,
                        ),
                    )
                },
                AccountItem(
                    R.drawable.ic_cash_protection,
                    R.string.financial_monitoring_no_break_line,
                ) {
                    context.startActivity(
                        Intent(
                            context,
                            FinancialMonitoringHomeActivity::class.java,
                        ),
                    )
                },
            ),
        )
        // Identity restoration is added only when the product feature provider reports
        // restoration.
        if (productFeatureStatusProvider.isRestoration()) {
            itemsList.add(
                AccountItem(
                    com.avast.android.ui.R.drawable.ui_ic_reload,
                    R.string.identity_restoration,
                ) {
                    context.startActivity(
                        FeaturePlaceHolderActivity.makeIntent(
                            context,
                            FeatureType.ID_RESTORATION,
                        ),
                    )
                },
            )
        }

        // Social media monitoring needs two conditions: the app config feature switch must be
        // exactly true, with a null config counting as off, and the product must include the
        // feature.
        val appConfig = memberManager.appConfig_.value
        if (
            appConfig?.featureSwitch?.socialMediaMonitoring == true &&
            productFeatureStatusProvider.isSocialMediaMonitoring()
        ) {
            itemsList.add(
                AccountItem(
                    R.drawable.ic_feature_smm,
                    R.string.social_media_monitoring_lower,
                ) {
                    context.startActivity(
                        Intent(context, ITPSFeatureActivity::class.java).apply {
                            putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                            putExtra(
                                "KEY_FEATURE_DETAILS",
                                Json.encodeToString(FeatureDetails.serializer().nullable, null),
                            )
                            putExtra("KEY_SCROLL_TO_POSITION", -1)
                        },
                    )
                },
            )
        }

        // Each title is lowercased and then only its first character is uppercased, so "HELP
        // CENTER" becomes "Help center".
        itemsList.forEachIndexed { index, item ->
            val parentView = binding.accountProtectionSection.getAccountItemContainer()
            ActionRow(requireContext()).apply {
                title =
                    resources
                        .getString(item.titleRes)
                        .lowercase(Locale.ROOT)
                        .replaceFirstChar { it.uppercase(Locale.ROOT) }
                setIconResource(item.iconRes)
                if (!reImagineDashboardPrefs.isDashboardOptIn) {
                    setIconBackground(R.drawable.bg_grey_circle)
                } else {
                    setMainIconContainerVerticalMargin(
                        resources
                            .getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_1),
                    )
                }
                // Only the last row shows a separator. With five items that is the row at index 4.
                setSeparatorVisible(index == itemsList.size - 1)
                showEndView(true)
                setOnClickListener(item.onClick)
                // The height comes from the theme's list row style (see minHeight), so these rows
                // match the standard list row height.
                minimumHeight = this@AccountFragment.minHeight
                parentView.addView(this)
            }
        }
    }

    /**
     * Help center and feedback are always listed. Message support is inserted at index 1 when
     * support chat is available, which gives the order help center, message us, feedback.
     */
    private fun addSupportSection() {
        val itemsList = ArrayList<AccountItem>()

        itemsList.addAll(
            listOf(
                AccountItem(
                    R.drawable.ic_support_24,
                    R.string.help_center,
                ) { onHelpCenterClick() },
                AccountItem(
                    com.avast.android.ui.R.drawable.ui_ic_thumb_up,
                    R.string.feedback,
                ) { onFeedbackClick() },
            ),
        )

        val productFeatures = memberManager.productFeatures_.value
        // productFeatures may be null. The check is made on supportChat through the
        // isFeatureStatusAvailable extension.
        if (productFeatures?.supportChat.isFeatureStatusAvailable()) {
            itemsList.add(
                1,
                AccountItem(
                    R.drawable.ic_support_message,
                    R.string.message_us,
                ) { onMessageSupportClick() },
            )
        }

        // Rows are added to whatever the support container already holds; no removeAllViews is
        // called here.
        itemsList.forEach { item ->
            val parentView = binding.accountSupportSection.getAccountItemContainer()
            ActionRow(requireContext()).apply {
                title =
                    resources
                        .getString(item.titleRes)
                        .lowercase(Locale.ROOT)
                        .replaceFirstChar { it.uppercase(Locale.ROOT) }
                setIconResource(item.iconRes)
                if (!reImagineDashboardPrefs.isDashboardOptIn) {
                    setIconBackground(R.drawable.bg_grey_circle)
                } else {
                    setMainIconContainerVerticalMargin(
                        resources
                            .getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_1),
                    )
                }
                setSeparatorVisible(false)
                showEndView(item.showEnd)
                // Rows whose showEnd is false show no end view and instead get badgeRes as an icon
                // badge.
                if (!item.showEnd) {
                    setIconBadgeDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            item.badgeRes,
                        ),
                    )
                }
                setOnClickListener(item.onClick)
                minimumHeight = this@AccountFragment.minHeight
                parentView.addView(this)
            }
        }
    }

    /**
     * With shouldUpdate it first asks the view model to recompute identity verification status.
     * Each value from isIdentityNotVerified then rebuilds the protection section, but only for
     * opted-in users.
     */
    internal fun checkCreditMonitoringStatus(shouldUpdate: Boolean = true) {
        if (shouldUpdate) {
            sharedDashboardViewModel.setIdentityVerificationStatus()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in the view lifecycle scope and keeps running until the view is
            // destroyed.
            sharedDashboardViewModel.isIdentityNotVerified.collect {
                if (reImagineDashboardPrefs.isDashboardOptIn) {
                    binding.accountProtectionSection.getAccountItemContainer().removeAllViews()
                    addProtectionSection()
                }
            }
        }
    }

    /**
     * Sets the plan name as the section header, then rebuilds the billing row and updates the
     * header from each billing state.
     */
    private fun checkSubscriptionStatus() = with(binding.accountSubscriptionSection.getAccountSectionHeader()) {
        headerTitle = accountMemberInfo.plan?.name.toString()
        viewLifecycleOwner.lifecycleScope.launch {
            billingMessagesViewModel.billingMessageData.collect { state ->
                addBillingInformationView(
                    state.billingNotificationType,
                    state.billingNotificationURL,
                )
                updatePlanHeaderView(state)
            }
        }
    }

    /**
     * A null day difference leaves the header unchanged. From 1 to 30 days it shows a warning
     * icon, the plural "expires in x days" text and the renew button. At 0 or below it shows the
     * error icon and the expired text. Above 30 nothing changes.
     */
    internal fun updatePlanHeaderView(state: BillingMessagesViewState) {
        state.billingNotificationDaysDiff?.also { daysDiff ->
            with(binding.accountSubscriptionSection.getAccountSectionHeader()) {
                // Example: daysDiff 12 selects the warning icon and the plural form for 12.
                // daysDiff -3 falls to the next branch and shows the expired state. daysDiff 45
                // matches neither branch.
                if (daysDiff in 1L..30L) {
                    headerIcon = R.drawable.ic_plan_warning_state
                    headerSubTitle =
                        resources.getQuantityString(
                            R.plurals.billing_message_subscription_expires_in_x_days,
                            daysDiff.toInt(),
                            daysDiff,
                        )
                    showRenewNowCta(this, state.billingNotificationURL)
                } else if (daysDiff <= 0L) {
                    headerIcon = R.drawable.ic_plan_error_state
                    headerSubTitle =
                        resources.getString(R.string.billing_message_subscription_expired)
                    showRenewNowCta(this, state.billingNotificationURL)
                }
            }
        }
    }

    /**
     * Shows the renew button. Its click tracks an event prefixed with the screen name and opens
     * the billing URL in a browser, and the header gets a bottom padding of dim_16.
     */
    private fun showRenewNowCta(
        accountSectionHeader: AccountSectionViewHeader,
        billingNotificationURL: String?,
    ) = with(accountSectionHeader) {
        headerCtaButtonVisibility = View.VISIBLE
        headerCtaButtonText =
            resources.getString(R.string.billing_message_renew_now)
        headerCtaButtonOnClick = {
            AnalyticsTracker.trackEvent(
                trackedScreenName + ":" +
                    WeldeRaIdentityConstants.EventName.ACCOUNT_BILLING_RENEW_NOW_BUTTON.value,
            )
            requireContext().openBrowser(billingNotificationURL)
        }
        // Only the bottom padding is set, and this call resets the other three sides to zero.
        setPadding(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dim_16),
        )
    }

    /**
     * Clears the subscription container and adds one billing row. Billing failure and an expired
     * card get the error icon, an expiring card gets the warning icon, and any other value, null
     * included, gets a plain billing row.
     */
    internal fun addBillingInformationView(
        planDetailsState: BillingMessageNotificationType?,
        billingMessageNotificationURL: String?,
    ) = with(
        binding.accountSubscriptionSection.getAccountItemContainer(),
    ) {
        removeAllViews()
        ActionRow(requireContext()).apply {
            var marginVertical =
                resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.ui_list_row_small_icon_margin_vertical)
            when (planDetailsState) {
                BillingMessageNotificationType.BILLING_FAILED -> {
                    setIconResource(R.drawable.ic_billing_error)
                    title = resources.getString(R.string.billing_screen_title)
                    subtitle =
                        resources.getString(R.string.billing_message_renewal_unsuccessful)
                }
                BillingMessageNotificationType.CC_EXPIRING -> {
                    setIconResource(R.drawable.ic_billing_warning)
                    title = resources.getString(R.string.billing_screen_title)
                    subtitle = resources.getString(R.string.billing_message_cc_expiring)
                }
                BillingMessageNotificationType.CC_EXPIRED -> {
                    setIconResource(R.drawable.ic_billing_error)
                    title = resources.getString(R.string.billing_screen_title)
                    subtitle = resources.getString(R.string.billing_message_cc_expired)
                }
                else -> {
                    // In the default case, opted-in users get the redesign icon and the smaller
                    // grid_1 vertical margin, and other users keep the list row's small-icon
                    // margin.
                    if (reImagineDashboardPrefs.isDashboardOptIn) {
                        marginVertical =
                            resources.getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_1)
                        setIconResource(R.drawable.ic_billing_reimagine)
                    } else {
                        setIconResource(R.drawable.ic_billing_success)
                    }
                    title = resources.getString(R.string.billing_screen_title)
                }
            }
            // The tap carries the notification type, so the billing screen opens with tracking
            // context built from it.
            setOnClickListener {
                goToBillingScreen(planDetailsState)
            }
            setMainIconContainerVerticalMargin(marginVertical)

            showEndView(true)
            setSeparatorVisible(false)
            minimumHeight = this@AccountFragment.minHeight
            this@with.addView(this)
        }
    }

    /**
     * Tracks the billing tap and opens the billing web view with the configured HPP billing URL,
     * which is null when the app config or its endpoints are missing.
     */
    private fun goToBillingScreen(type: BillingMessageNotificationType? = null) {
        AnalyticsTracker.trackEvent(
            trackedScreenName +
                ":" +
                WeldeRaIdentityConstants.EventName.ACCOUNT_BILLING_INFORMATION.value,
        )
        val trackingContext = HppTrackingContext.from(type)
        startActivity(
            WebViewActivity.makeBillingIntent(
                requireContext(),
                memberManager.appConfig_.value?.endPoints?.hppBillingSpaUrl,
                trackingContext,
            ),
        )
    }

    /**
     * Collection runs only while the view is at least STARTED and restarts with a new runner each
     * time the view returns to STARTED.
     */
    private fun fetchPlanDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                PlanDetailsCollectionRunner(this@AccountFragment).collect()
            }
        }
    }

    /**
     * Used only in the opt-in layout. It appends a plan-details row, with a separator, after
     * whatever the subscription container already holds.
     */
    private fun addPlanDetailRow() = with(
        binding.accountSubscriptionSection.getAccountItemContainer(),
    ) {
        ActionRow(requireContext()).apply {
            setIconResource(R.drawable.ic_plan_details)
            title = resources.getString(R.string.view_all_plan_details)
            setOnClickListener {
                startActivity(
                    Intent(this.context, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.PLAN_DETAILS)
                        putExtra(
                            "KEY_FEATURE_DETAILS",
                            Json.encodeToString(FeatureDetails.serializer().nullable, null),
                        )
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    },
                )
            }

            setMainIconContainerVerticalMargin(
                resources
                    .getDimensionPixelSize(com.avast.android.ui.R.dimen.grid_1),
            )
            showEndView(true)
            setSeparatorVisible(true)
            minimumHeight = this@AccountFragment.minHeight
            this@with.addView(this)
        }
    }

    /**
     * Opens the configured help site, if one exists, with display language, partner ID and partner
     * unit ID as query parameters. Missing partner values become empty strings.
     */
    private fun onHelpCenterClick() {
        AnalyticsTracker.trackEvent(
            trackedScreenName +
                ":" +
                WeldeRaIdentityConstants.EventName.ACCOUNT_HELP_CENTER.value,
        )
        // displang joins the "iso2:" prefix, Language.code and the subscription country code with
        // no separator. If those were "en" and "US", the value would be "iso2:enUS".
        memberManager.appConfig_.value?.endPoints?.weldeRaHelpSiteDirectorUrl?.let {
            requireContext().openBrowser(
                Uri.parse(it).buildUpon()
                    .appendQueryParameter(
                        "displang",
                        "iso2:" + Language.code + memberManager.subscriptionCountry.code,
                    )
                    .appendQueryParameter(
                        "partnerid",
                        memberManager.loggedInMember_.value?.plan?.partnerDetails?.partnerId.orEmpty(),
                    )
                    .appendQueryParameter(
                        "puid",
                        memberManager.loggedInMember_.value?.plan?.partnerDetails?.partnerUnitId.orEmpty(),
                    )
                    .run {
                        // layouttype=sos is appended for every partner except
                        // DIRECT_USER_PARTNER_ID, and also when the member or plan is null,
                        // because null is not equal to it.
                        if (memberManager.loggedInMember_.value?.plan?.partnerDetails?.partnerId == DIRECT_USER_PARTNER_ID) {
                            this
                        } else {
                            appendQueryParameter("layouttype", "sos")
                        }
                    }.build(),
            )
        }
    }

    /**
     * Starts a chat session in the support SDK with device, app, locale, country and member
     * details as unsigned custom data, using CCAI_MENU_KEY as the menu.
     */
    private fun onMessageSupportClick() {
        AnalyticsTracker.trackEvent(
            trackedScreenName + ":" +
                WeldeRaIdentityConstants.EventName.ACCOUNT_MESSAGE_SUPPORT.value,
        )

        // Stored user data is cleared only when the SDK reports no active session, so an ongoing
        // session keeps its data.
        if (Ujet.getStatus() == UjetStatus.None) {
            Ujet.clearUserData()
        }
        // Member fields fall back to empty strings, so a missing member still gives a full name of
        // a single space and an empty email.
        val ujetUserData = UjetCustomData().apply {
            val firstName = memberManager.loggedInMember_.value?.firstName.orEmpty()
            val lastName = memberManager.loggedInMember_.value?.lastName.orEmpty()
            val email = memberManager.loggedInMember_.value?.primaryEmail?.emailAddress
                .orEmpty()
            val ccaiIdentifier = memberManager.loggedInMember_.value?.guid.orEmpty()
            put(
                key = "osversion",
                label = "osversion",
                Build.VERSION.RELEASE,
            )
            put(
                key = "model",
                label = "model",
                Build.MODEL,
            )
            put(
                key = "appversion",
                label = "appversion",
                "3.2",
            )
            put(
                key = "lg",
                label = "lg",
                Locale.getDefault().displayName,
            )
            // The subscription country is used only if it has been initialized; otherwise the
            // country comes from the context locale through Countries.countryWithCode.
            put(
                key = "ct",
                label = "ct",
                if (memberManager.isSubscriptionCountryInitialized()) {
                    memberManager.subscriptionCountry
                } else {
                    Countries.countryWithCode(requireContext().locale().country)
                }.code,
            )
            put(
                key = "fullname",
                label = "fullname",
                "$firstName $lastName",
            )
            put(
                key = "email",
                label = "email",
                email,
            )
            put(
                key = "ccai_identifier",
                label = "ccai_identifier",
                ccaiIdentifier,
            )
        }

        // Skips the splash screen and prefers the chat channel.
        val startOptions = UjetStartOptions.Builder()
            .setSkipSplashEnabled(true)
            .setPreferredChannel(UjetPreferredChannel.UjetPreferredChannelChat)
            .setUnsignedCustomData(ujetUserData)
            .setMenuKey(CCAI_MENU_KEY)
            .build()

        Ujet.start(startOptions)
    }

    /**
     * Opens feedback, using the web form only when the qualtrics feature switch is exactly true,
     * and sends member and plan details from accountMemberInfo.
     */
    private fun onFeedbackClick() {
        // The brand string depends only on whether the subscription country is the United States.
        val brand =
            if (memberManager.subscriptionCountry == Country.UNITED_STATES) {
                "Shieldly"
            } else {
                "Guardly"
            }
        AnalyticsTracker.trackEvent(
            trackedScreenName + ":" +
                WeldeRaIdentityConstants.EventName.ACCOUNT_FEEDBACK.value,
        )
        // A missing qualtrics URL becomes an empty string, and a missing plan SKU becomes
        // "LL_DEFAULT".
        requireContext().goToFeedback(
            subject = "Feedback from Hamburger Menu",
            showWebViewFeedbackForm = memberManager
                .appConfig_.value?.featureSwitch?.qualtrics == true,
            url = memberManager
                .appConfig_.value?.endPoints?.qualtrics ?: "",
            brand = brand,
            source = "AndroidLLMenu",
            naguid =
                accountMemberInfo.nortonGuid.orEmpty(),
            sku = accountMemberInfo.plan?.sku ?: "LL_DEFAULT",
            planName = accountMemberInfo.plan?.name.orEmpty(),
        )
    }

    /**
     * Computed on every access: the theme's uiListRowStyle attribute is resolved to a style
     * resource, and android:minHeight is read from that style.
     */
    val minHeight: Int
        get() {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(
                com.avast.android.ui.R.attr.uiListRowStyle,
                typedValue,
                true,
            )
            // If the attribute does not resolve, resourceId is 0 and the style lookup finds no
            // minHeight.
            val styleResId = typedValue.resourceId

            val attributes = context.obtainStyledAttributes(
                styleResId,
                intArrayOf(android.R.attr.minHeight),
            )

            // Falls back to 0 when the style has no minHeight, and recycles the TypedArray after
            // the value is read.
            return attributes.getDimensionPixelSize(0, 0).also {
                attributes.recycle()
            }
        }

    /**
     * When the activity has the bottom navigation view, adds an empty view of the same height at
     * the end of the scroll content, so the last rows can scroll above the navigation bar.
     */
    private fun addMenuSpacer() {
        requireActivity().findViewById<View>(R.id.reimagine_bottom_nav)?.let {
            val parentView = binding.scrollViewContent
            parentView.addView(
                View(requireContext()).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            it.height,
                        )
                },
            )
        }
    }

    /**
     * Reuses the ComposeView found by tag and only creates and adds one when none exists, so
     * showing the sheet again does not stack views. Its content is replaced each time.
     */
    private fun renderSurveyBottomSheet() {
        var composeView = binding.root.findViewWithTag<ComposeView>(SURVEY_COMPOSE_VIEW_TAG)

        if (composeView == null) {
            composeView = ComposeView(requireContext())
            composeView.tag = SURVEY_COMPOSE_VIEW_TAG
            binding.root.addView(composeView)
        }

        composeView?.setContent {
            UiTheme {
                AccountSurveyBottomSheet(this@AccountFragment, composeView)

            }
        }
    }

    /**
     * The partner ID constant decides whether the help URL gets layouttype, and the menu key picks
     * the chat menu.
     */
    private companion object {
        const val SURVEY_COMPOSE_VIEW_TAG = "survey_compose_view"
        const val CCAI_MENU_KEY = "WeldeRaIdentityMobileEN"
        const val DIRECT_USER_PARTNER_ID = "1000"
    }

    /**
     * Provides the logged-in member, app config, product features and subscription country that
     * the sections are built from.
     */
    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Holds the dashboard opt-in flag, which picks between the two layouts and row styles, and the
     * shouldShowFeedback flag that the switch listener checks.
     */
    @Inject
    lateinit var reImagineDashboardPrefs: ReimagineDashboardPrefs

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    /**
     * Bound to the view from onCreateView and valid only while the view exists, which is why all
     * collectors use the view lifecycle scope.
     */
    internal val binding: FragmentAccountMainScreenBinding by viewBinding(FragmentAccountMainScreenBinding::bind)

    internal val featureList = mutableListOf<DetailsContent>()

    internal val detailsContentList = ArrayList<FeatureDetails>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Both are set in onViewCreated from the activity-scoped ViewModelProvider and must not be
     * read before then.
     */
    internal lateinit var sharedDashboardViewModel: DashboardViewModel
    private lateinit var billingMessagesViewModel: BillingMessagesViewModel
}
