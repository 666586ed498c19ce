/*
 * Supplies a CodeModel from Koin as a no-argument function, so resolution waits until invoke runs.
 * The stored qualifier and parameters are forwarded to each lookup.
 */
package com.pritario.feature.identity.screens.emailverification

import com.pritario.feature.identity.viewmodel.CodeModel
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the instance from the component's own scope, or from the root scope otherwise
class CodeModelLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Lambda<CodeModel>(0), Function0<CodeModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): CodeModel {
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Koin's get throws when the chosen scope has no matching CodeModel definition, so that
        // error appears at the first invoke rather than at construction.
        return scope.get(CodeModel::class, qualifier, parameters)
    }
}
