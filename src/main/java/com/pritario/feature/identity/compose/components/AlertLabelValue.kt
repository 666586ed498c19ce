/*
 * Renders an alert's detail rows as label/value pairs, with an optional masked value that can be
 * revealed and an optional email verification prompt under each row. LabelValueContent takes the
 * first item of each group and passes it to AlertLabelValue, which draws the label, the value
 * (masked or plain), and then hands a matching call-to-action param to HandleAlertParam. For the
 * "verifyEmail" action, HandleAlertParam opens a dialog whose choices either start
 * EmailVerificationActivity directly or first call the view model's verifyEmail.
 * HandleVerifyEmailAction then watches the view model's verifyEmail state and opens the activity
 * once a code is generated. Two remembered flags per param, one for dialog visibility and one for
 * whether the state watcher is composed, tie these steps together.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetailToggle
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.screens.emailverification.EmailVerificationActivity
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.GetCodeState
import kotlinx.coroutines.launch

/**
 * Draws one row per group in detailItems, reading only the first element of each group. The row's
 * call-to-action param is the entry in that element's params whose paramName equals its cta.
 */
@Composable
fun LabelValueContent(
    alertId: String?,
    detailItems: List<List<AlertDataV2Parsed>>?,
    viewModel: AlertDetailViewModel?,
    tracker: AnalyticsTracker,
) {
    Column(
        modifier = Modifier.padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null detailItems draws an empty column.
        detailItems?.forEach { alerts ->
            val label = alerts[0].label
            val value = alerts[0].value
            // A group is skipped when its label is null or its value is null or empty, so a value
            // of "" produces neither a row nor a divider.
            if (label != null && !value.isNullOrEmpty()) {
                    AlertLabelValue(
                        viewModel = viewModel,
                        alertId = alertId,
                        label = label,
                        value = value,
                        toggle = alerts[0].toggle,
                        alertParam = alerts[0].params?.firstOrNull { it.paramName == alerts[0].cta },
                        // Analytics Tracker
                        tracker = tracker,
                    )
                    // The divider follows every drawn row, including the last one.
                    WeldeRaDivider()
            }
        }
    }
}

/**
 * Label and value colors fall back to the theme's onPrimary when null. Both texts go through
 * fromHtml, so the value may carry HTML markup.
 */
@Composable
fun AlertLabelValue(
    viewModel: AlertDetailViewModel?,
    alertId: String?,
    labelColor: Color? = null,
    valueColor: Color? = null,
    label: String,
    value: String,
    alertParam: AlertParamV2? = null,
    toggle: AlertDetailToggle? = null,
    tracker: AnalyticsTracker,
) {
    // While true, the row shows toggle.value in place of the real value. It starts true on every
    // new composition of this row.
    val showPassword = remember { mutableStateOf(true) }
    // The effect is keyed on the flag, so it runs on the first composition and again on each flip.
    // The event is tracked only when the flag turns false, meaning the real value has just been
    // revealed.
    LaunchedEffect(showPassword.value) {
        if (!showPassword.value) {
            tracker.trackEvent(
                WeldeRaIdentityConstants.EventName.ALERT_DETAILS_TOGGLE_PASSWORD
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = dimensionResource(id = com.avast.android.ui.R.dimen.grid_3)
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("ll_alert_label_tv"),
            color = labelColor ?: UiTheme.colors.onPrimary,
            style = UiTheme.typography.h4,
        )
        // The toggle row is used only when the toggle's action is exactly "togglePassword". Any
        // other toggle, or none, falls through to the plain value text below.
        if (toggle != null && toggle.action == "togglePassword") {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A null toggle.value shows as an empty string while masked.
                Text(
                    text = AnnotatedString.fromHtml(
                        if (showPassword.value) toggle.value ?: "" else value
                    ),
                    modifier = Modifier
                        .wrapContentWidth()
                        .setTagAndId("ll_alert_value_tv"),
                    color = valueColor ?: UiTheme.colors.onPrimary, style = UiTheme.typography.body2,
                )
                // Each click flips the flag, which swaps the text and icon and reruns the tracking
                // effect above.
                IconButton(
                    modifier = Modifier.testTag("ll_alert_eye_icon"),
                    onClick = { showPassword.value = !showPassword.value },
                ) {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(if (showPassword.value) R.drawable.ll_ic_closed_eye else R.drawable.ll_ic_open_eye),
                        contentDescription = "",
                    )
                }
            }
        } else {
            Text(
                text = AnnotatedString.fromHtml(value),
                modifier = Modifier.setTagAndId("ll_alert_value_tv"),
                color = valueColor ?: UiTheme.colors.onPrimary, style = UiTheme.typography.body2,
            )
        }
        // The param row is drawn only when both alertParam and alertId are non-null.
        alertParam?.let { alertId?.let { it1 -> HandleAlertParam(alertParam, it1, viewModel) } }
    }
}

/**
 * Draws the param's displayText according to its action and runs the dialog and verification flow
 * for "verifyEmail".
 */
