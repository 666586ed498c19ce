/*
 * Renders the scam support home screen in Compose. ScamSupportHomeScreen collects the view model's
 * UI state, agent-number override and how-it-works data, and passes them to ScamSupportHomeContent
 * only when the state is ViewState.Content. The content shows an illustration, a header, a card
 * holding CheckScamSection and PostScamHelpSection, and a footer. The call, get-help,
 * how-support-works and financial-protection handlers each report an analytics event before
 * acting, while the AI assistant button goes straight to openAiAssistant. The bottom sheet's
 * visibility is one boolean owned by ScamSupportHomeContent, and HowSupportWorksContent pages
 * through the steps.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.rendavia.feature.scamsupport.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.scamsupport.model.resources.MR
import com.rendavia.scamsupport.model.support.ActionButton
import com.rendavia.scamsupport.model.support.CallAgentCard
import com.rendavia.scamsupport.model.support.CheckScamSection
import com.rendavia.scamsupport.model.support.HowSupportWorksData
import com.rendavia.scamsupport.model.support.NavigationLink
import com.rendavia.scamsupport.model.support.PostScamHelpSection
import com.rendavia.scamsupport.model.support.ScamSupportHomeScreenData
import com.rendavia.scamsupport.model.support.SupportStep
import com.rendavia.scamsupport.model.support.viewmodel.ScamSupportViewModel
import com.ramcosta.composedestinations.generated.destinations.FinancialProtectionDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.GetHelpScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.lanretro.propertymanager.PropertyManager
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Name of the PropertyManager key that holds the AI assistant deeplink URL; the constant is the
 * key, not the URL.
 */
private const val LL_AI_ASSISTANT_DEEPLINK = "LL_AI_ASSISTANT_DEEPLINK"

/**
 * Opens the AI assistant deeplink with an ACTION_VIEW intent. A new PropertyManager is created and
 * queried on every call, with no caching here. A missing URL and an unhandled intent are both
 * reported through LH.scamSupport.e, and the function then returns without throwing, so the tap
 * has no visible effect.
 */
private fun openAiAssistant(context: Context) {
    val propertyManager = PropertyManager()
    val url = propertyManager.getProperty(LL_AI_ASSISTANT_DEEPLINK)
    // A null or blank value, such as "" or "   ", stops here, so no intent is ever built from an
    // empty Uri.
    if (url.isNullOrBlank()) {
        LH.scamSupport.e("ScamSupportHomeScreen: AI assistant deeplink is missing")
        return
    }
    // Uri.parse does not validate its input, so any non-blank string becomes a Uri; whether it
    // opens anything is decided only by the resolveActivity check below.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // resolveActivity returns null when no installed activity accepts the intent. Checking first
    // means startActivity is only called when it has a target, whereas the dial handler below
    // catches ActivityNotFoundException instead.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        LH.scamSupport.e("ScamSupportHomeScreen: No activity found to handle AI assistant deeplink")
    }
}

/**
 * Entry composable for the screen. It obtains the view model, writes the screen title once, and
 * renders content only for ViewState.Content; any other state leaves the surface empty, showing
 * just the background color.
 */
@Composable
fun ScamSupportHomeScreen(
    navigator: DestinationsNavigator,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes; the Factory is used only when one
    // must be created.
    val viewModel: ScamSupportViewModel = viewModel(factory = ScamSupportViewModel.Factory)
    val context = LocalContext.current

    // Each collectAsState turns a view-model flow into Compose state, so a new emission on any of
    // these three recomposes this function and passes the fresh value down.
    val uiState by viewModel.uiState.collectAsState()
    val scamSupportAgentNumber by viewModel.scamSupportAgentNumber.collectAsState()
    val howSupportWorksData by viewModel.howSupportWorksData.collectAsState()
    // Read here during composition because a CompositionLocal's current value cannot be read
    // inside the LaunchedEffect coroutine; the captured holder is written there.
    val localTitleState = LocalTitleState.current

    // Set title
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the title is resolved to a String and written once when the screen
        // enters composition; later recompositions do not rewrite it.
        localTitleState.value = viewModel.screenTitle.toString(context)
    }

    UiSurface(
        modifier = Modifier.testTag("scam_support_home_screen_root"),
        color = UiTheme.colors.background,
    ) {
        // Copying uiState into a local val makes the smart cast to ViewState.Content possible,
        // which a delegated property does not allow.
        when (val state = uiState) {
            is ViewState.Content ->
                ScamSupportHomeContent(
                    state.content,
                    scamSupportAgentNumber,
                    howSupportWorksData,
                    navigator,
                )
            else -> {}
        }
    }
}

