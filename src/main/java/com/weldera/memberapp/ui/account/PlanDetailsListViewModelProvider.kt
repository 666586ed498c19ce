/*
 * Resolves a PlanDetailsListViewModel from the given Koin scope, using the stored qualifier and
 * parameters. Every invoke asks the scope again; whether the same instance comes back depends on
 * how the definition is declared.
 */
package com.weldera.memberapp.ui.account

import com.pritario.feature.identity.screens.plandetails.PlanDetailsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class PlanDetailsListViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PlanDetailsListViewModel {

    override fun invoke(): PlanDetailsListViewModel {
        return scope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
