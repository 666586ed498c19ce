/*
 * Hosts a marketplace card fragment inside Compose. While the lifecycle is at least STARTED, a
 * collector keeps in Compose state the "feature-status" entry point whose fragment tag matches the
 * constant below. An AndroidView supplies a FrameLayout with a fixed id, and its update block
 * places that entry point's fragment into it through a manager resolved from the hosting fragment
 * or activity. Nothing is attached unless the user holds both a token and a refresh token, and
 * leaving composition removes the fragment.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.weldera.memberapp.App
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.distinctUntilChangedWithDebounce
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Only the entry point carrying this tag is shown; other points from the same flow are ignored.
 */
private const val CREDIT_STANDARD_FRAGMENT_TAG_REIMAGINE =
    "marketplace_credit_standard_entry_point_reimagine"

@Composable
fun ReimagineCreditStandardWidget(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val localView = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val sdkApp = remember { requireApp(context) }
    val securityManager = remember {
        (context.applicationContext as App).memberComponent().securityManager()
    }
    // Keyed on view and context so a new host resolves its own manager; resolution throws when
    // neither a fragment nor a FragmentActivity owns the view.
    val localFragmentManager = remember(localView, context) {
        resolveFragmentManager(context = context, view = localView)
    }
    val containerId = R.id.dashboard_bottom_credit_standard_card

    // Null until a matching point is emitted, and back to null if a later emission lacks it; the
    // update block does nothing while null.
    var entryPoint by remember { mutableStateOf<EntryPoint?>(null) }
    LaunchedEffect(sdkApp, lifecycleOwner) {
        launch {
            // Collection stops below STARTED and restarts from a fresh flow when the lifecycle
            // returns.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sdkApp.getFlatEntryPointFlow("feature-status", setOf("Card"))
                    .distinctUntilChangedWithDebounce()
                    .map { points -> points.firstOrNull { it.fragmentTag == CREDIT_STANDARD_FRAGMENT_TAG_REIMAGINE } }
                    .collect { point ->
                        entryPoint = point
                    }
            }
        }
    }

    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            FrameLayout(ctx).apply {
                id = containerId
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Converts 48dp to pixels, e.g. 96 px at density 2.0, so the container has height
                // before any fragment fills it.
                minimumHeight = (48.dp.value * resources.displayMetrics.density).toInt()
            }
        },
        update = {
            if (!securityManager.getHasToken() || !securityManager.isRefreshTokenAvailable()) return@AndroidView
            val point = entryPoint ?: return@AndroidView
            val existingFragment = localFragmentManager.findFragmentById(containerId)
            if (existingFragment == null || existingFragment.javaClass != point.fragmentClass) {
                // Needs a no-argument constructor on the entry point's fragment class, otherwise
                // reflection throws here.
                val fragment = point.fragmentClass.getDeclaredConstructor().newInstance() as Fragment
                // Allows committing after the host saved its state, so the change may be lost on
                // restore instead of crashing.
                localFragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .commitAllowingStateLoss()
            }
        }
    )

    DisposableEffect(localFragmentManager) {
        onDispose {
            // Looks up by the container id, so this removes whatever fragment currently occupies
            // it.
            localFragmentManager.findFragmentById(containerId)?.let { fragment ->
                localFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}

private fun resolveFragmentManager(context: Context, view: View): FragmentManager {
    // Prefers the child manager of the fragment containing the view; findFragment throws when no
    // fragment owns it, which falls back to the activity.
    return runCatching { view.findFragment<Fragment>().childFragmentManager }
        .getOrElse {
            val activity = context as? FragmentActivity
                ?: throw IllegalStateException("Unable to resolve FragmentManager from context=$context")
            activity.supportFragmentManager
        }
}
