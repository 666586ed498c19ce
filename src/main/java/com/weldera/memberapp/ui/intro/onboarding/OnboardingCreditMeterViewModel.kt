/*
 * Publishes the onboarding screen's billing and credit-meter state as a read-only StateFlow.
 * checkLocksStatus first hides billing. If the locks feature is off, it then shows billing without
 * a meter. Otherwise it subscribes to the locks manager's status stream on the io scheduler and
 * handles each emission on the ui scheduler. Loaded and other statuses, and stream errors, each
 * replace the whole state object. A failed status instead asks the locks manager to reset its
 * locks and leaves the state as it was.
 */
package com.weldera.memberapp.ui.intro.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.businesslogic.domain.locks.Lock
import com.weldera.memberapp.businesslogic.domain.locks.LockStatusViewModel
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.BillingState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.weldera.memberapp.businesslogic.SchedulerProvider

class OnboardingCreditMeterViewModel @Inject constructor(
    val memberManager: MemberManager,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
    val locksManager: LocksManager,
    val schedulerProvider: SchedulerProvider,
) : ViewModel() {

    /**
     * Only this class writes the state. Callers observe it through state, which starts from the
     * default OnboardingCreditMeterState.
     */
    private val mutableState: MutableStateFlow<OnboardingCreditMeterState> = MutableStateFlow(OnboardingCreditMeterState())
    val state: StateFlow<OnboardingCreditMeterState> = mutableState.asStateFlow()

    fun checkLocksStatus() {
        viewModelScope.launch {
            // Billing stays hidden while the feature flag and lock status are still pending.
            mutableState.value = OnboardingCreditMeterState(billingState = BillingState.Hidden)
            val locksEnabled = productFeatureStatusProvider.isLocksEnabled()
            if (!locksEnabled) {
                mutableState.value = OnboardingCreditMeterState(billingState = BillingState.Visible, creditMeterStatus = null)
                return@launch
            }
            locksManager.getStatusSubject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { lockStatusViewModel ->
                        this@OnboardingCreditMeterViewModel.handleLockStatus(lockStatusViewModel)
                    },
                    { throwable ->
                        this@OnboardingCreditMeterViewModel.handleError(throwable)
                    },
                )
        }
    }

    private fun handleLockStatus(lockStatusViewModel: LockStatusViewModel) {
        when (lockStatusViewModel) {
            is LockStatusViewModel.LockStatusLoaded -> {
                // Only the first CREDIT lock in the list counts. With no CREDIT lock, the meter
                // stays hidden.
                val creditLock: Lock? = lockStatusViewModel.locks.firstOrNull { lock -> lock.type == LockType.CREDIT }
                // A credit lock that is neither locked nor unlocked gives no meter. For example,
                // isLocked=true gives CreditMeterStatus(true), while only isUnlocked=true gives
                // CreditMeterStatus(false).
                val shouldShowMeter =
                    creditLock != null &&
                        (creditLock.isLocked || creditLock.isUnlocked)

                mutableState.value = OnboardingCreditMeterState(
                    billingState = BillingState.Visible,
                    creditMeterStatus = if (shouldShowMeter) CreditMeterStatus(creditLock?.isLocked ?: false) else null,
                )
            }
            is LockStatusViewModel.LockStatusFailed -> {
                // This branch writes no state, so the UI keeps its last value. That value is
                // Hidden if no earlier status was handled.
                locksManager.resetLocks()
            }
            else -> {
                // Any other status shows billing with no meter, the same as when the feature is
                // disabled.
                mutableState.value = OnboardingCreditMeterState(billingState = BillingState.Visible, creditMeterStatus = null)
            }
        }
    }

    /**
     * A stream error falls back to visible billing with no meter, and the throwable itself is not
     * used.
     */
    private fun handleError(throwable: Throwable) {
        mutableState.value = OnboardingCreditMeterState(billingState = BillingState.Visible, creditMeterStatus = null)
    }
}
