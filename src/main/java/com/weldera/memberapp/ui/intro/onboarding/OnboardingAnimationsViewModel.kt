/*
 * Records through MemberManager that the onboarding animations should be hidden. The call runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.weldera.memberapp.ui.intro.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.networking.api.models.OnboardingFlagRequest
import com.rendavia.itps.networking.api.models.OnboardingFlagRequestValue
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.AvastLog
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingAnimationsViewModel @Inject constructor(
    app: Application,
    val memberManager: MemberManager
) : AndroidViewModel(app) {

    fun updateOnboardingFlag() {
        viewModelScope.launch {
            // runCatching turns any thrown error into a logged failure, so a failed update never
            // reaches the activity.
            runCatching {
                memberManager.updateOnboardingFlag(
                    flag = OnboardingFlagRequest.OnboardingFlag,
                    value = OnboardingFlagRequestValue.HIDE
                )
            }.onSuccess {
                AvastLog.app.d("Onboarding animations flag updated")
            }.onFailure {
                AvastLog.app.e(it, javaClass.simpleName)
            }
        }
    }
}
