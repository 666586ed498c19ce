/*
 * Defers resolving an AlertListViewModel from Koin until invoked, passing the stored qualifier and
 * parameters straight to the lookup on every call.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.viewmodel.AlertListViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class AlertListViewModelLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Lambda<AlertListViewModel>(0), Function0<AlertListViewModel> {
    /**
     * Scope-aware components resolve through their own scope; any other component resolves through
     * the root scope of its Koin instance.
     */
    override fun invoke(): AlertListViewModel =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(AlertListViewModel::class, qualifier, parameters)
}
