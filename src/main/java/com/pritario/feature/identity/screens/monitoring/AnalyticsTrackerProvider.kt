/*
 * Supplies an AnalyticsTracker from Koin each time it is invoked, and passes the optional
 * qualifier and parameters through to the lookup.
 */
package com.pritario.feature.identity.screens.monitoring

import com.rendavia.weldera.util.analytics.AnalyticsTracker
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@PublishedApi
internal class AnalyticsTrackerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<AnalyticsTracker> {

    override fun invoke(): AnalyticsTracker {
        // A KoinScopeComponent resolves from its own scope. Any other component falls back to its
        // Koin root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(AnalyticsTracker::class, qualifier, parameters)
    }
}
