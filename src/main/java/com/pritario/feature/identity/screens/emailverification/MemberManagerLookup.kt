/*
 * Supplies a MemberManager from Koin as a no-argument function; nothing is resolved until invoke,
 * which picks a scope and passes the stored qualifier and parameters through.
 */
package com.pritario.feature.identity.screens.emailverification

import com.pritario.feature.identity.data.MemberManager
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the instance from the component's own scope, or from the root scope otherwise
class MemberManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<MemberManager>(0), Function0<MemberManager> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): MemberManager {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // If the chosen scope has no MemberManager definition, Koin's get throws at this call.
        return scope.get(MemberManager::class, qualifier, parameters)
    }
}
