/*
 * Parcelable header settings passed in fragment arguments: resource names plus flags for
 * description, subtitle and remote-config overrides.
 */
package com.pritario.feature.licensing.paywall

import android.os.Parcelable
import com.pritario.feature.licensing.OnboardingHeader
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingHeaderHints(
    val onboardingHeader: OnboardingHeader,
    val showDesc: Boolean,
    val showSubDesc: Boolean,
    val showABTest: Boolean,
) : Parcelable
