/*
 * Extension functions that attach feature-supplied navigation graphs to a host NavGraph, route an
 * activity's launch intent to NavController deep links, and search graphs recursively. Each added
 * feature graph is registered both as a destination and as an action with the same id, and
 * removeFeatureNavGraph undoes both. setGraph hides the intent's data while the graph is
 * installed, so the deep link is left for handleDeepLink to process afterwards. handleDeepLink
 * accepts "internal" URIs only after verify succeeds, and app-scheme URIs only after rewriting
 * their scheme.
 */
package com.pritario.appsdk

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

fun NavGraph.addFeatureNavGraph(navInflater: NavInflater, feature: Feature): NavGraph? {
    return feature.onCreateNavGraph(navInflater)?.also { navGraph ->
        addDestination(navGraph)
        // Using the graph id as the action id lets callers navigate to a feature graph by its own
        // id.
        putAction(
            /* actionId = */ navGraph.id,
            /* destId = */ navGraph.id,
        )
    }
}

fun NavGraph.addFeatureListNavGraph(
    navInflater: NavInflater,
    featureList: List<Feature>
): List<NavGraph?> {
    // The result lines up index by index with featureList, holding null for features that create
    // no graph.
    return featureList.map {
        addFeatureNavGraph(navInflater, it)
    }
}

fun NavGraph.removeFeatureNavGraph(featureNavGraph: NavGraph) {
    remove(featureNavGraph)
    removeAction(featureNavGraph.id)
}

fun <T : AppCompatActivity> T.setGraph(
    navController: NavController,
    navGraph: NavGraph
) {
    // set the graph without the intent's data, then restore the data
    val deeplinkUri = intent.data // keep reference
    intent.data = null
    navController.setGraph(navGraph, intent.extras)
    intent.data = deeplinkUri
}

fun <T : AppCompatActivity> T.handleDeepLink(navController: NavController): Boolean {
    // The cloned intents below copy these flags, so the controller sees NEW_TASK together with
    // CLEAR_TASK.
    if ((intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0)
    ) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    return when (intent.data?.scheme) {
        "internal" -> {
            if (intent.verify(applicationContext)) {
                // The verify extra is stripped only from the clone handed to the controller. The
                // original loses it only after a successful navigation.
                val clonedIntentForVerify = Intent(intent)
                clonedIntentForVerify.removeVerifyExtra()
                if (navController.handleDeepLink(clonedIntentForVerify)) {
                    intent.removeVerifyExtra()
                    true
                } else {
                    LH.appSdk.d("Could not handle verify deeplink ${intent.data}.")
                    false
                }
            } else {
                LH.appSdk.d("Could not handle verify deeplink ${intent.data}.")
                false
            }
        }
        requireApp(this).scheme -> {
            val clonedIntentForScheme = Intent(intent)
            clonedIntentForScheme.data = intent.data
                ?.toString().orEmpty()
                .replaceFirst(requireApp(this).scheme, "scheme")
                .toUri()
            navController.handleDeepLink(clonedIntentForScheme)
        }
        else -> {
            LH.appSdk.d("Deeplink scheme ${intent.data?.scheme} is not supported.")
            false
        }
    }
}

fun NavGraph.findWithClassName(className: String): NavDestination? {
    // Depth-first: a nested graph is searched before its sibling destinations, and the first match
    // in iteration order wins.
    for (node in this) {
        if (node is NavGraph) {
            val find = node.findWithClassName(className)
            if (find != null) {
                return find
            }
        }

        // check dialog destination
        if (node is DialogFragmentNavigator.Destination
            && node.className == className
        ) {
            return node
        }

        // check fragment destination
        if (node is FragmentNavigator.Destination
            && node.className == className
        ) {
            return node
        }
    }
    return null
}

fun NavGraph.findDestination(resId: Int): NavDestination? {
    // 0 is treated as "no destination" and never matched.
    if (resId == 0) {
        return null
    }

    for (node in this) {
        if (node.id == resId) {
            return node
        }

        if (node is NavGraph) {
            val find = node.findDestination(resId)
            if (find != null) {
                return find
            }
        }
    }
    return null
}

fun NavGraph.findDeepLink(uri: Uri?): NavDestination? {
    if (uri == null) {
        return null
    }

    // Nested graphs are searched but never returned themselves; only leaf destinations can match.
    for (node in this) {
        if (node is NavGraph) {
            val find = node.findDeepLink(uri)
            if (find != null) {
                return find
            }
        } else {
            val hasDeepLink = node.hasDeepLink(uri)
            if (hasDeepLink) {
                return node
            }
        }
    }
    return null
}

/**
 * Pops back to the matched destination (inclusive by default, removing it too) before navigating.
 * Returns false without navigating when no destination has the link.
 */
fun NavController.navigate(uri: Uri, inclusive: Boolean = true): Boolean {
    val node = graph.findDeepLink(uri) ?: return false
    navigate(
        /* deepLink = */ uri,
        /* navOptions = */ NavOptions.Builder()
            .setPopUpTo(node.id, inclusive)
            .build()
    )
    return true
}

/**
 * Runs the initializer on a fresh Builder, then builds, so id must be assigned inside the block.
 */
fun NavGraphInfo(initializer: NavGraphInfo.Builder.() -> Unit): NavGraphInfo {
    return NavGraphInfo.Builder().apply(initializer).build()
}
