/*
 * Bridges a license web view to the cloud-connect flow. Page calls arrive at javascriptApi by
 * name, their params are turned into a JSON array, and each call is sent to web view controls, the
 * job handler or the result channel. The web view is fetched through the lambda on every use, so
 * any action on it is skipped when that returns null. Closing the browser ends the flow by sending
 * one LicenseResult and closing the channel, while job results are left in the shared Ref.
 */
package com.pritario.license.genrepo.cloudconnect

import com.pritario.license.genclient.model.CloudConnectJob
import com.pritario.license.genclient.model.CloudConnectSilent
import com.pritario.license.genrepo.getJsonPrimitiveContent
import com.pritario.license.logger.LH
import com.pritario.license.provider.CallbackContext
import com.pritario.license.provider.model.JavascriptApiResult
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.LicenseWebView
import com.pritario.license.provider.model.LicenseWebViewClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonPrimitive

class LaunchWebViewFlowClient(
    private val cloudConnect: CloudConnectSilent,
    private val licenseWebView: () -> LicenseWebView?,
    private val handler: CloudConnectJobHandler,
    private val accessToken: String?,
    private val channel: ProducerScope<LicenseResult>,
    private val properties: JsonObject,
    private val callbackContext: CallbackContext,
    private val processJobResult: Ref.ObjectRef<CloudConnectJobHandler.ProcessJobResult?>,
) : LicenseWebViewClient {

    /**
     * Reloads the page through the handler with the same access token; nothing happens when no web
     * view is available.
     */
    override fun retryOnError() {
        LH.cct.d("launchWebViewFlow.retryOnError: ${cloudConnect.action}")
        licenseWebView()?.run {
            handler.loadWebView(this, accessToken)
        }
    }

    /**
     * The flag tells the page whether the call succeeded and the string carries its reply; names
     * with an empty branch fall through to the final line.
     */
    override suspend fun javascriptApi(name: String, params: String?): JavascriptApiResult {
        // Params arrive either as a JSON array or as an object whose values are used in order
        val paramsArray: JsonArray? = try {
            // Null params become the text "null", which decodes to JsonNull and so gives no array;
            // an object such as {"a":1,"b":2} becomes [1,2].
            when (val paramsJson =
                Json.decodeFromString<JsonElement>(params.toString())) {
                is JsonArray -> paramsJson
                is JsonObject -> JsonArray(paramsJson.values.toList())
                else -> null
            }
        } catch (e: Throwable) {
            // Malformed JSON is treated the same as missing params.
            null
        }

        LH.cct.d(
            "javascriptApi: ${cloudConnect.action}" +
                    " name=$name" +
                    " params=$paramsArray"
        )

        when (name) {
            "close-browser" -> {
                // The first param, if any, gives the close reason that selects the result.
                val causedBy = paramsArray?.getOrNull(0)?.getJsonPrimitiveContent()
                // The result is sent before closing, since a closed channel accepts nothing more.
                channel.trySend(handler.getResultForCloseReason(causedBy))
                channel.close()
                return JavascriptApiResult(true, null)
            }

            "check-foreground" -> {
                // The page is always told the app is in the foreground.
                return JavascriptApiResult(true, "true")
            }

            "dismiss-progress" -> {
                licenseWebView()?.setProgressVisibility(false)
                return JavascriptApiResult(true, null)
            }

            "get-mid" -> {
            }

            "get-device-info" -> {
            }

            "get-oxygen-properties" -> {
            }

            "get-license-properties" -> {
            }

            "hide-browser" -> {
                licenseWebView()?.setWebViewVisibility(false)
                return JavascriptApiResult(true, null)
            }

            "launch-uri" -> {
                val url = paramsArray?.get(0)?.getJsonPrimitiveContent()
                if (url != null) {
                    licenseWebView()?.loadUrlExternal(url)
                    return JavascriptApiResult(true, null)
                } else {
                    LH.cct.e("javascriptApi: launch-uri url is null")
                    return JavascriptApiResult(false, null)
                }
            }

            "process-jobs" -> {
                val jobs = try {
                    // The first param holds the job list; a missing one gives an empty string,
                    // which fails to decode and so reports failure.
                    val paramsJson = paramsArray?.get(0)?.toString().orEmpty()
                    // Unknown keys are ignored so extra job fields from the page don't fail the
                    // whole list.
                    Json { ignoreUnknownKeys = true }
                        .decodeFromString<List<CloudConnectJob>>(paramsJson)
                } catch (e: Throwable) {
                    null
                }

                if (jobs != null) {
                    val result = handler.processJobs(callbackContext, jobs)
                    // Stored in the shared Ref so its other holders can read the latest job result
                    // after this call.
                    processJobResult.element = result
                    return JavascriptApiResult(true, result.jobResults.toString())
                } else {
                    LH.cct.e("javascriptApi: process-jobs jobs are null")
                    return JavascriptApiResult(false, null)
                }
            }

            "set-app-ready" -> {
                licenseWebView()?.setProgressVisibility(false)
                return JavascriptApiResult(true, null)
            }

            "show-browser" -> {
                licenseWebView()?.setWebViewVisibility(true)
                return JavascriptApiResult(true, null)
            }

            "show-progress" -> {
                // Only a JSON true shows the progress; missing params hide it.
                val showProgress = paramsArray?.get(0)?.jsonPrimitive?.boolean == true
                licenseWebView()?.setProgressVisibility(showProgress)
                return JavascriptApiResult(true, null)
            }

            else -> {
                LH.cct.e("javascriptApi: $name unknown")
                return JavascriptApiResult(false, null)
            }
        }

        // Reached only by get-mid, get-device-info, get-oxygen-properties and
        // get-license-properties, which all get the same properties JSON.
        return JavascriptApiResult(true, properties.toString())
    }
}
