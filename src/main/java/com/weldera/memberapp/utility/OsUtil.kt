/*
 * Wraps Android system services to check network connectivity, vibrate the device, strip build
 * suffixes from a version name and tell whether a screen lock is set. Each device check branches
 * on the SDK level, using the newer API from M or O upward and an older one below.
 */
package com.weldera.memberapp.utility

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

object OsUtil {
    @SuppressLint("MissingPermission")
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The device counts as connected if any network reports isConnected; a missing service
            // or missing network info counts as not connected.
            connectivityManager?.allNetworks?.any {
                connectivityManager.getNetworkInfo(it)?.let { netInfo ->
                    netInfo.isConnected
                } ?: false
            } ?: false
        } else {
            val networkNetInfo = connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            // Below M only the Wi-Fi and mobile network types are checked.
            networkNetInfo?.isConnected ?: false || connectivityManager?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected ?: false
        }

    }

    @SuppressLint("MissingPermission")
    fun vibrateDevice(context: Context, duration: Long) {
        val vibrateService = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O a one-shot effect at default amplitude is used; older devices take the plain
            // duration call.
            vibrateService.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrateService.vibrate(duration)
        }
    }

    fun sanitizeVersionName(versionName: String): String {
        // Example: "2.1-Dev" becomes "2.1"; each suffix is removed wherever it occurs.
        return versionName.replace("-Dev", "").replace("-Stage", "")
    }

    @SuppressLint("MissingPermission")
    fun isScreenLockSet(context: Context): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // From M one keyguard check is used; below it, a secure keyguard or an enabled pattern
        // setting counts as a lock.
        isDeviceLocked(context)
    } else {
        isPassOrPinSet(context) || isPatternSet(context)
    }

    private fun isPatternSet(context: Context): Boolean {
        val cr = context.contentResolver
        return try {
            val lockPatternEnable = Settings.Secure.getInt(cr, Settings.Secure.LOCK_PATTERN_ENABLED)
            lockPatternEnable == 1
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting is read as no pattern.
            false
        }
    }

    private fun isPassOrPinSet(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardSecure //api 16+
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.M)
    private fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceSecure
    }
}
