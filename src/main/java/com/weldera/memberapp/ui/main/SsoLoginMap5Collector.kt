/*
 * Passes every value downstream unchanged, and logs an SSO login failure first when the value is
 * false.
 */
package com.weldera.memberapp.ui.main

import com.weldera.memberapp.utility.LOG

import kotlinx.coroutines.flow.FlowCollector

class SsoLoginMap5Collector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // also returns the value itself, so logging never changes what is emitted.
        downstream.emit(value.also { success ->
            if (!success) {
                LOG.SSO_LOGIN.failure("failed, tokensByNSLTokens")
            }
        })
    }
}