/**
 * Builds the scrollable body and owns the bottom-sheet state. phoneNumberOverride takes precedence
 * over the number in the screen data. howSupportWorksData may be null, in which case the sheet can
 * still open but shows nothing inside it.
 */
@Composable
private fun ScamSupportHomeContent(
    data: ScamSupportHomeScreenData,
    phoneNumberOverride: String?,
    howSupportWorksData: HowSupportWorksData?,
    navigator: DestinationsNavigator,
) {
    // The by lazy delegate defers constructing AnalyticsTracker until a click handler first calls
    // trackEvent.
    val analyticsTracker by lazy { AnalyticsTracker() }
    // Used to resolve every StringDesc to text and to launch the dial intent.
    val context = LocalContext.current

    // Determine the phone number to show / dial (show override if available)
    val phoneNumberToShow: String =
        remember(phoneNumberOverride, data.checkScamSection.callAgentCard.phoneNumber) {
            // Example: an override of "+1-555-0100" is shown and dialed as given; with a null
            // override the card's StringDesc is resolved, giving "+1-800-555-1234" for the preview
            // data. The remember keys recompute this only when the override or the card's number
            // object changes.
            phoneNumberOverride
                ?: data.checkScamSection.callAgentCard.phoneNumber
                    .toString(context)
        }

    // Single switch for the how-it-works sheet: aiAssistantClick sets it, and both close paths
    // below clear it.
    var showHowSupportWorksBottomSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes the sheet open straight to full expansion instead of
    // stopping at a half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Reports the tap, then opens the dialer prefilled with phoneNumberToShow. ACTION_DIAL only
    // fills in the dialer and does not place the call, so no call permission is involved.
    val callAgentClick = {
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_CALL_AGENT_TAPPED)
        val dialIntent =
            android.content.Intent(android.content.Intent.ACTION_DIAL).apply {
                // this.data is required: inside apply, a bare data would resolve to the function's
                // data parameter, because a parameter outranks the Intent receiver's property, and
                // the Uri would never reach the intent.
                this.data = Uri.parse("tel:$phoneNumberToShow")
            }
        try {
            // When no dialer app exists, startActivity throws ActivityNotFoundException. It is
            // caught and reported through LH.scamSupport.e, so the tap ends without a crash.
            context.startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            LH.scamSupport.e("ScamSupportHomeScreen: No activity found to handle dial intent")
        }
    }
    // Reports the tap, then navigates to GetHelpScreenDestination. The event is tracked before
    // navigation, as in the financial-protection handler.
    val getHelpClick = {
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_GET_HELP_TAPPED)
        navigator.navigate(GetHelpScreenDestination())
    }
    // Reports SP_SCAM_SUPPORT_TAPPED and raises the how-it-works sheet. CheckScamSection receives
    // this handler as onHowSupportWorksClick, while its AI assistant button calls openAiAssistant
    // instead.
    val aiAssistantClick = {
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_SCAM_SUPPORT_TAPPED)
        showHowSupportWorksBottomSheet = true
    }
    // Reports the tap, then navigates to FinancialProtectionDetailScreenDestination with no
    // arguments.
    val financialProtectionClick = {
        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_FINANCIAL_DETAILS_TAPPED)
        navigator.navigate(FinancialProtectionDetailScreenDestination())
    }

    // Main content
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(R.dimen.grid_4))
                .testTag("scam_support_home_main_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Main illustration
        Image(
            painter = painterResource(data.illustration),
            contentDescription = "Expert help illustration - Scam support assistance",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.grid_36))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_2)))
                    .testTag("scam_support_home_illustration"),
        )

        // Header title
        Text(
            text = data.header.toString(context),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.grid_4))
                    .testTag("scam_support_home_header_title"),
            textAlign = TextAlign.Center,
            style = UiTheme.typography.h2,
        )

        // Main content card with Check Scam and Post-Scam sections
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.grid_4))
                    .testTag("scam_support_home_main_card"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.grid_3)),
            colors =
                CardDefaults.cardColors(
                    containerColor = UiTheme.colors.surface,
                ),
            elevation =
                CardDefaults.cardElevation(
                    defaultElevation = dimensionResource(R.dimen.grid_0_5),
                ),
        ) {
            // The section displays phoneNumberToShow and callAgentClick dials that same value, so
            // the shown and dialed numbers come from one place.
            CheckScamSection(
                section = data.checkScamSection,
                phoneNumber = phoneNumberToShow,
                onCallAgentClick = callAgentClick,
                onHowSupportWorksClick = aiAssistantClick,
                onAiAssistantClick = { openAiAssistant(context) },
            )
            // Card content is a column, so this section stacks below CheckScamSection inside the
            // same card.
            PostScamHelpSection(
                section = data.postScamHelpSection,
                onGetHelpClick = getHelpClick,
                onFinancialProtectionClick = financialProtectionClick,
            )
        }

        // Footer text
        FormattedNumberedText(
            text = data.footer.toString(context),
            style = UiTheme.typography.body2,
            color = UiTheme.colors.onSurfaceSecondary,
            modifier =
                Modifier
                    .padding(
                        start = dimensionResource(R.dimen.grid_1),
                        top = dimensionResource(R.dimen.grid_5),
                        end = dimensionResource(R.dimen.grid_1),
                        bottom = dimensionResource(R.dimen.grid_1),
                    ).testTag("scam_support_home_footer"),
        )
    }

    // The sheet is in composition only while the flag is true, and removing it is what hides it.
    // onDismissRequest, fired by a swipe down or a tap outside, and the close icon both track
    // SP_SCAM_SUPPORT_CLOSE_TAPPED and clear the flag, so either path logs the same event.
    if (showHowSupportWorksBottomSheet) {
        // dragHandle = null draws no handle, and the shape rounds only the top two corners.
        ModalBottomSheet(
            onDismissRequest = {
                analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_SCAM_SUPPORT_CLOSE_TAPPED)
                showHowSupportWorksBottomSheet = false
            },
            modifier = Modifier.testTag("scam_support_how_it_works_bottom_sheet"),
            sheetState = sheetState,
            shape =
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.grid_3),
                    topEnd = dimensionResource(R.dimen.grid_3),
                ),
            dragHandle = null,
        ) {
            // With null data the sheet still opens but stays empty, and it can then be closed only
            // by swiping it down or tapping outside.
            howSupportWorksData?.let { supportData ->
                HowSupportWorksContent(
                    data = supportData,
                    onClose = {
                        analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.SP_SCAM_SUPPORT_CLOSE_TAPPED)
                        showHowSupportWorksBottomSheet = false
                    },
                )
            }
        }
    }
}

