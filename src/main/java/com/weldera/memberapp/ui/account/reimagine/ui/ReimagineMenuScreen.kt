package com.weldera.memberapp.ui.account.reimagine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Annotation
import android.text.Spanned
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.LocalUiButtonStyles
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonSize
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiSwitch
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.theme.ThemeManager
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.setTagAndId
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuAnnotationTags
import com.weldera.memberapp.ui.account.reimagine.ReimagineMenuViewModel
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.dashboard.DashboardViewModel
import com.weldera.memberapp.ui.dashboard.reimagine.SurveyBottomSheet
import com.weldera.memberapp.ui.reimagine.components.BackgroundColor
import com.weldera.memberapp.ui.reimagine.components.ClickableAnnotatedText
import com.weldera.memberapp.ui.reimagine.components.MenuSection
import com.weldera.memberapp.ui.reimagine.components.ReimagineMenuCard
import com.weldera.memberapp.ui.settings.HppTrackingContext
import com.weldera.memberapp.ui.settings.WebViewActivity
import com.weldera.memberapp.ui.support.CancelMembershipActivity
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import com.pritario.appsdk.EntryPoint
import com.pritario.feature.identity.data.getAccessToken
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The same tag is used to find an existing sheet and to show a new one, so both must keep the same
 * value.
 */
const val TAG_TXM_EMPTY_BOTTOM_SHEET = "txm_empty_bottom_sheet_entry_point"

/**
 * Compose entry point for the Reimagine Account/Menu tab.
 *
 * Uses [ReimagineMenuViewModel] for data and renders the account header, billing cards,
 * the experience switch, the menu sections, the logout button, the legal links and the version.
 */
@Suppress("LongMethod", "CyclomaticComplexity")
@Composable

