/*
 * Reacts only to the broadcast sent when this app's own package is replaced and ignores every
 * other action, running the EULA auto-accept step in a coroutine.
 */
package com.pritario.feature.licensing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.launch

/**
 * BroadcastReceiver that auto-accepts the EULA after an app update (MY_PACKAGE_REPLACED).
 */
class AppUpdateBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val lf = LH.lf
        lf.d("AppUpdateBroadcastReceiver.onReceive: action=${intent?.action}")

        when (intent?.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // onReceive returns right after launch, so the accept work runs on the app's
                // lifecycle scope rather than inside the receiver call, and a null context skips
                // it.
                context?.requireApp()?.lifecycleScope?.launch {
                    EulaAutoAcceptHandler().autoAccept(context = context)
                }
            }
        }
    }
}
