/*
 * Either flags which onboarding screens to show or carries the lock list, whose onboarding flags
 * stay mutable and default to false.
 */
package com.weldera.memberapp.businesslogic.domain.locks

sealed class LocksStatusViewModel {
    class Onboarding(
        val showFullOnboarding: Boolean,
        val showPhoneOnboarding: Boolean,
        val showPaydayLoanOnboarding: Boolean
    ) : LocksStatusViewModel()

    class Data(
        val locks: Array<LockViewModel>,
        var showPhoneOnboarding: Boolean = false,
        var showPaydayLoanOnboarding: Boolean = false
    ) : LocksStatusViewModel()
}
