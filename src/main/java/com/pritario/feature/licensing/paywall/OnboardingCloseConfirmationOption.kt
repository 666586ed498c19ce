package com.pritario.feature.licensing.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result options for onboarding close confirmation dialog.
 */
@Parcelize
internal enum class OnboardingCloseConfirmationOption : Parcelable {
    /**
     * Parcelable so an option can be stored in a Bundle.
     */
    CLOSE_APP,
    CANCEL,
}
