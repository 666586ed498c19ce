/*
 * Shows a fragment supplied by an SDK entry point inside a Compose layout, through a FrameLayout
 * container that has a fixed view id. While the lifecycle is at least STARTED, a coroutine
 * collects the entry-point flow and stores the entry that matches the tag in Compose state. The
 * AndroidView update reads that state and the security checks, then attaches the entry point's
 * fragment class if it is not already present. When the composable leaves composition, any
 * fragment in the container is removed.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.distinctUntilChangedWithDebounce
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Only the entry whose fragmentTag equals this value is kept from each emitted list.
 */
private const val TXM_FRAGMENT_TAG_REIMAGINE = "txm_feature_entry_point_reimagine"

@Composable
fun ReimaginePlaidFMWidget(
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val androidApp = remember {
        context.requireApp()
    }
    val securityManager = remember {
        (context.applicationContext as com.weldera.memberapp.App)
            .memberComponent()
            .securityManager()
    }
    // Keyed on view and context, so a new host resolves its manager again; this throws if neither
    // a hosting fragment nor a FragmentActivity is found.
    val fragmentManager = remember(view, context) {
        resolveFragmentManager(context, view)
    }
    val frameId = R.id.dashboard_bottom_plaid_fm_card
    // Stays null until the flow emits a list containing the tagged entry, and goes back to null
    // when a later list lacks it; update reads it, so each new value reruns update.
    val txmFeatureEntryPointState = remember { mutableStateOf<EntryPoint?>(null) }

    LaunchedEffect(androidApp, lifecycleOwner) {
        launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
            // returns, so the flow is read only while the screen is started.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                androidApp
                    .getFlatEntryPointFlow(
                        "feature-status",
                        setOf("Card")
                    )
                    .distinctUntilChangedWithDebounce()
                    .map { txmEntries ->
                        txmEntries.find { it.fragmentTag == TXM_FRAGMENT_TAG_REIMAGINE }
                    }
                    .collect { entryPoint ->
                        txmFeatureEntryPointState.value = entryPoint
                    }
            }
        }
    }

    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            FrameLayout(viewContext).apply {
                id = frameId
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Converts 48dp to pixels; at density 2.0 this gives 96 px, so the empty frame
                // keeps a height before any fragment is attached.
                minimumHeight = (48.dp.value * resources.displayMetrics.density).toInt()
            }
        },
        update = {
            val hasToken = securityManager.getHasToken()
            val isRefreshTokenAvailable = securityManager.isRefreshTokenAvailable()
            val entryPoint = txmFeatureEntryPointState.value
            if (hasToken && isRefreshTokenAvailable && entryPoint != null) {
                // If the tokens are missing or the entry is null, nothing here runs and any
                // fragment already attached stays.
                val existingFragment = fragmentManager.findFragmentById(frameId)
                // Only swap in a new fragment when none of the entry point's class is attached yet
                if (existingFragment?.javaClass != entryPoint.fragmentClass) {
                    // Built by reflection through the no-argument constructor, so this throws if
                    // the class has no such constructor or is not a Fragment.
                    val newFragment = entryPoint.fragmentClass.getDeclaredConstructor().newInstance() as Fragment
                    // commitAllowingStateLoss allows the replace to run after the host has saved
                    // its state.
                    fragmentManager.beginTransaction()
                        .replace(frameId, newFragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    )

    DisposableEffect(fragmentManager) {
        onDispose {
            // The container id is the only link to the fragment, so the lookup must use the same
            // frameId that update used.
            val fragmentToRemove = fragmentManager.findFragmentById(frameId)
            if (fragmentToRemove != null) {
                fragmentManager.beginTransaction()
                    .remove(fragmentToRemove)
                    .commitAllowingStateLoss()
            }
        }
    }
}

// Prefers the hosting fragment's child manager, falling back to the activity's manager
private fun resolveFragmentManager(context: Context, view: View): FragmentManager =
    runCatching { view.findFragment<Fragment>().childFragmentManager }
        .getOrElse {
            (context as? FragmentActivity)?.supportFragmentManager
                ?: error("Unable to resolve FragmentManager from context=$context")
        }
