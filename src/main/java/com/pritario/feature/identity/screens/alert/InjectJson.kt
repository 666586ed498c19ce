package com.pritario.feature.identity.screens.alert

import kotlinx.serialization.json.Json

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [Json] instance from the component's own scope,
 * or from the Koin root scope when the component has none.
 */
class InjectJson(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Json {
    /**
     * The scope is looked up on each call, so every invoke goes through Koin resolution and no
     * Json instance is held here.
     */
    override fun invoke(): Json {
        val defaultScope: Scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        // A null qualifier selects the unqualified Json definition, and null parameters passes
        // none.
        return defaultScope.get(Json::class, qualifier, parameters)
    }
}
