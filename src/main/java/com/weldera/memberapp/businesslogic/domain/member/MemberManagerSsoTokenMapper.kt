/*
 * Maps an SSO token response to its token string for RxJava.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.weldera.memberapp.apimiddletier.memapi.model.SSOTokenResponse

import io.reactivex.rxjava3.functions.Function

internal object MemberManagerSsoTokenMapper : Function<SSOTokenResponse, String> {
    /**
     * A null ssoToken makes this throw a NullPointerException.
     */
    override fun apply(
        it: SSOTokenResponse
    ) = it.ssoToken!!
}
