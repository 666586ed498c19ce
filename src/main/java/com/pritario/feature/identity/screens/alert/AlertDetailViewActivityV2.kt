/*
 * Shows one identity alert natively in Compose, reading the alert id, type, archived flag and
 * disposition flag from the launch intent, and loading the detail through the injected view model
 * in onResume. The composed screen observes that detail. An error result, or an alert whose V2
 * view list is empty, hands off to the web detail screen and finishes this activity; otherwise
 * AlertDetailComponent renders the alert under a modal sheet. Taps come back as string pairs
 * through clickAction, which opens dialer, email or deep-link intents, posts yes/no answers or an
 * SMM update, and moves the sheet. clickAction relies on lateinit state that is assigned only
 * while the content composes, so it must not run before setContent has composed.
 */
package com.pritario.feature.identity.screens.alert

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.camelcase
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.openEmail
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.ITPS
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.confirmAlert
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.koin.core.component.inject
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.MutableLiveData
import com.pritario.feature.identity.compose.components.AlertBottomSheet
import com.pritario.feature.identity.compose.components.AlertDetailComponent
import com.pritario.feature.identity.compose.components.ApiErrorView
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.screens.customview.PulsingLoader
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.viewmodel.isDisputedNo
import com.pritario.feature.identity.viewmodel.isDisputedYes

@Suppress("TooManyFunctions")
class AlertDetailViewActivityV2 : AppCompatActivity(), ItpsSdkKoinComponent {
    /**
     * Assigned inside the scaffold content each time it composes; rememberModalBottomSheetState
     * returns the same object across recompositions, so the click lambdas and AlertScreenComponent
     * all move one sheet.
     */
    lateinit var modalBottomSheetState: ModalBottomSheetState
    /**
     * Assigned from rememberCoroutineScope in setContent, so the sheet animations launched by
     * clickAction are cancelled when the composition leaves.
     */
    lateinit var coroutineScope: CoroutineScope
    /**
     * Both hold the last SMM update's data string and success flag, written by clickAction's
     * observer and read by AlertBottomSheet on the next recomposition.
     */
    lateinit var network: MutableState<String>
    lateinit var isSuccess: MutableState<Boolean>

    private var alertId: String? = null
    /**
     * Shared with the composables, which observe its alertDetail and isLoading LiveData; lifecycle
     * callbacks decide when it fetches.
     */
    internal val alertDetailViewModel: AlertDetailViewModel by inject()
    /**
     * When true, the modal sheet is shown once loading ends, but only if the alert's status is
     * neither disputed yes nor disputed no.
     */
    internal val dispositionNo: Boolean by lazy {
        intent.getBooleanExtra("AlertDetailView.DispositionedNo", false)
    }
    private val alertType: String by lazy {
        intent.getStringExtra("alertType") ?: ""
    }

    /**
     * Also passed as requestAllAlerts' flag, so an archived alert does not trigger the
     * three-bucket refresh.
     */
    internal val isArchived: Boolean by lazy {
        intent.getBooleanExtra("AlertDetailView.isArchived", false)
    }

    private val memberManager: MemberManager by inject()
    private val alertManager: AlertManager by inject()
    internal val json: Json by inject()
    internal val tracker: AnalyticsTracker by inject()

