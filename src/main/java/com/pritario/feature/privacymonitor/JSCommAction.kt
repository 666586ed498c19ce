/*
 * Exposes JavaScript bridge handlers that a web page calls by name to get an access token, trigger
 * a section sync, log an error and read license details. Each handler receives the call name, a
 * JSON parameter array and a callback. Slow work runs in the injected coroutine scope, and results
 * go back through callback.onComplete: status 0 with an optional JSON payload, or 1 when no
 * account or token is available. Shared services come from Provider.getInstance().
 */
package com.pritario.feature.privacymonitor

import android.content.Context
import com.lanretro.javascriptbridge.JavaScriptBridge
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JSCommAction(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {

  @JavaScriptBridge.Api(names = ["get-nsl-token"])
  fun getNSLToken(
    name: String,
    params: JSONArray,
    callback: JavaScriptBridge.ApiCallback
  ) {
    SymLog.d("JSApis", "Enter com.pritario.feature.privacymonitor.JSCommAction::getNSLToken, name = $name, params = $params")

    // If the first parameter is missing or not a string, the exception is only logged and scope
    // stays null, which is then passed on to getAccessToken.
    var scope: String? = null

    try {
       scope = params.getString(0)
    } catch (e: JSONException) {
      SymLog.e("JSApis", e.toString())
    }

    coroutineScope.launch {
      val accountManager = Provider.getInstance().accountManager
      val account = accountManager.getAccount()

      // A missing account and a null token both give status 1 with no payload.
      if (account == null) {
        callback.onComplete(1, null)
      } else {
        val token = accountManager.getAccessToken(scope)
        if (token != null) {
          val jsonObject = JSONObject()
          jsonObject.put("nslToken", token)
          callback.onComplete(0, jsonObject)
        } else {
          callback.onComplete(1, null)
        }
      }
    }
  }

  @JavaScriptBridge.Api(names = ["sync-nag"])
  fun syncNag(
    name: String,
    params: JSONArray,
    callback: JavaScriptBridge.ApiCallback
  ) {
    SymLog.d("JSApis", "Enter com.pritario.feature.privacymonitor.JSCommAction::syncNag, name = $name, params = $params")

    val repository = Provider.getInstance().getRepository(context)
    coroutineScope.launch {
      // The returned status is only logged; the callback reports 0 whatever the sync result.
      val status = repository.syncNagSections("pma_spa")
      SymLog.d("JSApis", "sync status $status")
      callback.onComplete(0, null)
    }
  }

  @JavaScriptBridge.Api(names = ["spa-error"])
  fun logSpaError(
    name: String,
    params: JSONArray,
    callback: JavaScriptBridge.ApiCallback
  ) {
    SymLog.d("JSApis", "Enter com.pritario.feature.privacymonitor.JSCommAction::logSpaError, name = $name, params = $params")
  }

  @JavaScriptBridge.Api(names = ["get-license-info"])
  fun getLicenseInfo(
    name: String,
    params: JSONArray,
    callback: JavaScriptBridge.ApiCallback
  ) {
    SymLog.d("JSApis", "Enter com.pritario.feature.privacymonitor.JSCommAction::getLicenseInfo, name = $name, params = $params")
    // The LiveData's current value is read once before launching, so psn is null if no license has
    // been posted yet, and JSONObject.put then leaves the psn key out.
    val licenseInfo = Provider.getInstance().getLicenseLiveData(context).value
    val psnString = licenseInfo?.sku?.psn

    coroutineScope.launch {
      val provider = Provider.getInstance()
      val regionLocator = provider.getRegionLocator(context, provider.getRequestQueue(context))
      val region = regionLocator.getCountry()
      // Produces {"appProperties": {"userAgent"}, "licenseProperties": {"applicationId", "psn",
      // "region"}}.
      val jsonObject = JSONObject()
      val jsonAppProperties = JSONObject()
      jsonAppProperties.put("userAgent", provider.propertyManager.userAgent)
      val jsonLicenseProperties = JSONObject()
      jsonLicenseProperties.put("applicationId", provider.propertyManager.getProperty("xls.application.id"))
      jsonLicenseProperties.put("psn", psnString)
      jsonLicenseProperties.put("region", region)
      jsonObject.put("appProperties", jsonAppProperties)
      jsonObject.put("licenseProperties", jsonLicenseProperties)
      callback.onComplete(0, jsonObject)
    }
  }
}
