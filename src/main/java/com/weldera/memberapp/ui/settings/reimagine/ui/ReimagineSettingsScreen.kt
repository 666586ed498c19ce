/*
 * Builds the account-and-settings screen from two view models that share one factory: settings
 * content comes from ReimagineSettingsViewModel and subscription-expiry data from
 * BillingMessagesViewModel. One-off actions from the settings view model are collected by
 * SettingsActionCollector, which gets the delete-dialog flag and the live billing state so it can
 * open the dialog or pick a billing destination. Only the Content state draws anything. The
 * delete-account bottom sheet is driven by a remembered boolean that the collector sets and the
 * sheet's buttons clear. goToBillingScreen is shared with the collector and picks between an
 * external browser and the billing web view.
 */
package com.weldera.memberapp.ui.settings.reimagine.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.avast.analytics.proto.blob.wininternal.ErrorData
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.openBrowser
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewModel
import com.weldera.memberapp.ui.dashboard.BillingMessagesViewState
import com.weldera.memberapp.ui.reimagine.components.MenuItem
import com.weldera.memberapp.ui.reimagine.components.NumberedRowItem
import com.weldera.memberapp.ui.reimagine.components.ReimagineModalBottomSheet
import com.weldera.memberapp.ui.reimagine.components.MenuSection
import com.weldera.memberapp.ui.reimagine.components.TopAppBarWithBack
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.settings.reimagine.ReimagineSettingsViewModel
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

@Composable
fun ReimagineSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    // Uses the factory only when the hosting context implements ViewModelFactoryOwner; otherwise
    // the factory is null and viewModel falls back to its default creation.
    val factory = (context as? ViewModelFactoryOwner)?.viewModelFactoryForCompose
    val billingMessagesViewModel: BillingMessagesViewModel = viewModel(factory = factory)
    val viewModel: ReimagineSettingsViewModel = viewModel(factory = factory)
    // Bottom inset of the navigation bar, added as padding so the last menu item can scroll clear
    // of the system bar.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val scrollState = rememberScrollState()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // updates arrive while the screen is in the background.
    val viewState: State<ViewState<ReimagineSettingsViewModel.SettingsUiModel, ErrorData>> =
        viewModel.viewState.collectAsStateWithLifecycle()
    val billingMessageState =
        billingMessagesViewModel.billingMessageData.collectAsStateWithLifecycle()

    // Keyed on Unit, so the screen name is tracked once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsTracker.trackScreenName(
            null,
            WeldeRaIdentityConstants.ScreenName.SETTINGS
        )
    }
    // Uses remember rather than rememberSaveable, so an open dialog closes again after a
    // configuration change. The collector sets it to true and both dialog callbacks reset it.
    val showDeleteAccountDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Collects actions for as long as the screen is in composition. The billing State object is
    // passed, not its value, so the collector reads the latest billing data when each action
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.actionsFlow.collect(
            SettingsActionCollector(
                context,
                showDeleteAccountDialog,
                billingMessageState
            )
        )
    }

    // Loading, error and any other non-Content state draw no UI at all.
    val state = viewState.value
    (state as? ViewState.Content<ReimagineSettingsViewModel.SettingsUiModel>)?.let { value ->
        with(value.content) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(bottom = bottomPadding)
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_1)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TopAppBarWithBack(stringResource(id = R.string.account_and_settings_full), {
                    navController.popBackStack()
                })
                // Sections are looked up by type; a missing key skips that block, but the spacer
                // below is still drawn.
                sections[ReimagineSettingsViewModel.SettingsSectionType.ACCOUNT]?.let {
                    AccountSection(
                        Modifier.fillMaxWidth(), it, memberInfo,
                        billingMessageState.value
                    )
                }
                Spacer(
                    Modifier.height(dimensionResource(UiR.dimen.grid_6))
                )
                sections[ReimagineSettingsViewModel.SettingsSectionType.SETTINGS]?.let {
                    MenuSection(
                        Modifier.fillMaxWidth(),
                        stringResource(R.string.action_settings),
                        list = it,
                    )
                }
            }
            // Drawn outside the scrolling Column, so the bottom sheet does not scroll with the
            // menu.
            if (showDeleteAccountDialog.value) {
                // Submit closes the sheet first. The browser opens and the tap is tracked only
                // when the view model returns a non-null, non-empty URL; otherwise the sheet just
                // closes.
                DeleteAccountConfirmationDialog(
                    onSubmit = {
                        showDeleteAccountDialog.value = false
                        viewModel.getDeleteAccountUrl()?.takeIf { it.isNotEmpty() }?.let {
                            context.openBrowser(it)
                            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_DELETE_TAP)
                        }
                    },
                    onCancel = {
                        showDeleteAccountDialog.value = false
                    }
                )
            }
        }
    } ?: state.let {
        val isLoading = it is ViewState.Loading<ReimagineSettingsViewModel.SettingsUiModel>
    }
}

/**
 * Works out the subscription subtitle from the billing days difference and puts it in a card that
 * heads the account menu section.
 */
