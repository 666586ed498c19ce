/*
 * Reads the Android app's versionName to use as the product version, and falls back to "1.0"
 * whenever it cannot be read.
 */
package com.rendavia.itps.networking

import android.content.Context
import android.content.pm.PackageManager
import io.github.aakira.napier.Napier

internal fun getProductVersion(context: Any?): String {
    // A null or non-Context argument returns "1.0" without touching the package manager.
    val ctx = context as? Context ?: return "1.0"
    return try {
        ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "1.0"
    } catch (e: PackageManager.NameNotFoundException) {
        Napier.d("Unable to fetch product version" + e.message, tag = "ITPS-KMP NETWORKING SDK")
        "1.0"
    }
}
