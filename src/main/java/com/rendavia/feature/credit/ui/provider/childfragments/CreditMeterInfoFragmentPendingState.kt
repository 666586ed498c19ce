/*
 * Watches the home metadata and app config flows together and picks which pending screen the meter
 * fragment shows on each emission. It shows the upsell when the metadata asks for it, the
 * activation failure when credit fulfilment failed, and otherwise the pending enrollment message.
 * Nothing is shown until the config state is Content.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.core.WeldeRaAuthenticator
import kotlinx.coroutines.flow.combine

private suspend fun CreditMeterInfoFragment.observeCreditScorePendingState() {
    // combine emits again whenever either flow emits, but only after both have emitted at least
    // once.
    combine(
        metadataViewModel.homeMetaDataUIState,
        metadataViewModel.appConfig
    ) { meta, config ->
        meta to config
    }.collect { (meta, configState) ->
        val memberDetailResponse = WeldeRaAuthenticator.instance.getMemberDetails()
        // A missing member, plan, marketing details or iap link counts as not failed.
        val isIapFailed = memberDetailResponse.primaryMember?.plan?.marketingDetails?.iap?.isCreditFulfillmentFailed == true
        val viewState = meta.viewState
        if (viewState is ViewState.Content && configState is ViewState.Content) {
            val homeMetaData = viewState.content
            if (homeMetaData.showUpsell) {
                showUpsellState(configState.content)
                return@collect
            }
        }

        if (configState is ViewState.Content && isIapFailed) {
            showActivationFailedState()
        } else if (configState is ViewState.Content) {
            val errorMessage = CreditProductFeatureHelper.getErrorMessageFromAppConfigByCode("CREDIT_PENDING_ENROLLMENT")
            showScorePendingState(errorMessage)
        }
    }
}
