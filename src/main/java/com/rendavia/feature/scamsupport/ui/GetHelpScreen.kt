package com.rendavia.feature.scamsupport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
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
import com.rendavia.scamsupport.model.support.GetHelpHeaderSection
import com.rendavia.scamsupport.model.support.GetHelpScreenData
import com.rendavia.scamsupport.model.support.RecoveryStep
import com.rendavia.scamsupport.model.support.ReimbursementSection
import com.rendavia.scamsupport.model.support.viewmodel.GetHelpAction
import com.rendavia.scamsupport.model.support.viewmodel.GetHelpViewModel
import com.ramcosta.composedestinations.generated.destinations.ScamRecoveryScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Get Help screen for scam victims who have already fallen victim to a scam.
 * 
 * Provides emotional support and step-by-step recovery guidance with:
 * - Calming header message
 * - Recovery instruction steps (swipeable)
 * - Reimbursement information and CTA
 */
@Composable
fun GetHelpScreen(navigator: DestinationsNavigator) {
    val viewModel = viewModel<GetHelpViewModel>(factory = GetHelpViewModel.Factory)
    val context = LocalContext.current
    // Remembered so recompositions reuse one tracker instead of creating a new one each time.
    val analyticsTracker = remember { AnalyticsTracker() }
    
    // Recomposes whenever the view model publishes a new state. Only the Content state renders
    // anything.
    val uiState by viewModel.uiState.collectAsState()
    val titleState = LocalTitleState.current
    
    // Set screen title
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the title is resolved with the current context once per entry into
        // composition.
        titleState.value = viewModel.screenTitle.toString(context)
    }
    
    // Handle one-time actions
    LaunchedEffect(Unit) {
        // Collection starts once, when the screen enters composition, and runs until it leaves.
        // Actions reach the UI only while this collector is active.
        viewModel.actionsFlow.collect { action ->
            when (action) {
                is GetHelpAction.NavigateToRecovery -> {
                    // The event is tracked before navigating, so it is recorded even if the
                    // navigation replaces this screen right away.
                    analyticsTracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.SP_GET_HELP_RECOVERY_TAPPED
                    )
                    navigator.navigate(
                        ScamRecoveryScreenDestination()
                    )
                }
            }
        }
    }
    
    UiSurface(
        modifier = Modifier.testTag("get_help_screen_root"),
        color = UiTheme.colors.background
    ) {
        // Copying the delegated uiState into a local val lets the `is` check smart-cast it to
        // ViewState.Content.
        when (val state = uiState) {
            is ViewState.Content -> {
                // The button calls the view model rather than the navigator. Navigation happens
                // only when the view model emits NavigateToRecovery on actionsFlow.
                GetHelpContent(
                    content = state.content,
                    onGetStartedRecovery = viewModel::onGetStartedRecovery
                )
            }
            // Nothing is shown for other states
            else -> {
            }
        }
    }
}

/**
 * Main content layout containing all sections.
 */
