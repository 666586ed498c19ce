/*
 * Stores each member info from upstream on the view model, then forwards it unchanged.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.core.api.models.MemberInfo
import kotlinx.coroutines.flow.FlowCollector

class LoadMemberInfoCollector(
    private val collector: FlowCollector<MemberInfo>,
    private val viewModel: ReimagineMenuViewModel,
) : FlowCollector<Any?> {
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value that is not a MemberInfo, null included, fails this cast and throws.
        val info = value as MemberInfo
        viewModel.memberInfo = info
        collector.emit(info)
    }
}
