/*
 * Builds Cloud Connect POST requests, sends them through a Volley queue, and runs the jobs the
 * server sends back. sendRequest calls buildRequest to merge handler data, locale and device
 * fields, and a property set chosen by the action. It then suspends until the success or error
 * listener resumes it with a response object. Volley errors are turned by toRestResponse or
 * toRestResponseV1 into the same response shape a server reply has, so processResponse handles
 * both paths alike. processResponse runs each job in order through executeJob and stops at the
 * first failed required job. The queue is started for each request, stopped in each listener, and
 * close cancels the tagged requests.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.collection.ArrayMap
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.pritario.regionlocator.RegionLocator
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.License
import com.lanretro.nlt.NortonLicensing
import com.lanretro.nlt.toJson
import com.lanretro.nlt.internal.GsonRequest
import com.lanretro.nlt.internal.Provider
import com.lanretro.nlt.internal.authOnlyClient
import com.lanretro.nlt.internal.buildXlsOpaqueProperties
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.symlog.SymLog
import java.io.Closeable
import java.nio.charset.Charset
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Dependencies arrive by field injection in the init block. The lateinit fields declared after it
 * have no initializers, so the values set during injection stay in place. The constructor itself
 * needs only a Context.
 */
class CloudConnectRestClient @Inject constructor(
    private val context: Context
) : Closeable {

    /**
     * The four job names are matched against CloudConnectRestJob.name in processResponse and
     * executeJob. CC_SILENT_FLOW_REQUEST is the Volley tag that close uses to cancel requests.
     * ERROR_PROCESS_JOB is the failReason put on loud-flow responses made from error statuses.
     */
    companion object {
        const val JOB_NAME_ACTIVATE_LICENSE = "ACTIVATION"
        const val JOB_NAME_APPLY_PRODUCT = "APPLYPRODUCTINSTANCE"
        const val JOB_NAME_INITIATE_LOUD_FLOW = "LAUNCHCCTLOUD"
        const val JOB_NAME_CLEAN_UP = "CLEANUP"
        const val CC_SILENT_FLOW_REQUEST = "CC_SILENT_FLOW_REQUEST"
        const val ERROR_PROCESS_JOB = "CC_SILENT_PROCESS_JOB_ERROR"
    }

    init {
        Provider.get().getCloudConnectComponent(context.applicationContext).run {
            inject(this@CloudConnectRestClient)
        }
    }

    @Inject
    lateinit var requestQueue: RequestQueue

    /**
     * With dagger.Lazy, each of these objects is only created on its first get() call, which
     * happens when a request is built or a job runs.
     */
    @Inject
    lateinit var license: dagger.Lazy<License>

    @Inject
    lateinit var productCoreModel: dagger.Lazy<ProductCoreModel>

    @Inject
    lateinit var maltClient: dagger.Lazy<MaltClient>

    @Inject
    lateinit var regionLocator: RegionLocator

    /**
     * getHandlers() is called on this set in buildRequest to collect request data, and in
     * executeJob to run job names this class does not handle itself.
     */
    @Inject
    lateinit var handlerFactories: Set<@JvmSuppressWildcards NortonLicensing.HandlerFactory>
    /**
     * Empty until the first buildRequest, which overwrites it with the region locator's country on
     * every call. It is the OSLocale fallback when the device locale has no country.
     */
    private var country: String = ""

    /**
     * cancelAll with the tag drops only requests that sendRequest added. stop halts the queue, but
     * a later sendRequest calls start() again, so the client can still send after this.
     */
    override fun close() {
        requestQueue.run {
            cancelAll(CC_SILENT_FLOW_REQUEST)
            stop()
        }
    }

    /**
     * Runs on the main dispatcher. It builds the request body, suspends until one of the two
     * listeners resumes the continuation, and hands the response to processResponse. Volley
     * failures do not throw here; they come back as a CCRestResult.
     */
    suspend fun sendRequest(params: CCActionParams): CCRestResult = withContext(Dispatchers.Main) {
        val ccRestRequest = buildRequest(params)
        SymLog.d("nlt", "Sending rest request: $ccRestRequest")

        // The resumed value is a CloudConnectRestResponseV1 for RefreshProductInstance and a
        // CloudConnectRestResponse otherwise. processResponse casts it back with the same type
        // test, so both places must choose the same way.
        val response = suspendCoroutine<Any> { cont ->
            requestQueue.start()

            // Both the parsed class and the error mapper use the V1 shape here, so the success
            // value and the error value have the same type for the later cast.
            if (params is CCActionParams.RefreshProductInstance) {
                requestQueue.add(GsonRequest(Request.Method.POST,
                        ccRestRequest.url,
                        ccRestRequest.headers,
                        ccRestRequest.dataInJson,
                        getCloudConnectRestResponseType(params),
                        Response.Listener {
                            // The queue is stopped after every finished request, success or error,
                            // and restarted by the next sendRequest call.
                            requestQueue.stop()
                            cont.resume(it)
                        },
                        Response.ErrorListener {
                            //RefreshProductInstance has different response schema in case something goes wrong
                            SymLog.e("nlt", "CloudConnectRestClient.sendRequest: volley error $it")
                            requestQueue.stop()
                            // The error is turned into a V1 response and resumed normally, so
                            // processResponse sees a failed response instead of an exception.
                            cont.resume(toRestResponseV1(it))
                        })
                        .setTag(CC_SILENT_FLOW_REQUEST))
            } else {
                requestQueue.add(GsonRequest(Request.Method.POST,
                        ccRestRequest.url,
                        ccRestRequest.headers,
                        ccRestRequest.dataInJson,
                        getCloudConnectRestResponseType(params),
                        Response.Listener {
                            requestQueue.stop()
                            cont.resume(it)
                        },
                        Response.ErrorListener {
                            SymLog.e("nlt", "CloudConnectRestClient.sendRequest: volley error $it")
                            requestQueue.stop()
                            // The same conversion for every other action, producing the non-V1
                            // response class that processResponse expects.
                            cont.resume(toRestResponse(it))
                        })
                        .setTag(CC_SILENT_FLOW_REQUEST))
            }
        }
        return@withContext processResponse(params.action, params, response)
    }

    /**
     * Chooses the class Gson parses a successful body into. It must agree with the cast in
     * processResponse.
     */
    private fun getCloudConnectRestResponseType(params: CCActionParams): Class<out Any> {
        return if (params is CCActionParams.RefreshProductInstance) {
            CloudConnectRestResponseV1::class.java
        } else {
            CloudConnectRestResponse::class.java
        }
    }

    /**
     * This set is used for onboard, RefreshProductInstance and RefreshServiceResponse. Unlike
     * buildCommonProperties, it leaves out LicenseProductSKU, PartnerId and PartnerUnitId.
     * clientData is a new random UUID on every call.
     */
    private fun buildCommonPropertiesV2(): Map<String, String> {
        val l = license.get()
        val sku = l.sku
        val device = l.device
        return mapOf(
                "EndPointId" to device.endpointId,
                "Fingerprint" to device.androidIdHash,
                "LayoutMediaSKU" to sku.m,
                "LayoutXlokSKU" to sku.xInProperty,
                "ProductMajorVersionId" to l.product.idInProperty,
                "LayoutProductLanguage" to l.product.language,
                "SchemaCategory" to "SBU_MOBILE",
                "SchemaVersion" to "2.0.0.0",
                "clientData" to UUID.randomUUID().toString(),
                "SiloId" to ""
        )
    }

    /**
     * This set is used for activate and upgrade. It adds the license product SKU and partner IDs
     * to the fields the V2 set has. clientData is again a fresh UUID on each call.
     */
    private fun buildCommonProperties(): Map<String, String> {
        val l = license.get()
        val sku = l.sku
        val device = l.device
        return mapOf(
                "EndPointId" to device.endpointId,
                "Fingerprint" to device.androidIdHash,
                "LayoutMediaSKU" to sku.m,
                "LicenseProductSKU" to sku.p,
                "LayoutProductLanguage" to l.product.language,
                "LayoutXlokSKU" to sku.xInProperty,
                "PartnerId" to l.partner.id,
                "PartnerUnitId" to l.partner.unitId,
                "ProductMajorVersionId" to l.product.idInProperty,
                "SchemaCategory" to "SBU_MOBILE",
                "SchemaVersion" to "2.0.0.0",
                "clientData" to UUID.randomUUID().toString(),
                "SiloId" to ""
        )
    }

    /**
     * Takes the first locale in the configuration's list. Configuration.getLocales needs API level
     * 24 or higher.
     */
    private fun getCurrentLocale() = context.resources.configuration.locales[0]

    /**
     * Merge order matters because ArrayMap.putAll replaces existing keys, so later maps win.
     * Handler data goes in first, then locale and device fields, then the action's common and
     * specific properties. For example, a "Country" key from handler data is replaced by the
     * region locator's value.
     */
    private suspend fun buildRequest(params: CCActionParams): CloudConnectRestRequest {
        val map: ArrayMap<String, String> = ArrayMap()

        // filterKeys returns a new map. Two keys are removed from what goes into the body, while
        // mineData itself keeps them for the later XlsOpaque building.
        val handlers = handlerFactories.getHandlers()
        val mineData = getMineData(handlers, params.action)
        val refTags = mineData.filterKeys {
            it != "appsflyerId" && it != "singularInfo"
        }
        map.putAll(refTags)

        // Writes the shared field as a side effect. Each request refreshes it.
        country = regionLocator.getCountry()
        val locale = getCurrentLocale()
        // OSLanguage and Language both take the locale's language. OSLocale falls back to the
        // region country when the locale has none: a locale "en" with region "US" gives OSLocale
        // "US", while "en_GB" gives "GB". MachineName joins manufacturer and model with an
        // underscore.
        map.putAll(mapOf("OSLanguage" to locale.language,
            "Language" to locale.language,
            "OSLocale" to if (locale.country?.isNotEmpty() == true) locale.country else country,
            "Country" to country,
            "MachineName" to "${Build.MANUFACTURER}_${Build.MODEL}"))

        // Each lazy block below runs only if the when branch for its action reads .value. For
        // example, the SIM serial is only read for activate.
        val simSerialNumberLazy =
            lazy {
                // Reading simSerialNumber without the needed permission throws SecurityException.
                // That case, like a null or empty serial, yields an empty map, so the ICCID key is
                // simply left out.
                try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val simSerialNumber: String? = tm.simSerialNumber
                    if (!simSerialNumber.isNullOrEmpty()) {
                        mapOf("ICCID" to simSerialNumber.toString())
                    } else {
                        emptyMap()
                    }
                } catch (e: SecurityException) {
                    SymLog.w("nlt", "CloudConnectRestClient::addSimSerialNumber, failed to get sim serial number")
                    emptyMap()
                }
            }

        // Unlike the common properties, this map uses l.product.id and sku.x rather than their
        // InProperty variants. It also adds the stored PSN and the partner's vendor ID.
        val upgradePropertiesLazay =
            lazy {
                val l = license.get()
                val sku = l.sku
                val partner = l.partner
                mapOf("UpgradeLayoutMediaSKU" to sku.m, "UpgradeLicensePSN" to sku.psn,
                    "UpgradeLicenseProductSKU" to sku.p, "UpgradePartnerId" to l.partner.id,
                    "UpgradeProductMajorVersionId" to l.product.id, "UpgradeXlokSkuId" to sku.x,
                    "UpgradeXlokVendorId" to partner.vendorId)
            }

        // PartnerUnitCode is always sent as an empty string.
        val activateJsonLazy =
            lazy {
                mapOf("CCKey" to params.cckey, "PartnerUnitCode" to "")
            }

        // CCKey and Action are always set. The remaining keys depend on the params subtype, stored
        // license data and receipts, so the same action can produce different bodies.
        val onboardPropertiesLazy = lazy {
            val prop = mutableMapOf<String, String>()
            prop["CCKey"] = params.cckey
            prop["Action"] = "onboard"
            val psn = license.get().sku.psn
            // The stored PSN is sent only for the two subscription subtypes, and only when it is
            // not empty.
            if ((params is CCActionParams.SubscriptionUpgrade
                            || params is CCActionParams.SubscriptionCrossSell)
                    && psn.isNotEmpty()) {
                prop["LicensePSN"] = psn
            }
            if (params is CCActionParams.OnboardWithPSN) {
                // The PSN here comes from the params, under the key LicensePsn, not from the
                // stored license.
                prop["LicensePsn"] = params.psn
            }
            // Receipts and XlsOpaque are only added when receipts exist. XlsOpaque is also skipped
            // when the builder returns null.
            if (!params.receipts.isEmpty()) {
                prop["Receipts"] = params.receipts.toJson()
                // The XLS opaque data is built from the unfiltered handler data
                mineData.buildXlsOpaqueProperties(params)?.let {
                    prop["XlsOpaque"] = it.toString()
                }
            }
            // Gson serialises the map to the string {"authonlyprovidepi":true}, which is stored as
            // one string value.
            if (authOnlyClient() && params is CCActionParams.Onboard) {
                val customData = mapOf("authonlyprovidepi" to true)
                prop["ClientCustomData"] = Gson().toJson(customData)
            }
            SymLog.d("nlt", "CCRestClient:onboardProperties:$prop")
            prop
        }

        // Sends only the stored PSN on top of the V2 common properties.
        val refreshServicePropertiesLazy = lazy {
            val prop = mapOf("LicensePSN" to license.get().sku.psn)
            prop
        }

        // Puts Action "RefreshProductInstance" inside the inner body, next to the stored PSN.
        val refreshProductPropertiesLazay =
            lazy {
                mapOf("Action" to "RefreshProductInstance", "LicensePSN" to license.get().sku.psn)
            }
        // The action string picks the property sets. An unknown action sends only handler data and
        // the locale and device fields.
        when (params.action) {
            "activate" -> {
                map.putAll(buildCommonProperties())
                map.putAll(activateJsonLazy.value)
                map.putAll(simSerialNumberLazy.value)
            }
            "onboard" -> {
                map.putAll(buildCommonPropertiesV2())
                map.putAll(onboardPropertiesLazy.value)
            }
            "upgrade" -> {
                map.putAll(buildCommonProperties())
                map.putAll(upgradePropertiesLazay.value)
            }
            "RefreshProductInstance" -> {
                map.putAll(buildCommonPropertiesV2())
                map.putAll(refreshProductPropertiesLazay.value)
            }
            "RefreshServiceResponse" -> {
                map.putAll(buildCommonPropertiesV2())
                map.putAll(refreshServicePropertiesLazy.value)
            }
            else -> {
                // do nothing
            }
        }

        // RefreshProductInstance wraps the flat map as
        // {"api":"RefreshProductInstance","body":{...}}. Every other action sends the flat map
        // after dropping null values and copying it into a read-only Map.
        val newMap = if (params.action == "RefreshProductInstance") {
            mapOf("api" to "RefreshProductInstance", "body" to map)
        } else {
            map.filterValues { value -> value != null }.toMap()
        }

        // sendRequest reads url, headers and dataInJson from this object.
        return CloudConnectRestRequest(params.action, params.accessToken, data = newMap)
    }

    /**
     * Maps a Volley error to a response object so processResponse can treat it like a server
     * reply. Timeout, no-connection and network errors give status 9 with a "NO_NETWORK: " prefix.
     * ServerError and AuthFailureError give status 6 with the HTTP code, or -1 when there is no
     * network response.
     */
    internal fun toRestResponse(error: VolleyError): CloudConnectRestResponse {
        return when (error) {
            is TimeoutError, is NoConnectionError, is NetworkError -> {
                val message = error.message ?: ""
                val errorMessage = "NO_NETWORK: $message"
                CloudConnectRestResponse(failReason = errorMessage,
                        status = 9)
            }
            is ServerError, is AuthFailureError -> {
                val httpCode = error.networkResponse?.statusCode ?: -1
                val errorMessage = "SERVER_ERROR: HTTP $httpCode"
                CloudConnectRestResponse(failReason = errorMessage,
                        status = 6)
            }
            else -> {
                // Other errors try to decode the error body with the charset named in the headers.
                // Any exception, such as an unknown charset or bad JSON, leaves the descriptor
                // null.
                var errorDescriptor: CloudConnectRestError? = null
                try {
                    val errorJson: String? = error.networkResponse?.data?.let {
                        val charset = Charset.forName(
                                HttpHeaderParser.parseCharset(error.networkResponse.headers))
                        String(it, charset)
                    }
                    if (!errorJson.isNullOrEmpty()) {
                        errorDescriptor = Gson().fromJson(errorJson, CloudConnectRestError::class.java)
                    }
                } catch (e: Exception) {
                    // do nothing, we have null
                }

                if (error is ParseError) {
                    // Response was Success, but didn't contain valid json
                    val errorMessage = errorDescriptor?.run {
                        "SERVER_ERROR: ${data}, status: $status"
                    } ?: "SERVER_ERROR: "
                    CloudConnectRestResponse(failReason = errorMessage,
                            status = 6)
                } else if (errorDescriptor?.status == -1021
                        || errorDescriptor?.status == -1026) {
                    // These statuses are converted to a loud flow job
                    SymLog.d("nlt", "Convert status ${errorDescriptor.status} to JOB_NAME_INITIATE_LOUD_FLOW JOb")
                    // Status 0 counts as success. When the INITIATE_LOUD_FLOW job runs,
                    // executeJob always reports it failed. Because it is a required job,
                    // processResponse returns resultCode 8 with launchBrowser set.
                    CloudConnectRestResponse(
                            data = listOf(CloudConnectRestJob(JOB_NAME_INITIATE_LOUD_FLOW)),
                            status = 0,
                            failReason = ERROR_PROCESS_JOB)
                } else {
                    // failReason is the server's data when it was decoded. Otherwise it is the
                    // error class name with the HTTP code, for example "VolleyError(-1)" when
                    // there was no response. guid is empty when absent.
                    val httpCode = error.networkResponse?.statusCode ?: -1
                    val guid = errorDescriptor?.guid ?: ""
                    val data = errorDescriptor?.data ?: "${error.javaClass.simpleName}($httpCode)"
                    CloudConnectRestResponse(failReason = data,
                            status = 6,
                            guid = guid)
                }
            }
        }
    }

    /**
     * Mirrors toRestResponse branch for branch. Only the result class differs, and the loud-flow
     * job goes into body instead of data, so a change to one mapper needs the same change in the
     * other.
     */
    internal fun toRestResponseV1(error: VolleyError): CloudConnectRestResponseV1 {
        return when (error) {
            is TimeoutError, is NoConnectionError, is NetworkError -> {
                val message = error.message ?: ""
                val errorMessage = "NO_NETWORK: $message"
                CloudConnectRestResponseV1(failReason = errorMessage,
                        status = 9)
            }
            is ServerError, is AuthFailureError -> {
                val httpCode = error.networkResponse?.statusCode ?: -1
                val errorMessage = "SERVER_ERROR: HTTP $httpCode"
                CloudConnectRestResponseV1(failReason = errorMessage,
                        status = 6)
            }
            else -> {
                var errorDescriptor: CloudConnectRestError? = null
                try {
                    val errorJson: String? = error.networkResponse?.data?.let {
                        val charset = Charset.forName(
                                HttpHeaderParser.parseCharset(error.networkResponse.headers))
                        String(it, charset)
                    }
                    if (!errorJson.isNullOrEmpty()) {
                        errorDescriptor = Gson().fromJson(errorJson, CloudConnectRestError::class.java)
                    }
                } catch (e: Exception) {
                    // do nothing, we have null
                }

                if (error is ParseError) {
                    // Response was Success, but didn't contain valid json
                    val errorMessage = errorDescriptor?.run {
                        "SERVER_ERROR: ${data}, status: $status"
                    } ?: "SERVER_ERROR: "
                    CloudConnectRestResponseV1(failReason = errorMessage,
                            status = 6)
                } else if (errorDescriptor?.status == -1021
                        || errorDescriptor?.status == -1026) {
                    // These statuses are converted to a loud flow job
                    SymLog.d("nlt", "Convert status ${errorDescriptor.status} to JOB_NAME_INITIATE_LOUD_FLOW JOb")
                    // Same status 0 and single loud-flow job as the non-V1 mapper. processResponse
                    // later turns it into result code 8.
                    CloudConnectRestResponseV1(
                            body = listOf(CloudConnectRestJob(JOB_NAME_INITIATE_LOUD_FLOW)),
                            status = 0,
                            failReason = ERROR_PROCESS_JOB)
                } else {
                    val httpCode = error.networkResponse?.statusCode ?: -1
                    val guid = errorDescriptor?.guid ?: ""
                    val data = errorDescriptor?.data ?: "${error.javaClass.simpleName}($httpCode)"
                    CloudConnectRestResponseV1(failReason = data,
                            status = 6,
                            guid = guid)
                }
            }
        }
    }

    /**
     * First brings both response classes into one ProcessedCCRestResponse. An unsuccessful
     * response returns its status and failReason as they are, and no jobs run. Otherwise jobs run
     * in list order, and the first failed required job ends processing, so later jobs are skipped.
     */
    private suspend fun processResponse(action: String, params: CCActionParams, response: Any): CCRestResult {
        val resp =
            when (params) {
                is CCActionParams.RefreshProductInstance -> {
                    val refreshResponse = response as CloudConnectRestResponseV1
                    ProcessedCCRestResponse(refreshResponse.body,
                            refreshResponse.status,
                            refreshResponse.failReason,
                            refreshResponse.isSuccess)
                }
                else -> {
                    val onboardAndActivateResp = response as CloudConnectRestResponse
                    ProcessedCCRestResponse(onboardAndActivateResp.data,
                            onboardAndActivateResp.status,
                            onboardAndActivateResp.failReason,
                            onboardAndActivateResp.isSuccess)
                }
            }

        val jobs = resp.ccRestJobs
        val status = resp.status
        val failReason = resp.failReason
        val isSuccess = resp.isSuccess

        SymLog.d("nlt", "Processing response: ${jobs.map { "Job: ${it.name}, isRequired: ${it.isRequired}, FailedOver: ${it.isFailOver}" }}")
        if (!isSuccess) {
            SymLog.e("nlt", "Failed due to $failReason. Status: $status")
            return CCRestResult(false, status, failReason)
        }
        // These are exactly the four names executeJob handles itself. Any other job name goes to
        // the handlers, and its failure is only logged.
        val requiredJobNames = listOf(JOB_NAME_ACTIVATE_LICENSE,
                JOB_NAME_APPLY_PRODUCT,
                JOB_NAME_CLEAN_UP,
                JOB_NAME_INITIATE_LOUD_FLOW)
        val isRequiredJob: (CloudConnectRestJob) -> Boolean = { requiredJobNames.contains(it.name) }
        jobs.forEach { job ->
            SymLog.d("nlt", "Processing job - ${job.name}")
            // reason is empty on success, and otherwise a code such as SYNC_PSN_FAILED.
            val (succeeded, reason) = executeJob(job, action)
            when {
                !succeeded && isRequiredJob(job) -> {
                    SymLog.e("nlt",
                            "processResponse: required job failed: job=${job.name} reason=$reason")
                    // forEach is inline, so this return leaves processResponse itself, not just
                    // the lambda. For example, a failed APPLYPRODUCTINSTANCE job with
                    // SYNC_PSN_FAILED gives CCRestResult(false, 7, "SYNC_PSN_FAILED").
                    return when (job.name) {
                        JOB_NAME_INITIATE_LOUD_FLOW -> {
                            // When the job carries no loud-flow action, the request action is
                            // used: an empty value with action "onboard" gives launchAction
                            // "onboard".
                            val launchAction = job.loudFlowAction.ifEmpty { action }
                            CCRestResult(success = false,
                                    resultCode = 8,
                                    launchBrowser = true,
                                    launchAction = launchAction)
                        }
                        else -> {
                            CCRestResult(success = false,
                                    resultCode = 7,
                                    failReason = reason)
                        }
                    }
                }
                !succeeded -> SymLog.w("nlt", "processResponse: optional job failed: ${job.name} reason=$reason")
            }
        }

        SymLog.d("nlt", "CloudConnectSilentService success!")
        // Reached when the response succeeded and no required job failed. This includes an empty
        // job list.
        return CCRestResult(success = true, resultCode = 0)
    }

    /**
     * Returns (succeeded, reason). reason is empty on success, and a code names the failing step
     * otherwise.
     */
    private suspend fun executeJob(job: CloudConnectRestJob, action: String): Pair<Boolean, String> {
        // Handle the job data
        when (job.name) {
            JOB_NAME_ACTIVATE_LICENSE -> {
                // The job's connect token decides activation, and the result's success flag is the
                // job's outcome.
                val activateResult = maltClient.get().activateByConnectToken(job.connectToken)
                if (activateResult.success) {
                    SymLog.i("nlt", "CloudConnectRestClient::executeJob, activate License Job succeeded")
                    return true to ""
                } else {
                    SymLog.i("nlt", "CloudConnectRestClient::executeJob, activate License Job failed")
                    return false to "ACTIVATE_LICENSE_FAILED"
                }
            }
            JOB_NAME_APPLY_PRODUCT -> {
                // Auth-only clients report success without touching the product instance.
                if (authOnlyClient()) {
                    SymLog.d("nlt", "CloudConnectRestClient::executeJob, authOnlyClient - no need to apply product instance")
                    return true to ""
                }
                val pi = job.productInstance
                return if (pi.isNotEmpty()) {
                    // License-change monitoring is off from here on. Every exit after this point
                    // restarts it, both the sync-failure return and the line after
                    // applyProductInstance; without that, monitoring would stay off.
                    ProductCoreModel.stopMonitorLicenseChange()
                    // The PSN sync must succeed before the product instance is applied; on failure
                    // nothing is applied.
                    val syncResult = maltClient.get().syncPsn(pi)
                    if (syncResult.success) {
                        SymLog.i("nlt", "CloudConnectRestClient::executeJob, PSN synced. Applying PI")
                    } else {
                        ProductCoreModel.startMonitorLicenseChange()
                        SymLog.e("nlt", "CloudConnectRestClient::executeJob, Failed to sync PSN")
                        return false to "SYNC_PSN_FAILED"
                    }
                    val applyResult = productCoreModel.get().applyProductInstance(pi)
                    ProductCoreModel.startMonitorLicenseChange()
                    if (applyResult.success) {
                        SymLog.i("nlt", "CloudConnectRestClient::executeJob, succeed to apply the new product instance")
                        return true to ""
                    } else {
                        SymLog.e("nlt", "CloudConnectRestClient::executeJob, failed to download app config")
                        // The apply result's retry flag picks which of the two failure codes is
                        // returned.
                        return false to if(applyResult.retry) "APPLY_PRODUCT_INSTANCE_FAILED" else "APPLY_PRODUCT_INSTANCE_FAILED_NO_RETRY"
                    }
                } else {
                    SymLog.e("nlt", "CloudConnectRestClient::executeJob, get empty product instance from cloud connect job. job = $job")
                    return false to "EMPTY_PRODUCT_INSTANCE"
                }
            }
            // Nothing runs on the device for this job.
            JOB_NAME_INITIATE_LOUD_FLOW -> return false to ""
            JOB_NAME_CLEAN_UP -> {
                // Local license data is cleared only when the action equals a fresh PmvUpgrade's
                // action. For any other action this is a no-op, yet still reported as success, so
                // it never fails processResponse.
                if (action == CCActionParams.PmvUpgrade().action) {
                    SymLog.i("nlt", "Clean up local license for upgrade flow")
                    productCoreModel.get().clear()
                    maltClient.get().clear()
                } else {
                    SymLog.w("nlt", "CLEANUP job: Not supported for $action")
                }
                return true to ""
            }
            else -> {
                SymLog.i("nlt", "Extra job ${job.name} for silent CC flow")
                // Job names without their own branch are turned into a handler and action from the
                // job's JSON data. The local action here shadows the parameter.
                val (handler, action) = handlerFactories.getHandlers().convertCCJobToActions(
                        job.name,
                        job.dataAsJSONObject)
                if (handler.isEmpty()) {
                    SymLog.e("nlt", "Failed to handle job - $job. No handler found")
                    return false to "JOB_ACTION_EMPTY_${job.name}"
                } else {
                    // The handler set is fetched again for processFirst. A failure gives
                    // "JOB_FAILED_" plus the job name, which processResponse only logs because
                    // these jobs are not required.
                    processFirst(handlerFactories.getHandlers(),
                                    handler, action).let {
                                        if (!it.success) {
                                            SymLog.e("nlt", "Failed to handle job - $job, ${it.data}, exception: ${it.exception}")
                                            return false to "JOB_FAILED_${job.name}"
                                        } else {
                                            SymLog.i("nlt", "Job ${job.name} is handled by external component")
                                            return true to ""
                                        }
                                    }
                }
            }
        }
    }

    /**
     * resultCode is 0 on success, 7 when a required job failed, 8 for a loud flow, and otherwise
     * the status carried by an unsuccessful response. launchBrowser is only set together with code
     * 8.
     */
    data class CCRestResult(val success: Boolean,
                            val resultCode: Int,
                            val failReason: String = "",
                            val launchBrowser: Boolean = false,
                            val launchAction: String = "")

    /**
     * Gives V1 and non-V1 responses one shape, so the job loop in processResponse does not depend
     * on which class was parsed.
     */
    data class ProcessedCCRestResponse(val ccRestJobs: List<CloudConnectRestJob>,
                                       val status: Int,
                                       val failReason: String,
                                       val isSuccess: Boolean)
}
