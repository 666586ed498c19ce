/*
 * Turns the logged-in member, app configuration, billing messages, feature setup states and open
 * restoration cases into the sections of an account menu, and turns taps on menu items into
 * one-shot actions for the UI. Work starts in init: it waits until the member stream passes a
 * presence check, then starts two coroutines. The first copies each app config into appConfig. The
 * second combines five flows and hands every combination to MenuStateCombiner. Each menu item's
 * action closure calls one of the public action methods, which emits a MenuAction on actionsFlow.
 * The request helpers read memberInfo and appConfig at tap time, not at build time.
 */
package com.weldera.memberapp.ui.account.reimagine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import co.lorbemex.android.UjetCustomData
import com.avast.analytics.proto.blob.wininternal.ErrorData
import com.pritario.appsdk.Feature
import com.rendavia.feature.financialmonitoring.ui.FinancialMonitoringHomeActivity
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
import com.weldera.memberapp.ui.reimagine.components.BackgroundColor
import com.weldera.memberapp.ui.reimagine.components.MenuItem
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.appsdk.FeatureStatus
import com.pritario.appsdk.FeatureStatus.Setup
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * ViewModel for the Reimagine Menu screen.
 *
 * This class is responsible for:
 * - Loading member information and app configuration
 * - Observing feature setup state and billing messages
 * - Building the menu sections shown on the screen
 * - Emitting navigation and support actions for the UI
 */
