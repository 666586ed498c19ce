package com.weldera.memberapp.ui.creditscores

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pritario.appsdk.EntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job

/**
 * Collects the entry points flow while the lifecycle is at least in [minActiveState].
 */
internal suspend fun CoroutineScope.collectInView(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    repeat: Boolean,
    flow: Flow<List<EntryPoint>>,
    fragment: CreditScoresListFragment,
    view: View,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
        // Suspends until the flow completes or the lifecycle drops below minActiveState, which
        // cancels this block.
        flow.collect(CreditOffersEntryPointCollector(
            scope = this,
            fragment = fragment,
            view = view
        ))
        // Reached only when the flow completes; cancelling the outer job ends repeatOnLifecycle,
        // so later lifecycle restarts do not collect again.
        if (!repeat) {
            // stop the outer collection after the first run
            this@collectInView.coroutineContext.job.cancel()
        }
    }
}