fun ReimagineMenuScreen(navController: NavController) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Bottom padding equal to the navigation bar keeps the last items from sitting under it.
    val navBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val scrollState = rememberScrollState()

    var txmEntryPoint by remember { mutableStateOf<EntryPoint?>(null) }
    // If the context does not provide a factory, both view models fall back to the default
    // factory.
    val viewModelFactory = (context as? ViewModelFactoryOwner)?.viewModelFactoryForCompose
    val viewModel: ReimagineMenuViewModel = viewModel(
        factory = viewModelFactory
    )

    val dashboardViewModel: DashboardViewModel = viewModel(
        factory = viewModelFactory
    )

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val prefs = remember { ReimagineDashboardPrefs(context) }
    var showFeedbackSheet by remember { mutableStateOf(false) }
    var dashboardOptInState by remember { mutableStateOf(prefs.isDashboardOptIn) }
    var showIDPPMProgress by remember { mutableStateOf(false) }

    // IDPPMHostActivity result launcher
    val idppmLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing result data gives a null response, which handleIDPPMResult ignores. API 33
            // and above use the type-safe getParcelableExtra; older releases use the deprecated
            // form.
            val idppmResponse = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT, IDPPMResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<IDPPMResponse>(IDPPMHostActivity.INTENT_RESULT)
                }
            }
            // Results other than RESULT_OK, such as backing out of the flow, are ignored here.
            handleIDPPMResult(idppmResponse, context, dashboardViewModel, viewModel.productFeatureStatusProvider) { isLoading ->
                showIDPPMProgress = isLoading
            }
        }
    }

    LaunchedEffect(Unit) {
        dashboardViewModel.shouldLaunchIDPPM.collect {
            launchIDPPM(context, dashboardViewModel, idppmLauncher) { isLoading ->
                showIDPPMProgress = isLoading
            }
        }
    }

    LaunchedEffect(owner) {
        owner.lifecycleScope.launch {
            // txmEntryPoint stays null until this lookup finishes; TxM actions before then are
            // dropped.
            txmEntryPoint = TxmEntryPointLauncher.getEntryPoint(context, TxmEntryPointLauncher.FLOW_ID)
        }
    }

    LaunchedEffect(Unit) {
        viewModel.actionsFlow.collect { action ->
            when (action) {
                is ReimagineMenuViewModel.MenuAction.OpenWebView ->
                    openWebView(context, action.title, action.url, action.trackingName)

                is ReimagineMenuViewModel.MenuAction.OpenNorton ->
                    openWebView(context, action.title, action.url, action.trackingName)

                is ReimagineMenuViewModel.MenuAction.HandleBillingRequest -> {
                    handleBillingRequest(context)
                }
                is ReimagineMenuViewModel.MenuAction.HandleIDCONTACT -> {
                    AppHelperUtil.openIdContactApp(context)
                }

                is ReimagineMenuViewModel.MenuAction.TriggerTxMFlow -> {
                    AnalyticsTracker.trackEvent(
                        action.eventName,
                        action.attributes
                    )
                    // A tap does nothing until the entry point has loaded, and also when context
                    // is not an Activity. return@collect only ends this emission, so the collector
                    // keeps receiving later actions.
                    txmEntryPoint?.let { point ->
                        context as? Activity ?: return@collect
                        showTxmBottomSheet(context, point)
                    } ?: return@collect
                }

                is ReimagineMenuViewModel.MenuAction.FeatureLaunch -> {
                    // The event name is the menu screen name and the action's event joined by ":".
                    AnalyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value + ":" + action.analyticsEvent
                    )

                    // The launch result is only logged; a false result gives the user no feedback.
                    Ray.me.launchFeature(context, action.feature) { launched ->
                        AvastLog.app.i("Norton App SDK launchFeature -> ${action.feature} result: $launched")
                    }
                }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(bottom = navBarPadding)
            .padding(horizontal = dimensionResource(UiR.dimen.grid_1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (val state = viewState) {
            is ViewState.Content -> {
                val data = state.content
                val memberInfo = data.memberInfo

                // The header, including the settings entry, is left out when memberInfo is null.
                memberInfo?.let { info ->
                    AccountHeader(
                        info = info,
                        onClick = {
                            AnalyticsTracker.trackEvent(
                                WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value +
                                        ":" + WeldeRaIdentityConstants.EventName.HAMBURGER_MENU_TAP.value +
                                        ":" + WeldeRaIdentityConstants.EventParametersValue.SETTINGS.value
                            )
                            navController.navigate("Settings")
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(UiR.dimen.grid_4))
                            .padding(
                                top = dimensionResource(UiR.dimen.grid_5),
                                bottom = dimensionResource(UiR.dimen.grid_4)
                            )
                    )
                }

                val billingItems = data.sections[ReimagineMenuViewModel.MenuSectionType.BILLING]
                // The billing block is skipped when its section is absent or empty. The sections
                // below render whenever their key is present, even with an empty list.
                if (!billingItems.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .padding(bottom = dimensionResource(UiR.dimen.grid_4)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(UiR.dimen.grid_4)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        billingItems.forEach { item ->
                            val bgColor = when (item.backgroundColor) {
                                // Any colour other than ERROR or ATTENTION falls back to
                                // onSurface.
                                BackgroundColor.ERROR -> UiTheme.colors.error
                                BackgroundColor.ATTENTION -> UiTheme.colors.attention
                                else -> UiTheme.colors.onSurface // Default is ON_SURFACE
                            }
                            // An item without a subtitle shows the renew-now label.
                            val labelText = item.subtitleRes?.let { stringResource(it) } ?: stringResource(R.string.billing_message_renew_now)
                            ReimagineMenuCard(
                                modifier = Modifier.fillMaxWidth(),
                                backgroundCol = bgColor,
                                icon = item.iconRes,
                                title = item.title,
                                label = labelText,
                                onClick = {
                                    WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value
                                    WeldeRaIdentityConstants.EventName.ACCOUNT_BILLING_RENEW_NOW_BUTTON.value
                                    item.action.invoke()
                                }
                            )
                        }
                    }
                }

                if (data.showReimagine) {
                    ExperienceSwitchRow(
                        isChecked = dashboardOptInState,
                        onCheckedChange = { checked ->
                            if (!checked && prefs.shouldShowFeedback) {
                                dashboardOptInState = true // Temporarily keep on until sheet actions
                                showFeedbackSheet = true
                            } else {
                                dashboardOptInState = checked
                                updateExperienceSwitch(context, owner, checked)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(UiR.dimen.grid_1),
                                vertical = dimensionResource(UiR.dimen.grid_3_5)
                            )
                    )
                }

                data.sections[ReimagineMenuViewModel.MenuSectionType.PROTECTION]?.let { items ->
                    MenuSection(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(UiR.dimen.grid_1)),
                        title = stringResource(R.string.protection),
                        items = items
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_6)))
                }

                data.sections[ReimagineMenuViewModel.MenuSectionType.SUPPORT]?.let { items ->
                    MenuSection(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(UiR.dimen.grid_1)),
                        title = stringResource(R.string.support),
                        items = items
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_6)))
                }

                data.sections[ReimagineMenuViewModel.MenuSectionType.FEEDBACK]?.let { items ->
                    MenuSection(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(UiR.dimen.grid_1)),
                        title = stringResource(R.string.feedback),
                        items = items
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_8)))
                }

                val secondaryStyle = LocalUiButtonStyles.current.secondary
                // Keyed on the style, so the shape is rebuilt only when the corner radius changes.
                // The border uses the same shape as the button.
                val logoutShape = remember(secondaryStyle) { RoundedCornerShape(secondaryStyle.cornerRadius) }
                val logoutModifier = Modifier
                    .padding(horizontal = dimensionResource(UiR.dimen.grid_5))
                    .border(BorderStroke(dimensionResource(UiR.dimen.grid_0_25), Color.Black), logoutShape)
                    .setTagAndId("menu_logout_btn")

                UiButton(
                    modifier = logoutModifier,
                    type = UiButtonType.SECONDARY,
                    text = stringResource(R.string.logout_reimagine),
                    onclick = {
                        // Only a BaseActivity can show the logout confirmation
                        (context as? BaseActivity)?.showLogoutConfirmation()
                    },
                    size = UiButtonSize.L
                )

                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_8)))

                val rawText = remember {
                    // getText keeps the <annotation> spans that getString would strip. Both this
                    // value and the AnnotatedString are remembered without keys, so they are built
                    // once and reused on every recomposition.
                    context.resources.getText(R.string.legal_policies_and_acknowledgements) as Spanned
                }

                val annotated = remember { rawText.toAnnotatedString() }
                val ackItems = data.sections[ReimagineMenuViewModel.MenuSectionType.ACKNOWLEDGEMENT]

                ClickableAnnotatedText(
                    text = annotated,
                    style = "link",
                    annotations = listOf(
                        ReimagineMenuAnnotationTags.LEGAL.tag to {
                            navController.navigate("LegalPolicies")
                        },
                        ReimagineMenuAnnotationTags.ACK.tag to {
                            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_ACKNOWLEDGEMENTS)
                            AnalyticsTracker.trackScreenName(
                                WeldeRaIdentityConstants.SubSection.SETTINGS,
                                WeldeRaIdentityConstants.ScreenName.ACKNOWLEDGEMENTS
                            )
                            // Runs the first ACKNOWLEDGEMENT item tagged ACK. With no such section
                            // or item, the tap only records analytics.
                            ackItems?.find { it.annotationTagName == ReimagineMenuAnnotationTags.ACK }?.action?.invoke()
                        },
                    ),
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(UiR.dimen.grid_5))
                        .setTagAndId("menu_legal_and_acknowledgements_tv")
                )

                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_2)))

                val appVersion = stringResource(R.string.version, "3.2")
                Text(
                    text = appVersion,
                    style = UiTheme.typography.caption,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(UiR.dimen.grid_5))
                        .setTagAndId("menu_version_tv")
                )

                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_20)))
            }

            else -> {
                // Any non-content state shows only a centred spinner between fixed spacers.
                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_20)))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = UiTheme.colors.primary)
                }
                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_20)))
            }
        }

        // The IDPPM spinner is drawn below the content inside the scrolling column, not as an
        // overlay.
        if (showIDPPMProgress) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(UiR.dimen.grid_4)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = UiTheme.colors.primary)
            }
        }

        // Feedback bottom sheet shown before opting out of the new experience
        SurveyBottomSheet(
            isVisible = showFeedbackSheet,
            onYesClick = {
                showFeedbackSheet = false
                prefs.shouldShowFeedback = false
                dashboardOptInState = false
                updateExperienceSwitch(context, owner, false)
            },
            onNoClick = {
                showFeedbackSheet = false
                // Dismiss the sheet without opting out
            }
        )

    }
}

