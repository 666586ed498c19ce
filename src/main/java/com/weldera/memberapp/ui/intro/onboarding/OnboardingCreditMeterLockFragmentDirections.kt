/*
 * Navigation directions with no arguments: a holder that cannot be instantiated, whose companion
 * builds the action to the financial monitoring intro.
 */
package com.weldera.memberapp.ui.intro.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.weldera.memberapp.R

class OnboardingCreditMeterLockFragmentDirections private constructor() {
    companion object {
        fun goToFinancialMonitoringIntro(): NavDirections = ActionOnlyNavDirections(R.id.go_to_financial_monitoring_intro)
    }
}
