/*
 * Part of a fragment that drives the credit score meter screen. collectUiStates merges score
 * details, home metadata and app config, plus credit freeze state for the CATU provider only, and
 * passes each merged value to handleViewState. showSeeWhatsChangedButton decides whether the
 * header's credit report button becomes a link that opens the what's changed bottom sheet and logs
 * a tap event. Both read the class's provider, binding and view model fields.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.rendavia.credit.model.score.model.ui.ScoreDetailsUiModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaData
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.core.WeldeRaAuthenticator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class CreditMeterInfoFragment : Fragment(){
    private fun showSeeWhatsChangedButton(
        scoreDiff: String?,
        metaData: CreditProviderHomeScreenMetaData,
        scoreDetails: ScoreDetailsUiModel
    ) {
        // Runs in the view lifecycle scope, so the work is cancelled along with the fragment's
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null or non-numeric diff counts as 0, so "12" gives 12 and "abc" gives 0; a zero
            // delta leaves the button as it is.
            val scoreDelta = scoreDiff?.toIntOrNull() ?: 0
            if (scoreDelta != 0 && provider != Provider.CATU) {
                val country = WeldeRaAuthenticator.instance.getMemberDetails().countryCode
                // The button is only touched for US members when the credit pull button is hidden
                val showButton = country == Country.UNITED_STATES.code &&
                        metaData.showCreditPullBtn.not()

                if (showButton) {
                    val message: CharSequence? = scoreDetails.creditPullInfo?.whatsChangedMessage?.toString(
                        requireContext()
                    )
                    binding.scoreMeterHeader.getCreditReportBtn
                        .apply {
                            visibility =
                                if (!message.isNullOrEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }

                    // The text and click listener are set only when the message made the button
                    // visible.
                    if (binding.scoreMeterHeader.getCreditReportBtn.visibility == View.VISIBLE) {
                        binding.scoreMeterHeader.getCreditReportBtn.apply {
                            text = message
                            setOnClickListener {
                                // The bottom sheet receives the current provider as its navigation
                                // arguments.
                                findNavController().navigate(
                                    R.id.whats_change_bottom_sheet_fragment,
                                    CreditWhatsChangedBottomSheetFragmentArgs(provider).toBundle()
                                )
                                tracker.trackEvent(
                                    WeldeRaIdentityConstants.EventName.CREDIT_INSIGHT_SEE_WHATS_CHANGED_TAP
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Suspends while it collects, so it must be called from a coroutine; combine emits nothing
     * until every source flow has emitted at least once.
     */
    private suspend fun collectUiStates() {
        if (provider == Provider.CATU) {
            combine(
                viewModel.scoreDetailsUiState,
                metadataViewModel.homeMetaDataUIState,
                metadataViewModel.appConfig,
                creditFreezeViewModel.creditFreezeUiState,
            ) { scoreDetails, homeMetaDataUi, appConfig, creditFreeze ->
                CombinedUiStates(scoreDetails, homeMetaDataUi, appConfig, creditFreeze)
            }.collect { (scoreDetails, homeMetaDataUi, appConfig, creditFreeze) ->
                handleViewState(scoreDetails, homeMetaDataUi, appConfig, creditFreeze)
            }
        }else {
            // This branch has no freeze flow, so handleViewState always gets null for the credit
            // freeze state.
            combine(
                viewModel.scoreDetailsUiState,
                metadataViewModel.homeMetaDataUIState,
                metadataViewModel.appConfig,
            ) { scoreDetails, homeMetaDataUi, appConfig ->
                CombinedUiStates(scoreDetails, homeMetaDataUi, appConfig)
            }
                .collect { (scoreDetails, homeMetaDataUi, appConfig) ->
                    handleViewState(scoreDetails, homeMetaDataUi, appConfig, null)
                }
        }
    }
}