@Composable
private fun AccountHeader(
    info: MemberInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name line appears only when firstName is non-null and non-empty.
        info.firstName?.takeIf { it.isNotEmpty() }?.let { firstName ->
            Text(
                text = "$firstName ${info.lastName}",
                style = UiTheme.typography.h2,
                color = UiTheme.colors.onSurface
            )
        }
        // A missing email gives an empty line, so the header keeps its height.
        Text(
            text = info.primaryEmail?.emailAddress ?: "",
            style = UiTheme.typography.body1,
            color = UiTheme.colors.onSurfaceSecondary
        )

        Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_2)))

        UiButton(
            text = stringResource(R.string.account_and_settings),
            onclick = onClick,
            endIcon = UiR.drawable.ui_ic_arrow_forward,
            size = UiButtonSize.S
        )
    }
}

@Composable
private fun ExperienceSwitchRow(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val title: String
    val subtitle: String
    val showBadge: Boolean

    // The strings are swapped against the state: while opted in, the row shows the _off texts. The
    // "new" badge appears only while the switch is off.
    if (isChecked) {
        title = stringResource(R.string.theme_toggle_title_off)
        subtitle = stringResource(R.string.theme_toggle_subtitle_off)
        showBadge = false
    } else {
        title = stringResource(R.string.theme_toggle_title_on)
        subtitle = stringResource(R.string.theme_toggle_subtitle_on)
        showBadge = true
    }

    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = UiTheme.colors.onSurface.copy(alpha = 0.1f)
    )

    UiListItem(
        modifier = modifier,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showBadge) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(UiR.dimen.grid_2)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            style = UiTheme.typography.body1,
                            color = UiTheme.colors.onSurface
                        )
                        Box(
                            modifier = Modifier
                                .background(
                                    color = UiTheme.colors.primary,
                                    shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_1))
                                )
                                .padding(
                                    horizontal = dimensionResource(UiR.dimen.grid_1_5),
                                    vertical = dimensionResource(UiR.dimen.grid_0_5)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = stringResource(R.string.new_word).uppercase(),
                                style = UiTheme.typography.caption,
                                color = UiTheme.colors.onPrimary
                            )
                        }
                    }
                } else {
                    Text(
                        text = title,
                        style = UiTheme.typography.body1,
                        color = UiTheme.colors.onSurface
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(UiR.dimen.grid_1)))

                Text(
                    text = subtitle,
                    style = UiTheme.typography.body2,
                    color = UiTheme.colors.onSurfaceSecondary
                )
            }
        },
        end = {
            UiSwitch(
                modifier = Modifier.padding(horizontal = dimensionResource(UiR.dimen.grid_2)),
                isChecked = isChecked,
                onCheckedChange = onCheckedChange
            )
        }
    )

    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = UiTheme.colors.onSurface.copy(alpha = 0.1f)
    )
}

