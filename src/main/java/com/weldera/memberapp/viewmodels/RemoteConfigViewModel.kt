/*
 * Exposes the remote config state held by the injected AnalyticsHelper as a StateFlow, reading the
 * helper's flow on each access and adding no state of its own.
 */
package com.weldera.memberapp.viewmodels

import androidx.lifecycle.ViewModel
import com.weldera.memberapp.utility.marketing.AnalyticsHelper
import com.weldera.memberapp.utility.marketing.RemoteConfigState
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class RemoteConfigViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    val remoteConfigState: StateFlow<RemoteConfigState>
        get() = analyticsHelper.remoteConfigState
}
