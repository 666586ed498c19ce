/*
 * Resolves a MemberManager from Koin on every invoke, passing the optional qualifier and
 * parameters unchanged to the lookup.
 */
package com.pritario.feature.identity.screens.monitoring

import com.pritario.feature.identity.data.MemberManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@PublishedApi
internal class MemberManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MemberManager> {
    override fun invoke(): MemberManager {
        // The scope is chosen at call time. A KoinScopeComponent uses its own scope, and any other
        // component uses the Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(MemberManager::class, qualifier, parameters)
    }
}
