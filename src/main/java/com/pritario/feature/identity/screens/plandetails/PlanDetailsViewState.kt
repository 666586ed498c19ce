/*
 * Holds the plan details screen state: a load status that starts at ViewState.Initial and two
 * lists that stay empty until filled.
 */
package com.pritario.feature.identity.screens.plandetails

import com.rendavia.itps.networking.api.models.DetailsContent
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.pritario.feature.identity.util.ViewState

data class PlanDetailsViewState(
    val viewState: ViewState = ViewState.Initial,
    val featureList: List<DetailsContent> = emptyList(),
    val featureDetails: List<FeatureDetails> = emptyList()
)
