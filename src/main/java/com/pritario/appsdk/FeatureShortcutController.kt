package com.pritario.appsdk

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.Uri
import androidx.annotation.RequiresApi
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Monitors the shortcut property of the visible features in an app
 * and updates the app's ShortcutManager.dynamicShortcuts system.
 *
 * A simple debounce is set to prevent excessive processing when a shortcut is
 * updated many times in short duration.
 */
fun App.monitorFeatureShortcuts(scope: CoroutineScope = lifecycleScope,
                                shortcutManager: ShortcutManager = context.getSystemService(ShortcutManager::class.java),
                                rateLimit: Duration = 3.toDuration(DurationUnit.SECONDS)
): Job {
    return scope.launch {
        getVisibleFeatureFlow()
            .flatMapLatest { features ->
                // Design: generate a map of feature liveData keyed to shortcuts
                // which once merged allows for each updated shortcut emitted to
                // update a local cache and then return the cache as a list for the dynamic shortcut prop
                val shortcutCache = mutableListOf<Pair<Feature, ShortcutInfo?>>()
                // Seeds one null slot per feature that has a shortcut, in feature order, so the
                // emitted list keeps that order while shortcuts arrive. A new feature list cancels
                // the old flows and starts a fresh cache.
                val featuresAndShortcutsFlow = features.mapNotNull { feature ->
                    feature.shortcut?.asFlow()?.let { flow ->
                        shortcutCache.add(feature to null)
                        // Tags each emission with its feature so the merged stream knows which
                        // cache slot to overwrite.
                        flow.map { feature to it }
                    }
                }

                // Only merge if there are shortcuts available
                if (featuresAndShortcutsFlow.isNotEmpty()) {
                    featuresAndShortcutsFlow.merge()
                        .map { (feature, shortcut) ->
                            shortcutCache.indexOfFirst { it.first == feature }
                                .takeIf { it != -1 }
                                ?.let { index ->
                                    shortcutCache[index] = feature to shortcut
                                }
                            // A copy is needed because the cache is mutated in place; emitting the
                            // same list object would make distinctUntilChanged treat every later
                            // update as equal.
                            shortcutCache.toList()
                        }
                        .distinctUntilChanged()
                } else {
                    // Still emits an empty list so the dynamic shortcuts are cleared when no
                    // visible feature has a shortcut.
                    flowOf(emptyList())
                }
            }
            // Short delay to handle when many shortcut LiveData objects are updated at the same time.
            .debounce(rateLimit)
            .collect { pairs ->
                val shortcuts = pairs.mapNotNull { it.second }
                LH.appSdk.d("monitorFeatureShortcuts: shortcuts=${shortcuts.size}")
                shortcutManager.diffAndSetDynamicShortcuts(shortcuts)
            }
    }
}

/**
 * A custom shortcut builder that replaces the "scheme" placeholder in intent data
 * with the app's scheme.
 */
@RequiresApi(25)
fun App.createShortcutInfoBuilder(id:String): ShortcutInfo.Builder {
    // Replaces "scheme" in intent data starting with it by the app's scheme.
    fun updateSchemeWithManifest(app: App, intent: Intent): Intent {
        intent.data?.toString()?.let { uri ->
            if (uri.startsWith("scheme")) {
                intent.data = Uri.parse(app.scheme + uri.removePrefix("scheme"))
            }
        }
        return intent
    }

    val app = this
    // Rewriting happens inside setIntent and setIntents, so every intent given to this builder
    // gets the app's scheme.
    return object : ShortcutInfo.Builder(context, id) {
        override fun setIntent(intent: Intent): ShortcutInfo.Builder {
            return super.setIntent(updateSchemeWithManifest(app, intent))
        }
        override fun setIntents(intents: Array<out Intent>): ShortcutInfo.Builder {
            return super.setIntents(intents.map { updateSchemeWithManifest(app, it) }.toTypedArray())
        }
    }
}

/** Checks 2 shortcuts info lists to see if an update is required. */
@RequiresApi(25)
fun List<ShortcutInfo>.diffWith(other:List<ShortcutInfo>): Boolean {
    // A size difference is reported at once; zip would otherwise drop the unmatched extra items.
    if (this.size != other.size) {
        return true
    }
    // Both lists are sorted by rank so a different order alone does not trigger an update.
    return sortedBy { it.rank }
            .zip(other.sortedBy { it.rank })
            .any { (a, b) ->
                a.id != b.id ||
                        a.isEnabled != b.isEnabled ||
                        a.shortLabel != b.shortLabel ||
                        a.longLabel != b.longLabel ||
                        a.intent?.action != b.intent?.action ||
                        a.intent?.data != b.intent?.data
            }
}
/**
 * Upon comparison to the prior shortcuts, updates to the system list will be performed
 * if any difference is found.
 */
@RequiresApi(25)
fun ShortcutManager.diffAndSetDynamicShortcuts(shortcutInfoList: List<ShortcutInfo>): Boolean {
    try {
        val current = this.dynamicShortcuts
        if (shortcutInfoList.diffWith(current)) {
            this.dynamicShortcuts = shortcutInfoList
            LH.appSdk.i("Shortcuts updated ${shortcutInfoList.size}")
            return true
        }
        LH.appSdk.i("Shortcuts update not needed ${shortcutInfoList.size}")
        return false
    } catch (e: IllegalStateException) {
        LH.appSdk.w("Failed to update shortcuts $e")
        return false
    }
}
