package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.viewmodel.AlertDetailViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [AlertDetailViewModel] instance from the component's own scope,
 * or from the Koin root scope when the component has none.
 */
class InjectAlertDetailViewModel(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AlertDetailViewModel {
    /**
     * The scope is chosen again on every call and nothing is cached, so whether a new view model
     * comes back depends on how its definition is declared.
     */
    override fun invoke(): AlertDetailViewModel {
        // A null qualifier picks the unqualified definition, and null parameters means nothing is
        // passed to the definition.
        val defaultScope: Scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        return defaultScope.get(AlertDetailViewModel::class, qualifier, parameters)
    }
}
