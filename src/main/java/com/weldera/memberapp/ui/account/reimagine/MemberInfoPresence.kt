/*
 * Returns true only when the given member info is non-null.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.core.api.models.MemberInfo

class MemberInfoPresence {
    suspend operator fun invoke(memberInfo: MemberInfo?) = memberInfo != null
}