class ReimagineMenuViewModel @Inject constructor(
    app: Application,
    val memberManager: MemberManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
    val schedulerProvider: ISchedulerProvider
) : AndroidViewModel(app) {

    /**
     * UI state of the menu screen.
     */
    private val _viewState: MutableStateFlow<ViewState<MenuUiModel, ErrorData>> =
        MutableStateFlow(ViewState.Loading())
    val viewState: StateFlow<ViewState<MenuUiModel, ErrorData>> = _viewState.asStateFlow()
    /**
     * Has no replay and a buffer of one extra value. With a collector attached, a second emit
     * waits while the buffer is full. With no collector, kotlinx SharedFlow drops the value, so
     * actions emitted before the UI subscribes are not delivered later.
     */
    internal val _actionsFlow = MutableSharedFlow<MenuAction>(0, 1)
    val actionsFlow: SharedFlow<MenuAction> = _actionsFlow.asSharedFlow()
    /**
     * Starts as false and is exposed read-only through accountTabBadgeState.
     */
    internal val _accountTabBadgeState = MutableStateFlow(false)
    val accountTabBadgeState: StateFlow<Boolean> = _accountTabBadgeState.asStateFlow()
    /**
     * Stays null until the first config arrives from startMenuDataCollection. Until then the
     * help-center URI is null, qualtrics is off, and the social media item and acknowledgement URL
     * are skipped.
     */
    internal val _appConfig: MutableStateFlow<AppConfig?> = MutableStateFlow(null)
    val appConfig: StateFlow<AppConfig?> = _appConfig.asStateFlow()

    /**
     * Member info of the logged-in member, set once it has been loaded.
     */
    internal lateinit var memberInfo: MemberInfo

    /**
     * These are the keys of MenuUiModel.sections. buildMenuSections always fills BILLING, SUPPORT,
     * FEEDBACK and ACKNOWLEDGEMENT, and fills PROTECTION only when the dashboard opt-in preference
     * is set.
     */
    enum class MenuSectionType {
        BILLING, PROTECTION, SUPPORT, FEEDBACK, LEGAL, ACKNOWLEDGEMENT
    }

    /**
     * updateMenuItems falls back to this model's defaults when the current view state is not
     * Content, for example on the first update after Loading.
     */
    data class MenuUiModel(
        val memberInfo: MemberInfo? = null,
        val showReimagine: Boolean = false,
        val sections: Map<MenuSectionType, List<MenuItem>> = emptyMap()
    )

    /**
     * Data class for feedback request
     */
    data class FeedbackRequestData(
        val subject: String,
        val qualtrics: Boolean,
        val url: String,
        val brand: String,
        val source: String,
        val nortonGuid: String,
        val sku: String,
        val planName: String
    )

    /**
     * The lazy delegate uses no locking. The value is resolved on first read, which happens inside
     * a viewModelScope coroutine. A null result is replaced by flowOf(null) where the feature's
     * flows are used.
     */
    private val fmFeature: Feature? by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId("financial_monitoring")
    }
    /**
     * This is resolved the same way as fmFeature. A missing privacy monitor feature makes the menu
     * treat its setup state as null, so the privacy monitoring item shows no badge.
     */
    private val pmFeature: PrivacyMonitorFeature? by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId("privacy_monitor")
    }

    /**
     * Waits for the logged-in member, then starts collecting the menu data.
     */
    init {
        // first suspends until an emitted member passes MemberInfoPresence, so no menu data is
        // collected before that. If the source completes without a matching value, first throws
        // NoSuchElementException inside this coroutine.
        viewModelScope.launch {
            memberManager.loggedInMember_
                .asFlow()
                .first { MemberInfoPresence()(it) }

            // This runs once, after the presence check, so both collecting coroutines start
            // together and never run twice for one ViewModel.
            startMenuDataCollection()
        }
    }

    /**
     * Starts collecting menu data from various sources.
     *
     * This method:
     * - Collects app configuration
     * - Combines member information, billing messages, feature setup status
     *   and ID restoration cases into the menu sections
     * - Logs errors raised while collecting
     */
    private fun startMenuDataCollection() {
        // App config
        viewModelScope.launch {
            // An exception from the config stream ends this collection. Later config changes are
            // then no longer copied, while appConfig keeps its last value.
            try {
                memberManager.appConfig_
                    .asFlow()
                    .collect { config ->
                        _appConfig.value = config
                    }
            } catch (e: Exception) {
                AvastLog.app.e(e, "ReimagineMenuViewModel: Error starting menu data collection")
            }
        }
        // Combined updates from all flows
        viewModelScope.launch {
            try {
                // combine emits nothing until every source has emitted at least once. flowOf(null)
                // emits a single null and completes, so a missing feature never blocks the menu,
                // and combine keeps using that null afterwards.
                val featureSetupFlow = pmFeature?.setupFlow ?: flowOf(null)
                // A missing financial monitoring feature yields a null alert status, so no relink
                // badge can appear.
                val fmAlertStatusFlow = fmFeature?.alertStatus?.asFlow() ?: flowOf(null)
                val fmFlow = this@ReimagineMenuViewModel.fmFeature?.setup?.asFlow() ?: flowOf(null)
                val idRestorationFlow = memberManager.idRestorationCases_
                    .asFlow()
                // The leading false lets the menu build before the restoration cases load. On
                // error, catch logs, emits false and completes, and combine then keeps false for
                // the rest of collection.
                val hasOpenCasesFlow = OpenCasesFlow(idRestorationFlow)
                    .onStart { emit(false) }
                    .catch { error: Throwable ->
                        AvastLog.app.e(error, "Error loading ID restoration cases")
                        emit(false)
                    }

                // This pairs the financial monitoring setup state with its alert status. It emits
                // only after both have emitted, then again whenever either one changes.
                val fmFlowsCombined = combine(fmFlow, fmAlertStatusFlow) { setup, alertStatus ->
                    setup to alertStatus
                }
                // Each new value from any of the five sources reruns the combiner with the latest
                // values of the other four. The collector throws the results away, so anything
                // visible comes from the MenuStateCombiner call itself. After an upstream error,
                // catch logs and the flow completes, so the menu stops updating.
                combine(
                    loadMemberInfo(),
                    observeBillingMessages(),
                    fmFlowsCombined,
                    featureSetupFlow,
                    hasOpenCasesFlow
                ) { member, messages, fmPair, pfs, irn ->
                    MenuStateCombiner(this@ReimagineMenuViewModel)(member, messages, fmPair, pfs, irn)
                }
                    .catch { error: Throwable ->
                        AvastLog.app.e(error, "ReimagineMenuViewModel: Error loading combined data")
                    }
                    .collect { }
            } catch (e: Exception) {
                // This catches exceptions thrown while setting up the flows, for example when
                // reading the feature properties.
                AvastLog.app.e(e, "ReimagineMenuViewModel: Error starting menu data collection")
            }
        }

    }

    /**
     * Loads and monitors member information.
     *
     * This method:
     * - Subscribes to member info changes
     * - Stores the latest member info
     * - Removes duplicate member info to prevent unnecessary UI updates
     * - Logs errors
     */
    private fun loadMemberInfo(): Flow<MemberInfo> {
        // The member stream is subscribed on the io scheduler and observed on the ui scheduler
        // before it is bridged to a Flow. distinctUntilChanged compares with equals, so an equal
        // member object does not trigger a rebuild. The map step stores each member into
        // memberInfo as a side effect, so memberInfo is only set while the returned flow is being
        // collected. After an error, catch logs and the flow ends without emitting.
        return memberManager.loggedInMember_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .asFlow()
            .distinctUntilChanged()
            .map { member ->
                memberInfo = member
                member
            }
            .catch { error ->
                AvastLog.app.e(error, "ReimagineMenuViewModel: Error loading member info")
            }
    }

    /**
     * Observes billing messages and maps them to their view state.
     */
    private fun observeBillingMessages(): Flow<BillingMessagesViewState> {
        // Null billing messages are filtered out, so this flow emits nothing until a non-null
        // value arrives. That also holds back the combined menu flow, since combine needs one
        // value from every source. Errors are passed to BillingMessagesErrorHandler with this
        // flow's collector.
        return ObserveBillingMessagesFlow(memberManager.billingMessages_.filterNotNull(), this)
            .catch { error ->
                BillingMessagesErrorHandler()(this, error)
            }
    }

    /**
     * Handles help center request
     */
    private fun handleHelpCenterRequest(): Uri? {
        // This returns null when the config has not loaded yet or has no help-site URL.
        // openHealthRequest then emits an empty string.
        val hlpSiteUrl = this.appConfig.value?.endPoints?.weldeRaHelpSiteDirectorUrl
        if (hlpSiteUrl == null) {
            return null
        }
        // The display language is built from the language code followed directly by the
        // subscription country code. For example, "en" and "US" give "iso2:enUS".
        val queryParamDispLang = "iso2:${Language.code}${memberManager.subscriptionCountry.code}"

        // Missing partner details still add the partnerid and puid parameters, but with empty
        // values.
        return Uri.parse(hlpSiteUrl)
            .buildUpon()
            .appendQueryParameter("displang", queryParamDispLang)
            .appendQueryParameter("partnerid", memberInfo.plan?.partnerDetails?.partnerId ?: "")
            .appendQueryParameter("puid", memberInfo.plan?.partnerDetails?.partnerUnitId ?: "")
            .apply {
                // The layouttype parameter is added only for members who are not estore users.
                if (!(memberManager.isEstoreUser())) {
                    appendQueryParameter("layouttype", "sos")
                }
            }.build()
    }

    /**
     * Handles message our support request
     */
    private fun handleMessageSupportRequest(): Pair<UjetCustomData, String> {
        // Every entry below passes the same string as both the key and the label argument of put.
        // Missing member fields are sent as empty strings.
        val hashMap = UjetCustomData()
        val welderaFirstName : String = memberManager.loggedInMember_.value?.firstName ?: ""
        val welderaLastName : String = memberManager.loggedInMember_.value?.lastName ?: ""
        val welderaEmail : String = memberManager.loggedInMember_.value?.primaryEmail?.emailAddress ?: ""
        val welderaGuid : String = memberManager.loggedInMember_.value?.guid ?: ""
        var printOSVersion = "osversion"
        var printModel = "model"
        var printAppVersion = "appversion"
        val printLG = "lg"
        val printCT = "ct"

        hashMap.put(printOSVersion, printOSVersion, Build.VERSION.RELEASE)
        hashMap.put(printModel, printModel, Build.MODEL)
        hashMap.put(printAppVersion, printAppVersion, "3.2")
        val displayLocales = Locale.getDefault().displayName
        hashMap.put(printLG, printLG, displayLocales)

        // The subscription country is used only once it is initialized. Otherwise the country
        // comes from the application context's locale through Countries.countryWithCode.
        val country = if (memberManager.isSubscriptionCountryInitialized()) {
            memberManager.subscriptionCountry
        } else {
            val context: Context = getApplication()

            val loc = context.locale()
            Countries.countryWithCode(loc.country)
        }
        hashMap.put(printCT, printCT, country.code)
        // First and last name are joined with a single space. If both are missing, the value is
        // just " ".
        hashMap.put("fullname", "fullname", "$welderaFirstName $welderaLastName")
        hashMap.put("email", "email", welderaEmail)
        hashMap.put("ccai_identifier", "ccai_identifier", welderaGuid)

        // The second element is a fixed string that is returned with the custom data.
        return Pair(hashMap, "WeldeRaIdentityMobileEN")
    }

    /**
     * Handles feedback request
     */
    private fun handleFeedbackRequest(): FeedbackRequestData {
        // The analytics event name is the screen name and the event name joined by a colon.
        AnalyticsTracker.trackEvent("${WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value}:${WeldeRaIdentityConstants.EventName.ACCOUNT_FEEDBACK.value}")
        // When config has not loaded, qualtrics is false and the URL is empty. A plan without a
        // sku falls back to "LL_DEFAULT", and a plan without a name gives an empty planName.
        // Reading memberInfo here requires it to have been set by loadMemberInfo.
        val qualtrics = appConfig.value?.featureSwitch?.qualtrics ?: false
        val qualtricsUrl = appConfig.value?.endPoints?.qualtrics ?: ""
        val nortonGuid = memberInfo.nortonGuid
        val sku = memberInfo.plan?.sku ?: "LL_DEFAULT"
        val planName = memberInfo.plan?.name ?: ""

        return FeedbackRequestData(
            subject = "Feedback from Hamburger Menu",
            qualtrics = qualtrics,
            url = qualtricsUrl,
            brand = "WeldeRa",
            source = "AndroidLLMenu",
            nortonGuid = nortonGuid,
            sku = sku,
            planName = planName
        )
    }

    /**
     * Creates the member info flow again; the returned flow is not collected here.
     */
    fun refresh() {
        loadMemberInfo()
    }



    /**
     * This builds every menu section from one snapshot of the inputs. vs is the billing state, fs
     * and alertStatus are financial monitoring's setup and alert state, pfs is privacy monitor
     * setup, and irn is whether restoration cases are open. appConfig and the provider checks are
     * read at call time, so a config change alone does not rebuild the menu.
     */
    internal fun buildMenuSections(
        vs: BillingMessagesViewState,
        fs: Setup?,
        alertStatus: FeatureStatus.AlertStatus?,
        pfs: Setup?,
        irn: Boolean
    ): Map<MenuSectionType, List<MenuItem>>{
        val app= getApplication<Application>()
        val result = mutableMapOf<MenuSectionType, List<MenuItem>>()

        val billingItems = buildList<MenuItem> {
            // A null day difference adds no expiry item. Values from 1 to 30 add an "expires in N
            // days" item, values of 0 or below add an expired item, and values above 30 add
            // nothing. For example, 5 days gives the attention style and -2 gives the error style.
            vs.billingNotificationDaysDiff?.let { daysLeft ->
                when {
                    daysLeft in 1L..30L -> add(
                        MenuItem(
                            iconRes = R.drawable.ic_attention_triangle_unfilled,
                            title = app.resources.getQuantityString(
                                R.plurals.billing_message_subscription_expires_in_x_days_short,
                                daysLeft.toInt(),
                                daysLeft
                            ),
                            subtitleRes = R.string.billing_message_renew_now_long,
                            backgroundColor = BackgroundColor.ATTENTION,
                            action = {
                                openUrl(vs.billingNotificationURL ?: "")
                            }
                        )
                    )

                    daysLeft <= 0L -> add(
                        MenuItem(
                            iconRes = R.drawable.ic_attention_triangle_unfilled,
                            title = app.getString(R.string.billing_message_subscription_expired_title),
                            subtitleRes = R.string.billing_message_renew_now_long,
                            backgroundColor = BackgroundColor.ERROR,
                            action = {
                                openUrl(vs.billingNotificationURL ?: "")
                            }
                        )
                    )
                }
            }

            val billingViewState = vs.viewState
            // Card messages appear only for estore users whose billing view state is not Initial,
            // Error or Hidden. They are added independently of the expiry item, so 5 days left
            // together with CC_EXPIRING gives two billing items.
            if (billingViewState != com.weldera.memberapp.ui.util.ViewState.Initial &&
                billingViewState != com.weldera.memberapp.ui.util.ViewState.Error &&
                billingViewState != com.weldera.memberapp.ui.util.ViewState.Hidden &&
                memberManager.isEstoreUser()
            ) {
                // Only these three notification types produce an item. Each passes its own type to
                // handleBillingRequest.
                when (vs.billingNotificationType) {
                    BillingMessageNotificationType.BILLING_FAILED -> add(
                        MenuItem(
                            iconRes = R.drawable.ic_card,
                            title = app.getString(R.string.billing_message_renewal_unsuccessful_title),
                            subtitleRes = R.string.billing_message_update_to_stay_protected,
                            backgroundColor = BackgroundColor.ERROR,
                            action = {
                                handleBillingRequest(BillingMessageNotificationType.BILLING_FAILED)
                            }
                        )
                    )

                    BillingMessageNotificationType.CC_EXPIRING -> add(
                        MenuItem(
                            iconRes = R.drawable.ic_card,
                            title = app.getString(R.string.billing_message_cc_expiring_title),
                            subtitleRes = R.string.billing_message_update_to_stay_protected,
                            backgroundColor = BackgroundColor.ATTENTION,
                            action = {
                                handleBillingRequest(BillingMessageNotificationType.CC_EXPIRING)
                            }
                        )
                    )

                    BillingMessageNotificationType.CC_EXPIRED -> add(
                        MenuItem(
                            iconRes = R.drawable.ic_card,
                            title = app.getString(R.string.billing_message_cc_expired_title),
                            subtitleRes = R.string.billing_message_update_to_stay_protected,
                            backgroundColor = BackgroundColor.ERROR,
                            action = {
                                handleBillingRequest(BillingMessageNotificationType.CC_EXPIRED)
                            }
                        )
                    )

                    else -> {}
                }
            }
        }
        result[MenuSectionType.BILLING] = billingItems.filterNotNull()

        // When the member has not opted into the dashboard, PROTECTION is absent from the map
        // rather than mapped to an empty list.
        val dashboardPrefs = ReimagineDashboardPrefs(app)
        val dashboardOptIn = dashboardPrefs.isDashboardOptIn
        if (dashboardOptIn) {
            val protectionItems = buildList {
                val arrowForward = com.avast.android.ui.R.drawable.ui_ic_arrow_forward

                // When present, the credit item always comes first in the protection section.
                if (productFeatureStatusProvider.getHasCreditStandardFeature()) {
                    add(
                        MenuItem(
                            title = app.getString(R.string.credit_title_reimagine),
                            iconRes = R.drawable.ic_credit_monitor,
                            action = { startActivity(CreditStandardActivity::class.java) },
                            endIconRes = arrowForward,
                        )
                    )
                }

                val freezesItem = MenuItem(
                    title = app.getString(R.string.freezes),
                    iconRes = R.drawable.ic_feature_freezes,
                    action = { startFeatureActivity(FeatureType.FREEZES) },
                    endIconRes = arrowForward
                )
                val financialMonitoringItem = MenuItem(
                    title = app.getString(R.string.financial_monitoring_no_break_line),
                    iconRes = R.drawable.ic_cash_protection,
                    action = {
                        if (fs == Setup.REQUIRED) {
                            startFMFeature()
                        } else {
                            startActivity(FinancialMonitoringHomeActivity::class.java)
                        }
                    },
                    badgeText = when {
                        // "Setup needed" takes priority over "relink needed". The relink badge
                        // appears only when the alert level is HIGH.
                        fs == Setup.REQUIRED -> app.getString(R.string.setup_needed)
                        alertStatus?.alertLevel is FeatureStatus.AlertLevel.HIGH ->
                            app.getString(R.string.relink_needed)

                        else -> null
                    },
                    endIconRes = arrowForward
                )
                val personalInfoMonitoringItem = MenuItem(
                    title = app.getString(R.string.personal_info_monitoring),
                    iconRes = R.drawable.ic_personal_account,
                    action = { startITPSFeatureActivity(ITPSFeatureType.MONITORING) },
                    endIconRes = arrowForward
                )
                val privacyMonitoringItem = MenuItem(
                    title = app.getString(R.string.privacy_monitoring),
                    iconRes = R.drawable.ic_protection_privacy_monitor,
                    action = { startActivity(PrivacyMonitorActivity::class.java) },
                    badgeText = when {
                        // The privacy monitoring item shows a badge only when its setup is
                        // required. Its action always opens the activity, whatever the setup
                        // state.
                        pfs == Setup.REQUIRED -> app.getString(R.string.setup_needed)
                        else -> null
                    },
                    endIconRes = arrowForward
                )
                // These four items are always present, in this order, after the optional credit
                // item.
                addAll(listOf(freezesItem, financialMonitoringItem, personalInfoMonitoringItem, privacyMonitoringItem))
                // The restoration item appears only when restoration is available. It carries a
                // review badge when irn is true.
                if (productFeatureStatusProvider.isRestoration()) {
                    add(
                        MenuItem(
                            title = app.getString(R.string.identity_restoration),
                            iconRes = com.avast.android.ui.R.drawable.ui_ic_reload,
                            action = { startFeatureActivity(FeatureType.ID_RESTORATION) },
                            badgeText = if (irn) app.getString(R.string.review_needed) else null,
                            endIconRes = arrowForward
                        )
                    )
                }

                // The social media item needs a loaded config whose switch is true and a positive
                // provider check. A null config or a null switch skips it.
                appConfig.value?.let { appConfig ->
                    if (appConfig.featureSwitch?.socialMediaMonitoring == true) {
                        if (productFeatureStatusProvider.isSocialMediaMonitoring()) {
                            add(
                                MenuItem(
                                    title = app.getString(R.string.social_media_monitoring_lower),
                                    iconRes = R.drawable.ic_feature_smm,
                                    action = { startITPSFeatureActivity(ITPSFeatureType.SMM) },
                                    endIconRes = arrowForward
                                )
                            )
                        }
                    }
                }
            }
            result[MenuSectionType.PROTECTION] = protectionItems
        }

        val supportItems = buildList {
            // A null productFeatures value or a null supportChat value is passed to
            // isFeatureStatusAvailable as is. The help-center item below is added in every case.
            val supportChat = memberManager.productFeatures_.value?.supportChat

            if (supportChat.isFeatureStatusAvailable()) {
                add(
                    MenuItem(
                        R.drawable.ic_support_message,
                        app.getString(R.string.message_us),
                        endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward,
                        action = { ujetStartRequest() }
                    )
                )
            }

            add(
                MenuItem(
                    com.avast.android.ui.R.drawable.ui_ic_question_mark,
                    app.getString(R.string.help_center),
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_link_external,
                    action = { openHealthRequest() }

                )
            )
        }
        result[MenuSectionType.SUPPORT] = supportItems

        // The feedback section always has two items, giving feedback and rating the app.
        val feedbackItems = buildList {
            add(
                MenuItem(
                    com.avast.android.ui.R.drawable.ui_ic_thumb_up,
                    app.getString(R.string.give_feedback),
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward,
                    action = { feedbackRequest() }
                ),

            )
            add(
                MenuItem(
                    R.drawable.ic_rate_the_app,
                    app.getString(R.string.rate_the_app_reimagine),
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_link_external,
                    action = { rateAppRequest() }
                )
            )
        }
        result[MenuSectionType.FEEDBACK] = feedbackItems

        // This single item has no icon and an empty title, so it is identified only by its
        // annotation tag. When tapped, it opens the acknowledgements URL, or an empty URL when the
        // config or endpoint is missing.
        val acknowledgement = buildList {
            add(
                MenuItem(
                    iconRes = 0,
                    title = "",
                    annotationTagName = ReimagineMenuAnnotationTags.ACK,
                    action = {
                        appConfig.value?.endPoints?.acknowledgementsWebViewUrl?.let { url ->
                            openWebview(url)
                        } ?: run {
                            openWebview("")
                        }
                    }
                )
            )
        }
        result[MenuSectionType.ACKNOWLEDGEMENT] = acknowledgement

        return result
    }

    /**
     * Fields other than sections, memberInfo and showReimagine are carried over from the current
     * Content model. This reads memberInfo, so loadMemberInfo must already have stored a member. A
     * null showReimaginedExperience becomes false.
     */
    internal fun updateMenuItems(
        updatedMenuItem: Map<MenuSectionType, List<MenuItem>>,
    ) {
        val currentModel = (_viewState.value as? ViewState.Content)?.content ?: MenuUiModel()

        val updatedModel = currentModel.copy(
            sections = updatedMenuItem,
            memberInfo = memberInfo,
            showReimagine = memberManager.loggedInMember.showReimaginedExperience ?: false
        )
        // Setting Content replaces Loading or any error state. StateFlow skips the update when the
        // new model is equal to the current one.
        _viewState.value = ViewState.Content(updatedModel)
    }

    /**
     * Each action method below emits in its own viewModelScope coroutine, so it returns
     * immediately even when the emit has to wait for buffer space.
     */
    fun startFMFeature() {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.StartFMFeature)
        }
    }

    fun startActivity(clazz: Class<out Activity>) {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.StartActivity(clazz))
        }
    }

    fun startFeatureActivity(feature: FeatureType) {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.StartFeatureActivity(feature))
        }
    }

    fun startITPSFeatureActivity(feature: ITPSFeatureType) {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.StartItpsActivity(feature))
        }
    }

    fun openUrl(url: String) {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.OpenUrl(url))
        }
    }
    
    /**
     * The web view action carries a localized title, the URL and a fixed tag string.
     */
    fun openWebview(url: String) {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.OpenWebView(
                getApplication<Application>().getString(R.string.acknowledgement),
                url,
                "Acknowledgement"
            ))
        }
    }

    /**
     * The support data is built when the item is tapped, so it reflects the member and locale at
     * that moment.
     */
    fun ujetStartRequest() {
        viewModelScope.launch {
            val params = handleMessageSupportRequest()
            _actionsFlow.emit(MenuAction.UjetStartRequest(params))
        }
    }

    fun openHealthRequest() {
        viewModelScope.launch {
            val uri = handleHelpCenterRequest()
            // A null help-center URI is sent as an empty string.
            _actionsFlow.emit(MenuAction.OpenHealthCenterRequest(uri?.toString() ?: ""))
        }
    }

    fun feedbackRequest() {
        viewModelScope.launch {
            val feedbackData = handleFeedbackRequest()
            _actionsFlow.emit(MenuAction.FeedbackRequest(feedbackData))
        }
    }

    fun rateAppRequest() {
        viewModelScope.launch {
            _actionsFlow.emit(MenuAction.RateAppRequest)
        }
    }

    /**
     * BillingRequestSender receives the notification type, which is null when none is given, along
     * with this ViewModel.
     */
    fun handleBillingRequest(notificationType: BillingMessageNotificationType? = null) {
        viewModelScope.launch {
            BillingRequestSender(notificationType, this@ReimagineMenuViewModel)()
        }
    }

    /**
     * This lets callers push any prepared MenuAction through the same stream the menu items use.
     */
    fun callAction(menuAction: MenuAction) {
        viewModelScope.launch {
            _actionsFlow.emit(menuAction)
        }
    }

}
