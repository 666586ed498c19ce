/*
 * Sends a subscription approval request through Volley. checkSubscriptionAPICall builds the
 * endpoint URL from a configured host property, adds trace, tenant, bearer and versioned
 * media-type headers, and queues a POST. getBodyParams assembles the JSON body from the request
 * data, and getNAGUID reads the account id out of the access token's claims. Success and error
 * responses go straight to the listeners the caller passes in.
 */
package com.weldera.idppm.network

import android.app.Application
import android.util.Log
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.auth0.android.jwt.JWT
import com.weldera.idppm.model.IDPPMRequestData
import com.lanretro.propertymanager.PropertyManager
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

class DataProvider(application: Application, private val propertyManager: PropertyManager) {
    /**
     * One queue per DataProvider, built from the application passed in, and shared by every call
     * on this instance.
     */
    private val queue: RequestQueue = Volley.newRequestQueue(application)

    fun checkSubscriptionAPICall(
        data: IDPPMRequestData,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // The host value and the path are joined by plain concatenation, so the configured host
        // must end with a slash.
        val url = propertyManager.getProperty("idppm.colp.host.url") + "subscriptionservice/api/subscription_approvals"
        val jsonRequest: JsonObjectRequest = object : JsonObjectRequest(
            Method.POST, url, getBodyParams(data), listener, errorListener
        ) {
            // Built again each time Volley asks for headers, taking the trace id and bearer token
            // from the same data as the body.
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> = HashMap()
                headers["X-NLOK-Trace-ID"] = data.traceId
                headers["X-NLOK-Tenant-Id"] = "TENANT_ID_PLACEHOLDER"
                headers["Authorization"] = "Bearer ${data.accessToken}"
                headers["Content-Type"] = "application/vnd.norton.olp.v202313+json"
                headers["Accept"] = "application/vnd.norton.olp.v202313+json"
                return headers
            }
        }
        // Headers carry the bearer token, so only the body is logged
        Log.i("IAP_Test", jsonRequest.body.toString(Charsets.UTF_8))
        queue.add(jsonRequest)
    }

    private fun getBodyParams(data: IDPPMRequestData): JSONObject {
        return buildJsonObject {
            // A fresh random UUID on each call, so two calls with identical data still send
            // different reference ids.
            put("externalReferenceId", UUID.randomUUID().toString())
            put("action", "NEW")
            put("subscriptionDetail", buildJsonObject {
                put("newOrder", buildJsonObject {
                    put("skup", data.sku)
                    put("language", data.languageCode)
                })
            })
            put("targetAccount", buildJsonObject {
                put("accountIdentifier", buildJsonObject {
                    put("nortonAccountId", getNAGUID(data.accessToken))
                })
            })
            put("location", buildJsonObject {
                put("country", data.countryCode)
            })
        }.let {
            // Volley's JsonObjectRequest takes an org.json JSONObject, so the kotlinx JsonObject
            // is turned into one by going through its string form.
            JSONObject(it.toString())
        }
    }

    private fun getNAGUID(token: String): String {
        // Reads the NortonGUID claim from the token payload. If the claim is absent, asString
        // gives null, and toString turns that into the text "null" instead of failing.
        return JWT(token).getClaim("NortonGUID").asString().toString()
    }
}