@Composable
private fun GetHelpContent(
    content: GetHelpScreenData,
    onGetStartedRecovery: () -> Unit
) {
    // Pager state for recovery steps
    val pagerState = rememberPagerState(pageCount = { content.recoverySteps.size })
    
    // Measure card content height dynamically
    val density = LocalDensity.current
    // Tallest card height measured so far. It starts at 0.dp, which means "not measured yet", and
    // it only ever grows, so the pager keeps the height of its tallest page seen.
    var contentHeightDp by remember { mutableStateOf(0.dp) }
    
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("get_help_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header Section
        GetHelpHeaderSection(
            headerSection = content.headerSection,
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.grid_4))
        )
        
        // Recovery Steps Section with Pager
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.grid_4),
                )
                .testTag("recovery_steps_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Page count comes from recoverySteps.size. With an empty list the pager has no pages
            // and no dots are drawn.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (contentHeightDp > 0.dp) {
                            // Applied only after the first measurement. Before that, the pager
                            // takes its natural height. This is a minimum, so a taller page can
                            // still expand it.
                            Modifier.heightIn(min = contentHeightDp)
                        } else Modifier
                    )
            ) { page ->
                RecoveryStepCard(
                    step = content.recoverySteps[page],
                    onHeightChanged = { heightPx ->
                        val heightDp = with(density) { heightPx.toDp() }
                        if (heightDp > contentHeightDp) {
                            // The height only grows, so swiping to a shorter card never shrinks
                            // the pager and moves the dots and sections below it. It is never
                            // reset, even if the steps change.
                            contentHeightDp = heightDp
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            
            // Page indicator dots
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.grid_8))
                    .testTag("step_pagination_dots"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per step, matched to pagerState.currentPage. Exactly one dot is
                // highlighted while the page index is in range.
                repeat(content.recoverySteps.size) { iteration ->
                    val isCurrentPage = pagerState.currentPage == iteration
                    // Size comes first, then padding, then background. The circle is drawn inside
                    // the padding, so it is grid_3_5 minus twice grid_1 across, and the padding
                    // spaces the dots apart.
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.grid_3_5))
                            .padding(dimensionResource(id = R.dimen.grid_1))
                            .background(
                                color = if (isCurrentPage) {
                                    UiTheme.colors.onSurface
                                } else {
                                    UiTheme.colors.onSurfaceDisabled
                                },
                                shape = CircleShape
                            )
                            .testTag("step_pagination_dot")
                    )
                }
            }
        }
        
        // Divider
        HorizontalDivider(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.grid_4)),
            thickness = dimensionResource(id = R.dimen.grid_0_25),
            color = UiTheme.colors.onBackgroundLight
        )
        
        // Reimbursement Section
        ReimbursementSection(
            reimbursementContent = content.reimbursementSection,
            onGetStartedRecovery = onGetStartedRecovery,
            modifier = Modifier
        )
    }
}

/**
 * Header section with calming message.
 */
@Composable
private fun GetHelpHeaderSection(headerSection: com.rendavia.scamsupport.model.support.GetHelpHeaderSection, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    
    // grid_4 vertical padding is added to the caller's horizontal padding. The modifier passed in
    // is applied first.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.grid_4)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_2)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centered text. The parent Column centers horizontally, and fillMaxWidth gives the text
        // the full width to center within.
        Text(
            text = headerSection.title.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("get_help_header_title"),
            style = UiTheme.typography.h2,
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Center
        )
        Text(
            text = headerSection.subtitle.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("get_help_header_subtitle"),
            style = UiTheme.typography.body1,
            color = UiTheme.colors.onBackgroundSecondary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Individual recovery step card.
 */
@Composable
private fun RecoveryStepCard(
    step: RecoveryStep,
    onHeightChanged: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    
    // onSizeChanged comes before padding in the chain, so the reported height includes the card's
    // grid_4 padding on both sides. The pager's minimum height therefore matches the full card.
    Column(
        modifier = modifier
            .onSizeChanged { size ->
                onHeightChanged(size.height)
            }
            .padding(dimensionResource(id = R.dimen.grid_4))
            .testTag("recovery_step_card"),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_4)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Illustration
        Image(
            painter = painterResource(step.illustration),
            contentDescription = step.title.toString(context),
            modifier = Modifier
                .size(
                    width = dimensionResource(id = R.dimen.grid_48),
                    height = dimensionResource(id = R.dimen.grid_32)
                )
                .testTag("recovery_step_illustration")
        )
        
        // Step Content (Title + Description)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_2)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = step.title.toString(context),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("recovery_step_title"),
                style = UiTheme.typography.h4,
                color = UiTheme.colors.onSurface,
                textAlign = TextAlign.Center
            )
            Text(
                text = step.description.toString(context),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("recovery_step_description"),
                style = UiTheme.typography.body2,
                color = UiTheme.colors.onSurfaceSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Reimbursement section with CTA button.
 */
@Composable
private fun ReimbursementSection(
    reimbursementContent: com.rendavia.scamsupport.model.support.ReimbursementSection,
    onGetStartedRecovery: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    
    // Uses wider horizontal padding (grid_6) than the header and steps (grid_4). The divider above
    // has no horizontal padding and spans the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.grid_6),
                vertical = dimensionResource(id = R.dimen.grid_5)
            )
            .testTag("reimbursement_section"),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_4)),
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = reimbursementContent.title.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("reimbursement_title"),
            style = UiTheme.typography.h3,
            color = UiTheme.colors.onSurface,
            textAlign = TextAlign.Center
        )
        
        // Description
        Text(
            text = reimbursementContent.description.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("reimbursement_description"),
            style = UiTheme.typography.body2,
            color = UiTheme.colors.onSurfaceSecondary
        )
        
        // CTA Button
        UiButton(
            text = reimbursementContent.recoveryButton.text.toString(context),
            onClick = onGetStartedRecovery,
            type = UiButtonType.PRIMARY,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("get_started_recovery_button")
        )
    }
}

