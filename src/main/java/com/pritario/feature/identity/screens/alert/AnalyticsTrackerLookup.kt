/*
 * Fetches an AnalyticsTracker from Koin only when invoked, using the component's own scope when it
 * is a scope component and the root scope otherwise.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.analytics.AnalyticsTracker

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsTrackerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AnalyticsTracker {

    override fun invoke(): AnalyticsTracker {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        // A null qualifier selects the unqualified definition, and null parameters means none are
        // supplied.
        return scope.get(
            clazz = AnalyticsTracker::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