@Composable
private fun AccountSection(
    modifier: Modifier = Modifier,
    list: List<MenuItem>,
    memberInfo: MemberInfo?,
    state: BillingMessagesViewState,
) {
    val daysDiff = state.billingNotificationDaysDiff
    // Picks the subtitle. For example, 5 gives the plural "expires in 5 days", 0 or -3 gives
    // "expired", 45 gives "expires on" with billingEndDate (or an empty string when that is null),
    // and null reaches the elvis and falls back to the auto-renewal subtitle.
    val expireDate = when {
        daysDiff == null -> null
        // daysDiff is a Long, so it is converted to Int for the plural quantity but passed
        // unchanged as the format argument.
        daysDiff in 1L..30L -> {
            pluralStringResource(
                R.plurals.billing_message_subscription_expires_in_x_days,
                daysDiff.toInt(),
                daysDiff
            )
        }
        daysDiff <= 0 -> {
            stringResource(id = R.string.billing_message_subscription_expired)
        }
        else -> {
            stringResource(
                R.string.billing_message_your_subscription_expires_on,
                state.billingEndDate ?: ""
            )
        }
    } ?: stringResource(R.string.billing_message_auto_renewal_on_subtitle)
    // The lambda fills MenuSection's header slot, so the card is drawn above the list items. A
    // missing member or plan shows an empty plan name.
    MenuSection(
        modifier,
        stringResource(id = R.string.menu_account),
        {
            SubscriptionInfoCard(
                memberInfo?.plan?.name ?: "",
                expireDate,
                Modifier.padding(horizontal = dimensionResource(UiR.dimen.grid_3))
            )
        },
        list
    )
}

@Composable
private fun SubscriptionInfoCard(
    name: String,
    expirationDate: String,
    modifier: Modifier = Modifier
) {
    // Icon on the left and text column on the right. The column's weight(1f) gives the text all
    // width left after the icon and spacing.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(UiR.dimen.grid_3)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                R.drawable.img_reimagine_no_alert
            ),
            contentDescription = null,
            modifier = Modifier
                .height(
                    dimensionResource(UiR.dimen.grid_18)
                )
                .wrapContentWidth()
                .padding(
                    vertical = dimensionResource(UiR.dimen.grid_3)
                )
                .setTagAndId("menu_sub_card_icon"),
            tint = Color.Unspecified,
        )
        Column(
            Modifier.weight(1f)
        ) {
            Text(
                modifier = Modifier.setTagAndId("menu_sub_card_plan_name_tv"),
                text = name,
                style = UiTheme.typography.h4,
                color = UiTheme.colors.onSurface
            )
            Text(
                modifier = Modifier.setTagAndId("menu_sub_card_expire_date_tv"),
                text = expirationDate,
                style = UiTheme.typography.body2,
                color = UiTheme.colors.onSurfaceSecondary
            )
        }
    }
}

/**
 * Bottom sheet that lists three numbered steps for a deletion request. Confirm calls onSubmit and
 * dismiss calls onCancel; the caller owns visibility.
 */
@Composable
private fun DeleteAccountConfirmationDialog(
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    val padding = dimensionResource(UiR.dimen.grid_2)
    ReimagineModalBottomSheet(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        R.string.delete_confirmation_explanation_title,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each step pads start, top and end but not bottom, so steps are spaced only by
                // their top padding.
                NumberedRowItem(
                    "1",
                    stringResource(R.string.submit_request_below),
                    Modifier.padding(
                        start = padding,
                        top = padding,
                        end = padding
                    )
                )
                NumberedRowItem(
                    "2",
                    stringResource(R.string.fill_in_required_details_and_submit_the_form),
                    Modifier.padding(
                        start = padding,
                        top = padding,
                        end = padding
                    )
                )
                NumberedRowItem(
                    "3",
                    stringResource(R.string.follow_the_instructions_in_your_email),
                    Modifier.padding(
                        start = padding,
                        top = padding,
                        end = padding
                    )
                )
            }
        },
        confirmText = R.string.submit_request,
        onConfirm = onSubmit,
        dismissText = R.string.cap_cancel,
        onDismiss = onCancel

    )
}


/**
 * If a billing notification URL is present it takes precedence and opens in the external browser.
 * Otherwise the in-app billing web view starts with hppBillingSpaUrl, which may itself be null.
 */
internal fun goToBillingScreen(
    context: Context,
    hppBillingSpaUrl: String? = null,
    billingNotificationUrl: String? = null
) {
    AnalyticsTracker.trackEvent(":${WeldeRaIdentityConstants.EventName.ACCOUNT_BILLING_INFORMATION.value}")
    if (billingNotificationUrl != null) {
        context.openBrowser(billingNotificationUrl)
    } else {
        context.startActivity(WebViewActivity.makeBillingIntent(context, hppBillingSpaUrl))
    }
}

/**
 * Preview with no-op callbacks, so the buttons do nothing in the IDE.
 */
@Preview
@Composable
fun DeleteAccountConfirmationPreview() {
    UiTheme {
        DeleteAccountConfirmationDialog(
            {},
            {}
        )
    }
}