/**
 * Overload resolution picks this composable over the model class's same-named constructor because
 * these named arguments match only this function. It draws a title and description, an optional AI
 * assistant block, the live-agent prompt, the call button, the phone number and the
 * how-support-works link.
 */
@Composable
private fun CheckScamSection(
    section: CheckScamSection,
    phoneNumber: String,
    onCallAgentClick: () -> Unit,
    onHowSupportWorksClick: () -> Unit,
    onAiAssistantClick: () -> Unit,
) {
    // StringDesc.toString needs a Context to resolve resource-backed strings.
    val context = LocalContext.current

    Column(
        modifier = Modifier.testTag("scam_support_home_check_scam_section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Main title
        Text(
            text = section.title.toString(context),
            modifier = Modifier.testTag("scam_support_home_check_scam_title"),
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h3,
        )
        Text(
            text = section.suspiciousText.toString(context),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.grid_4))
                    .testTag("scam_support_home_check_scam_description"),
            color = UiTheme.colors.onSurfaceSecondary,
            textAlign = TextAlign.Start,
            style = UiTheme.typography.body2,
        )

        // The AI assistant block, including the recommended pill, the description and the "or"
        // text, is drawn only when aiAssistantButton is non-null; with the preview data it is
        // null, so the section goes straight to the live-agent text. Each nested let rebinds it:
        // it is recommendedText in the pill and aiAssistantDescription in the description, and it
        // refers to aiAssistantButton again at the button once those lambdas close.
        section.aiAssistantButton?.let {
            // The pill needs both the button and recommendedText; a button without that text shows
            // no pill.
            section.recommendedText?.let {
                // The outer full-width Box only centers the pill horizontally, while the inner Box
                // sizes itself to its text.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.grid_4))
                            .testTag("scam_support_home_recommended_tag"),
                    contentAlignment = Alignment.Center,
                ) {
                    // background is applied before padding, so the colored rounded shape also
                    // covers the grid_1 padding around the text.
                    Box(
                        modifier =
                            Modifier
                                .background(
                                    color = UiTheme.colors.main,
                                    shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2_5)),
                                ).padding(
                                    horizontal = dimensionResource(R.dimen.grid_1),
                                    vertical = dimensionResource(R.dimen.grid_1),
                                ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = it.toString(context),
                            modifier =
                                Modifier
                                    .testTag("scam_support_home_recommended_text"),
                            color = UiTheme.colors.onMain,
                            style = UiTheme.typography.h6,
                        )
                    }
                }
            }
            section.aiAssistantDescription?.let {
                Text(
                    text = it.toString(context),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.grid_1))
                            .testTag("scam_support_home_ai_assistant_description"),
                    color = UiTheme.colors.onSurfaceSecondary,
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.body2,
                )
            }
            // it here is the aiAssistantButton again. A missing icon becomes 0, Android's null
            // resource id.
            UiButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.grid_1))
                        .testTag("scam_support_home_ai_assistant_button"),
                type = UiButtonType.PRIMARY,
                text = it.text.toString(context),
                onClick = onAiAssistantClick,
                iconStartRes = it.icon?.drawableResId ?: 0,
            )

            // orText appears only together with the AI assistant button, separating it from the
            // live-agent option below.
            section.orText?.let {
                Text(
                    text = it.toString(context),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(R.dimen.grid_6),
                                bottom = dimensionResource(R.dimen.grid_2),
                            ).testTag("scam_support_home_or_text"),
                    color = UiTheme.colors.onSurfaceSecondary,
                    textAlign = TextAlign.Center,
                    style = UiTheme.typography.h5,
                )
            }
        }
        // Shown whether or not the AI assistant block exists.
        Text(
            text = section.speakWithLiveAgentText.toString(context),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.grid_4),
                        bottom = dimensionResource(R.dimen.grid_2),
                    ).testTag("scam_support_home_check_scam_description"),
            color = UiTheme.colors.onSurfaceSecondary,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body2,
        )

        // Call agent button
        UiButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.grid_4))
                    .testTag("scam_support_home_call_agent_button"),
            type = UiButtonType.SECONDARY,
            text = section.callAgentCard.button.text.toString(context),
            onClick = onCallAgentClick,
            iconStartRes = section.callAgentCard.button.icon?.drawableResId ?: 0,
        )

        // Phone number display (CallAgentCard)
        Text(
            text = phoneNumber,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top =
                            dimensionResource(R.dimen.grid_4),
                        bottom = dimensionResource(R.dimen.grid_2),
                    ).testTag("scam_support_home_phone_number"),
            color = UiTheme.colors.onBackgroundSecondary,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body2,
        )

        // How support works link
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onHowSupportWorksClick() }
                    .padding(
                        top = dimensionResource(R.dimen.grid_4),
                        bottom = dimensionResource(R.dimen.grid_2),
                    ).testTag("scam_support_home_how_support_works_link"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The row's clickable comes before its padding, so the padded area also takes taps.
            // weight(1f) gives this text all the width the icon leaves, so long link text wraps
            // instead of pushing the icon out of the row.
            Text(
                text = section.howSupportWorksLink.text.toString(context),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(R.dimen.grid_2))
                        .testTag("scam_support_home_how_support_works_text"),
                color = UiTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = UiTheme.typography.h5,
            )

            // With a null icon nothing is drawn, and the weighted text keeps the whole row.
            section.howSupportWorksLink.icon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "How support works information",
                    modifier =
                        Modifier
                            .size(dimensionResource(R.dimen.grid_6))
                            .padding(top = dimensionResource(R.dimen.grid_0_5))
                            .testTag("scam_support_home_how_support_works_icon"),
                )
            }
        }
    }
}

