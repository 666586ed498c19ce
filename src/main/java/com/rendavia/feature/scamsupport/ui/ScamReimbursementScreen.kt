/*
 * Shows a scam reimbursement page that scrolls: a header, an info card with a link, one card per
 * claim step, and a Done button. ScamReimbursementScreen gets its view model from a factory,
 * follows its uiState, and draws ScamReimbursementContent only while that state is Content. Taps
 * go up as callbacks to the view model, which answers through actionsFlow. A single collector
 * turns each action into a dial intent, navigation to the financial protection details, or a pop
 * back to the scam support home screen, and records an analytics event for each. The content
 * composables take only data and callbacks, so the previews drive them with mock data built in
 * this file.
 */
package com.rendavia.feature.scamsupport.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiSurface
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.scamsupport.model.resources.MR
import com.rendavia.scamsupport.model.support.ActionButton
import com.rendavia.scamsupport.model.support.ClaimProcessStep
import com.rendavia.scamsupport.model.support.NavigationLink
import com.rendavia.scamsupport.model.support.ReimbursementInfoSection
import com.rendavia.scamsupport.model.support.ScamReimbursementHeader
import com.rendavia.scamsupport.model.support.ScamReimbursementScreenData
import com.rendavia.scamsupport.model.support.viewmodel.ScamReimbursementAction
import com.rendavia.scamsupport.model.support.viewmodel.ScamReimbursementViewModel
import com.ramcosta.composedestinations.generated.destinations.FinancialProtectionDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.ScamSupportHomeScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Entry composable for the screen and the only place with side effects: analytics, the dial intent
 * and navigation all happen here, while the composables below only render data and report taps.
 */
@Composable
public fun ScamReimbursementScreen(
    navigator: DestinationsNavigator,
) {
    val viewModelFactory = ScamReimbursementViewModel.Factory
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the factory
    // builds one only when none exists yet, and recompositions reuse the same view model and its
    // flows.
    val viewModel = viewModel<ScamReimbursementViewModel>(factory = viewModelFactory)

    // Captured by the effects below to resolve StringDesc text and to start the dial activity.
    val context = LocalContext.current
    // The tracker is built on the first event sent through this delegate, not when the screen
    // composes.
    val analytics by lazy { AnalyticsTracker() }

    // collectAsState without an initial value reads the StateFlow's current value first, then
    // recomposes the when block below on each new value.
    val uiState by viewModel.uiState.collectAsState()
    // Title holder read from a composition local; this screen only writes to it.
    val titleState = LocalTitleState.current

    // Keyed on Unit, so the title is resolved and written once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        titleState.value = viewModel.screenTitle.toString(context)
    }

    // Runs while the screen stays in composition and is cancelled when it leaves. Each collected
    // action goes to exactly one branch below.
    LaunchedEffect(Unit) {
        viewModel.actionsFlow.collect { action ->
            when (action) {
                is ScamReimbursementAction.CallUs -> {
                    // Recorded before the intent is started, so the tap is counted even when no
                    // dialer is present.
                    analytics.trackEvent(
                        WeldeRaIdentityConstants.EventName.SP_CLAIM_CALL_AGENT_TAPPED,
                    )
                    // ACTION_DIAL opens a dialer with the number filled in and leaves placing the
                    // call to the user, so no call permission is needed. For a phoneNumber of
                    // 5551234 the data URI is tel:5551234.
                    val intent =
                        Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${action.phoneNumber}")
                        }
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // intent. Catching it keeps the screen running, and the tap then has no
                    // visible effect.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on this device can handle dialing
                    }
                }

                is ScamReimbursementAction.NavigateToFinancialProtectionDetails -> {
                    analytics.trackEvent(
                        WeldeRaIdentityConstants.EventName.SP_CLAIM_FINANCIAL_DETAILS_TAPPED,
                    )
                    // Pushes the details screen onto the back stack, so Back returns here.
                    navigator.navigate(FinancialProtectionDetailScreenDestination())
                }

                is ScamReimbursementAction.NavigateBack -> {
                    analytics.trackEvent(
                        WeldeRaIdentityConstants.EventName.SP_CLAIM_DONE_TAPPED,
                    )
                    // Pops every destination above the scam support home screen. inclusive = false
                    // keeps the home screen itself, which becomes the visible one. If the home
                    // screen is not on the back stack, nothing is popped.
                    navigator.popBackStack(
                        route = ScamSupportHomeScreenDestination,
                        inclusive = false,
                    )
                }
            }
        }
    }

    // The surface paints the background in every state, so states other than Content show an empty
    // themed page.
    UiSurface(
        modifier = Modifier.testTag("scam_reimbursement_screen_root"),
        color = UiTheme.colors.background,
    ) {
        // Binding uiState to a local val lets the smart cast to Content reach state.content,
        // because the delegated property cannot be smart cast.
        when (val state = uiState) {
            is ViewState.Content -> {
                // The call and details taps record their own events here before calling the view
                // model, while Done goes straight to onDone. The action collector above records
                // separate events, so a tap that leads to an emitted action is counted twice under
                // different names.
                ScamReimbursementContent(
                    data = state.content,
                    onCallUs = {
                        analytics.trackEvent(
                            WeldeRaIdentityConstants.EventName.SP_CALL_AGENT_TAPPED,
                        )
                        viewModel.onCallUs()
                    },
                    onFinancialProtectionDetails = {
                        analytics.trackEvent(
                            WeldeRaIdentityConstants.EventName.SP_FINANCIAL_DETAILS_TAPPED,
                        )
                        viewModel.onFinancialProtectionDetails()
                    },
                    onDone = viewModel::onDone,
                )
            }

            else -> {
                // Nothing is shown for the other states
            }
        }
    }
}

