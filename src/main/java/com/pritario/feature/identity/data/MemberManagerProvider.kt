/*
 * Resolves a MemberManager from Koin each time it is invoked, so callers can hold it as a plain
 * function.
 */
package com.pritario.feature.identity.data

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MemberManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) :
    Function0<MemberManager> {
    /**
     * A scope component resolves from its own scope, and any other component uses the Koin root
     * scope; the qualifier and parameters are passed through.
     */
    override fun invoke(): MemberManager =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