/**
 * Renders the post-scam block: a title, a subtitle, a secondary get-help button and a
 * financial-protection link row. The two callbacks are its only actions.
 */
@Composable
private fun PostScamHelpSection(
    section: PostScamHelpSection,
    onGetHelpClick: () -> Unit,
    onFinancialProtectionClick: () -> Unit,
) {
    val context = LocalContext.current

    // spacedBy(grid_5) puts equal gaps between the four children, so none of them carries its own
    // top padding.
    Column(
        modifier =
            Modifier
                .padding(top = dimensionResource(R.dimen.grid_2))
                .testTag("scam_support_home_post_scam_section"),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_5)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Main title
        Text(
            text = section.title.toString(context),
            modifier = Modifier.testTag("scam_support_home_post_scam_title"),
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h3,
        )

        // Description
        Text(
            text = section.subTitle.toString(context),
            modifier = Modifier.testTag("scam_support_home_post_scam_description"),
            color = UiTheme.colors.onSurfaceSecondary,
            style = UiTheme.typography.body2,
        )

        // Get help button
        UiButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("scam_support_home_get_help_button"),
            type = UiButtonType.SECONDARY,
            text = section.getHelpButton.text.toString(context),
            onClick = onGetHelpClick,
        )

        // Financial protection link
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onFinancialProtectionClick() }
                    .padding(vertical = dimensionResource(R.dimen.grid_2))
                    .testTag("scam_support_home_financial_protection_link"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Same weighted layout as the how-support-works link; the row's vertical padding
            // follows clickable, so it is part of the tap area.
            Text(
                text = section.financialProtectionLink.text.toString(context),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = dimensionResource(R.dimen.grid_2))
                        .testTag("scam_support_home_financial_protection_text"),
                color = UiTheme.colors.onSurface,
                textAlign = TextAlign.Start,
                style = UiTheme.typography.h5,
            )

            // Optional trailing icon; with null nothing is drawn and the text keeps the full row.
            section.financialProtectionLink.icon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "Navigate to financial protection details",
                    modifier =
                        Modifier
                            .size(dimensionResource(R.dimen.grid_5))
                            .padding(top = dimensionResource(R.dimen.grid_0_5))
                            .testTag("scam_support_home_financial_protection_icon"),
                )
            }
        }
    }
}

