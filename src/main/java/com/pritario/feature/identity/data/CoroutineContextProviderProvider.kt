/*
 * Resolves an ICoroutineContextProvider from Koin on every call, so it can be passed around as a
 * plain function.
 */
package com.pritario.feature.identity.data

import com.rendavia.weldera.util.ICoroutineContextProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CoroutineContextProviderProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) :
    Function0<ICoroutineContextProvider> {
    /**
     * A scope component resolves from its own scope, and any other component uses the Koin root
     * scope; the stored qualifier and parameters pass through unchanged.
     */
    override fun invoke(): ICoroutineContextProvider =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            qualifier,
            parameters
        )
}
