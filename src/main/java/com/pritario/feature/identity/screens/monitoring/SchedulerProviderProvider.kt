/*
 * Resolves an ISchedulerProvider from Koin on every invoke, forwarding the optional qualifier and
 * lazily built parameters to the lookup.
 */
package com.pritario.feature.identity.screens.monitoring

import com.pritario.feature.identity.util.ISchedulerProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@PublishedApi
internal class SchedulerProviderProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): Function0<ISchedulerProvider> {

    override fun invoke(): ISchedulerProvider {
        // A component that implements KoinScopeComponent resolves from its own scope. Otherwise
        // the lookup uses the root scope of the component's Koin.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(ISchedulerProvider::class, qualifier, parameters)
    }
}