/**
 * Body of the bottom sheet: a header with a title and close icon, a divider, a HorizontalPager
 * with one SupportStepItem per step, and a row of dots driven by the same pager state. The close
 * icon calls onClose; swipe dismissal is handled by the enclosing sheet.
 */
@Composable
private fun HowSupportWorksContent(
    data: HowSupportWorksData,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // The pager reads pageCount through a lambda, so it follows data.steps.size; an empty list
    // gives zero pages and zero dots, and no SupportStepItem is composed.
    val pagerState = rememberPagerState(pageCount = { data.steps.size })

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header with title and close button
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.grid_4),
                        vertical = dimensionResource(R.dimen.grid_4),
                    ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title
            Text(
                text = data.title.toString(context),
                modifier =
                    Modifier
                        .weight(1f)
                        .testTag("scam_support_how_it_works_title"),
                color = UiTheme.colors.onSurface,
                style = UiTheme.typography.h3,
            )

            // Close button
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close how support works",
                modifier =
                    Modifier
                        .size(dimensionResource(R.dimen.grid_6))
                        .clickable { onClose() }
                        .testTag("scam_support_how_it_works_close_button"),
                tint = UiTheme.colors.onSurface,
            )
        }

        // Divider
        HorizontalDivider(
            modifier = Modifier.testTag("scam_support_home_divider"),
            thickness = dimensionResource(R.dimen.grid_0_25),
            color = UiTheme.colors.onBackgroundLight,
        )

        // Horizontal grid_3 padding applies to both the pager and the dots, while the header uses
        // grid_4 and the divider spans the full width. Each page index is passed on as page + 1,
        // so page 0 is labeled step 1.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.grid_3),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Steps content
            HorizontalPager(
                state = pagerState,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("scam_support_how_it_works_pager"),
            ) { page ->

                SupportStepItem(data.steps[page], page + 1, modifier = Modifier.fillMaxWidth())
            }

            // Page indicators
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(R.dimen.grid_1))
                        .testTag("scam_support_how_it_works_page_indicators"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // One dot per step. Each Box is grid_4 square, but the padding comes before the
                // background, so the visible circle is grid_4 minus twice grid_1 across. Reading
                // pagerState.currentPage here makes the row recompose as the pager moves.
                repeat(data.steps.size) { index ->
                    Box(
                        modifier =
                            Modifier
                                .size(dimensionResource(R.dimen.grid_4))
                                .padding(dimensionResource(R.dimen.grid_1))
                                .background(
                                    color =
                                        if (pagerState.currentPage == index) {
                                            // Example: with three steps on page 1, the dots draw
                                            // disabled, active, disabled.
                                            UiTheme.colors.onSurface
                                        } else {
                                            UiTheme.colors.onSurfaceDisabled
                                        },
                                    shape = CircleShape,
                                ),
                    )
                }
            }
        }
    }
}

