/*
 * Supplies an ISchedulerProvider from Koin as a no-argument function, so the lookup waits until
 * invoke and reuses the same qualifier and parameters on every call.
 */
package com.pritario.feature.identity.screens.emailverification

import com.pritario.feature.identity.util.ISchedulerProvider
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the instance from the component's own scope, or from the root scope otherwise
class SchedulerProviderLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<ISchedulerProvider>(0), Function0<ISchedulerProvider> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ISchedulerProvider {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // A null qualifier selects the unqualified definition, and null parameters pass no
        // injection arguments.
        return scope.get(ISchedulerProvider::class, qualifier, parameters)
    }
}
