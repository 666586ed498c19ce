package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * CompositionLocal carrying a flow that emits whenever the dashboard requests a
 * refresh. Leaf composables collect from this flow and invoke their data loaders.
 *
 * Defaults to [emptyFlow] so that composables used outside a provider
 * degrade gracefully (they just never get the refresh event).
 */
val LocalDashboardRefreshFlow = staticCompositionLocalOf<Flow<Unit>> { emptyFlow() }

/**
 * Collects from [LocalDashboardRefreshFlow] and calls [onRefresh] each time the
 * flow emits.
 *
 * Usage:
 * ```
 * DashboardRefreshEffect { vm.loadData() }
 * ```
 */
@Composable
fun DashboardRefreshEffect(onRefresh: suspend () -> Unit) {
    val flow = LocalDashboardRefreshFlow.current
    // Keyed on the flow instance, so a newly provided flow cancels the old collection and restarts
    // it.
    LaunchedEffect(flow) {
        // Each refresh runs inside collect, so the next emission waits until it returns.
        flow.collect { onRefresh() }
    }
}
