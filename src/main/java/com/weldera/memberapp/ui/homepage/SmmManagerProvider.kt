package com.weldera.memberapp.ui.homepage

import com.pritario.feature.identity.data.ISmmManager

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Provider function for retrieving [ISmmManager] instances from the Koin scope.
 *
 * The instance is resolved from the given scope with the specified qualifier and parameters
 * each time this provider is invoked.
 *
 * @param scope The Koin scope used to resolve the manager
 * @param qualifier The qualifier to use when resolving the manager instance
 * @param parameters The parameters passed to the Koin definition
 */
internal class SmmManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ISmmManager {
    /**
     * Each call makes a fresh Koin lookup; whether the same instance comes back depends on how the
     * definition is declared. Throws if none matches.
     */
    override fun invoke(): ISmmManager = scope.get(qualifier, parameters)
}