    /**
     * Resolves the action to a property key with getPropertyDeepLink, which throws for any action
     * it does not list, then reads the URI from PropertyManager. A missing or empty property is
     * only logged. Otherwise each param becomes a query parameter: "manage_txm" with {"id" to "7"}
     * reads LL_TRANSACTIONS_DEEPLINK and appends "?id=7" to its value.
     */
    internal val deepLinkAction: (String, Map<String, String>?) -> Unit = { action, params ->
        val deepLinkPropertyName = getPropertyDeepLink(action)

        val deepLink = PropertyManager().getProperty(deepLinkPropertyName)

        if (deepLink.isNullOrEmpty()) {
            val deepLinkPropertyNameMessage =
                "Alert Details: Deep Link Property is missing $deepLinkPropertyName"
            AvastLog.app.e(deepLinkPropertyNameMessage)
            WeldeRaAnalytics.log(deepLinkPropertyNameMessage)
        } else {
            val uriBuilder = Uri.parse(deepLink).buildUpon()
            if (!params.isNullOrEmpty()) {
                params.forEach { (key, value) ->
                    uriBuilder.appendQueryParameter(key, value)
                }
            }
            val intent = Intent(Intent.ACTION_VIEW, uriBuilder.build())
            // Starting an intent with no handler would throw, so the handler is checked first and
            // the miss is logged instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                val propertyNameMessage =
                    "Alert Details: No Activity available to handle $action"
                AvastLog.app.e(propertyNameMessage)
                WeldeRaAnalytics.log(propertyNameMessage)
            }
        }
    }

    /**
     * A true argument skips the refresh; false asks the alert manager for the inbox, disputed and
     * archived buckets in one call.
     */
    internal val refreshAlerts: (Boolean) -> Unit = { refreshDisabled ->
        if (!refreshDisabled) {
            alertManager.requestAlerts(
                AlertBucket.INBOX,
                AlertBucket.DISPUTED,
                AlertBucket.ARCHIVED
            )
        }
    }

    /**
     * The first argument picks the kind of action and the second carries its payload: a button id,
     * a phone number, an email address, or a name shown in the confirm dialog.
     */
    internal val clickAction: (String, String) -> Unit = { type, data ->
        when (type) {
            "button" -> {
                // Button ids not matched here fall through with no effect.
                when (data) {
                    "manage_identity_locks_link", "manage_identity_lock" -> {
                        tracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.LOCKS_MANAGE_LOCKS_ALERT
                        )
                        val deepLink = PropertyManager().getProperty("LL_LOCKS_DEEPLINK")
                        // A null property gives an intent with no data URI, which then goes
                        // through the same handler check as any other.
                        val intent = Intent(Intent.ACTION_VIEW, deepLink?.let { Uri.parse(it) })
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            AvastLog.app.e("Weldera: No Activity available to handle Locks")
                        }
                    }

                    "manage_freezes_link", "manage_freezes" -> {
                        tracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.LOCKS_MANAGE_LOCKS_ALERT
                        )
                        val deepLink = PropertyManager().getProperty("LL_FREEZES_DEEPLINK")
                        val intent = Intent(Intent.ACTION_VIEW, deepLink?.let { Uri.parse(it) })
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            AvastLog.app.e("Weldera: No Activity available to handle Freezes")
                        }
                    }
                }
            }

            "open_dialer" -> baseContext.openDialer(data)
            "send_email" -> baseContext.openEmail(data)
            "disposition_yes" -> {
                // The hide runs in a coroutine, so it animates alongside the view model calls
                // below rather than before them.
                coroutineScope.launch {
                    dispositionYesAction(this@AlertDetailViewActivityV2)
                }
                // Only the yes answer turns off the simple disposition slide; both answers set
                // loading and post the disposition, with an empty id when none came in the intent.
                alertDetailViewModel.updateSimpleDispositionSlide(false)
                alertDetailViewModel.updateLoadingState(true)
                alertDetailViewModel.disposition(alertId ?: "", true)
            }

            "disposition_no" -> {
                coroutineScope.launch {
                    dispositionNoAction(this@AlertDetailViewActivityV2)
                }
                alertDetailViewModel.updateLoadingState(true)
                alertDetailViewModel.disposition(alertId ?: "", false)
            }

            "navigate" -> {
                coroutineScope.launch {
                    navigateAction(this@AlertDetailViewActivityV2)
                }
            }

            else -> confirmAction(data) {
                val updateResult = alertDetailViewModel.updateSMMAlert(
                    alertId ?: "",
                    memberManager.loggedInMember?.memberId ?: "",
                    type
                )
                // Each result opens the sheet and stores data and the success flag, which
                // AlertBottomSheet reads to show the outcome.
                updateResult.observe(this) {
                    coroutineScope.launch {
                        clickActionObserved(this@AlertDetailViewActivityV2)
                    }
                    network.value = data
                    isSuccess.value = it
                }
            }
        }
    }

    @Suppress("MagicNumber")
    private fun confirmAction(name: String, action: () -> Unit) {
        // Title and text come from string resources, with name formatted into the text. One
        // listener only dismisses the dialog and the other runs action, so action runs only on
        // confirmation.
        confirmAlert(
            this.getString(R.string.ll_confirm_delete_title),
            this.getString(R.string.ll_confirm_delete_text, name),
            R.string.ll_remove,
            R.string.ll_cancel,
            { dialog, _ ->
                dialog.dismiss()
            },
            { _, _ ->
                action()
            }
        )
    }

    /**
     * Several actions share a key, such as "credit" and "manage_credit" both mapping to
     * LL_CREDIT_DEEPLINK; any other action throws IllegalArgumentException to the caller.
     */
    private fun getPropertyDeepLink(action: String): String {
        return when (action) {
            "credit" -> "LL_CREDIT_DEEPLINK"
            "credit-monitor" -> "LL_CREDIT_MONITOR_DEEPLINK"
            "manage_freezes_link" -> "LL_FREEZES_DEEPLINK"
            "manage_contact_preferences" -> "LL_CONTACT_PREFERENCES_DEEPLINK"
            "manage_credit" -> "LL_CREDIT_DEEPLINK"
            "manage_credit_monitor" -> "LL_CREDIT_MONITOR_DEEPLINK"
            "manage_identity_locks_link" -> "LL_LOCKS_DEEPLINK"
            "manage_id_news" -> "LL_IDNEWS_DEEPLINK"
            "manage_txm" -> "LL_TRANSACTIONS_DEEPLINK"
            "manage_id_restoration" -> "LL_ID_RESTORATION_DEEPLINK"
            "alert_preferences" -> "LL_ALERT_PREFERENCES_DEEPLINK"
            "view_recurring_txm_details" -> "LL_RECURRING_DETAIL_DEEPLINK"
            "manage_feedback" -> "LL_FEEDBACK_DEEPLINK"
            else -> throw IllegalArgumentException("Unknown action passed: $action")
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any fetch, because onResume uses it after onCreate and clickAction reads it
        // on every action; it stays null when the extra is missing.
        alertId = intent.extras?.getString("AlertDetailViewScreen.alertId")
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.ALERTS.value,
            WeldeRaIdentityConstants.ScreenName.ALERT_DETAILS_NATIVE.value,
            alertType.camelcase()
        )
        setContent {
            // Sent from the composition body rather than from an effect, so it fires when this
            // lambda first composes and again on any recomposition of it.
            tracker.trackEvent(
                WeldeRaIdentityConstants.EventName.ALERT_DETAILS_NATIVE_VIEWED,
                mapOf(
                    WeldeRaIdentityConstants.EventParametersName.ALERT_TYPE.value
                            to alertType
                )
            )

            val scrollState = rememberScrollState()

            val bottomSheetScaffoldState: BottomSheetScaffoldState =
                rememberBottomSheetScaffoldState(
                    bottomSheetState = rememberBottomSheetState(
                        initialValue = BottomSheetValue.Collapsed
                    )
                )
            // Never changed here, so the scaffold's own sheet peeks at zero height and holds only
            // an empty Spacer.
            var sheetHeight by remember { mutableStateOf(0.dp) }
            coroutineScope = rememberCoroutineScope()
            val isChatBotAvailableState =
                alertDetailViewModel.isChatBotAvailable.observeAsState(false)
            // remember keeps the same state objects across recompositions, so the values written
            // by clickAction's observer survive.
            network = remember { mutableStateOf("") }
            isSuccess = remember { mutableStateOf(false) }

            val sizeState = remember { mutableStateOf(IntSize.Zero) }
            UiTheme {
                AlertDetailViewActivityV2OnCreate(
                    sheetHeight = sheetHeight,
                    bottomSheetScaffoldState = bottomSheetScaffoldState,
                    scrollState = scrollState,
                    isChatBotAvailableState = isChatBotAvailableState,
                    sizeState = sizeState,
                )
            }
        }
    }

    /**
     * The screen's content: the top bar that closes it (its size is kept in [sizeState]) over the
     * alert's detail, which sits under the modal sheet that the click actions show and hide.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun AlertDetailViewActivityV2OnCreate(
        sheetHeight: Dp,
        bottomSheetScaffoldState: BottomSheetScaffoldState,
        scrollState: ScrollState,
        isChatBotAvailableState: State<Boolean>,
        sizeState: MutableState<IntSize>,
    ) {
        // The modal sheet is created inside the scaffold body, so modalBottomSheetState is set
        // only once this body composes.
        BottomSheetScaffold(
            sheetContent = { Spacer(Modifier.height(sheetHeight)) },
            scaffoldState = bottomSheetScaffoldState,
            topBar = {
                TopBar(alertDetailViewModel.alertDetail, Modifier.onSizeChanged { sizeState.value = it }) { finish() }
            },
            sheetPeekHeight = sheetHeight
        ) {
            modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            ModalBottomSheetLayout(
                sheetContent = {
                    AlertBottomSheet(modalBottomSheetState, isSuccess.value, network.value, alertDetailViewModel.alertDetail, tracker, clickAction)
                },
                sheetState = modalBottomSheetState
            ) {
                // Params with null values are dropped before the activity's deepLinkAction runs:
                // {"a" to "1", "b" to null} becomes {"a" to "1"}. The id is parsed as ULong, so
                // "123" gives 123UL, and a missing or non-numeric id gives 0UL.
                AlertScreenComponent(
                    deepLinkAction = { action, params ->
                        deepLinkAction(action, params?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap())
                    },
                    requestAllAlerts = refreshAlerts,
                    allAlerts = isArchived,
                    alertType = alertType,
                    tracker = tracker,
                    alertDetailViewModel = alertDetailViewModel,
                    scrollState = scrollState,
                    modalBottomSheetState = modalBottomSheetState,
                    dispositionNo = dispositionNo,
                    clickAction = clickAction,
                    alertId = alertId?.toULongOrNull() ?: 0UL,
                    onShowAlertDetailInWebView = ::launchAlertDetailWebViewAndFinish
                )
            }
        }
    }

    /**
     * Builds the web detail intent from the same id, type and archived flag, with an empty id if
     * none was given, then finishes this activity so the back action does not return to it.
     */
    internal fun launchAlertDetailWebViewAndFinish() {
        val alertWebDetailIntent = ITPS.makeAlertDetailWebIntent(
            this,
            alertId ?: "",
            alertType,
            isArchived
        )
        startActivity(alertWebDetailIntent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // fetch alert detail only if alertDetails data is not already fetched
        if (alertDetailViewModel.alertDetail.value == null) {
            // The check keeps a detail that is already loaded, including an error result, from
            // being fetched again on every resume.
            alertDetailViewModel.fetchDetail(alertId)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // password combo alerts are fetched again when returning to the screen
        val detail = alertDetailViewModel.alertDetail.value
        // Only a loaded success result whose type name is "Password Combo" triggers the refetch;
        // errors and other types are left as they are.
        if (detail is Either.Right) {
            val alertDetail = detail.value.alertDetail
            if (alertDetail?.alertTypeName == "Password Combo") {
                getAlertDetailsFromApi()
            }
        }
    }

    private fun getAlertDetailsFromApi() {
        alertDetailViewModel.fetchDetail(alertId)
    }
}

// The click actions' sheet moves: an answer closes the sheet; "navigate" and an SMM update's result
// open it.
@OptIn(ExperimentalMaterialApi::class)
private suspend fun dispositionYesAction(activity: AlertDetailViewActivityV2) = activity.modalBottomSheetState.hide()

@OptIn(ExperimentalMaterialApi::class)
private suspend fun dispositionNoAction(activity: AlertDetailViewActivityV2) = activity.modalBottomSheetState.hide()

@OptIn(ExperimentalMaterialApi::class)
private suspend fun navigateAction(activity: AlertDetailViewActivityV2) = activity.modalBottomSheetState.show()

@OptIn(ExperimentalMaterialApi::class)
private suspend fun clickActionObserved(activity: AlertDetailViewActivityV2) = activity.modalBottomSheetState.show()

/**
 * The EXTRA_ values below equal the literal keys the activity reads from its intent, so a caller
 * can build the launch intent with them.
 */
const val ALERT_DETAIL = "ALERT_DETAIL"

const val QUERY_ALERT_ID = "alertId"

// region Deeplink Constants
const val MANAGE_IDENTITY_LOCKS = "manage_identity_lock"
const val MANAGE_FREEZES = "manage_freezes"
const val OPEN_DIALER = "open_dialer"
const val SEND_EMAIL_ACTION = "send_email"
const val NAVIGATE = "navigate"
const val MANAGE_IDENTITY_LOCKS_LINK = "manage_identity_locks_link"
const val MANAGE_FREEZES_LINK = "manage_freezes_link"

/**
 * These names match the property keys that getPropertyDeepLink and the button branches of
 * clickAction read from PropertyManager.
 */
const val LL_CREDIT_DEEPLINK = "LL_CREDIT_DEEPLINK"
const val LL_CONTACT_PREFERENCES_DEEPLINK = "LL_CONTACT_PREFERENCES_DEEPLINK"
const val LL_ALERT_PREFERENCES_DEEPLINK = "LL_ALERT_PREFERENCES_DEEPLINK"
const val LL_LOCKS_DEEPLINK = "LL_LOCKS_DEEPLINK"
const val LL_CREDIT_MONITOR_DEEPLINK = "LL_CREDIT_MONITOR_DEEPLINK"
const val LL_FREEZES_DEEPLINK = "LL_FREEZES_DEEPLINK"
const val LL_ID_VAULT_DEEPLINK = "LL_ID_VAULT_DEEPLINK"
const val LL_IDNEWS_DEEPLINK = "LL_IDNEWS_DEEPLINK"
const val LL_SCAM_PROTECT_DEEPLINK = "LL_SCAM_PROTECT_DEEPLINK"
const val LL_PRIVACY_ADVISOR_DEEPLINK = "LL_PRIVACY_ADVISOR_DEEPLINK"
const val LL_RECURRING_DETAIL_DEEPLINK = "LL_RECURRING_DETAIL_DEEPLINK"
const val LL_TRANSACTIONS_DEEPLINK = "LL_TRANSACTIONS_DEEPLINK"
const val LL_ID_RESTORATION_DEEPLINK = "LL_ID_RESTORATION_DEEPLINK"
const val LL_FEEDBACK_DEEPLINK = "LL_FEEDBACK_DEEPLINK"

/**
 * Same strings as the type values that clickAction matches for the yes and no answers.
 */
const val DISPOSITION_YES = "disposition_yes"
const val DISPOSITION_NO = "disposition_no"

// endregion

// constants
const val EXTRA_ALERT_ID = "AlertDetailViewScreen.alertId"
const val EXTRA_IS_ARCHIVED = "AlertDetailView.isArchived"
const val EXTRA_DISPOSITION_NO = "AlertDetailView.DispositionedNo"
const val EXTRA_ALERT_TYPE = "alertType"

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AlertScreenComponent(
    deepLinkAction: (String, Map<String, String?>?) -> Unit,
    requestAllAlerts: (allAlerts: Boolean) -> Unit,
    allAlerts: Boolean,
    alertType: String?,
    tracker: AnalyticsTracker,
    alertDetailViewModel: AlertDetailViewModel,
    scrollState: ScrollState,
    modalBottomSheetState: ModalBottomSheetState,
    dispositionNo: Boolean?,
    clickAction: (String, String) -> Unit,
    alertId: ULong,
    onShowAlertDetailInWebView: () -> Unit
) {

    // A null value means nothing is loaded yet, so nothing is drawn apart from the loader below.
    val states = alertDetailViewModel.alertDetail.observeAsState()
    val isLoading by alertDetailViewModel.isLoading.observeAsState()

    val coroutineScope = rememberCoroutineScope()

    // While loading, the box is raised to z-index 1 so the loader covers the content; otherwise it
    // is dropped to -1.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(
                when (isLoading) {
                    true -> 1f
                    else -> -1f
                }
            )
    ) {
        when (states.value) {
            is Either.Left -> {
                // An error result switches to the web view and finishes this activity.
                onShowAlertDetailInWebView()
            }
            is Either.Right -> {
                val alertDetailResponse = states.value as Either.Right<AlertDetailResponse>
                val alertDetail = alertDetailResponse.value.alertDetail
                // No V2 detail views to render: fall back to the web view
                if (alertDetail?.detailViewsV2?.isEmpty() == true) {
                    onShowAlertDetailInWebView()
                } else {
                    alertDetail?.apply {
                        AlertDetailComponent(
                            deepLinkAction = deepLinkAction,
                            sharedImage = "https://cdn.example/assets/secure/images/dsp-northstar/%s-white@3x.png",
                            tracker = tracker,
                            alertDetail,
                            scrollState = scrollState,
                            alertDetailViewModel,
                            alertId = alertId,
                            clickAction = clickAction
                        )

                        // Keyed on isLoading, so it reruns each time loading changes, and acts
                        // only once loading has ended.
                        LaunchedEffect(
                            key1 = isLoading,
                            block = {
                                coroutineScope.launch {
                                    if (isLoading == false) { // Make sure data is populated
                                        // in the view
                                        if (dispositionNo == true && alertDetail.status != null &&
                                            !alertDetail.status.isDisputedYes() &&
                                            !alertDetail.status.isDisputedNo()
                                        ) {
                                            modalBottomSheetState.show()
                                        }
                                        scrollState.animateScrollTo(0)
                                    }
                                }
                            }
                        )
                        // Called in the composition body, so it runs on each recomposition of this
                        // branch, not only once.
                        requestAllAlerts(allAlerts)
                    }
                        ?: ApiErrorView(Errors.defaultMessage())
                }
            }
            null -> {}
        }

        // The pulsing loader is a classic View hosted through AndroidView and fills the box on top
        // while loading.
        if (isLoading == true) {
            AndroidView(
                factory = { PulsingLoader(it) },
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(1f)
                    .fillMaxSize(),
            )
        }
    }
}

