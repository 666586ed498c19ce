/*
 * Resolves an AlertListViewModel lazily: each call picks a Koin scope from the held component,
 * then fetches the view model from that scope with the stored qualifier and parameters.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.viewmodel.AlertListViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AlertListViewModelLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AlertListViewModel {

    override fun invoke(): AlertListViewModel {
        // A scoped component resolves from its own scope, and any other component resolves from
        // the root scope.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        return scope.get(
            clazz = AlertListViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
