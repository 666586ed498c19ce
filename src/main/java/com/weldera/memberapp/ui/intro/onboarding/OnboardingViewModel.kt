/*
 * Turns the credit-score stream into one onboarding screen state, exposed as a read-only
 * StateFlow. At construction it checks the product features once; if the EFX credit score is not
 * enrolled it publishes Error and subscribes to nothing. Otherwise each emission of the
 * credit-score stream is mapped to a ScoreForOnboarding on the io scheduler and written to the
 * state flow on the ui scheduler. Every write replaces the whole state rather than changing single
 * fields. The subscription is held in a CompositeDisposable that is released when the ViewModel is
 * cleared.
 */
package com.weldera.memberapp.ui.intro.onboarding

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.rendavia.weldera.core.api.isFulfillmentStatusEnrolled
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.apimiddletier.equifaxapi.model.Provider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("CheckResult")
class OnboardingViewModel @Inject constructor(
    val memberManager: MemberManager,
    val creditScoresManager: CreditScoresManager,
    val schedulerProvider: ISchedulerProvider,
    val productFeatureStatusProvider: ProductFeatureStatusProvider
) : ViewModel() {

    /**
     * Only this class writes the backing flow, which starts from the default Initial state.
     */
    private val _onboardingData = MutableStateFlow(OnboardingState())
    val onboardingData: StateFlow<OnboardingState> = _onboardingData.asStateFlow()

    private var disposables = CompositeDisposable()

    init {
        val productFeatures = productFeatureStatusProvider.getProductFeatures()
        // This gate is evaluated only in init, so a later change in enrollment does not start the
        // subscription.
        if (productFeatures?.creditScoreEfx.isFulfillmentStatusEnrolled()) {
            disposables.add(
                // A score of -1 means no EFX score is available for onboarding
                creditScoresManager.creditScores_.map { either ->
                    val member = memberManager.loggedInMember_.value as? MemberInfo
                    when {
                        // Both the member flag and EFX readiness must be true; otherwise the
                        // stream's result is ignored.
                        member?.showLLOnboardingCredit == true && productFeatureStatusProvider.isEfxCreditReady -> {
                            when (either) {
                                is Either.Right -> {
                                    // This takes the first EFX entry and skips entries from other
                                    // providers, so a list of [other, EFX score 700] gives 700
                                    // with its range.
                                    val list = either.value.firstOrNull {
                                        it.provider === Provider.EFX
                                    }
                                    // A found EFX entry keeps shouldShowDwmScan false, while every
                                    // fallback sets it true with score -1 and no range.
                                    if (list != null) ScoreForOnboarding(
                                        shouldShowDwmScan = false,
                                        score = list.score,
                                        list.range
                                    )
                                    else ScoreForOnboarding(true, -1, null)
                                }

                                is Either.Left -> ScoreForOnboarding(true, -1, null)
                            }
                        }
                        else -> ScoreForOnboarding(true, -1, null)
                    }
                }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            // The score value decides the outcome: a fallback becomes Error and
                            // drops its shouldShowDwmScan flag, and any other score becomes
                            // Content.
                            if (it.score != -1) {
                                _onboardingData.value = OnboardingState(
                                    viewState = ViewState.Content,
                                    score = it.score,
                                    range = it.range,
                                    shouldShowDwmScan = it.shouldShowDwmScan
                                )
                            } else {
                                _onboardingData.value = OnboardingState(viewState = ViewState.Error)
                            }
                        },
                        {
                            // An error ends the Rx stream, so after Error is shown no further
                            // scores update the state.
                            _onboardingData.value = OnboardingState(viewState = ViewState.Error)
                        }
                    )
            )
        } else {
            // Error is set synchronously here, so collectors never see Initial in this case.
            _onboardingData.value = OnboardingState(viewState = ViewState.Error)
        }
    }

    override fun onCleared() {
        // Disposing cancels the credit-score subscription, so no state writes happen after the
        // ViewModel is cleared.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
