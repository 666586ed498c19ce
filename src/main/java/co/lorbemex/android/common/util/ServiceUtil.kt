/*
 * Checks whether a service of a given class is running by scanning the ActivityManager's running
 * services; a is a second static entry point with the same result.
 */
package co.lorbemex.android.common.util

import android.app.ActivityManager
import android.app.Service
import android.content.Context

object ServiceUtil {
    /**
     * Tells whether a service of this class runs in this app.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<out Service>): Boolean {
        // No ActivityManager means false.
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    @JvmStatic
    fun a(context: Context, serviceClass: Class<out Service>): Boolean = isServiceRunning(context, serviceClass)
}
