/*
 * Wraps an AnalyticsTracker lookup as a zero-argument function; invoking it asks Koin for the
 * tracker with the qualifier and parameters captured at construction.
 */
package com.pritario.feature.identity.screens.alert

import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The arity of 0 given to Lambda matches Function0, since invoke takes no arguments.
 */
internal class AnalyticsTrackerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Lambda<AnalyticsTracker>(0), Function0<AnalyticsTracker> {
    override fun invoke(): AnalyticsTracker =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(AnalyticsTracker::class, qualifier, parameters)
}
