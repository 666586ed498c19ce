/*
 * Resolves an AlertManager lazily through Koin; each invoke performs a fresh lookup, so whether
 * the same instance comes back depends on how the Koin definition is declared.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.AlertManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AlertManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Lambda<AlertManager>(0), Function0<AlertManager> {
    /**
     * Only a KoinScopeComponent uses its own scope; every other component queries the root scope.
     */
    override fun invoke(): AlertManager =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(AlertManager::class, qualifier, parameters)
}
