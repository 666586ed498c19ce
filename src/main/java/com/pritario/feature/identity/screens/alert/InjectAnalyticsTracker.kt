package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.analytics.AnalyticsTracker

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [AnalyticsTracker] instance from the component's own scope,
 * or from the Koin root scope when the component has none.
 */
class InjectAnalyticsTracker(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AnalyticsTracker {
    /**
     * The scope is looked up on each call. A KoinScopeComponent resolves from its own scope; any
     * other component resolves from the root scope.
     */
    override fun invoke(): AnalyticsTracker {
        val defaultScope: Scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier selects the unqualified AnalyticsTracker definition, and null
        // parameters means the definition receives no parameters.
        return defaultScope.get(AnalyticsTracker::class, qualifier, parameters)
    }
}
