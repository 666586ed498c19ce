/*
 * Turns score factor view states into the fragment's list, showing the first factor that matches
 * the fragment's scores provider.
 */
package com.weldera.memberapp.ui.creditscores

import android.view.View
import com.weldera.memberapp.ui.util.ViewState
import kotlinx.coroutines.flow.FlowCollector

internal class CreditScoreFactorsCollector(
    private val fragment: CreditScoresListFragment
) : FlowCollector<CreditScoreFactorsViewState> {
    override suspend fun emit(scoreFactors: CreditScoreFactorsViewState) {
        @Suppress("MagicNumber")
        when (scoreFactors.viewState) {
            // Initial and Error states leave the list as it is.
            ViewState.Initial,
            ViewState.Error -> Unit
            // Content is ignored while the error view is visible.
            ViewState.Content -> if (fragment.binding.viewSwitcherErrorView.visibility != View.VISIBLE) {
                // A null content list skips the update; if no factor matches the provider,
                // showScoreFactor gets null.
                scoreFactors.contentState
                    ?.filter { factor -> factor.provider == fragment.scoresProvider }
                    ?.let { providerFactors ->
                        fragment.recyclerAdapter.showScoreFactor(
                            factor = if (providerFactors.isNotEmpty()) {
                                providerFactors.first()
                            } else {
                                null
                            }
                        )
                    }
            }
            else -> Unit
        }
    }
}