/**
 * The back icon runs navigateAction, which the activity passes as finish; the bar's color follows
 * the observed detail state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TopBar(
    alertDetail: MutableLiveData<Either<CharSequence, AlertDetailResponse>>,
    modifier: Modifier = Modifier,
    navigateAction: () -> Unit
) {
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = { navigateAction() }) {
                Icon(
                    painter = painterResource(R.drawable.ic_back_24),
                    contentDescription = "back button",
                    tint = UiTheme.colors.onSurface
                )
            }
        },
        backgroundColor = getTopBarColor(alertDetail),
        contentColor = UiTheme.colors.surface
    )
}

@Composable
private fun getTopBarColor(alertDetail: MutableLiveData<Either<CharSequence, AlertDetailResponse>>): Color {
    var color = UiTheme.colors.onPrimary
    val state = alertDetail.observeAsState()
    when (state.value) {
        is Either.Left -> color = UiTheme.colors.surface
        is Either.Right -> {
            val detail = (state.value as Either.Right<AlertDetailResponse>).value.alertDetail
            if (!detail?.detailViewsV2.isNullOrEmpty()) {
                detail?.let {
                    color = if (it.status?.isDisputedYes() == true) {
                        UiTheme.colors.success
                    } else {
                        UiTheme.colors.critical
                    }
                } ?: ApiErrorView(Errors.defaultMessage())
            }
        }

        else -> color = UiTheme.colors.surface
    }
    return color
}

private const val ALERT_TYPE_PASSWORD_COMBO = "Password Combo"
