/*
 * For each true value, emits the outcome of a shared-token login made through the activity's
 * member manager; otherwise emits false without trying to log in.
 */
package com.weldera.memberapp.ui.main

import com.rendavia.weldera.core.api.Referrer

import kotlinx.coroutines.flow.FlowCollector

class SsoLoginMap4Collector(
    private val downstream: FlowCollector<Boolean>,
    private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit((value.let {
            if (it) {
                // The login call's result is emitted downstream as it is.
                activity.memberManager.login(
                    Referrer.SHARED_TOKEN,
                    "SSO-Login",
                )
            } else {
                false
            }
        }))
    }
}
