/*
 * A function object that resolves MemberManager from the given Koin scope, using the stored
 * qualifier and parameters, each time it is invoked rather than at construction.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import com.pritario.feature.identity.data.MemberManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MemberManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MemberManager {
    override fun invoke(): MemberManager = scope.get(MemberManager::class, qualifier, parameters)
}
