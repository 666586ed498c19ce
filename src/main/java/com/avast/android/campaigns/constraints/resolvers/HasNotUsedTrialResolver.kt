/*
 * Decides whether the user has not used a trial by scanning purchase history on the default
 * dispatcher and passing the negated result to the operator, so a missing provider or empty
 * history counts as no trial used.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.BooleanConstraintParser
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HasNotUsedTrialResolver @Inject constructor() : ConstraintResolver<Boolean> {

    /**
     * The provider is looked up from ComponentHolder on every call and is null while the provider
     * subcomponent is unset.
     */
    private fun getPurchaseHistoryProvider(): PurchaseHistoryProvider? {
        return ComponentHolder.providerSubcomponent?.purchaseHistoryProvider()
    }

    override val constraintParser: ConstraintParser<Boolean> =
        BooleanConstraintParser

    override suspend fun meetsCriteria(
        operator: ConstraintValueOperator,
        requiredValue: ConstraintValue<Boolean>?
    ): Boolean {
        return withContext(Dispatchers.Default) {
            // An entry counts as a trial when its providerSku contains "trial" in any letter case,
            // so "Premium_TRIAL_1m" matches; a null provider or history falls to false.
            val productTrialHistory = getPurchaseHistoryProvider()?.getHistory()?.any {
                it.providerSku.contains("trial", ignoreCase = true)
            } ?: false
            // Negating turns "has used a trial" into the value this resolver checks.
            operator.evaluate(requiredValue, !productTrialHistory)
        }
    }

    companion object {
        const val RESOLVER_NAME = "hasNotUsedTrial"
    }
}