/**
 * Lays out one step page: an illustration, the step label, then a title and description block.
 * stepNumber is used only in the illustration's content description; for example, number 1 with
 * title X gives "Step 1: X".
 */
@Composable
private fun SupportStepItem(
    step: SupportStep,
    stepNumber: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The caller's modifier comes first and fillMaxWidth is applied again here, so the item also
    // fills the width when called without a modifier, as in the preview.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.grid_1_5))
                .testTag("scam_support_how_it_works_step_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Step illustration
        Image(
            painter = painterResource(step.illustration),
            contentDescription = "Step $stepNumber: ${step.title.toString(context)}",
            modifier =
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.grid_4),
                        bottom = dimensionResource(R.dimen.grid_8),
                    ).testTag("scam_support_how_it_works_step_illustration"),
        )

        // Step label
        Text(
            text = step.stepText.toString(context),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(R.dimen.grid_2))
                    .testTag("scam_support_how_it_works_step_label"),
            color = UiTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.h6,
        )

        // Step title and description
        Column(
            modifier =
                Modifier
                    .heightIn(min = dimensionResource(R.dimen.grid_42))
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_4)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The enclosing column's heightIn keeps this title and the description at least
            // grid_42 tall; longer text can make the block taller.
            Text(
                text = step.title.toString(context),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("scam_support_how_it_works_step_title"),
                color = UiTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.h4,
            )
            // Step description
            Text(
                text = step.subTitle.toString(context),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("scam_support_how_it_works_step_description"),
                color = UiTheme.colors.onSurfaceSecondary,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.body2,
            )
        }
    }
}

/**
 * Helper function to format text with numbered lists with proper spacing
 * This ensures text starts at a rhythmic distance from the numbers
 */
@Composable
private fun FormattedNumberedText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Puts a space after a number's dot when text follows it directly, so "1.First 2.Second"
    // becomes "1. First 2. Second". Text that already has the space, such as the preview footer
    // "1. This is a disclaimer. 2. Another disclaimer.", is left unchanged. Only a digit run
    // followed by a dot and a character that is neither whitespace nor a digit matches.
    val formattedText =
        text.replace(Regex("""(\d+)\.([^\s\d])"""), "$1. $2")

    // Every line after the first in each paragraph is indented by grid_4's numeric value taken as
    // sp, so the indent follows the font scale rather than the dp grid, while the first line
    // starts flush.
    Text(
        text = formattedText,
        modifier = modifier,
        color = color,
        style =
            style.copy(
                textIndent =
                    TextIndent(
                        firstLine = 0.sp,
                        restLine = dimensionResource(R.dimen.grid_4).value.sp,
                    ),
            ),
    )
}


