package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.MemberManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [MemberManager] instance from the component's own scope,
 * or from the Koin root scope when the component has none.
 */
class InjectMemberManager(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MemberManager {
    /**
     * The scope is looked up on each call. A KoinScopeComponent resolves from its own scope; any
     * other component resolves from the root scope.
     */
    override fun invoke(): MemberManager {
        val defaultScope: Scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier selects the unqualified MemberManager definition, and null parameters
        // means no parameters are passed.
        return defaultScope.get(MemberManager::class, qualifier, parameters)
    }
}
