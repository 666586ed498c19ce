/*
 * Backs the credit monitoring screen with two StateFlows: a banner state and a promo code. Both
 * are set up in init. The banner choice and the cached promo code come from values stored on the
 * Application, while endpoint URLs are read from the member manager's app config. If no promo code
 * is stored, it is fetched through the member manager's subscription flow and then saved, so later
 * instances can skip the fetch. Callers update the banner through markHowToActivateAsDone and
 * resetShowSignUpBanner.
 */
package com.weldera.memberapp.ui.creditau

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.rendavia.itps.networking.api.models.EndPoints
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.UiState
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.utility.marketing.getCreditMonitoringAuLastVisitTime
import com.weldera.memberapp.utility.marketing.getCreditMonitoringAuPromoCode
import com.weldera.memberapp.utility.marketing.getMarkHowToActivateAsDone
import com.weldera.memberapp.utility.marketing.setCreditMonitoringAuLastVisitTime
import com.weldera.memberapp.utility.marketing.setCreditMonitoringAuPromoCode
import com.weldera.memberapp.utility.marketing.setMarkHowToActivateAsDone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CreditMonitoringAuViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
) : AndroidViewModel(app) {
    private val _bannerState = MutableStateFlow(BannerState.NONE)
    val bannerState: StateFlow<BannerState> = _bannerState.asStateFlow()
    private val _promoCode = MutableStateFlow<UiState<String>>(UiState.Loading)
    val promoCode: StateFlow<UiState<String>> = _promoCode
    private fun getEndPoints(): EndPoints? = memberManager.appConfig_.value?.endPoints
    /**
     * These URLs are captured once when the object is built, so they are null if appConfig_ had no
     * value then, and later config changes are not picked up.
     */
    val creditAUSignUpForEquifaxUrl: String? = getEndPoints()?.creditAUSignUpForEquifaxUrl
    val creditAUSignInToEquifaxUrl: String? = getEndPoints()?.creditAUSignInToEquifaxUrl
    val creditAUSubmitClaimUrl: String? = getEndPoints()?.creditAUSubmitClaimUrl
    init {
        initialiseBannerState()
        initialisePromoCode()
    }

    private fun initialiseBannerState() {
        // The sign-up check comes first and has a side effect: on the very first visit it stores
        // the current time and returns false, so the choice falls through to the sign-in check.
        val desiredState = when {
            shouldShowSignUpBanner() -> BannerState.SIGN_UP
            isHowToActivateMarkedDone() -> BannerState.SIGN_IN
            else -> BannerState.NONE
        }
        setBannerState(desiredState)
    }

    private fun initialisePromoCode() {
        viewModelScope.launch {
            if (app.getCreditMonitoringAuPromoCode().isNullOrEmpty()) {
                fetchPromoCode()
            } else {
                // The stored value is read a second time here, so the non-null assertion depends
                // on it being unchanged since the check above.
                _promoCode.value = UiState.Success(app.getCreditMonitoringAuPromoCode()!!)
            }
        }
    }

    private fun fetchPromoCode() {
        viewModelScope.launch {
            // Every emission replaces the promo state. A Right result is also saved, so the next
            // initialisePromoCode reads it locally instead of fetching.
            memberManager.fetchColpSubscriptionFlow().collectLatest { result ->

                when (result) {
                    is Either.Right -> {
                        savePromoCode(result.value.subscriptionPsn)
                        _promoCode.value = UiState.Success(result.value.subscriptionPsn)
                    }
                    is Either.Left -> _promoCode.value = UiState.Error(result.value)
                }
            }
        }
    }

    fun isHowToActivateMarkedDone(): Boolean =
        app.getMarkHowToActivateAsDone()

    /**
     * The flag is saved first, so later instances also choose SIGN_IN when no sign-up banner is
     * due.
     */
    fun markHowToActivateAsDone() {
        app.setMarkHowToActivateAsDone(true)
        setBannerState(BannerState.SIGN_IN)
    }

    fun shouldShowSignUpBanner(): Boolean {
        val lastVisitMillis = app.getCreditMonitoringAuLastVisitTime()
        // -1 means no visit has been recorded yet
        if (lastVisitMillis == -1L) {
            app.setCreditMonitoringAuLastVisitTime(System.currentTimeMillis())
            return false
        }
        return hasEightWeeksPassed(lastVisitMillis)
    }

    fun resetShowSignUpBanner() {
        val currentTimeInMillis = System.currentTimeMillis()
        app.setCreditMonitoringAuLastVisitTime(currentTimeInMillis)
        // When the flag is not set, the banner state is left as it was rather than cleared.
        if (isHowToActivateMarkedDone()) {
            setBannerState(BannerState.SIGN_IN)
        }
    }

    fun hasEightWeeksPassed(lastVisitMillis: Long): Boolean {
        // This is 56 days, or 4,838,400,000 ms. A visit stored at time T shows the sign-up banner
        // only once the clock is strictly past T + 4,838,400,000.
        val eightWeeksInMillis = TimeUnit.DAYS.toMillis(8 * 7)
        return System.currentTimeMillis() > (lastVisitMillis + eightWeeksInMillis)
    }

    private fun savePromoCode(promoCode: String) = app.setCreditMonitoringAuPromoCode(promoCode)

    private fun setBannerState(state: BannerState) {
        _bannerState.value = state
    }
}
