/*
 * A two-argument suspend function object that puts the PII field rules result and the member
 * result into one Pair. Both are unchanged and kept in that order, so they travel as a single
 * value.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation

import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse

class PersonalInfoPairLambda : suspend (
    Either<CharSequence, PIIFieldRulesResponse>,
    Either<CharSequence, MemberInfo>
) -> Pair<
    Either<
        CharSequence,
        PIIFieldRulesResponse
        >,
    Either<
        CharSequence,
        MemberInfo
        >
    > {
    override suspend fun invoke(
        piiFieldRules: Either<CharSequence, PIIFieldRulesResponse>,
        member: Either<CharSequence, MemberInfo>
    ) =
        Pair(piiFieldRules, member)
}