/**
 * Preview for the complete screen content.
 */
@Preview
@Composable
private fun GetHelpScreenContentPreview() {
    // Renders the content alone, without the view model or navigator, so the preview needs no
    // factory or navigation host.
    UiThemeWeldeRaPreview {
        GetHelpContent(
            content = mockGetHelpScreenData(),
            onGetStartedRecovery = {}
        )
    }
}

/**
 * Preview for individual recovery step card.
 */
@Preview
@Composable
private fun RecoveryStepCardPreview() {
    UiThemeWeldeRaPreview {
        RecoveryStepCard(
            step = mockGetHelpScreenData().recoverySteps.first(),
            onHeightChanged = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Preview for individual reimbursement section.
 */
@Preview
@Composable
private fun ReimbursementSectionPreview() {
    UiThemeWeldeRaPreview {
        ReimbursementSection(
            reimbursementContent = mockGetHelpScreenData().reimbursementSection,
            onGetStartedRecovery = {}
        )
    }
}

/**
 * Mock data for preview and UI development.
 */
private fun mockGetHelpScreenData(): GetHelpScreenData {
    // GetHelpHeaderSection and ReimbursementSection here are the model classes. Their named
    // arguments (title/subtitle, title/description/recoveryButton) do not match the same-named
    // private composables, so these calls build data.
    return GetHelpScreenData(
        headerSection = GetHelpHeaderSection(
            title = StringDesc.Raw("Stay calm, we've got your back"),
            subtitle = StringDesc.Raw("Scams can happen to anyone. It's important to take the right steps now.")
        ),
        recoverySteps = listOf(
            RecoveryStep(
                illustration = MR.images.scam_support_get_help_img1,
                title = StringDesc.Raw("Stop all communication"),
                description = StringDesc.Raw("Immediately cut off contact with the scammer. Avoid responding to any messages, calls, or emails from them."),
            ),
            RecoveryStep(
                illustration = MR.images.scam_support_get_help_img2,
                title = StringDesc.Raw("Document everything"),
                description = StringDesc.Raw("Take screenshots of messages, emails, and websites. Keep records of phone numbers and any financial transactions."),
            ),
            RecoveryStep(
                illustration = MR.images.scam_support_get_help_img3,
                title = StringDesc.Raw("Report the scam"),
                description = StringDesc.Raw("Contact your bank, credit card companies, and file a report with the appropriate authorities. We'll help guide you through this process."),
            )
        ),
        reimbursementSection = ReimbursementSection(
            title = StringDesc.Raw("Your plan includes reimbursement"),
            description = StringDesc.Raw("Lost money in a scam? We're here to guide you through recovery. If eligible, our experts will help you file a claim to cover losses up to \$10,000."),
            recoveryButton = ActionButton(
                text = StringDesc.Raw("Get started on recovery"),
                openInNewBrowser = true
            )
        ),
    )
}