@Composable
private fun HandleAlertParam(
    alertParam: AlertParamV2,
    alertId: String,
    viewModel: AlertDetailViewModel?
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    alertParam.let { param ->
        param.displayText?.let {
            // Both flags are remembered per composition of this param, so they reset when the row
            // leaves composition.
            val isDialogOpen = remember { mutableStateOf(false) }
            val showEmailVerificationActivity = remember { mutableStateOf(false) }
            // Only "emailVerified" and "verifyEmail" draw anything. Since only the "verifyEmail"
            // click sets isDialogOpen, other actions never show the dialog.
            when (param.action) {
                "emailVerified" -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .testTag("ll_alert_check_mark_icon"),
                            painter = painterResource(id = R.drawable.ll_ic_check_mark),
                            contentDescription = null,
                            tint = UiTheme.colors.success
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = dimensionResource(id = com.avast.android.ui.R.dimen.margin_thin_gap)
                                ),
                            text = it,
                            color = UiTheme.colors.onPrimary,
                            style = UiTheme.typography.body2,
                        )
                    }
                }

                "verifyEmail" -> {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                isDialogOpen.value = true
                                // Clearing this flag removes HandleVerifyEmailAction from
                                // composition. Setting it true again later recomposes that watcher
                                // fresh, so its LaunchedEffect can fire again.
                                showEmailVerificationActivity.value = false
                            },
                        text = it,
                        color = UiTheme.colors.accentHighContrast,
                        style = UiTheme.typography.body2
                    )
                }
            }
            // The dialog appears only while the flag is set and the param has an actionValue. A
            // null actionValue leaves the flag true but shows nothing.
            if (isDialogOpen.value) {
                param.actionValue?.let { actionValue ->
                    CustomAlertDialog(
                        title = stringResource(id = R.string.ll_verify_your_email_address),
                        body = stringResource(id = R.string.ll_view_your_password, actionValue),
                        confirmText = R.string.ll_get_code,
                        dismissText = R.string.ll_have_code_already,
                        dismissOneClick = R.string.ll_cap_cancel,
                        onDismissClicked = { isDialogOpen.value = false },
                        onDismissOneClick = {
                            isDialogOpen.value = false
                            if (param.action == "verifyEmail") {
                                // The launch runs in this composable's scope, so it is cancelled
                                // if the row leaves composition. The activity start after this
                                // block does not wait for it.
                                coroutineScope.launch {
                                    viewModel?.verifyEmail(alertId, actionValue)
                                    // Set only after verifyEmail returns. This composes
                                    // HandleVerifyEmailAction, which then reacts to the resulting
                                    // state.
                                    showEmailVerificationActivity.value = true
                                }
                            }
                            ContextCompat.startActivity(
                                context,
                                EmailVerificationActivity.makeIntent(
                                    context, alertId, actionValue
                                ),
                                null
                            )
                        },
                        onConfirmClicked = {
                            isDialogOpen.value = false
                            ContextCompat.startActivity(
                                context, EmailVerificationActivity.makeIntent(
                                    context, alertId, actionValue,
                                ), null
                            )
                        },
                        onCancelClicked = { isDialogOpen.value = false }
                    )
                }
            }
            // HandleVerifyEmailAction is composed while the flag is true, and the flag is
            // cleared when the dialog is opened again.
            param.action?.let { actionString ->
                if ((actionString == "verifyEmail")
                    && showEmailVerificationActivity.value
                ) {
                    // With no view model there is no state to watch, so nothing is composed.
                    if (viewModel != null) {
                        HandleVerifyEmailAction(alertId, param, viewModel)
                    }
                }
            }
        }
    }
}

/**
 * Maps the view model's verifyEmail state to UI. NONE and GENERATING draw nothing, ERROR shows its
 * message, and GENERATED opens EmailVerificationActivity for this alert.
 */
@Composable
private fun HandleVerifyEmailAction(
    alertId: String,
    param: AlertParamV2,
    viewModel: AlertDetailViewModel
) {
    // Collection starts from NONE and follows the lifecycle, so it pauses while the screen is
    // below STARTED.
    val state = viewModel.verifyEmail.collectAsStateWithLifecycle(GetCodeState.NONE)
    val context = LocalContext.current

    when (state.value) {
        is GetCodeState.NONE, is GetCodeState.GENERATING -> {}
        is GetCodeState.ERROR -> ApiErrorView((state.value as GetCodeState.ERROR).message)
        GetCodeState.GENERATED -> {
            // If actionValue is null, a GENERATED state opens nothing. Opened once, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                param.actionValue?.let { actionValue ->
                    ContextCompat.startActivity(
                        context,
                        EmailVerificationActivity.makeIntent(
                            context,
                            alertId,
                            actionValue,
                        ), null
                    )
                }
            }
        }
    }
}

/**
 * Preview of an empty padded column inside the theme, with no alert rows supplied.
 */
@ExperimentalAnimationApi
@Composable
@Preview(showBackground = true)
fun PreviewAlertHighLightValue() {
    UiTheme {
        Column(modifier = Modifier.padding(4.dp)) {

        }
    }
}
