package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.MemberManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the `MemberManager` from the component's own scope, or from the root scope
 * when the component has none.
 */
internal class MemberManagerLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Lambda<MemberManager>(0), Function0<MemberManager> {
    /**
     * Every call repeats the lookup; a null qualifier selects the unqualified MemberManager
     * definition, and Koin throws if no definition matches.
     */
    override fun invoke(): MemberManager =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(MemberManager::class, qualifier, parameters)
}
