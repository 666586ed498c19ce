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

@Suppress("TooManyFunctions")
class AlertDetailViewActivityV2 : AppCompatActivity(), ItpsSdkKoinComponent {
    lateinit var modalBottomSheetState: ModalBottomSheetState
    lateinit var coroutineScope: CoroutineScope
    lateinit var network: MutableState<String>
    lateinit var isSuccess: MutableState<Boolean>

    private var alertId: String? = null
    internal val alertDetailViewModel: AlertDetailViewModel by inject()
    /**
     * A missing extra defaults to false, and a missing alertType defaults to an empty string.
     */
    internal val dispositionNo: Boolean by lazy {
        intent.getBooleanExtra("AlertDetailView.DispositionedNo", false)
    }
    private val alertType: String by lazy {
        intent.getStringExtra("alertType") ?: ""
    }

    internal val isArchived: Boolean by lazy {
        intent.getBooleanExtra("AlertDetailView.isArchived", false)
    }

    private val memberManager: MemberManager by inject()
    private val alertManager: AlertManager by inject()
    internal val json: Json by inject()
    internal val tracker: AnalyticsTracker by inject()

    /**
     * getPropertyDeepLink throws for an unmapped action before any property lookup happens. A
     * missing or empty property is only logged, and nothing is opened.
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
            // A null or empty map leaves the configured URI unchanged. Otherwise each entry
            // becomes a query parameter, for example ?id=7.
            if (!params.isNullOrEmpty()) {
                params.forEach { (key, value) ->
                    uriBuilder.appendQueryParameter(key, value)
                }
            }
            val intent = Intent(Intent.ACTION_VIEW, uriBuilder.build())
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
     * Passing true skips the request. Otherwise all three buckets are requested together.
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

    internal val clickAction: (String, String) -> Unit = { type, data ->
        when (type) {
            "button" -> {
                when (data) {
                    "manage_identity_locks_link", "manage_identity_lock" -> {
                        tracker.trackEvent(
                            WeldeRaIdentityConstants.EventName.LOCKS_MANAGE_LOCKS_ALERT
                        )
                        val deepLink = PropertyManager().getProperty("LL_LOCKS_DEEPLINK")
                        // If the property is missing, the intent carries no data URI.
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
                // The launched action runs asynchronously, while the view model calls below run
                // immediately on this thread. A null alertId is sent as an empty string.
                coroutineScope.launch {
                    dispositionYesAction(this@AlertDetailViewActivityV2)
                }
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
                    memberManager.getLoggedInMember()?.memberId ?: "",
                    type
                )
                // The observer is bound to this activity's lifecycle and fires on each emitted
                // result. It launches the follow-up in the coroutine and sets network and
                // isSuccess synchronously.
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

    /**
     * The first listener only dismisses the dialog. The second runs the action, so nothing is
     * updated unless the user confirms.
     */
    @Suppress("MagicNumber")
    private fun confirmAction(name: String, action: () -> Unit) {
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
     * Maps a click action to a PropertyManager key. Several actions share a key, for example
     * credit and manage_credit. An unknown action throws IllegalArgumentException.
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
        // Stays null when the extra is absent. fetchDetail receives that null, and the other calls
        // receive an empty string.
        alertId = intent.extras?.getString("AlertDetailViewScreen.alertId")
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.ALERTS.value,
            WeldeRaIdentityConstants.ScreenName.ALERT_DETAILS_NATIVE.value,
            alertType.camelcase()
        )
        setContent {
            // This call sits in the composable body, so it runs again whenever this content
            // recomposes, not once per onCreate.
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
            // Starts at zero and is not changed in this activity.
            var sheetHeight by remember { mutableStateOf(0.dp) }
            // Assigned only inside the composition, so clickAction must not run before setContent
            // has composed; the lateinit properties would otherwise throw. rememberCoroutineScope
            // keeps the same scope across recompositions.
            coroutineScope = rememberCoroutineScope()
            val isChatBotAvailableState =
                alertDetailViewModel.isChatBotAvailable().observeAsState(false)
            // remember keeps one state object across recompositions, so the instances written by
            // clickAction are the ones the UI reads.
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
     * Finishing after the start means back navigation skips this native screen.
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
            alertDetailViewModel.fetchDetail(alertId)
        }
    }

    /**
     * onRestart runs before onResume. The detail is non-null at that point, so the null check in
     * onResume does not fetch a second time.
     */
    override fun onRestart() {
        super.onRestart()
        // password combo alerts are fetched again when returning to the screen
        val detail = alertDetailViewModel.alertDetail.value
        // Only a successful result is checked. An error result is not refetched here.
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
