package com.weldera.memberapp.ui.homepage

import com.pritario.feature.identity.data.CreditMonitoringAlertsPromptManager

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Provider function for retrieving [CreditMonitoringAlertsPromptManager] instances from
 * the Koin scope.
 *
 * The instance is resolved from the given scope with the specified qualifier and parameters
 * each time this provider is invoked.
 *
 * @param scope The Koin scope used to resolve the manager
 * @param qualifier The qualifier to use when resolving the manager instance
 * @param parameters The parameters passed to the Koin definition
 */
internal class CreditMonitoringAlertsPromptManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CreditMonitoringAlertsPromptManager {
    /**
     * Resolution waits until invocation, so the manager need not be resolvable when this provider
     * is built; a missing definition fails at call time.
     */
    override fun invoke(): CreditMonitoringAlertsPromptManager = scope.get(qualifier, parameters)
}
