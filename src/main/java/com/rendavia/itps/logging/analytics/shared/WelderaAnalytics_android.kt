/*
 * Android helpers that give the platform name, the API level as a string, and the app's
 * versionName.
 */
package com.rendavia.itps.logging.analytics.shared

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

fun getPlatformVersion(): String = Build.VERSION.SDK_INT.toString()
fun getPlatformName(): String = "Android"


/**
 * Returns "1.0" when the argument is not an Android Context, when the lookup throws
 * NameNotFoundException, or when versionName is null.
 */
fun getProductVersion(context: Any?): String {

    if (context !is Context) {
        return "1.0"
    }
    return try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName ?: "1.0"
    } catch (e: PackageManager.NameNotFoundException) {
        "1.0"
    }


}
