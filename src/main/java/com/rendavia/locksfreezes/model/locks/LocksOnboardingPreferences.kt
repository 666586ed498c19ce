/*
 * Records whether credit and payday locks onboarding has been displayed, as two booleans in a
 * Settings store under fixed keys. A missing key reads as false. shouldSkipOnboardingApi combines
 * these flags with which products are shown. clear removes both keys.
 */
package com.rendavia.locksfreezes.model.locks

import com.russhwolf.settings.Settings
import com.russhwolf.settings.j_2

/**
 * Uses j_2.a() unless another Settings instance is passed in.
 */
class LocksOnboardingPreferences(private val settings: Settings = j_2.a()) {

    private companion object {
        private const val KEY_CREDIT_ONBOARDING_DISPLAYED = "locks_credit_onboarding_displayed"
        private const val KEY_PAYDAY_ONBOARDING_DISPLAYED = "locks_payday_onboarding_displayed"
    }

    fun isCreditOnboardingDisplayed(): Boolean {
        return settings.getBoolean(KEY_CREDIT_ONBOARDING_DISPLAYED, false)
    }

    fun isPaydayOnboardingDisplayed(): Boolean {
        return settings.getBoolean(KEY_PAYDAY_ONBOARDING_DISPLAYED, false)
    }

    fun setCreditOnboardingDisplayed(displayed: Boolean) {
        settings.putBoolean(KEY_CREDIT_ONBOARDING_DISPLAYED, displayed)
    }

    fun setPaydayOnboardingDisplayed(displayed: Boolean) {
        settings.putBoolean(KEY_PAYDAY_ONBOARDING_DISPLAYED, displayed)
    }

    /**
     * Returns false only if a shown product's flag is unset. Example: showCredit=true with no
     * stored credit flag gives creditNeedsCheck=true, so the result is false. With both show
     * arguments false, the result is true whatever is stored.
     */
    fun shouldSkipOnboardingApi(showCredit: Boolean, showPayday: Boolean): Boolean {
        val creditNeedsCheck = showCredit && !isCreditOnboardingDisplayed()
        val paydayNeedsCheck = showPayday && !isPaydayOnboardingDisplayed()
        return !creditNeedsCheck && !paydayNeedsCheck
    }

    fun clear() {
        settings.remove(KEY_CREDIT_ONBOARDING_DISPLAYED)
        settings.remove(KEY_PAYDAY_ONBOARDING_DISPLAYED)
    }
}
