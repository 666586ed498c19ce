/*
 * Acts as a deferred getter for AlertManager: nothing is resolved at construction, and every
 * invocation looks the manager up again in Koin using the stored qualifier and parameter factory.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.AlertManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AlertManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AlertManager {

    override fun invoke(): AlertManager {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        // The parameters function is handed to Koin unevaluated rather than called here.
        return scope.get(
            clazz = AlertManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
