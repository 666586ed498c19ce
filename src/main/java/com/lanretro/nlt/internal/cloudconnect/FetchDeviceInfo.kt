/*
 * Collects device details (system language and locale, OS version, manufacturer and model,
 * carrier, country, ICCID) into one JSON object and returns it through the bridge callback.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.os.Build
import com.lanretro.javascriptbridge.JavaScriptBridge
import com.lanretro.symlog.SymLog
import org.json.JSONException
import org.json.JSONObject

internal suspend fun CloudConnectActivity.fetchDeviceInfo(
    action: CloudConnectActivity.JSDeviceInfoAction,
    callback: JavaScriptBridge.ApiCallback
) {
    val country = this.regionLocator.get().getCountry()
    var response = JSONObject()
    try {
        // Get Locale
        val systemLocale = resources.configuration.locales[0]
        // If the system locale has no country part, the country from regionLocator is used
        // instead.
        var locale = systemLocale.country
        if (locale.isEmpty()) {
            locale = country
        }
        response.put("OSLanguage", systemLocale.language)
        response.put("OSLocale", locale)
        response.put("OSVersion", Build.VERSION.RELEASE)
        val manufacture = Build.MANUFACTURER
        val model = Build.MODEL
        // MachineName joins the two values with an underscore, for example "Acme_X1".
        response.put("MachineName", "${manufacture}_$model")
        response.put("Manufacturer", manufacture)
        response.put("Model", model)
        response.put("CarrierName", action.carrierName)
        response.put("CountryName", country)
        response.put("ICCID", action.iccid)
        SymLog.d("nlt", "getDeviceInfo: response=$response")
    } catch (e: JSONException) {
        SymLog.e("nlt", "getDeviceInfo: $e")
    }
    // If any put throws, the fields added so far stay in the object, and this partial object is
    // still sent with code 0.
    callback.onComplete(0, response)
}
