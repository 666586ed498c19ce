package com.pritario.regionlocator

import android.content.Context
import android.telephony.TelephonyManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.lanretro.propertymanager.PropertyManager
import java.io.File
import java.util.Locale

/**
 * Builds what the region locator uses; the static settings come from the [PropertyManager].
 */
internal object Provider {
    fun getPreferences(context: Context): Preferences = Preferences(context)

    val staticSettings: StaticSettings
        get() = PropertyManager().staticSettings

    // What Volley.newRequestQueue builds, without its legacy Apache HTTP branch
    fun getRequestQueue(context: Context): RequestQueue =
        RequestQueue(DiskBasedCache(File(context.cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() }

    fun getTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    fun getAppLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