/**
 * Stateless layout for one Content value. Sections are stacked top to bottom in a fixed order:
 * header, info card, claim steps, then the Done button. The header, info card and steps column
 * each end with grid_6 bottom padding.
 */
@Composable
internal fun ScamReimbursementContent(
    data: ScamReimbursementScreenData,
    onCallUs: () -> Unit,
    onFinancialProtectionDetails: () -> Unit,
    onDone: () -> Unit,
) {
    // verticalScroll comes before padding, so the padding scrolls with the content instead of
    // framing a fixed viewport. The column scrolls whenever its content is taller than the screen.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(id = R.dimen.grid_4))
                .testTag("scam_reimbursement_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header
        ScamReimbursementHeaderSection(
            header = data.header,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.grid_6)),
        )

        // Reimbursement Info Section
        ReimbursementInfoSection(
            reimbursementSection = data.reimbursementSection,
            onFinancialProtectionDetails = onFinancialProtectionDetails,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.grid_6)),
        )

        // Claim Process Steps
        Column(
            modifier =
                Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.grid_6))
                    .testTag("scam_reimbursement_claim_process_steps"),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_4)),
            horizontalAlignment = Alignment.Start,
        ) {
            // One card per step, in list order. An empty list leaves this column empty but keeps
            // its bottom padding. Every card gets the same onCallUs, so a button on any step
            // starts the same call flow.
            data.claimProcessSteps.forEach { claimStep ->
                ClaimProcessStepCard(
                    step = claimStep,
                    onCallUs = onCallUs,
                )
            }
        }

        // Done button
        UiButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.grid_2))
                .testTag("scam_reimbursement_done_button"),
            type = UiButtonType.PRIMARY,
            text = data.doneButton.text.toString(LocalContext.current),
            onClick = onDone,
        )
    }
}

/**
 * Centered title above a subtitle in the secondary color, spaced grid_3 apart.
 */
@Composable
private fun ScamReimbursementHeaderSection(
    header: ScamReimbursementHeader,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_3)),
    ) {
        Text(
            text = header.title.toString(context),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("scam_reimbursement_header_title"),
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.h2,
        )

        Text(
            text = header.subtitle.toString(context),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("scam_reimbursement_header_subtitle"),
            color = UiTheme.colors.onBackgroundSecondary,
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body1,
        )
    }
}

