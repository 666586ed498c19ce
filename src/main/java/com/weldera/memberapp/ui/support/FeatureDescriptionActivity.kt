/*
 * Shows a description screen for one support feature, configured almost entirely by intent extras
 * that the companion's factory methods write. onCreate inflates the binding, installs the toolbar
 * and calls initiateViews. initiateViews reads the extras, branches on the feature type to set the
 * action button, disclaimer, icon and analytics screen name, and then fills the shared title,
 * header and footer. If there are no extras it falls back to showDefaultState. onResume rebuilds
 * the list of description items each time the screen resumes. For credit monitoring, opening the
 * enrollment link sets a flag, and onRestart then reloads member data and re-decides whether the
 * action button is shown.
 */
package com.weldera.memberapp.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.App
import com.weldera.memberapp.AppNavigator
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.businesslogic.domain.featuresIncluded.SupportFeature
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.networking.api.models.AlertBucket
import io.reactivex.rxjava3.core.Observable
import com.weldera.memberapp.ui.extension.setTextWithLink
import com.evtevo.authenticator.styledAttrs
import com.weldera.memberapp.ui.viewutility.AdjustedSizeSuperScriptSpan
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.viewmodel.AlertListViewModel
import com.weldera.memberapp.databinding.ActivityFeatureDescriptionBinding
import com.weldera.memberapp.databinding.ListItemFeatureDescriptionItemsBinding as ListItemFeatureDescriptionBinding
import javax.inject.Inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.weldera.memberapp.businesslogic.ISchedulerProvider

import com.weldera.memberapp.R

/**
 * Credit monitoring is waiting to be activated: one of the member's credit score features (1b,
 * 1b Canada, 3b) is in the ACTIVATE state.
 */
private fun ProductFeatureStatusProvider.isCreditMonitoringActivate(): Boolean =
    getProductFeatures()?.run {
        // Null entries never match, because their featureStatus reads as null; a null
        // getProductFeatures() gives false through the elvis.
        listOf(creditScore1b, creditScore1bCa, creditScore3b).any { it?.featureStatus == FeatureStatus.ACTIVATE }
    } ?: false

/**
 * Responsible to show the feature description for different [SupportFeature]
 */
@Suppress("LargeClass")
class FeatureDescriptionActivity : BaseActivity() {

    /**
     * Filled by setupDependencies from the member component; it is used for member data, app
     * config and the support URL.
     */
    @Inject
    lateinit var memberManager: MemberManager

    /**
     * Decides per feature which buttons, disclaimers and calling hours appear.
     */
    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    /**
     * Read from the theme in initiateViews, and 0 if the theme lacks the attribute; used as the
     * credit monitoring icon when no credit score feature is in ACTIVATE.
     */
    @DrawableRes
    var inactiveIconResId: Int = 0

    /**
     * Themed icon shown for credit monitoring when a credit score feature is in ACTIVATE.
     */
    @DrawableRes
    var activeIconResId: Int = 0

    /**
     * Themed drawable passed to setBackArrow for the toolbar.
     */
    @DrawableRes
    var backArrowResId: Int = 0

    /**
     * Set only when the enrollment link is opened, and never cleared here, so every later restart
     * of a credit monitoring screen reloads member data.
     */
    private var pendingCreditMonitoringRefresh = false

