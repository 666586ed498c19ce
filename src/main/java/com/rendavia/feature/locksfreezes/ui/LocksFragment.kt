package com.rendavia.feature.locksfreezes.ui

import android.content.Context
import com.rendavia.weldera.util.getMemberPrefs

const val EVENT_LAUNCH_IDPPM = "launchIDPPM"

private const val FREEZES_TAB_INDEX = 1

private const val LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED =
    "member.locksPaydayLoanOnboardingDisplayed"

/**
 * Reads false until the setter has run, so the onboarding counts as not yet shown.
 */
fun Context.getLocksPaydayLoanOnboardingDisplayed(): Boolean =
    this.getMemberPrefs()
        .getBoolean(LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED, false)

fun Context.setLocksPaydayLoanOnboardingDisplayed(value: Boolean) {
    val sharedPref = this.getMemberPrefs()
    val editor = sharedPref.edit()
    editor.putBoolean(LOCKS_PAYDAY_LOAN_ONBOARDING_DISPLAYED, value)
    // apply() writes to disk in the background, while later reads see the new value at once.
    editor.apply()
}
