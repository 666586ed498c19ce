package com.weldera.memberapp.businesslogic.domain.member

import com.pritario.feature.identity.data.MemberManager as IdentityMemberManager

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * A provider that resolves the IdentityMemberManager from the given Koin scope only when it is
 * invoked.
 */
class IdentityMemberManagerProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<IdentityMemberManager> {
    /**
     * The manager is resolved on every call, not at construction, so the scope must still be open
     * when this is invoked.
     */
    override fun invoke(): IdentityMemberManager = scope.get(IdentityMemberManager::class, qualifier, parameters)
}