    /**
     * Inflated on first access in onCreate; NONE skips locking because views are touched only on
     * the main thread.
     */
    private val binding: ActivityFeatureDescriptionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeatureDescriptionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The toolbar must be the support action bar before initiateViews, which sets its title
        // and back arrow.
        setSupportActionBar(binding.toolbar)
        initiateViews()
    }

    /**
     * The toolbar's home (up) arrow behaves exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs when the activity returns from stopped, for example after the browser opened by
     * openCreditMonitoringLink; only credit monitoring screens with the flag set do any work.
     */
    override fun onRestart() {
        super.onRestart()
        val featureType = intent?.extras?.getSerializable(EXTRA_FEATURE_TYPE) as SupportFeature?
        if (featureType == SupportFeature.CREDIT_MONITORING) {
            if (pendingCreditMonitoringRefresh) {
                // Member data loads on the IO scheduler and the result is handled on the main
                // thread, because it touches views; errors are ignored, so the button keeps its
                // current visibility.
                compositeSubscription.add(memberManager.loadMemberData()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // After reload, the button shows only while some credit score feature is
                        // still in ACTIVATE, so it disappears once the member has activated.
                        binding.featureActionButton.visibility = when (productFeatureStatusProvider.isCreditMonitoringActivate()) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                    }, { }))
            }
        }
    }

    /**
     * The item list is rebuilt on every resume, not once in onCreate.
     */
    override fun onResume() {
        super.onResume()

        intent.extras?.let {
            // A missing or null extra reads back as 0, which means no item list.
            val featureDescriptionItemsId = it.getInt(EXTRA_FEATURE_DESCRIPTION_ITEMS)
            if (featureDescriptionItemsId != 0) {
                // Clearing first keeps repeated resumes from appending duplicate rows.
                if (binding.bodyFeaturesContainer.childCount != 0) {
                    binding.bodyFeaturesContainer.removeAllViews()
                }
                val inflater = LayoutInflater.from(this)

                // take(1) waits only for the first app config emission and then completes; the
                // config itself is not read, it only gates when the rows are built.
                compositeSubscription.add(memberManager.appConfig_.take(1).subscribe({ appConfig ->
                    resources.getStringArray(featureDescriptionItemsId).forEach { descItem ->
                        val listItemBinding = ListItemFeatureDescriptionBinding.inflate(inflater, binding.bodyFeaturesContainer, false)
                        // The row is inflated against the container for layout params but not
                        // attached, then added explicitly below.
                        val itemView = listItemBinding.root

                        // Each array entry is a format pattern whose first placeholder receives
                        // the support URL; entries without a placeholder pass unchanged, since
                        // String.format ignores extra arguments.
                        listItemBinding.textTv.text = descItem.format(AppNavigator.buildSupportUrl(memberManager))

                        binding.bodyFeaturesContainer.addView(itemView)
                    }
                }, { }))
            }
        }
    }

    override fun setupDependencies() {
        // Fills the @Inject fields above.
        App[this].memberComponent().inject(this)
    }

    /**
     * Used only when the intent carries no extras at all.
     */
    private fun showDefaultState() {
        with(binding) {
            image.setImageDrawable(ContextCompat.getDrawable(this@FeatureDescriptionActivity, AppResources.Drawables.default_feature_icon))
            titleTv.text = getString(AppResources.Strings.default_feature_title)
            bodyHeaderTv.setText(AppResources.Strings.default_feature_description)
            // Called with the default 0, so calling hours are hidden.
            setupSupportAction()
        }
    }

    /**
     * The URL is built once, when this runs, and not at click time.
     */
    private fun setupSupportAction(@StringRes bodyFooterStringId: Int = 0) {
        val url = AppNavigator.buildSupportUrl(memberManager)

        with(binding) {
            // A footer id of 0 hides the calling hours with INVISIBLE, which keeps their space in
            // the layout, unlike GONE.
            callingHoursTv.visibility = if (bodyFooterStringId != 0) {
                callingHoursTv.text = getString(bodyFooterStringId)
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            featureActionButton.setOnClickListener {
                AppNavigator.startSupportAction(url, this@FeatureDescriptionActivity)
            }
        }
    }

    override fun initiateViews() {
        // Indices 0, 1 and 2 below follow the order of this attribute array, so reordering one
        // side requires reordering the other.
        styledAttrs(
            intArrayOf(
                R.attr.itpsFeatureMonitoringMonitorInactiveIcon,
                R.attr.itpsFeatureMonitoringMonitorActiveIcon,
                R.attr.itpsFeatureDashboardIdTheftRestorationIconImage
            )
        ) {
            inactiveIconResId = getResourceId(0, 0)
            activeIconResId = getResourceId(1, 0)
            backArrowResId = getResourceId(2, 0)
        }

        setSystemBarBackgroundFlag()

        // Relies on backArrowResId having been read just above.
        setBackArrow(backArrowResId)

        supportActionBar?.title = getString(AppResources.Strings.feature_description_toolbar_title)

        // apply returns the Bundle itself, so showDefaultState runs only when extras is null,
        // never because a value inside is missing.
        intent?.extras?.apply {
            val iconResId = getInt(EXTRA_FEATURE_ICON)
            val iconContentDescription = getInt(EXTRA_FEATURE_ICON_CONTENT_DESCRIPTION)
            val title = getString(EXTRA_FEATURE_TITLE)
            val description = getString(EXTRA_FEATURE_DESCRIPTION_HEADER)
            val actionItemTitle = getString(EXTRA_ACTION_ITEM_TITLE)
            val descriptionMoreInfoUrl = getString(EXTRA_FEATURE_DESCRIPTION_MORE_INFO_URL)
            val descriptionMoreInfoId = getInt(EXTRA_FEATURE_DESCRIPTION_MORE_INFO)
            val bodyFooterTextId = getInt(EXTRA_FEATURE_DESCRIPTION_FOOTER)
            val isEnteringFromAlertsScreen = getBoolean(EXTRA_FEATURE_ENTRY_POINT_FROM_ALERTS)

            when (getSerializable(EXTRA_FEATURE_TYPE) as SupportFeature?) {
                // The disclaimer is first shown only for Restoration Lite; Restoration HT then
                // forces both the disclaimer, with HT text, and the button visible, overriding
                // that choice.
                SupportFeature.ID_RESTORATION -> {
                    setupSupportAction(bodyFooterTextId)
                    screenName = "ID Restoration - 411 - Services"
                    AnalyticsTracker.trackScreenName(
                        WeldeRaIdentityConstants.SubSection.RESTORATION,
                        WeldeRaIdentityConstants.ScreenName.SERVICE
                    )
                    binding.disclaimerTv.visibility = if (productFeatureStatusProvider.isRestorationLite()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (productFeatureStatusProvider.isRestorationHT()) {
                        binding.featureActionButton.visibility = View.VISIBLE
                        binding.disclaimerTv.visibility = View.VISIBLE
                        binding.disclaimerTv.text = getString(AppResources.Strings.restoration_ht_disclaimer)
                    }
                }
                // Shows neither a disclaimer nor an action.
                SupportFeature.ID_RESTORATION_ASSIST -> {
                    binding.disclaimerTv.visibility = View.GONE
                    binding.featureActionButton.visibility = View.GONE
                }
                SupportFeature.SOCIAL_MEDIA_MONITORING -> {
                    screenName = "Alerts411 - Social Media Monitoring"
                    AnalyticsTracker.trackScreenName(
                        WeldeRaIdentityConstants.SubSection.RESTORATION,
                        WeldeRaIdentityConstants.ScreenName.SOCIAL_MEDIA_MONITORING
                    )
                    // Replaces any earlier click listener with a launch of the SDK's social media
                    // screen.
                    binding.featureActionButton?.setOnClickListener {
                        launchSocialMediaFeature()
                    }
                }
                // Icon and button text are chosen here; the generic icon and action title
                // assignments after the when skip this feature so they are not overwritten.
                SupportFeature.CREDIT_MONITORING -> {
                    screenName = "Alerts411 - Credit Monitoring"
                    if (productFeatureStatusProvider.isCreditMonitoringActivate()) {
                        binding.featureActionButton?.text = getString(AppResources.Strings.credit_monitoring_action_title)
                        binding.featureActionButton.visibility = View.VISIBLE
                        binding.featureActionButton.setOnClickListener {
                            openCreditMonitoringLink()
                        }
                        binding.image.setImageResource(activeIconResId)
                    } else {
                        binding.image.setImageResource(inactiveIconResId)
                        binding.featureActionButton.visibility = View.GONE
                    }
                }
                // Opens the SDK's monitoring screen instead of a support action.
                SupportFeature.INTERNET_MONITORING -> {
                    screenName = "Alerts411 - Dark Web Monitoring"
                    binding.featureActionButton?.setOnClickListener {
                        launchMonitoringFeature()
                    }
                }
                // The button stays in its layout state until the archived-alerts check emits; each
                // emission shows or hides it again.
                SupportFeature.DATA_BREACH_NOTIFICATIONS -> {
                    screenName = "Alerts411 - Data Breach Notifications"

                    compositeSubscription.add(archivedDataBreachAlerts().subscribe { hasDataBreachAlerts ->
                        binding.featureActionButton.apply {
                            if (hasDataBreachAlerts) {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    startActivity(
                                        Intent(this@FeatureDescriptionActivity, ITPSFeatureActivity::class.java)
                                            .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.ALERTS)
                                            .putExtra("KEY_SHOW_ARCHIVED", true)
                                    )
                                    // Finishing means back from the archived alerts skips this
                                    // screen.
                                    finish()
                                }
                            } else visibility = View.GONE
                        }
                    })
                }

                SupportFeature.MEMBER_SUPPORT -> {
                    AnalyticsTracker.trackScreenName(
                        WeldeRaIdentityConstants.SubSection.RESTORATION,
                        WeldeRaIdentityConstants.ScreenName.MEMBER_SUPPORT
                    )
                    // Only the screen name depends on the entry point; the tracked analytics
                    // screen is the same for both.
                    screenName = if (isEnteringFromAlertsScreen)
                        "Alerts411 - Live Member Support"
                    else
                        "ID Restoration - 411 - Support"
                    // ID Navigator members get a disclaimer instead of the support action.
                    if (productFeatureStatusProvider.isRestorationIdNavigator()) {
                        binding.featureActionButton.visibility = View.GONE
                        binding.disclaimerTv.visibility = View.VISIBLE
                        binding.disclaimerTv.text = getString(AppResources.Strings.restoration_id_navigator_disclaimer)
                    } else {
                        setupSupportAction(bodyFooterTextId)
                    }
                    // Overrides any visibility setupSupportAction gave the calling hours: they
                    // show only for international countries with hours, even when a footer text
                    // was set.
                    binding.callingHoursTv.visibility = when (productFeatureStatusProvider.isRestorationIntlCountryWithHours()) {
                        true -> View.VISIBLE
                        else -> View.INVISIBLE
                    }
                }

                else -> Unit
            }

            // Skipped for credit monitoring, so the themed active or inactive icon set above
            // stays.
            if ((getSerializable(EXTRA_FEATURE_TYPE) as SupportFeature?) != SupportFeature.CREDIT_MONITORING)
                binding.image.setImageDrawable(ContextCompat.getDrawable(this@FeatureDescriptionActivity, iconResId))
            // makeIntent stores 0 here, so its screens use the title as the icon's description.
            binding.image.contentDescription = if (iconContentDescription != 0) getString(iconContentDescription) else title


            // The trademark symbol in the title is shown as superscript
            val trademarkSymbol = getString(AppResources.Strings.dagger_single)
            // Example: if the symbol starts at index 6, the span covers 6 up to 6 plus the
            // symbol's length, and only those characters become superscript.
            if (title != null && title.contains(trademarkSymbol)) {
                val spannable = SpannableString(title)
                val symbolLocation = title.indexOf(trademarkSymbol)
                // A symbol at index 0 is left unspanned, although the title is still set as a
                // SpannableString.
                if (symbolLocation > 0) {
                    // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start also
                    // superscript, but not text inserted at its end.
                    spannable.setSpan(
                        AdjustedSizeSuperScriptSpan(),
                        symbolLocation,
                        symbolLocation + trademarkSymbol.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                binding.titleTv.text = spannable
            } else {
                binding.titleTv.text = title
            }

            binding.bodyHeaderTv.text = description
            // Credit monitoring keeps the action title set in its branch, or no visible button at
            // all.
            if ((getSerializable(EXTRA_FEATURE_TYPE) as SupportFeature?) != SupportFeature.CREDIT_MONITORING)
                binding.featureActionButton.text = actionItemTitle

            // A more-info id of 0 removes the footer entirely; otherwise its text is shown with
            // the URL extra as the link.
            if (descriptionMoreInfoId != 0)
                binding.bodyFooterTv.setTextWithLink(descriptionMoreInfoId, descriptionMoreInfoUrl)
            else
                binding.bodyFooterTv.visibility = View.GONE

        } ?: showDefaultState()

    }

    /**
     * Whether the member's archived alerts hold a data breach alert, from the identity feature's
     * alert manager (the archived alerts are fetched for it), on the UI scheduler.
     */
    private fun archivedDataBreachAlerts(): Observable<Boolean> {
        // The AlertManager comes from the identity SDK's own Koin container, not from this
        // activity's Dagger graph.
        val alertManager = ItpsSdkKoinContext.koin.get<AlertManager>()
        // The archived bucket is requested before the observable is returned, so the answer
        // reflects that request.
        alertManager.requestAlertsByStatus(AlertBucket.ARCHIVED)
        return alertManager.hasArchivedDataBreachAlerts()
    }

    private fun openCreditMonitoringLink() {
        // Set before leaving for the browser, so onRestart knows to reload and re-check the
        // button.
        pendingCreditMonitoringRefresh = true
        // The enrollment page is where credit monitoring is activated.
        val url = memberManager.appConfig_.value?.endPoints?.enrollUrl
        openBrowser(url)
    }

    private fun launchSocialMediaFeature() {
        // Unlike the data breach action, this launch keeps this screen on the back stack.
        startActivity(
            Intent(this, ITPSFeatureActivity::class.java)
                .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
        )
    }

    private fun launchMonitoringFeature() {
        // Also keeps this screen on the back stack, so back returns to the description.
        val intent = Intent(this, ITPSFeatureActivity::class.java)
            .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
        startActivity(intent)
    }

    companion object {
        /**
         * @See SupportFeature
         */
        const val EXTRA_FEATURE_TYPE: String = "KEY_FEATURE_TYPE"

        /**
         * Drawable resource id for the header image; ignored for credit monitoring.
         */
        const val EXTRA_FEATURE_ICON: String = "KEY_FEATURE_ICON"

        /**
         * String resource id; 0 means the title is used as the image's content description.
         */
        const val EXTRA_FEATURE_ICON_CONTENT_DESCRIPTION: String = "KEY_FEATURE_ICON_CONTENT_DESCRIPTION"

        /**
         * Plain string; a trademark symbol inside it is rendered as superscript.
         */
        const val EXTRA_FEATURE_TITLE: String = "KEY_FEATURE_TITLE"

        const val EXTRA_FEATURE_DESCRIPTION_HEADER: String = "KEY_FEATURE_DESCRIPTION_HEADER"

        /**
         * String array resource id read in onResume; each entry may hold a placeholder for the
         * support URL.
         */
        const val EXTRA_FEATURE_DESCRIPTION_ITEMS: String = "KEY_FEATURE_DESCRIPTION_ITEMS"

        /**
         * String resource id for the footer text; 0 hides the footer.
         */
        const val EXTRA_FEATURE_DESCRIPTION_MORE_INFO: String = "KEY_FEATURE_DESCRIPTION_MORE_INFO"

        /**
         * Link target used with the more-info text; read only when that id is non-zero.
         */
        const val EXTRA_FEATURE_DESCRIPTION_MORE_INFO_URL: String = "KEY_FEATURE_DESCRIPTION_MORE_INFO_URL"

        const val EXTRA_ACTION_ITEM_TITLE: String = "KEY_ACTION_ITEM_TITLE"

        /**
         * String resource id for the calling hours text, applied through setupSupportAction.
         */
        const val EXTRA_FEATURE_DESCRIPTION_FOOTER: String = "KEY_FEATURE_DESCRIPTION_FOOTER"

        /**
         * Changes only the member support screen's analytics name.
         */
        const val EXTRA_FEATURE_ENTRY_POINT_FROM_ALERTS: String = "KEY_FEATURE_ENTRY_POINT_FROM_ALERTS"

        /**
         * Create new intent for feature description
         * @param context the context for launching intent
         * @param feature the feature type
         * @param title the feature title
         * @param iconContentDescription icon resource id and icon content description resource id
         * @param description the description header
         * @param descriptionItems id of the string array with the description items
         * @param actionItemTitle the main action item title
         * @param descriptionMoreInfo the more info string id
         * @param descriptionMoreInfoUrl the url linked from the more info text
         * @param footer the default support footer
         * @param enteringFromAlertsScreen indicate the entry point from alerts
         */
        /**
         * [createIntent] for callers that give the feature's icon only: the title is the icon's
         * content description.
         */
        @Suppress("LongParameterList")
        @JvmStatic
        fun makeIntent(
            context: Context,
            feature: SupportFeature,
            title: String,
            icon: Int,
            description: String,
            descriptionItems: Int?,
            actionItemTitle: String,
            descriptionMoreInfo: Int? = null,
            descriptionMoreInfoUrl: String? = null,
            footer: Int? = null,
            enteringFromAlertsScreen: Boolean = false
        ): Intent = createIntent(
            context, feature, title, icon to 0, description, descriptionItems, actionItemTitle,
            descriptionMoreInfo, descriptionMoreInfoUrl, footer, enteringFromAlertsScreen
        )

        /**
         * The pair's first value is the icon drawable id and its second is the content description
         * string id, where 0 means fall back to the title.
         */
        @Suppress("LongParameterList")
        fun createIntent(
            context: Context,
            feature: SupportFeature,
            title: String,
            iconContentDescription: Pair<Int, Int>,
            description: String,
            descriptionItems: Int?,
            actionItemTitle: String,
            descriptionMoreInfo: Int? = null,
            descriptionMoreInfoUrl: String? = null,
            footer: Int? = null,
            enteringFromAlertsScreen: Boolean = false
        ): Intent {
            // Nullable Int arguments are stored as boxed values, and a null reads back as 0
            // through Bundle.getInt, which initiateViews and onResume treat as absent.
            return Intent(context, FeatureDescriptionActivity::class.java)
                .putExtra(EXTRA_FEATURE_TYPE, feature)
                .putExtra(EXTRA_FEATURE_TITLE, title)
                .putExtra(EXTRA_FEATURE_DESCRIPTION_HEADER, description)
                .putExtra(EXTRA_FEATURE_ICON, iconContentDescription.first)
                .putExtra(EXTRA_FEATURE_ICON_CONTENT_DESCRIPTION, iconContentDescription.second)
                .putExtra(EXTRA_FEATURE_DESCRIPTION_ITEMS, descriptionItems)
                .putExtra(EXTRA_FEATURE_DESCRIPTION_MORE_INFO, descriptionMoreInfo)
                .putExtra(EXTRA_FEATURE_DESCRIPTION_MORE_INFO_URL, descriptionMoreInfoUrl)
                .putExtra(EXTRA_ACTION_ITEM_TITLE, actionItemTitle)
                .putExtra(EXTRA_FEATURE_DESCRIPTION_FOOTER, footer)
                .putExtra(EXTRA_FEATURE_ENTRY_POINT_FROM_ALERTS, enteringFromAlertsScreen)
        }
    }
}
