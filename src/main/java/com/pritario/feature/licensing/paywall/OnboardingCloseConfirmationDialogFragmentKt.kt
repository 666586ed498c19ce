@file:JvmName("OnboardingCloseConfirmationDialogFragmentKt")

package com.pritario.feature.licensing.paywall

import androidx.fragment.app.Fragment
import com.pritario.feature.licensing.ExitConfirmation

/**
 * Shows the onboarding paywall's exit confirmation dialog as a bottom sheet.
 */
internal fun Fragment.showCloseConfirmationBottomSheet(exitConfirmation: ExitConfirmation) {
    // Shown with childFragmentManager, so the sheet belongs to the calling fragment rather than
    // its activity.
    OnboardingCloseConfirmationDialogFragment
        .newInstance(exitConfirmation)
        .show(childFragmentManager, OnboardingCloseConfirmationDialogFragment.TAG)
}