// Preview functions for ScamSupportHomeContent
@Preview
@Composable
private fun ScamSupportHomeContentPreview() {
    // UiThemeWeldeRaPreview supplies the theme, so the UiTheme colors and typography resolve in
    // the preview.
    UiThemeWeldeRaPreview {
        // EmptyDestinationsNavigator makes navigate calls do nothing. The null override shows the
        // card's own number, and the preview data has no AI assistant button, so that block is
        // absent.
        ScamSupportHomeContent(
            data = mockScamProtectHomeScreenData(),
            phoneNumberOverride = null,
            howSupportWorksData = mockHowSupportWorksData(),
            navigator = EmptyDestinationsNavigator,
        )
    }
}

// Preview functions for HowSupportWorksContent
@Preview
@Composable
private fun HowSupportWorksContentNortonPreview() {
    // Renders the sheet body alone, without the ModalBottomSheet around it, with a close action
    // that does nothing.
    UiThemeWeldeRaPreview {
        HowSupportWorksContent(
            data = mockHowSupportWorksData(),
            onClose = {},
        )
    }
}

// Preview functions for SupportStepItem
@Preview
@Composable
private fun SupportStepItemPreview() {
    UiThemeWeldeRaPreview {
        SupportStepItem(
            step = mockHowSupportWorksData().steps.first(),
            stepNumber = 1,
        )
    }
}

// Mock data functions for previews and tests

/**
 * Mock home screen data for previews
 */
private fun mockScamProtectHomeScreenData(): ScamSupportHomeScreenData =
    ScamSupportHomeScreenData(
        illustration = MR.images.scam_support_expert_help,
        header = StringDesc.Raw("Scam Protection Header"),
        checkScamSection =
            CheckScamSection(
                StringDesc.Raw("Is it a scam?"),
                StringDesc.Raw("Suspicious of a message or webpage? Connect with our experts for guidance."),
                StringDesc.Raw("Check if something is a scam by contacting our experts."),
                callAgentCard =
                    CallAgentCard(
                        button = ActionButton(text = StringDesc.Raw("Call Agent"), icon = null, isEnabled = true),
                        phoneNumber = StringDesc.Raw("+1-800-555-1234"),
                    ),
                howSupportWorksLink =
                    NavigationLink(
                        text = StringDesc.Raw("How support works"),
                        icon = null,
                    ),
                aiAssistantButton = null,
                recommendedText = null,
                aiAssistantDescription = null,
                orText = null,
            ),
        postScamHelpSection =
            PostScamHelpSection(
                title = StringDesc.Raw("Post-Scam Help"),
                subTitle = StringDesc.Raw("If you've been scammed, get help and learn about financial protection."),
                getHelpButton =
                    ActionButton(
                        text = StringDesc.Raw("Get Help"),
                        icon = null,
                        isEnabled = true,
                    ),
                financialProtectionLink =
                    NavigationLink(
                        text = StringDesc.Raw("Financial Protection Details"),
                        icon = null,
                    ),
            ),
        footer = StringDesc.Raw("1. This is a disclaimer. 2. Another disclaimer."),
    )

/**
 * Mock data functions for HowSupportWorksData
 */
private fun mockHowSupportWorksData(): HowSupportWorksData =
    HowSupportWorksData(
        title = StringDesc.Raw("How scam support works"),
        steps =
            listOf(
                SupportStep(
                    StringDesc.Resource(MR.strings.scamsupport_step_1_title),
                    StringDesc.Resource(MR.strings.scamsupport_step_1_description),
                    MR.images.scam_support_step1_call_agent,
                    StringDesc.Resource(MR.strings.scamsupport_step_1_label),
                ),
                SupportStep(
                    StringDesc.Resource(MR.strings.scamsupport_step_2_title),
                    StringDesc.Resource(MR.strings.scamsupport_step_2_description),
                    MR.images.scam_support_step2_describe_the_scam,
                    StringDesc.Resource(MR.strings.scamsupport_step_2_label),
                ),
                SupportStep(
                    StringDesc.Resource(MR.strings.scamsupport_how_it_works_step_3_title),
                    StringDesc.Resource(MR.strings.scamsupport_how_it_works_step_3_description),
                    MR.images.scam_support_step3_peace_of_mind,
                    StringDesc.Resource(MR.strings.scamsupport_step_3_label),
                ),
            ),
    )
