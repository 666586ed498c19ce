/*
 * Adds Android helpers that tell whether the app has been updated since it was first installed,
 * and collect flows only while a lifecycle owner is in a given state.
 */
package com.pritario.feature.privacymonitor

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Returns true only when the last update time is later than the first install time; on a fresh
 * install the two are equal, and a failed lookup gives false.
 */
fun Context.isUpgradeUser(): Boolean {
    try {
        val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        return packageInfo.firstInstallTime < packageInfo.lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        SymLog.e("PrivacyMonitorFeature", "package not found for the app, this should never happen.")
        return false
    }
}

/**
 * Collects this flow in the owner's lifecycle scope, restarting collection each time the
 * owner reaches [state] and cancelling it when the owner drops below it.
 */
inline fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend (T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        // Suspends until the owner is destroyed; each time the owner returns to the state, the
        // block runs again and collection restarts from the beginning.
        owner.repeatOnLifecycle(state) {
            collect { action(it) }
        }
    }
}

inline fun <T> Flow<T>.collectInFragmentView(
    fragment: Fragment,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend (T) -> Unit
): Job {
    // Binds to the view's lifecycle rather than the fragment's, so this must be called while the
    // fragment's view exists.
    return collectIn(fragment.viewLifecycleOwner, state, action)
}
