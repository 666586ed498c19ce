/*
 * Hides the dormant onboarding prompt for the member by sending the HIDE value for the dormant
 * onboarding flag through MemberManager. The request runs in a coroutine tied to the view model's
 * lifetime, and its outcome is only logged.
 */
package com.weldera.memberapp.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.networking.api.models.OnboardingFlagRequest
import com.rendavia.itps.networking.api.models.OnboardingFlagRequestValue
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.AvastLog
import javax.inject.Inject
import kotlinx.coroutines.launch

class DormantBottomSheetViewModel @Inject constructor(
    app: Application,
    val memberManager: MemberManager
) : AndroidViewModel(app) {

    fun updateOnboardingDormantFlag() {
        viewModelScope.launch {
            // Any exception from the update is caught here and logged, so a failed request neither
            // crashes the app nor reaches the caller.
            runCatching {
                memberManager.updateOnboardingFlag(
                    OnboardingFlagRequest.OnboardingDormantFlag,
                    OnboardingFlagRequestValue.HIDE
                )
            }.onSuccess {
                AvastLog.app.d("Onboarding dormant flag updated")
            }.onFailure { e ->
                AvastLog.app.e(e, javaClass.simpleName)
            }
        }
    }
}
