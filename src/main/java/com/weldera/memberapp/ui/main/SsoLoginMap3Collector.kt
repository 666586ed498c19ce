/*
 * Maps each true upstream value to the first result of xAppSSOTokens and passes false on
 * unchanged.
 */
package com.weldera.memberapp.ui.main

import com.weldera.memberapp.businesslogic.domain.member.xAppSSOTokens

import kotlinx.coroutines.flow.FlowCollector

class SsoLoginMap3Collector (private val downstream: FlowCollector<Boolean>): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(value.let {
            // blockingFirst blocks the collecting thread until that stream yields; false skips the
            // call.
            if (it) xAppSSOTokens().blockingFirst() else false
        })
    }
}