internal fun handleBillingRequest(context: Context, trackingScreenName: String? = null, initialHppParams: HppTrackingContext? = null) {
    AnalyticsTracker.trackEvent(
        WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value +
                ":" + WeldeRaIdentityConstants.EventName.ACCOUNT_BILLING_INFORMATION.value
    )
    val intent = WebViewActivity.makeBillingIntent(context, trackingScreenName, initialHppParams)
    context.startActivity(intent)
}

/**
 * hideNav defaults to false, and the calls in this file never pass it.
 */
private fun openWebView(context: Context, title: String, url: String, trackingScreenName: String?, hideNav: Boolean = false) {
    val intent = Intent(context, WebViewActivity::class.java).apply {
        putExtra("extra_title", title)
        putExtra("url", url)
        putExtra("tracking_screen_name", trackingScreenName)
        putExtra("hide_nav", hideNav)
    }
    context.startActivity(intent)
}

private fun updateExperienceSwitch(context: Context, owner: LifecycleOwner, checked: Boolean) {
    // Runs in the owner's lifecycleScope rather than in a composition scope, so leaving this
    // screen does not cancel the prefs and theme write.
    owner.lifecycleScope.launch {
        val eventName = if (checked) {
            WeldeRaIdentityConstants.EventName.REIMAGINEMENU_SWITCHTHEME_TOCLASSIC
        } else {
            WeldeRaIdentityConstants.EventName.REIMAGINEMENU_SWITCHTHEME_TONEWEXPERIENCE
        }
        AnalyticsTracker.trackEvent(
            WeldeRaIdentityConstants.ScreenName.REIMAGINEMENU.value + ":" + eventName
        )

        // This is a fresh prefs instance, separate from the one remembered in the screen.
        val prefs = ReimagineDashboardPrefs(context)
        prefs.isDashboardOptIn = checked
        // A checked switch maps to the WELDERA theme and the TOCLASSIC event; unchecked maps to
        // NORTON and TONEWEXPERIENCE. The screen's own dashboardOptInState is set by the caller,
        // not here.
        val targetTheme = if (checked) ThemeManager.AppTheme.WELDERA else ThemeManager.AppTheme.NORTON
        ThemeManager.setTheme(context, targetTheme)
    }
}

