/*
 * A function object that resolves ISmmManager from the given Koin scope, using the stored
 * qualifier and parameters, each time it is invoked rather than at construction.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import com.pritario.feature.identity.data.ISmmManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SmmManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ISmmManager {
    override fun invoke(): ISmmManager = scope.get(ISmmManager::class, qualifier, parameters)
}
