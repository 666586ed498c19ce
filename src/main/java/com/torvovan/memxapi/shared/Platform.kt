/*
 * Builds a label from the Android SDK level, such as "Android 33".
 */
package com.torvovan.memxapi.shared

import android.os.Build

class Platform {
    val platform: String = "Android ${Build.VERSION.SDK_INT}"
}