/**
 * Elevated card with a title, a description and a link row. Only the link row reports taps. Its
 * clickable comes before its padding, so the padded area also responds to taps.
 */
@Composable
internal fun ReimbursementInfoSection(
    reimbursementSection: ReimbursementInfoSection,
    onFinancialProtectionDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Same shape, container color and elevation as ClaimProcessStepCard, so both kinds of card
    // look alike.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("scam_reimbursement_info_section"),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.grid_3)),
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = R.dimen.grid_0_5),
            ),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.grid_4)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_4)),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title
            Text(
                text = reimbursementSection.title.toString(context),
                modifier =
                    Modifier
                        .testTag("scam_reimbursement_info_title"),
                color = UiTheme.colors.onSurface,
                style = UiTheme.typography.h3,
            )

            // Description
            Text(
                text = reimbursementSection.description.toString(context),
                modifier =
                    Modifier
                        .testTag("scam_reimbursement_info_description"),
                color = UiTheme.colors.onSurfaceSecondary,
                style = UiTheme.typography.body2,
            )

            // Financial Protection Link
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onFinancialProtectionDetails() }
                        .padding(vertical = dimensionResource(id = R.dimen.grid_2))
                        .testTag("scam_reimbursement_info_link"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text all the width the icon does not take, so long link
                // text wraps and the icon stays at the row's end. With no icon, the text fills the
                // row.
                Text(
                    text = reimbursementSection.financialProtectionLink.text.toString(context),
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(id = R.dimen.grid_2)),
                    color = UiTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = UiTheme.typography.h5,
                )

                // Copied to a local val so the null check smart casts it for painterResource.
                val icon = reimbursementSection.financialProtectionLink.icon
                if (icon != null) {
                    // Top padding inside the fixed grid_5 size shrinks the drawn icon and shifts
                    // it down within the top-aligned row.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = "Navigate to financial protection details",
                        modifier =
                            Modifier
                                .size(dimensionResource(id = R.dimen.grid_5))
                                .padding(top = dimensionResource(id = R.dimen.grid_0_5)),
                    )
                }
            }
        }
    }
}

/**
 * Card for one claim step: icon, label, title and description centered in a column, plus an
 * optional button. The button always calls onCallUs, whatever its text says.
 */
@Composable
internal fun ClaimProcessStepCard(
    step: ClaimProcessStep,
    onCallUs: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Also used to build the icon's content description from label and title, such as "STEP 1:
    // Report Scam" for the first mock step.
    val context = LocalContext.current

    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .testTag("scam_reimbursement_claim_process_step_card"),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.grid_3)),
        colors =
            CardDefaults.cardColors(
                containerColor = UiTheme.colors.surface,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = R.dimen.grid_0_5),
            ),
    ) {
        // Children are spaced grid_1 apart. Extra padding on the icon, description and button
        // widens the gaps around them.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.grid_4)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_1)),
        ) {
            // Step Icon
            Image(
                painter = painterResource(step.icon),
                contentDescription = "${step.stepLabel.toString(context)}: ${step.title.toString(context)}",
                modifier =
                    Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.grid_4))
                        .testTag("scam_reimbursement_claim_process_step_icon"),
            )

            // Step Label
            Text(
                text = step.stepLabel.toString(context),
                modifier =
                    Modifier
                        .testTag("scam_reimbursement_claim_process_step_label"),
                color = UiTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.h6,
            )

            // Title
            Text(
                text = step.title.toString(context),
                modifier =
                    Modifier
                        .testTag("scam_reimbursement_claim_process_step_title"),
                color = UiTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.h4,
            )

            // Description
            Text(
                text = step.description.toString(context),
                modifier =
                    Modifier
                        .padding(top = dimensionResource(id = R.dimen.grid_2))
                        .testTag("scam_reimbursement_claim_process_step_description"),
                color = UiTheme.colors.onSurfaceSecondary,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.body2,
            )

            // Action Button
            val actionButton = step.actionButton
            // Steps without an actionButton get no button. In the mock data only the first step
            // has one.
            if (actionButton != null) {
                // iconStartRes receives 0 when the button has no icon.
                UiButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.grid_5))
                            .testTag("scam_reimbursement_claim_process_step_button"),
                    type = UiButtonType.SECONDARY,
                    text = actionButton.text.toString(context),
                    iconStartRes = actionButton.icon?.drawableResId ?: 0,
                    onClick = onCallUs,
                )
            }
        }
    }
}

