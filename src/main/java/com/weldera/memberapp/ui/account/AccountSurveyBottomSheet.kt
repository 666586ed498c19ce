/*
 * Renders the survey bottom sheet for the account fragment. Its dismiss and submit callbacks
 * update fragment state and clear the hosting ComposeView, so the sheet is removed from the view
 * once it closes.
 */
package com.weldera.memberapp.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.weldera.memberapp.ui.dashboard.reimagine.SurveyBottomSheet

@Composable
internal fun AccountSurveyBottomSheet(fragment: AccountFragment, composeView: ComposeView) {
    // Dismissing also turns off future feedback prompts, unchecks the experience switch without
    // firing its listener, and refreshes the switch labels.
    val onHide = remember(fragment, composeView) {
        {
            fragment.showSurveyBottomSheet = false
            fragment.reImagineDashboardPrefs.shouldShowFeedback = false
            composeView
                .setContent {}
            fragment.binding.accountExperienceSwitch.setCheckedWithoutListener(false)
            fragment.updateAccountExperienceSwitchLabels(true)
        }
    }

    // Submitting only hides the sheet and clears the view; the feedback preference and the switch
    // stay unchanged.
    val onSurveyClick = remember(fragment, composeView) {
        {
            fragment.showSurveyBottomSheet = false
            composeView
                .setContent {}
        }
    }

    SurveyBottomSheet(
        showDialog = fragment.showSurveyBottomSheet,
        onSubmit = onSurveyClick,
        onDismiss = onHide

    )
}
