/*
 * Maps each item of an untyped upstream flow to a pair of flags for the what's-changed button. A
 * Success result is searched for this screen's provider, and any other result gives (false,
 * false). The two flags in every emitted pair are always equal.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.itps.networking.api.models.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Shows the button only for US subscriptions with credit insights on and a non-zero score change for this provider.
class WhatsChangedButtonFlow(
    private val unsafeTransform: Flow<Any?>,
    private val screenProvider: Provider
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // A null or non-CreditResult value throws at the cast, and the list's element types are
        // not checked because of erasure.
        unsafeTransform.collect { value ->
            val result = value as CreditResult<List<Pair<Provider, ScoreDelta?>>>
            val (whatsChangedEnabled, providerHasCreditScoreView) = when (result) {
                is CreditResult.Success -> {
                    val provider = result.data.firstOrNull { it.first == screenProvider }?.second?.scoreChange
                    // True for any non-empty list, whatever the provider.
                    val hasScoreChange = result.data.isNotEmpty()
                    val isFeatureEnabled = CreditProductFeatureHelper.isCreditInsightsEnabled && CreditProductFeatureHelper.getSubscriptionCountry == Country.UNITED_STATES.code

                    // Example: with the feature on, a change of 12 gives true, while 0 or a
                    // missing entry gives false.
                    val enabled = isFeatureEnabled && (provider != null && provider != 0)
                    if (hasScoreChange) Pair(enabled, enabled) else Pair(false, false)
                }

                else -> Pair(false, false)
            }
            collector.emit(Pair(whatsChangedEnabled, providerHasCreditScoreView))
        }
    }
}