/**
 * Preview of the full content with mock data and callbacks that do nothing.
 */
@Preview
@Composable
private fun ScamReimbursementContentPreview() {
    UiThemeWeldeRaPreview {
        ScamReimbursementContent(
            data = mockScamReimbursementScreenData(),
            onCallUs = { },
            onFinancialProtectionDetails = { },
            onDone = { },
        )
    }
}

@Preview
@Composable
private fun ClaimProcessStepCardPreview() {
    UiThemeWeldeRaPreview {
        // Index 0 is the mock step that carries an action button, so this preview shows the button
        // variant of the card.
        ClaimProcessStepCard(
            step = mockScamReimbursementScreenData().claimProcessSteps[0],
            onCallUs = { },
        )
    }
}

@Preview
@Composable
private fun ReimbursementInfoSectionPreview() {
    UiThemeWeldeRaPreview {
        // The mock link has an icon, so this preview shows the branch that draws it.
        ReimbursementInfoSection(
            reimbursementSection = mockScamReimbursementScreenData().reimbursementSection,
            onFinancialProtectionDetails = { },
        )
    }
}

private fun mockScamReimbursementScreenData(): ScamReimbursementScreenData {
    // Builds new preview data on every call: three steps, only the first with an action button,
    // and raw strings in place of localized resources. In "$10,000" a dollar sign followed by a
    // digit is not a Kotlin string template, so the amount prints as written.
    return ScamReimbursementScreenData(
        header =
            ScamReimbursementHeader(
                title = StringDesc.Raw("Couldn't recover? File your claim"),
                subtitle =
                    StringDesc.Raw(
                        "If your attempts to recover losses weren't successful, let's prepare to file a claim for reimbursement (subject to terms).",
                    ),
            ),
        reimbursementSection =
            ReimbursementInfoSection(
                title = StringDesc.Raw("Your plan includes reimbursement"),
                description = StringDesc.Raw("If eligible, our experts will help you file a claim to cover losses up to $10,000."),
                financialProtectionLink =
                    NavigationLink(
                        text = StringDesc.Raw("See financial protection details"),
                        icon = MR.images.scam_support_chevron_right,
                    ),
            ),
        claimProcessSteps =
            listOf(
                ClaimProcessStep(
                    stepLabel = StringDesc.Raw("STEP 1"),
                    icon = MR.images.scam_support_start_claim_report,
                    title = StringDesc.Raw("Report Scam"),
                    description =
                        StringDesc.Raw(
                            "Call us after gathering your materials. Our Scam Support Agent will collect the details and guide you through the claim process.",
                        ),
                    actionButton =
                        ActionButton(
                            text = StringDesc.Raw("Call Us"),
                        ),
                ),
                ClaimProcessStep(
                    stepLabel = StringDesc.Raw("STEP 2"),
                    icon = MR.images.scam_support_start_claim_file,
                    title = StringDesc.Raw("Claim Filed"),
                    description =
                        StringDesc.Raw(
                            "Your case is submitted to the insurance company. The insurance company will directly get in touch with you to follow up on your case.",
                        ),
                ),
                ClaimProcessStep(
                    stepLabel = StringDesc.Raw("STEP 3"),
                    icon = MR.images.scam_support_start_claim_followup,
                    title = StringDesc.Raw("Follow Up"),
                    description =
                        StringDesc.Raw(
                            "Keep an eye on emails or messages from the insurance provider to keep up to date with any new information about your case.",
                        ),
                ),
            ),
        doneButton =
            ActionButton(
                text = StringDesc.Raw("Done"),
            ),
    )
}
