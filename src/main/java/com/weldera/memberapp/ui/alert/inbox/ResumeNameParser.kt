/*
 * Stateless mapper that turns a member record into the name string produced by its parseName
 * extension.
 */
package com.weldera.memberapp.ui.alert.inbox

import com.weldera.memberapp.apimiddletier.memapi.model.MemberInfo
import com.weldera.memberapp.businesslogic.domain.alert.parseName
import io.reactivex.functions.Function

internal object ResumeNameParser : Function<MemberInfo, String> {
    override fun apply(it: MemberInfo) = it.parseName()
}
