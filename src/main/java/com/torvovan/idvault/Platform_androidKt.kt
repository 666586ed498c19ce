/*
 * Supplies the Android Platform instance and reads the app's version name from the package
 * manager. It falls back to "1.0" when the argument is not an Android Context or the package
 * lookup fails.
 */
package com.torvovan.idvault

import android.content.Context
import android.content.pm.PackageManager
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier

fun getPlatform(): Platform {
    return AndroidPlatform()
}

fun getProductVersion(context: Any?): String {
    return if (context is Context) {
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // A failed lookup is logged twice, through the helper and as a debug message, before
            // the fallback is returned.
            ExceptionHelper.logException("Err-Unable to fetch product version")
            Napier.d(message = "Unable to fetch product version${e.message}", tag = "EXAMPLE-KMP ID VAULT SDK")
            "1.0"
        }
    } else "1.0"
}
