/*
 * Attaches an entry point's fragment into a home page container, driven by entry-point lists
 * collected while the owner's lifecycle is at least the given state. On each emission it finds the
 * entry point by tag and creates its fragment only when the container view exists and holds no
 * fragment yet. It then lets the caller configure the fragment and commits it synchronously.
 */
package com.weldera.memberapp.ui.homepage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pritario.appsdk.EntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend fun CoroutineScope.collectFetchEntryPoint(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    repeat: Boolean,
    flow: Flow<List<EntryPoint>>,
    fragment: HomePageFragment,
    containerId: Int,
    fragmentProperty: (Fragment) -> Unit,
    fragmentTag: String,
) {
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collect { entryPoints ->
            val ep = entryPoints.find { it.fragmentTag == fragmentTag }
            val container = fragment.view?.findViewById<View>(containerId)

            // Only attach the entry point fragment once per container
            if (container != null && ep != null) {
                if (fragment.childFragmentManager.findFragmentById(containerId) == null) {
                    // Needs a no-argument constructor; any reflection failure is thrown out of
                    // collect.
                    val frag = ep.fragmentClass.getDeclaredConstructor().newInstance()
                    fragmentProperty(frag)
                    fragment.childFragmentManager.beginTransaction()
                        .replace(containerId, frag)
                        .commitNowAllowingStateLoss()
                }
            }
        }

        // Stop the enclosing launch after one collection unless repeating
        if (!repeat) {
            // Reached only after the flow completes, because collect suspends until then.
            this@collectFetchEntryPoint.cancel()
        }
    }
}
