/*
 * Gathers stateless device queries that read system services from the passed Context: lock-screen
 * security, network reachability and version-name cleanup. Each method fetches its service on
 * every call and keeps no state.
 */
package com.rendavia.weldera.util

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.VibratorManager

object OsUtil {

    /**
     * Verify whether or not the user has setup a PIN/Secret pattern on the lock screen
     */
    fun isScreenLockSet(context: Context) = hasSecureKeyguard(context)

    @TargetApi(Build.VERSION_CODES.S)
    fun vibrateDevice(context: Context, millis: Long) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator
    }

    fun hasSecureKeyguard(context: Context): Boolean {
        // isDeviceSecure reports whether a lock-screen credential such as a PIN, pattern or
        // password is set.
        val kgm = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return kgm.isDeviceSecure
    }

    /**
     * Returns true only when the active network has a Wi-Fi or cellular transport; no service, no
     * active network or no capabilities all give false.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                ?: return false
            // A network carried only over another transport, for example Ethernet, falls to else
            // and counts as not connected.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        }
        return false
    }

    /**
     * Removes every occurrence of either suffix, e.g. "2.4.1-Dev" becomes "2.4.1" and "2.4.1-Int1"
     * becomes "2.4.1".
     */
    fun sanitizeVersionName(versionName: String): String {
        return versionName.replace("-Dev","")
            .replace("-Int1","")
    }
}
