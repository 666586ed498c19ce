package com.pritario.feature.identity.screens.alert

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.MutableLiveData
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.compose.components.AlertDetailComponent
import com.pritario.feature.identity.compose.components.ApiErrorView
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.screens.customview.PulsingLoader
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.isDisputedNo
import com.pritario.feature.identity.viewmodel.isDisputedYes
import kotlinx.coroutines.launch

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

    val states = alertDetailViewModel.alertDetail.observeAsState()
    val isLoading by alertDetailViewModel.isLoading.observeAsState()

    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(
                when (isLoading) {
                    // The box is raised above sibling content only while loading is true; when it
                    // is false or not yet known it drops behind them.
                    true -> 1f
                    else -> -1f
                }
            )
    ) {
        // A null state, before any result arrives, matches neither branch, so only the loader
        // below can show.
        when (states.value) {
            is Either.Left -> {
                // An error result is not shown here; the web view is used instead.
                onShowAlertDetailInWebView()
            }
            is Either.Right -> {
                val alertDetailResponse = states.value as Either.Right<AlertDetailResponse>
                val alertDetail = alertDetailResponse.value.alertDetail
                // No V2 detail views to render: fall back to the web view
                if (alertDetail?.detailViewsV2?.isEmpty() == true) {
                    onShowAlertDetailInWebView()
                } else {
                    // Only an empty detailViewsV2 list falls back above; a null list still renders
                    // the component, and a null alertDetail shows the default error view.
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

                        // Keyed on isLoading, so the effect restarts on every change of the flag
                        // and does its work only once loading has become false.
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
                                        // Returns to the top after fresh data has loaded.
                                        scrollState.animateScrollTo(0)
                                    }
                                }
                            }
                        )
                        // Called from composition, so it runs on every recomposition of this
                        // branch, not just once.
                        requestAllAlerts(allAlerts)
                    }
                        ?: ApiErrorView(Errors.defaultMessage())
                }
            }
        }

        // Drawn after the content so the loader sits on top of it inside the box.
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
    // Kept only for a successful result whose detailViewsV2 is null or empty; an error or a null
    // state gives surface.
    var color = UiTheme.colors.onPrimary
    val state = alertDetail.observeAsState()
    when (state.value) {
        is Either.Left -> color = UiTheme.colors.surface
        is Either.Right -> {
            val detail = (state.value as Either.Right<AlertDetailResponse>).value.alertDetail
            if (!detail?.detailViewsV2.isNullOrEmpty()) {
                detail?.let {
                    // A null status or any status other than disputed yes gives critical, so only
                    // disputed yes shows success.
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
