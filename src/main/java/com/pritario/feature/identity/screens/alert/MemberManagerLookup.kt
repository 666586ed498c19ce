/*
 * Wraps a Koin lookup for MemberManager in a no-argument function, so callers can hold the
 * function and resolve the manager at call time, with the same qualifier and parameters each time.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.MemberManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves from the component's own scope if it has one, otherwise from the root scope.
class MemberManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MemberManager {

    override fun invoke(): MemberManager {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        // Resolution happens on every call, and nothing is cached in this class.
        return scope.get(
            clazz = MemberManager::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
