package com.rendavia.feature.scamsupport.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import com.rendavia.scamsupport.model.support.ClaimSection
import com.rendavia.scamsupport.model.support.DetailedRecoveryStep
import com.rendavia.scamsupport.model.support.ScamRecoveryHeader
import com.rendavia.scamsupport.model.support.ScamRecoveryScreenData
import com.rendavia.scamsupport.model.support.viewmodel.ScamRecoveryAction
import com.rendavia.scamsupport.model.support.viewmodel.ScamRecoveryViewModel
import com.ramcosta.composedestinations.generated.destinations.ScamReimbursementScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import dev.icerock.moko.resources.compose.painterResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.StringDesc

@Composable
fun ScamRecoveryScreen(navigator: DestinationsNavigator) {
    // The factory builds the view model once per owner, so recompositions reuse the same instance
    // and its state.
    val viewModel: ScamRecoveryViewModel = viewModel(
        factory = ScamRecoveryViewModel.Factory
    )
    val context = LocalContext.current
    // Created on first read, which happens only when the claim callback runs, so plain
    // compositions never build a tracker.
    val analytics by lazy { AnalyticsTracker() }
    val uiState by viewModel.uiState.collectAsState()
    val titleState = LocalTitleState.current
    // Runs once when the screen enters composition. It pushes the view model's title into the
    // shared title state, resolved with the context because StringDesc needs one to become text.
    LaunchedEffect(Unit) {
        titleState.value = viewModel.screenTitle.toString(context)
    }
    // Collects for as long as the screen stays in composition and stops when it leaves. Each
    // NavigateToReimbursement action pushes one reimbursement destination.
    LaunchedEffect(Unit) {
        viewModel.actionsFlow.collect { action ->
            when (action) {
                is ScamRecoveryAction.NavigateToReimbursement -> {
                    navigator.navigate(ScamReimbursementScreenDestination())
                }
            }
        }
    }
    UiSurface(
        modifier = Modifier.testTag("scam_recovery_screen_root"),
        color = UiTheme.colors.background
    ) {
        // Copied to a local because a delegated property cannot be smart-cast; the check below
        // needs a stable value.
        val state = uiState
        // Any other ViewState draws nothing inside the surface, so the screen stays blank until
        // content arrives.
        if (state is ViewState.Content) {
            val content = state.content
            ScamRecoveryContent(
                data = content,
                onStartClaim = {
                    analytics.trackEvent(
                        WeldeRaIdentityConstants.EventName.SP_RECOVERY_CLAIM_TAPPED
                    )
                    viewModel.onStartMyClaim()
                }
            )
        }
    }
}
@Composable
internal fun ScamRecoveryContent(
    data: ScamRecoveryScreenData,
    onStartClaim: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(id = R.dimen.grid_5))
            .testTag("scam_recovery_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScamRecoveryHeaderSection(
            header = data.header,
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.grid_5),
                bottom = dimensionResource(id = R.dimen.grid_6)
            )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.grid_4))
                .testTag("scam_recovery_steps_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Steps render in list order. An empty list leaves only this container's bottom
            // padding.
            data.recoverySteps.forEach { step ->
                DetailedRecoveryStepItem(step = step)
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.grid_6)
            ),
            thickness = dimensionResource(id = R.dimen.grid_0_25),
            color = UiTheme.colors.onBackgroundLight
        )
        // This call resolves to the composable below, not the model type of the same name, because
        // it passes section and onStartClaim.
        ClaimSection(
            section = data.claimSection,
            onStartClaim = onStartClaim
        )
    }
}

@Composable
private fun ScamRecoveryHeaderSection(
    header: ScamRecoveryHeader,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_3)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = header.title.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("scam_recovery_header_title"),
            style = UiTheme.typography.h2,
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Center
        )
        Text(
            text = header.subtitle.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("scam_recovery_header_subtitle"),
            style = UiTheme.typography.body1,
            color = UiTheme.colors.onBackgroundSecondary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun DetailedRecoveryStepItem(
    step: DetailedRecoveryStep,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Padding is applied before the width fill, so the vertical gap sits outside the tagged row.
    Row(
        modifier = modifier
            .padding(vertical = dimensionResource(id = R.dimen.grid_3))
            .fillMaxWidth()
            .testTag("scam_recovery_step_card"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(step.icon),
            contentDescription = step.title.toString(context),
            modifier = Modifier.testTag("scam_recovery_step_icon")
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_1)),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = step.title.toString(context),
                modifier = Modifier.testTag("scam_recovery_step_title"),
                style = UiTheme.typography.h4,
                color = UiTheme.colors.onBackground
            )
            Text(
                text = step.description.toString(context),
                modifier = Modifier.testTag("scam_recovery_step_description"),
                style = UiTheme.typography.body2,
                color = UiTheme.colors.onBackgroundSecondary
            )
        }
    }
}

@Composable
internal fun ClaimSection(
    section: ClaimSection,
    onStartClaim: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("scam_recovery_claim_section"),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.grid_5)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = section.promptText.toString(context),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("scam_recovery_claim_prompt_text"),
            style = UiTheme.typography.h3,
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Start
        )
        UiButton(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.grid_1))
                .fillMaxWidth()
                .testTag("scam_recovery_start_claim_button"),
            type = UiButtonType.PRIMARY,
            text = section.startClaimButton.text.toString(context),
            onClick = onStartClaim
        )
    }
}

@Preview
@Composable
private fun ScamRecoveryContentPreview() {
    UiThemeWeldeRaPreview {
        ScamRecoveryContent(
            data = mockScamRecoveryScreenData(),
            onStartClaim = {}
        )
    }
}

@Preview
@Composable
private fun DetailedRecoveryStepItemPreview() {
    UiThemeWeldeRaPreview {
        DetailedRecoveryStepItem(
            step = mockScamRecoveryScreenData().recoverySteps[0]
        )
    }
}

@Preview
@Composable
private fun ClaimSectionPreview() {
    UiThemeWeldeRaPreview {
        ClaimSection(
            section = mockScamRecoveryScreenData().claimSection,
            onStartClaim = {}
        )
    }
}

/**
 * Uses raw, unlocalised strings and bundled images so previews render without a view model or
 * string resources.
 */
internal fun mockScamRecoveryScreenData(): ScamRecoveryScreenData {
    return ScamRecoveryScreenData(
        header = ScamRecoveryHeader(
            title = StringDesc.Raw("Let's move forward with recovery"),
            subtitle = StringDesc.Raw("If you've lost money in a scam, here's what you can do to try and recover it.")
        ),
        recoverySteps = listOf(
            DetailedRecoveryStep(
                icon = MR.images.scam_support_bank_icon,
                title = StringDesc.Raw("Contact your financial institution"),
                description = StringDesc.Raw("Call your bank or credit card company to report the scam and request a stop or reversal of the transaction.")
            ),
            DetailedRecoveryStep(
                icon = MR.images.scam_support_block_report,
                title = StringDesc.Raw("Block or report the scammer"),
                description = StringDesc.Raw("Report them and block their number, email, or social media account to prevent further contact.")
            )
        ),
        claimSection = ClaimSection(
            promptText = StringDesc.Raw("If you weren't able to recover, let's start a claim."),
            startClaimButton = ActionButton(
                text = StringDesc.Raw("Start my claim"),
                isUiButton = true
            )
        )
    )
}
