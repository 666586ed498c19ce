/*
 * Supplies an AnalyticsTracker from Koin as a no-argument function, so nothing is looked up until
 * invoke runs. The stored qualifier and parameters are passed unchanged to each lookup.
 */
package com.pritario.feature.identity.screens.emailverification

import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the instance from the component's own scope, or from the root scope otherwise
class AnalyticsTrackerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<AnalyticsTracker>(0), Function0<AnalyticsTracker> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AnalyticsTracker {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Each invoke does a fresh lookup, so whether the same tracker comes back depends on how
        // its definition is declared.
        return scope.get(AnalyticsTracker::class, qualifier, parameters)
    }
}
