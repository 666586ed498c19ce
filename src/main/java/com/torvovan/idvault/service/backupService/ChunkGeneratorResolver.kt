package com.torvovan.idvault.service.backupService

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [ChunkGenerator] instance from the Koin DI scope of the [component].
 *
 * @param component the Koin component whose scope the chunk generator is resolved from
 * @param qualifier optional Koin qualifier for resolving a named or qualified bean
 * @param parameters optional parameter definition passed to the chunk generator factory
 */
internal class ChunkGeneratorResolver(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ChunkGenerator {

    /**
     * Returns the resolved [ChunkGenerator].
     *
     * A [KoinScopeComponent] resolves it from its own [KoinScopeComponent.scope];
     * any other [KoinComponent] resolves it from the root scope of its [KoinComponent.getKoin].
     */
    @OptIn(KoinInternalApi::class)
    override operator fun invoke(): ChunkGenerator {
        // A scoped component gets beans from its own scope, so scoped definitions are visible;
        // others fall back to root.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        // Resolved anew on every call, so a factory definition yields a fresh generator each time;
        // a missing definition throws.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