internal suspend fun launchIDPPM(
    context: Context,
    dashboardViewModel: DashboardViewModel,
    idppmLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    onLoadingStateChanged: (Boolean) -> Unit
) {
    try {
        onLoadingStateChanged(true)
        // A blank token is treated the same as a missing one: the spinner is cleared and nothing
        // is launched.
        val token = getAccessToken()
        if (!token.isNullOrBlank()) {
            prepareAndLaunchIDPPM(
                token,
                context,
                dashboardViewModel,
                idppmLauncher,
                onLoadingStateChanged
            )
        } else {
            onLoadingStateChanged(false)
            AvastLog.app.i("ReimagineMenuScreen: launchIDPPM", "Token is null")

        }
    } catch (e: Exception) {
        onLoadingStateChanged(false)
        AvastLog.app.e(e, "ReimagineMenuScreen: Error fetching Norton Access Token")
    }
}

private suspend fun prepareAndLaunchIDPPM(
    token: String,
    context: Context,
    dashboardViewModel: DashboardViewModel,
    idppmLauncher: androidx.activity.result.ActivityResultLauncher<Intent>,
    onLoadingStateChanged: (Boolean) -> Unit
) {
    try {
        // The spinner is cleared before the host activity starts, so it covers only the token
        // fetch and the request building.
        onLoadingStateChanged(false)
        val detectedCountry = Provider.getRegionLocator(context).getCountry()
        // An empty country from the region locator falls back to the device locale's country.
        val countryToUse = detectedCountry.ifEmpty { Locale.getDefault().country }

        val requestData = dashboardViewModel.idppmRequestDataForGeneral(
            accessToken = token,
            countryCode = countryToUse
        )
        // If context is not an Activity, the cast throws and the catch below logs it.
        IDPPMHostActivity.launch(requestData, idppmLauncher, context as Activity)
    } catch (e: Exception) {
        onLoadingStateChanged(false)
        AvastLog.app.e(e, "ReimagineMenuScreen: Error launching IDPPMHostActivity")
    }
}

