/*
 * Reports device and app details read on each access from Android Build constants, the default
 * Locale and the context held by Provider; nothing is cached. The app-level getters need
 * Provider.context set first.
 */
package com.pritario.license.genrepo

class Platform {
    val platformName: String
        get() = "Android"

    val deviceManufacturer: String
        get() = android.os.Build.MANUFACTURER
    val deviceModel: String
        get() = android.os.Build.MODEL

    // There is no exact Android equivalent, FINGERPRINT comes closest (device firmware build)
    val deviceBuildIdentifier: String
        get() = android.os.Build.FINGERPRINT

    /**
     * Takes the first locale of the app's resource configuration, which can differ from the
     * process default read by deviceCountry.
     */
    val appCountry: String
        get() =com.pritario.license.genrepo.android.Provider.context.resources.configuration.locales[0].country

    val appLanguage: String
        get() = com.pritario.license.genrepo.android.Provider.context.resources.configuration.locales[0].language

    val deviceCountry: String
        get() = java.util.Locale.getDefault().country

    val deviceLanguage: String
        get() = java.util.Locale.getDefault().language

    val filesPath: String
        get() = com.pritario.license.genrepo.android.Provider.context.filesDir.absolutePath

    val screenScaleFactor: Int
        get() {
            val density =com.pritario.license.genrepo.android.Provider.context.resources.displayMetrics.densityDpi
            // Buckets densityDpi into a scale factor, e.g. 320 dpi gives 2, while 640 and above
            // give 4.
            return when (density) {
                in 0..239 -> 1
                in 240..479 -> 2
                in 480..639 -> 3
                else -> 4
            }
        }
}
