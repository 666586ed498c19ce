/*
 * Wraps an untyped source flow as a Flow<MemberInfo>; each collection collects the source again
 * through LoadMemberInfoCollector.
 */
package com.weldera.memberapp.ui.account.reimagine

import com.rendavia.weldera.core.api.models.MemberInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMemberInfoFlow(
    private val source: Flow<Any?>,
    private val viewModel: ReimagineMenuViewModel,
) : Flow<MemberInfo> {
    override suspend fun collect(collector: FlowCollector<MemberInfo>) {
        source.collect(LoadMemberInfoCollector(collector, viewModel))
    }
}