private fun handleIDPPMResult(
    response: IDPPMResponse?,
    context: Context,
    dashboardViewModel: DashboardViewModel,
    productFeatureStatusProvider: ProductFeatureStatusProvider,
    onLoadingStateChanged: (Boolean) -> Unit
) {
    response?.let {
        // Logs status, error code and message for every non-null response, including statuses that
        // the when below ignores.
        AvastLog.app.d("ReimagineMenuScreen: IDPPM ${it.status} call ${it.errorCode} ${it.errorMessage}")
        when (it.status) {
            IDPPMStatus.CANCEL_SUBSCRIPTION -> {
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.PPE_CANCEL_SUBSCRIPTION,
                    getFlowTypeParam(productFeatureStatusProvider)
                )
                CancelMembershipActivity.launch(context as Activity)
            }

            IDPPMStatus.ACTIVATED_NON_CREDIT,
            IDPPMStatus.ACTIVATED_CREDIT -> {
                // Flow-type params are added first and idppm_status after them, so a flow param
                // with that key would be overwritten by the status.
                val baseParams = buildMap {
                    if (getFlowTypeParam(productFeatureStatusProvider).isNotEmpty()) {
                        putAll(getFlowTypeParam(productFeatureStatusProvider))
                    }
                    put("idppm_status", it.status.name)
                }
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.PPE_STATUS,
                    baseParams
                )
                onLoadingStateChanged(false)
                dashboardViewModel.refreshDashboardForPostPurchaseFlow()
            }

            IDPPMStatus.ERROR -> {
                val errorParams = buildMap {
                    if (getFlowTypeParam(productFeatureStatusProvider).isNotEmpty()) {
                        putAll(getFlowTypeParam(productFeatureStatusProvider))
                    }
                    // A null errorCode turns into the text "null", because toString is called on
                    // the null name. A null errorMessage does the same.
                    put(
                        "idppm_errorCode",
                        it.errorCode?.name.toString()
                    )
                    put(
                        "idppm_errorMessage",
                        it.errorMessage.toString()
                    )
                }
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.PPE_ERROR,
                    errorParams
                )
            }

            else -> Unit
        }
    }
}

private fun showTxmBottomSheet(context: Context, entryPoint: EntryPoint) {
    val fragmentActivity = context as? FragmentActivity ?: return

    try {
        val fragmentManager = fragmentActivity.supportFragmentManager

        // If a sheet under this tag is already showing, the tap is ignored, so repeated taps never
        // stack two sheets.
        val existingFragment = fragmentManager.findFragmentByTag(TAG_TXM_EMPTY_BOTTOM_SHEET) as? DialogFragment
        if (existingFragment?.dialog?.isShowing == true) {
            return
        }
        // A leftover fragment under the tag whose dialog is not showing is removed synchronously,
        // so the new show does not find a stale fragment with the same tag. AllowingStateLoss lets
        // this run even after state is saved.
        existingFragment?.let {
            fragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }

        // The fragment is built through the activity's fragmentFactory from the class name. A
        // result that is not a DialogFragment is dropped without any message.
        val fragment = fragmentManager.fragmentFactory.instantiate(
            (context as FragmentActivity).classLoader,
            entryPoint.fragmentClass.name
        )
        if (fragment is DialogFragment) {
            fragment.show(fragmentManager, TAG_TXM_EMPTY_BOTTOM_SHEET)
        }
    } catch (e: Exception) {
        AvastLog.app.e(e, "ReimagineMenuScreen: Error showing TXM bottom sheet")
    }
}

// Turns the <annotation> spans of a resource text into underlined "link" string annotations
private fun CharSequence.toAnnotatedString(): AnnotatedString {
    // Plain text, with no spans, becomes an AnnotatedString with no links, so nothing in it is
    // clickable.
    if (this !is Spanned) return AnnotatedString(this.toString())
    return buildAnnotatedString {
        var lastIndex = 0
        val spanned = this@toAnnotatedString
        // The offsets passed to addStringAnnotation come from the source text, yet they are
        // applied to the built string. They only line up because every gap and every span is
        // appended in source order with the same length. Spans must therefore come back in
        // ascending, non-overlapping order; a span that starts before lastIndex would shift every
        // later link.
        val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
        annotations.forEach { annotation ->
            val start = spanned.getSpanStart(annotation)
            val end = spanned.getSpanEnd(annotation)
            if (start > lastIndex) {
                append(this@toAnnotatedString.subSequence(lastIndex, start).toString())
            }
            val text = this@toAnnotatedString.subSequence(start, end)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(text.toString())
            }
            // The tag is the same "link" string the screen passes as style to
            // ClickableAnnotatedText, and annotation.value holds the value attribute of the
            // <annotation> element. For example, a span over characters 10..24 becomes underlined
            // text and an annotation covering 10..24.
            addStringAnnotation(
                tag = "link",
                annotation = annotation.value,
                start = start,
                end = end
            )
            lastIndex = end
        }
        // Appends any text after the last span; when there are no spans, this copies the whole
        // string.
        if (lastIndex < this@toAnnotatedString.length) {
            append(this@toAnnotatedString.subSequence(lastIndex, this@toAnnotatedString.length).toString())
        }
    }
}
