/*
 * Builds CloudConnect silent requests from the device's endpoint data, the application's media and
 * the stored licence, sends them through the silent API on the IO dispatcher, and turns each reply
 * into a LicenseResult. Each public entry point makes a CallbackContext for its LicenseAction.
 * getCloudConnect uses that action to choose the request action and fields, and then the onboard,
 * upgrade, refreshProductInstance or refreshServiceResponse endpoint is called. handleApiResponse
 * maps thrown errors and HTTP errors to Network failures, and passes the jobs of a successful
 * reply to processJobs, which runs a fixed chain of job handlers and reports the first failure.
 * The handlers act through the licence repository, Provider and the optional VPN callback, and
 * auth-only clients skip the repository work.
 */
package com.pritario.license.genrepo.cloudconnect

import com.pritario.license.genrepo.productinstance.ProductInstanceRepositoryKt
import com.pritario.license.genclient.model.PurchaseReceiptList
import com.pritario.license.genclient.model.PurchaseReceipt
import com.pritario.license.genclient.api.CloudConnectSilentApi
import com.pritario.license.genclient.http.ApiResponse
import com.pritario.license.genclient.http.ClientError
import com.pritario.license.genclient.http.ServerError
import com.pritario.license.genclient.http.Success
import com.pritario.license.genclient.model.B2b
import com.pritario.license.genclient.model.B2bList
import com.pritario.license.genclient.model.ClientCustomData
import com.pritario.license.genclient.model.CloudConnectAction
import com.pritario.license.genclient.model.CloudConnectDetails
import com.pritario.license.genclient.model.CloudConnectJob
import com.pritario.license.genclient.model.CloudConnectJobName
import com.pritario.license.genclient.model.CloudConnectSilent
import com.pritario.license.genclient.model.CustomHeaders
import com.pritario.license.genclient.model.FeaturesSupported
import com.pritario.license.genclient.model.FeaturesSupportedData
import com.pritario.license.genclient.model.FeaturesSupportedList
import com.pritario.license.genclient.model.XlsOpaque
import com.pritario.license.genclient.model.LicenseInfo
import com.pritario.license.genrepo.DispatcherProvider
import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.StaticProperties
import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.genrepo.data.isAccountMatch
import com.pritario.license.genrepo.encodeToString
import com.pritario.license.genrepo.getJsonPrimitiveContent
import com.pritario.license.genrepo.getSubscriptionLifecycle
import com.pritario.license.logger.LH
import com.pritario.license.provider.CallbackContext
import com.pritario.license.provider.LicenseAction
import com.pritario.license.provider.LicenseWebViewCallback
import com.pritario.license.provider.VpnCallback
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.InactiveSubscriptionState
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.LicenseWebView
import com.pritario.license.provider.model.StoreReceipt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The coroutineScope is used only as the context that processJobs switches to while it runs the
 * handlers. vpnCallback is called again each time it is needed, so a callback set after
 * construction is still picked up. Its default of null leaves the VPN service request out of every
 * request and makes any APPLY_SERVICE_RESPONSE job fail.
 */
class CloudConnectJobHandler(
    private val coroutineScope: CoroutineScope,
    private val vpnCallback: () -> VpnCallback? = { null },
) {
    // All four dependencies are lazy, so building the handler does not touch Provider; each one is
    // fetched on first use and then kept for the handler's lifetime.
    private val staticProperties: StaticProperties by lazy { Provider.getStaticProperties() }
    private val dispatcherProvider: DispatcherProvider by lazy { Provider.getDispatcherProvider() }
    private val licenseRepository: LicenseRepository by lazy { Provider.getLicenseRepository() }
    // The API client is created once, from the cloudConnectHost value read on first use.
    private val cloudConnectSilentApi: CloudConnectSilentApi by lazy { Provider.getCloudConnectSilentApi(staticProperties.cloudConnectHost) }

    // GET_STORE_LICENSE makes getCloudConnect attach the receipt and use productKey as ccKey. It
    // also sends the stored licence ids unless that subscription is seat-disabled. The request
    // goes to onboard with the access token, and the first failed job, if any, becomes the result.
    suspend fun getStoreLicense(receipt: StoreReceipt, productKey: String? = null): LicenseResult {
        val context = CallbackContext(LicenseAction.GET_STORE_LICENSE)
        val cloudConnectSilent = getCloudConnect(context, receipt = receipt, productKey = productKey)
        val result = getOnboardApiResponse(context, cloudConnectSilent)
        return result.licenseResult
    }

    // Called only from updateLicense, so the context's action is UPDATE_LICENSE. getCloudConnect
    // therefore builds an UPGRADE request with the VPN service request dropped and the stored
    // licence ids filled in, and the copy replaces only the action with REFRESH_PRODUCT_INSTANCE.
    // No access token is sent on this call.
    private suspend fun refreshProductInstance(context: CallbackContext, traceIdPrefix: String): LicenseResult {
        val cloudConnectSilent = getCloudConnect(context).let {
            it.copy(action = CloudConnectAction.REFRESH_PRODUCT_INSTANCE.value)
        }

        // runCatching stops any exception from the call escaping; handleApiResponse turns it into
        // a Network(-1) failure that carries the exception text.
        val silentApiResult = runCatching {
            withContext(dispatcherProvider.io()) {
                cloudConnectSilentApi.refreshProductInstance(
                    xSymcUserAgent = staticProperties.userAgent,
                    xNlokTenantId = staticProperties.tenantId,
                    xNlokTraceId = Provider.getTraceId(traceIdPrefix),
                    body = cloudConnectSilent
                )
            }
        }

        return handleApiResponse(context, silentApiResult).licenseResult
    }

    // GET_PSN_LICENSE yields a plain ONBOARD request without a psn, so the psn is copied in here,
    // after getCloudConnect returns.
    suspend fun activateLicense(psn: String): LicenseResult {
        val context = CallbackContext(LicenseAction.GET_PSN_LICENSE)
        val cloudConnectSilent = getCloudConnect(context).copy(psn = psn)
        val processJobResult = getOnboardApiResponse(context, cloudConnectSilent)
        return processJobResult.licenseResult
    }

    // MIGRATE_LICENSE makes getCloudConnect build an UPGRADE request from these caller values
    // rather than from the stored licence, with the VPN service request removed. partnerUnitId is
    // narrowed with toInt, so a value outside the Int range wraps.
    suspend fun migrateLicense(psn: String, licenseConsumerId: String, skup: String, partnerId: String, partnerUnitId: Long?): LicenseResult {
        val context = CallbackContext(LicenseAction.MIGRATE_LICENSE)
        val cloudConnectSilent = getCloudConnect(
            context,
            licenseConsumerId = licenseConsumerId,
            psn = psn,
            skup = skup,
            partnerId = partnerId,
            partnerUnitId = partnerUnitId
        )
        return migrateLicense(context, cloudConnectSilent, "T8")
    }

    // Shared by the public migrateLicense and by updateLicense's major-version case. It calls the
    // upgrade endpoint with the access token and the given trace prefix. A missing or empty token
    // is passed as null.
    private suspend fun migrateLicense(context: CallbackContext, cloudConnectSilent: CloudConnectSilent, traceIdPrefix: String): LicenseResult {
        val accessToken = getAccessToken()

        val silentApiResult = runCatching {
            withContext(dispatcherProvider.io()) {
                cloudConnectSilentApi.upgrade(
                    authorization = accessToken,
                    xSymcUserAgent = staticProperties.userAgent,
                    xNlokTenantId = staticProperties.tenantId,
                    xNlokTraceId = Provider.getTraceId(traceIdPrefix),
                    body = cloudConnectSilent
                )
            }
        }

        return handleApiResponse(context, silentApiResult).licenseResult
    }

    // Reads the current licence data once and picks one repair step from its updateState. Each
    // case extends traceIdPrefix with its own suffix, so a prefix "X" becomes "X-AMV",
    // "X-MANIFEST" or "X-PI".
    suspend fun updateLicense(traceIdPrefix: String): LicenseResult {
        val data = getLicenseData()
        LH.cct.d("updateLicense: updateState=${data?.updateState}")
        // With no LicenseData in the repository this returns a plain Failure, and no network call
        // is made.
        if (data == null) return LicenseResult.Failure()

        val context = CallbackContext(LicenseAction.UPDATE_LICENSE)
        // Any state not listed below counts as already current and returns Success without a call.
        return when (data.updateState) {
            LicenseRepository.UpdateState.APPLICATION_MAJOR_VERSION_ID_MISMATCH ->
                migrateLicense(context, getCloudConnect(context), "$traceIdPrefix-AMV")

            // No CloudConnect request is made here: only refreshAppConfig runs, and the toString
            // of its failure becomes the message.
            LicenseRepository.UpdateState.PRODUCT_INSTANCE_NOT_APPLIED -> licenseRepository.refreshAppConfig().fold(
                onSuccess = { LicenseResult.Success },
                onFailure = { LicenseResult.Failure(message = it.toString()) },
            )

            LicenseRepository.UpdateState.MANIFEST_ID_MISMATCH ->
                refreshProductInstance(context, "$traceIdPrefix-MANIFEST")

            LicenseRepository.UpdateState.PRODUCT_INSTANCE_MISSING -> refreshProductInstance(context, "$traceIdPrefix-PI")

            else -> LicenseResult.Success
        }
    }

    // SETUP_VPN maps to REFRESH_SERVICE_RESPONSE with the stored licence ids, and the request
    // keeps the VPN service request built from vpnCallback's config. The trace id is a random UUID
    // and no access token is sent. An APPLY_SERVICE_RESPONSE job in the reply is passed back to
    // the VPN callback by processJobs.
    suspend fun setupVpn(): LicenseResult {
        val context = CallbackContext(LicenseAction.SETUP_VPN)
        val cloudConnectSilent = getCloudConnect(context)
        val silentApiResult = runCatching {
            withContext(dispatcherProvider.io()) {
                cloudConnectSilentApi.refreshServiceResponse(
                    xSymcUserAgent = staticProperties.userAgent,
                    xNlokTenantId = staticProperties.tenantId,
                    xNlokTraceId = Provider.getRandomUuid(),
                    body = cloudConnectSilent
                )
            }
        }
        return handleApiResponse(context, silentApiResult).licenseResult
    }

    // Runs the server's jobs and builds both the report back to the server and the overall result.
    // Every job name first gets a failure entry, so a job that no handler recognises, or that a
    // handler skips, is reported with code 1; handler results then overwrite entries by name.
    // Because entries are keyed by name, two jobs with the same name give one entry, and each
    // handler acts only on the first job with its name.
    internal suspend fun processJobs(context: CallbackContext, cloudConnectJobs: List<CloudConnectJob>): ProcessJobResult {
        // Result entry reported back for a job; code 0 means success.
        fun toJobResult(job: String, success: Boolean): JsonElement {
            // "code" carries the outcome as a number and "job.result" carries the same outcome as
            // a string; "job.response" is always empty.
            return buildJsonObject {
                put("Job", job)
                put("code", if (success) 0 else 1)
                put("data", buildJsonObject {
                    put("job.result", if (success) "0" else "1")
                    put("job.response", "")
                })
            }
        }

        // mutableMapOf keeps insertion order, so the JSON array lists jobs in the order the server
        // sent them, not in the order the handlers run.
        val jobResults: MutableMap<String, JsonElement> = mutableMapOf()
        cloudConnectJobs.forEach { job ->
            jobResults[job.name] = toJobResult(job.name, success = false)
        }
        LH.cct.d("processJobs: begin $context jobResults=$jobResults")

        // The handlers run one after another, in the context of the scope passed to the
        // constructor.
        return withContext(coroutineScope.coroutineContext) {
            // A failing handler does not stop later ones. The fixed order decides which failure is
            // reported: for jobs [LICENSE_SYNC, IDENTITY] where both fail, the identity failure is
            // reported because handleIdentityJob runs first. A handler whose job is absent returns
            // null and adds nothing.
            val handleJobResults = buildList<HandleJobResult> {
                handleCleanupJob(cloudConnectJobs)?.let { add(it) }
                handleLaunchLoudJob(cloudConnectJobs)?.let { add(it) }
                handleIdentityJob(context, cloudConnectJobs)?.let { add(it) }
                handleLicenseJob(cloudConnectJobs)?.let { addAll(it) }
                handleLicenseSyncJob(cloudConnectJobs)?.let { add(it) }
                handleOxygenBindJob(cloudConnectJobs)?.let { add(it) }
                handleApplyServiceResponseJob(context, cloudConnectJobs)?.let { add(it) }
            }
            handleJobResults.forEach { handleJobResult ->
                val jobName = handleJobResult.cloudConnectJob.name
                jobResults[jobName] = toJobResult(jobName, success = handleJobResult.licenseResult is LicenseResult.Success)
            }
            // Only the first non-Success handler result becomes the overall result and the failed
            // job. If no handled job failed, the result is Success even when some unhandled jobs
            // keep their pre-filled failure entries.
            val failedJobResult = handleJobResults.firstOrNull { it.licenseResult !is LicenseResult.Success }
            ProcessJobResult(
                jobResults = JsonArray(jobResults.values.toList()),
                licenseResult = failedJobResult?.licenseResult ?: LicenseResult.Success,
                failedCloudConnectJob = failedJobResult?.cloudConnectJob,
            )
        }
    }

    // When present, CLEANUP always yields a failure; the code chooses only its kind. If data holds
    // "Receipts" as JSON true, the failure is InvalidReceipt; if that value is missing, false or
    // not a primitive, it is a plain failure with the same message.
    internal fun handleCleanupJob(cloudConnectJobs: List<CloudConnectJob>): HandleJobResult? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.CLEANUP.value }
        return job1?.let { job2 ->
            val failed = (job2.data?.get("Receipts") as? JsonPrimitive)?.boolean == true
            val result = when (failed) {
                true -> LicenseResult.Failure(LicenseResult.Failure.InvalidReceipt, "CLEANUP job failed")
                false -> LicenseResult.Failure(message = "CLEANUP job failed")
            }
            HandleJobResult(job2, result)
        }
    }

    // The presence of this job alone yields a failure; its data is never read.
    internal fun handleLaunchLoudJob(cloudConnectJobs: List<CloudConnectJob>): HandleJobResult? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.LAUNCH_CCT_LOUD.value }
        return job1?.let {
            HandleJobResult(it, LicenseResult.Failure(message = "LAUNCH_CCT_LOUD job failed"))
        }
    }

    // On auth-only clients the job counts as done without touching the repository. Otherwise the
    // result is whatever refreshLicense returns, using the "JOB" trace prefix.
    internal suspend fun handleLicenseSyncJob(cloudConnectJobs: List<CloudConnectJob>): HandleJobResult? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.LICENSE_SYNC.value }
        return job1?.let { job2 ->
            val result = when (staticProperties.authOnlyClient) {
                true -> {
                    LH.cct.i("handleLicenseSyncJob: ignore for auth-only")
                    LicenseResult.Success
                }

                false -> licenseRepository.refreshLicense(traceIdPrefix = "JOB")
            }
            HandleJobResult(job2, result)
        }
    }

    // When both PROCESS_LICENSE and APPLY_PRODUCT_INSTANCE are present, the licence and the
    // product instance id are processed in one repository call, and both jobs get the same result;
    // if either value is missing, both fail. With only APPLY_PRODUCT_INSTANCE, the product
    // instance is applied alone. With only PROCESS_LICENSE this returns null, so that job keeps
    // its pre-filled failure entry but does not change the overall result in processJobs.
    internal suspend fun handleLicenseJob(cloudConnectJobs: List<CloudConnectJob>): List<HandleJobResult>? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.PROCESS_LICENSE.value }
        val job2 = cloudConnectJobs.find { it.name == CloudConnectJobName.APPLY_PRODUCT_INSTANCE.value }
        return if (job1 != null && job2 != null) {
            val license = job1.data?.get("License").getJsonPrimitiveContent()
            val productInstance = job2.data?.get("productInstance").getJsonPrimitiveContent()
            // Auth-only clients still need both values to be present to succeed; only the
            // repository call is skipped for them.
            val processLicenseSuccess = if (license == null || productInstance == null) {
                false
            } else {
                when (staticProperties.authOnlyClient) {
                    true -> {
                        LH.cct.i("handleLicenseJob: ignore for auth-only")
                        true
                    }

                    false -> licenseRepository.processLicenseAndProductInstance(license = license, productInstanceId = productInstance)
                }
            }
            val licenseResult: LicenseResult = when (processLicenseSuccess) {
                true -> LicenseResult.Success
                false -> LicenseResult.Failure(message = "PROCESS_LICENSE or APPLY_PRODUCT_INSTANCE job failed")
            }
            listOf(HandleJobResult(job1, licenseResult), HandleJobResult(job2, licenseResult))
        } else {
            job2?.let { cloudConnectJob ->
                val productInstance = cloudConnectJob.data?.get("productInstance").getJsonPrimitiveContent()
                val success = if (productInstance == null) {
                    false
                } else {
                    when (staticProperties.authOnlyClient) {
                        true -> {
                            LH.cct.i("handleLicenseJob: ignore for auth-only")
                            true
                        }

                        // The Boolean returned by applyProductInstance is the job's success flag.
                        false -> licenseRepository.applyProductInstance(productInstance)
                    }
                }
                val licenseResult: LicenseResult = when (success) {
                    true -> LicenseResult.Success
                    false -> LicenseResult.Failure(message = "APPLY_PRODUCT_INSTANCE job failed")
                }
                listOf(HandleJobResult(cloudConnectJob, licenseResult))
            }
        }
    }

    // The job needs a "ConnectToken" value; without it the job fails and Provider is not called.
    // The other bind arguments come from the stored licence, each as an empty string when the
    // licence or the field is absent, so binding is still attempted with no licence. The Boolean
    // returned by Provider.bindOxygen is the job's outcome.
    internal suspend fun handleOxygenBindJob(cloudConnectJobs: List<CloudConnectJob>): HandleJobResult? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.OXYGEN_BIND.value }
        return job1?.let { cloudConnectJob ->
            val license = cloudConnectJob.data?.get("ConnectToken").getJsonPrimitiveContent()
            val success = if (license == null) {
                false
            } else {
                val licenseInfo = getLicenseInfo()
                Provider.bindOxygen(
                    token = license,
                    psn = licenseInfo?.subscription?.psn.orEmpty(),
                    accountGuid = licenseInfo?.userAccountId.orEmpty(),
                    productSku = licenseInfo?.subscription?.skup.orEmpty(),
                    licenseId = licenseInfo?.issuedTo?.licenseConsumerId.orEmpty()
                )
            }
            val licenseResult: LicenseResult = when (success) {
                true -> LicenseResult.Success
                false -> LicenseResult.Failure(message = "OXYGEN_BIND job failed")
            }
            HandleJobResult(cloudConnectJob, licenseResult)
        }
    }

    // The job's whole data is passed to the VPN callback in its string form, together with the
    // caller's context, and the callback's Boolean decides the outcome. Without a callback (the
    // constructor default) or without data, the job fails.
    internal suspend fun handleApplyServiceResponseJob(context: CallbackContext, cloudConnectJobs: List<CloudConnectJob>): HandleJobResult? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.APPLY_SERVICE_RESPONSE.value }
        return job1?.let { cloudConnectJob ->
            val callback = vpnCallback()
            val data = cloudConnectJob.data
            val success = if (callback == null || data == null) {
                false
            } else {
                callback.applyVpn(context, data.toString())
            }
            val licenseResult: LicenseResult = when (success) {
                true -> LicenseResult.Success
                false -> LicenseResult.Failure(message = "APPLY_SERVICE_RESPONSE job failed")
            }
            HandleJobResult(cloudConnectJob, licenseResult)
        }
    }

    // The account is saved only when "accountguid" is non-empty, "oidctokens" is present, and
    // isAccountMatch accepts that guid for the stored licence. If any of these fails, or the job
    // has no data, the job fails and nothing is saved. Missing names and ids become empty strings,
    // while artifactId stays nullable.
    internal suspend fun handleIdentityJob(context: CallbackContext, cloudConnectJobs: List<CloudConnectJob>): HandleJobResult? {
        val job1 = cloudConnectJobs.find { it.name == CloudConnectJobName.IDENTITY.value }
        return job1?.let { job2 ->
            val data = job2.data
            val success = if (data == null) {
                false
            } else {
                val rpFirstName = data["firstname"].getJsonPrimitiveContent().orEmpty()
                val rpLastName = data["lastname"].getJsonPrimitiveContent().orEmpty()
                val rpAccountGuid = data["accountguid"].getJsonPrimitiveContent().orEmpty()
                val rpUserName = data["username"].getJsonPrimitiveContent().orEmpty()
                val rpIdProviderDbId = data["identityproviderid"].getJsonPrimitiveContent().orEmpty()
                val artifactId = data["artifactid"].getJsonPrimitiveContent()
                // toString gives the JSON text of the element, so a string token keeps its quotes
                // and an object is kept whole.
                val tokens = data["oidctokens"]?.toString()

                val licenseInfo = getLicenseInfo()
                val accountMatch = staticProperties.isAccountMatch(licenseInfo, rpAccountGuid)
                val shouldSave = rpAccountGuid.isNotEmpty() && tokens != null && accountMatch
                LH.cct.d("handleIdentityJob: $context accountMatch=$accountMatch userName=$rpUserName")
                when (shouldSave) {
                    // The Boolean returned by Provider.saveAccount becomes the job's outcome.
                    true -> Provider.saveAccount(
                        rpUserName = rpUserName,
                        rpAccountGuid = rpAccountGuid,
                        rpFirstName = rpFirstName,
                        rpLastName = rpLastName,
                        rpIdProviderDbId = rpIdProviderDbId,
                        rpJwtToken = tokens,
                        artifactId = artifactId
                    )

                    false -> false
                }
            }
            val licenseResult: LicenseResult = when (success) {
                true -> LicenseResult.Success
                false -> LicenseResult.Failure(message = "IDENTITY job failed")
            }
            HandleJobResult(job2, licenseResult)
        }
    }

    // Asks Provider for a token with the listed scopes. An empty token is turned into null, so
    // callers pass it on the same way as a missing one.
    internal suspend fun getAccessToken(): String? {
        val openidJwtToken = Provider.getAccessToken("openid email open_web_session")
        return openidJwtToken?.takeIf { it.isNotEmpty() }
    }

    // Returns a cold flow. The web view is hidden and its progress indicator shown immediately,
    // when this is called, but the CloudConnect web view flow starts only when the returned flow
    // is collected. licenseWebViewCallback is called on every access, so a web view replaced later
    // is still reached.
    fun launchWebViewFlow(
        licenseAction: LicenseAction,
        redirectUrl: AuthPage? = null,
        licenseKey: String? = null,
        receipt: StoreReceipt? = null,
        urlSuffix: String? = null,
        licenseWebViewCallback: () -> LicenseWebViewCallback?,
    ): Flow<LicenseResult> {
        val context = CallbackContext(licenseAction)
        fun licenseWebView(): LicenseWebView? = licenseWebViewCallback()?.licenseWebView

        licenseWebView()?.setWebViewVisibility(false)
        licenseWebView()?.setProgressVisibility(true)

        return callbackFlow {
            cloudConnectWebViewFlow(
                handler = this@CloudConnectJobHandler,
                storeReceipt = receipt,
                callbackContext = context,
                acceptedConsentsJson = null,
                ccKey = licenseKey,
                authPage = redirectUrl,
                licenseWebView = { licenseWebView() },
                licenseAction = licenseAction,
            )
        }
    }

    // Null, empty and CC_ERROR_CODE_NONE give Success, and CC_ERROR_CODE_NO_LICENSES gives a
    // NoLicense failure. Any other reason gives a plain failure quoting it, so "42" yields "web
    // app closed 42".
    internal fun getResultForCloseReason(ccsClosureReason: String?): LicenseResult {
        val result: LicenseResult = when {
            ccsClosureReason.isNullOrEmpty() || ccsClosureReason == CC_ERROR_CODE_NONE -> LicenseResult.Success
            ccsClosureReason == CC_ERROR_CODE_NO_LICENSES -> LicenseResult.Failure(LicenseResult.Failure.NoLicense, "Web app closed. No license available.")
            else -> LicenseResult.Failure(message = "web app closed $ccsClosureReason")
        }
        return result
    }

    // Loads the CloudConnect home page under the configured host, with the user agent and tenant
    // headers. A token adds an Authorization header of the form "Bearer <token>"; without a token
    // that header is left out.
    internal fun loadWebView(webView: LicenseWebView, jwtToken: String? = null) {
        val cloudBaseUrl = staticProperties.cloudConnectHost
        val deepLinkUrl = "$cloudBaseUrl/cloudconnect/home/"
        val headers = mutableMapOf(
            HEADER_USER_AGENT to staticProperties.userAgent,
            HEADER_TENANT_ID to staticProperties.tenantId
        )
        jwtToken?.let { headers[HEADER_AUTHORIZATION] = "Bearer $it" }
        val url = deepLinkUrl
        webView.loadUrl(url, headers)
    }

    // Sends the onboard request with the access token and a random UUID trace id. The jobs of a
    // successful reply are run by processJobs before this returns.
    internal suspend fun getOnboardApiResponse(context: CallbackContext, cloudConnectSilent: CloudConnectSilent): ProcessJobResult {
        val accessToken = getAccessToken()
        val silentApiResult = runCatching {
            withContext(dispatcherProvider.io()) {
                cloudConnectSilentApi.onboard(
                    authorization = accessToken,
                    xSymcUserAgent = staticProperties.userAgent,
                    xNlokTenantId = staticProperties.tenantId,
                    xNlokTraceId = Provider.getRandomUuid(),
                    body = cloudConnectSilent
                )
            }
        }
        val silentSdkResponse = handleApiResponse(context, silentApiResult)
        return silentSdkResponse
    }

    // A thrown exception gives Network(-1) with the exception text. ClientError and ServerError
    // give Network with the HTTP status and use the response body as the message, and any other
    // non-Success response gives Network with only the status. In every case except Success the
    // report array is empty and no job is flagged.
    private suspend fun handleApiResponse(context: CallbackContext, cloudConnectApiResult: Result<ApiResponse<CloudConnectDetails>>): ProcessJobResult {
        val cloudConnectSilentSdkResponse = when (val ex = cloudConnectApiResult.exceptionOrNull()) {
            null -> when (val response = cloudConnectApiResult.getOrThrow()) {
                is Success -> {
                    val cloudConnectDetails: CloudConnectDetails = response.data
                    // A reply without a jobs list is treated as an empty list, which processJobs
                    // turns into Success.
                    val cloudConnectJobs: List<CloudConnectJob> = cloudConnectDetails.jobs.orEmpty()
                    val processJobResult = processJobs(context, cloudConnectJobs)
                    processJobResult
                }

                is ClientError -> {
                    val result = LicenseResult.Failure(LicenseResult.Failure.Network(response.statusCode), response.body)
                    ProcessJobResult(buildJsonArray { }, result)
                }

                is ServerError -> {
                    val result = LicenseResult.Failure(LicenseResult.Failure.Network(response.statusCode), response.body)
                    ProcessJobResult(buildJsonArray { }, result)
                }

                else -> {
                    val result = LicenseResult.Failure(LicenseResult.Failure.Network(response.statusCode))
                    ProcessJobResult(buildJsonArray { }, result)
                }
            }

            else -> {
                val result = LicenseResult.Failure(LicenseResult.Failure.Network(-1), ex.toString())
                ProcessJobResult(buildJsonArray { }, result)
            }
        }
        return cloudConnectSilentSdkResponse
    }

    // Builds the request body in three steps, each one a copy of the last. The first step is a
    // base from endpoint allocation, application media, country, static properties and the
    // optional VPN service request. The second adds ccKey or receipt fields, and the third adds
    // the fields for context.licenseAction. Fields set in an earlier step survive later copies
    // unless they are overwritten, and an action not listed below throws IllegalStateException
    // through error.
    internal suspend fun getCloudConnect(
        context: CallbackContext,
        redirectUrl: AuthPage? = null,
        ccKey: String? = null,
        receipt: StoreReceipt? = null,
        productKey: String? = null,
        licenseConsumerId: String? = null,
        psn: String? = null,
        skup: String? = null,
        partnerId: String? = null,
        partnerUnitId: Long? = null,
    ): CloudConnectSilent {

        val application = licenseRepository.application
        val endpointAllocation = licenseRepository.getEndpointAllocation()
        val externalCountry = Provider.getCountry()
        // The VPN service request is added only when vpnCallback returns a callback that gives a
        // config for this context; several actions later set b2bs back to null.
        val serviceRequests = vpnCallback()?.getVpnConfig(context)?.let { vpnConfig ->
            B2bList(listOf(B2b.Vpn(payload = B2b.VpnPayload(clientVersion = vpnConfig.clientVersion, clientType = vpnConfig.clientType))))
        }

        // Custom headers exist only when an AuthPage is passed. showCreateAccount and noSignUp are
        // the negations of startSignIn and signUp, and the brand id is looked up with an empty
        // country when the country is unknown.
        val customHeaders = redirectUrl?.let {
            CustomHeaders(
                brandId = staticProperties.getBrandId(externalCountry.orEmpty()),
                showCreateAccount = !it.startSignIn,
                noSignUp = !it.signUp,
                requiredProfile = it.requiredProfile?.encodeToString())
        }

        var cloudConnectSilent = CloudConnectSilent(
            osLocale = endpointAllocation.osLocale,
            osLanguage = endpointAllocation.osLanguage,
            fingerprint = endpointAllocation.fingerprint,
            endpointId = endpointAllocation.endpointId,
            endpointName = endpointAllocation.endpointName,
            manufacturerModel = endpointAllocation.manufacturerModel,
            manufacturerName = endpointAllocation.manufacturerName,
            country = externalCountry,
            applicationMajorVersionId = application.media.applicationMajorVersionId.toString(),
            applicationLanguage = application.media.productLanguage,
            xlokSkuId = application.xlokSkuId,
            skum = application.media.skum,
            productInstanceSchemaCategory = ProductInstanceRepositoryKt.PRODUCT_INSTANCE_SCHEMA_CATEGORY,
            productInstanceSchemaVersion = ProductInstanceRepositoryKt.PRODUCT_INSTANCE_SCHEMA_VERSION,
            requesterId = staticProperties.requesterId,
            clientCustomData = ClientCustomData(authOnly = staticProperties.authOnlyClient, rootCertSerialNumber = Provider.LICENSE_ROOT_CERT_SERIAL_NUMBER),
            b2bs = serviceRequests,
            customHeaders = customHeaders
        )

        // ccKey takes precedence over the receipt: when both are given, only ccKey is set here.
        // With a receipt, its purchase goes in as a one-item receipt list, productKey becomes
        // ccKey, and the device ids from Provider go into XlsOpaque, empty when absent.
        when {
            ccKey != null -> {
                cloudConnectSilent = cloudConnectSilent.copy(ccKey = ccKey)
            }

            receipt != null -> {
                val purchaseReceipts = receipt.toPurchaseReceiptList()
                val useSnapdeId = receipt.storeProduct.useSnapdeId
                val deviceIds = Provider.getSingularDeviceIds()
                cloudConnectSilent = cloudConnectSilent.copy(
                    purchaseReceiptList = purchaseReceipts,
                    xlsOpaque = XlsOpaque(useSnapdeId = useSnapdeId, singularInfo = deviceIds.orEmpty()),
                    ccKey = productKey
                )
            }
        }

        // The licence info is read from the repository's current data. It is null when no licence
        // is stored, and then every licence id set below stays null.
        val licenseInfo: LicenseInfo? = getLicenseInfo()
        cloudConnectSilent = when (context.licenseAction) {
            // These upgrades drop the VPN service request. Partner ids are converted to strings,
            // and partnerUnitId is narrowed with toInt, which wraps values outside the Int range.
            LicenseAction.UPDATE_LICENSE ->
                cloudConnectSilent.copy(
                    action = CloudConnectAction.UPGRADE.value,
                    b2bs = null,
                    licenseConsumerId = licenseInfo?.issuedTo?.licenseConsumerId,
                    skup = licenseInfo?.subscription?.skup,
                    psn = licenseInfo?.subscription?.psn,
                    partnerId = licenseInfo?.subscription?.partnerDetails?.partnerId?.toString(),
                    partnerUnitId = licenseInfo?.subscription?.partnerDetails?.partnerUnitId?.toInt()
                )

            LicenseAction.MIGRATE_LICENSE ->
                cloudConnectSilent.copy(
                    action = CloudConnectAction.UPGRADE.value,
                    b2bs = null,
                    licenseConsumerId = licenseConsumerId,
                    psn = psn,
                    skup = skup,
                    partnerId = partnerId,
                    partnerUnitId = partnerUnitId?.toInt()
                )

            LicenseAction.GET_STORE_LICENSE -> {
                // A licence in the seat-disabled state is ignored, so the request onboards as if
                // no licence were stored; a licence in any other state sends its ids.
                val activeLicenseInfo = licenseInfo?.takeIf { (it.getSubscriptionLifecycle().state as? InactiveSubscriptionState)?.code != InactiveSubscriptionState.Disabled.SEAT }
                cloudConnectSilent = when {
                    activeLicenseInfo != null ->
                        cloudConnectSilent.copy(
                            action = CloudConnectAction.ONBOARD.value,
                            licenseConsumerId = activeLicenseInfo.issuedTo.licenseConsumerId,
                            skup = activeLicenseInfo.subscription.skup,
                            psn = activeLicenseInfo.subscription.psn,
                            partnerId = activeLicenseInfo.subscription.partnerDetails?.partnerId?.toString(),
                            partnerUnitId = activeLicenseInfo.subscription.partnerDetails?.partnerUnitId?.toInt(),
                        )

                    else ->
                        cloudConnectSilent.copy(action = CloudConnectAction.ONBOARD.value)
                }
                // The receipt fields are set again after the action copy; with no receipt the
                // request keeps the values from the earlier step.
                cloudConnectSilent = when {
                    receipt != null -> {
                        val purchaseReceipts = receipt.toPurchaseReceiptList()
                        val useSnapdeId = receipt.storeProduct.useSnapdeId
                        val deviceIds = Provider.getSingularDeviceIds()
                        cloudConnectSilent.copy(
                            purchaseReceiptList = purchaseReceipts,
                            xlsOpaque = XlsOpaque(useSnapdeId = useSnapdeId, singularInfo = deviceIds.orEmpty()),
                            ccKey = productKey
                        )
                    }

                    else -> cloudConnectSilent
                }
                cloudConnectSilent
            }

            LicenseAction.GET_FREE_LICENSE ->
                cloudConnectSilent.copy(action = CloudConnectAction.ONBOARD.value)

            // ccKey is the same parameter the first step used, so it repeats that value, null
            // included.
            LicenseAction.GET_CC_KEY_LICENSE ->
                cloudConnectSilent.copy(action = CloudConnectAction.ONBOARD.value, ccKey = ccKey)

            LicenseAction.GET_PRODUCT_KEY_LICENSE ->
                cloudConnectSilent.copy(action = CloudConnectAction.ENTER_KEY.value)

            LicenseAction.GET_PARTNER_CODE_LICENSE ->
                cloudConnectSilent.copy(action = CloudConnectAction.ENTER_PARTNER_CODE.value)

            LicenseAction.REACTIVATE_PARTNER_LICENSE ->
                cloudConnectSilent.copy(
                    action = CloudConnectAction.ONBOARD.value,
                    licenseConsumerId = licenseInfo?.issuedTo?.licenseConsumerId,
                    skup = licenseInfo?.subscription?.skup,
                    psn = licenseInfo?.subscription?.psn,
                    partnerId = licenseInfo?.subscription?.partnerDetails?.partnerId?.toString(),
                    partnerUnitId = licenseInfo?.subscription?.partnerDetails?.partnerUnitId?.toInt()
                )

            // If a partner unit id is configured, the request onboards with the stored licence ids
            // and uses the configured unit id when the licence has none. Otherwise, a stored
            // licence leads to REFRESH_SUBSCRIPTION, and no licence to a plain ONBOARD.
            LicenseAction.GET_REGISTERED_LICENSE -> when (staticProperties.partnerUnitId != null) {
                true ->
                    cloudConnectSilent.copy(
                        action = CloudConnectAction.ONBOARD.value,
                        licenseConsumerId = licenseInfo?.issuedTo?.licenseConsumerId,
                        skup = licenseInfo?.subscription?.skup,
                        psn = licenseInfo?.subscription?.psn,
                        partnerId = licenseInfo?.subscription?.partnerDetails?.partnerId?.toString(),
                        partnerUnitId = (licenseInfo?.subscription?.partnerDetails?.partnerUnitId ?: staticProperties.partnerUnitId)?.toInt(),
                    )

                else -> when (licenseInfo != null) {
                    // clientCustomData is copied with positional arguments: authOnly is kept, and
                    // the next two constructor fields become false and true.
                    true ->
                        cloudConnectSilent.copy(
                            action = CloudConnectAction.REFRESH_SUBSCRIPTION.value,
                            clientCustomData = cloudConnectSilent.clientCustomData.copy(cloudConnectSilent.clientCustomData.authOnly, false, true)
                        )

                    else ->
                        cloudConnectSilent.copy(action = CloudConnectAction.ONBOARD.value)
                }
            }

            LicenseAction.REGISTER_LICENSE ->
                cloudConnectSilent.copy(
                    action = CloudConnectAction.REGISTER.value,
                    licenseConsumerId = licenseInfo?.issuedTo?.licenseConsumerId,
                    skup = licenseInfo?.subscription?.skup,
                    psn = licenseInfo?.subscription?.psn,
                    partnerId = licenseInfo?.subscription?.partnerDetails?.partnerId?.toString(),
                    partnerUnitId = licenseInfo?.subscription?.partnerDetails?.partnerUnitId?.toInt()
                )

            // On an auth-only client, LOGIN also declares one supported feature whose key list
            // holds the requester id. requesterId must be non-null in that case, or the !! throws.
            LicenseAction.LOGIN -> {
                cloudConnectSilent = cloudConnectSilent.copy(action = CloudConnectAction.LOGIN.value)
                when {
                    staticProperties.authOnlyClient -> {
                        val requesterId = staticProperties.requesterId!!
                        cloudConnectSilent.copy(
                            featuresSupportedList = FeaturesSupportedList(
                                featuresSupported = listOf(
                                    FeaturesSupported(
                                        featureId = "LO.3120",
                                        featureKey = "accountkeys",
                                        featureData = FeaturesSupportedData(keys = listOf(requesterId))
                                    )
                                )
                            )
                        )
                    }

                    else -> {
                        cloudConnectSilent
                    }
                }
            }

            LicenseAction.ADD_DEVICE -> cloudConnectSilent.copy(
                action = CloudConnectAction.ADD_DEVICE.value,
                licenseConsumerId = licenseInfo?.issuedTo?.licenseConsumerId,
                skup = licenseInfo?.subscription?.skup,
                psn = licenseInfo?.subscription?.psn,
                partnerId = licenseInfo?.subscription?.partnerDetails?.partnerId?.toString(),
                partnerUnitId = licenseInfo?.subscription?.partnerDetails?.partnerUnitId?.toInt()
            )

            LicenseAction.SETUP_VPN -> cloudConnectSilent.copy(
                action = CloudConnectAction.REFRESH_SERVICE_RESPONSE.value,
                licenseConsumerId = licenseInfo?.issuedTo?.licenseConsumerId,
                skup = licenseInfo?.subscription?.skup,
                psn = licenseInfo?.subscription?.psn,
                partnerId = licenseInfo?.subscription?.partnerDetails?.partnerId?.toString(),
                partnerUnitId = licenseInfo?.subscription?.partnerDetails?.partnerUnitId?.toInt()
            )

            // No psn is set here; activateLicense copies it in afterwards.
            LicenseAction.GET_PSN_LICENSE -> cloudConnectSilent.copy(action = CloudConnectAction.ONBOARD.value)
            else -> error("${context.licenseAction.name} is not supported")
        }
        return cloudConnectSilent
    }

    // Takes only the first value from the repository's data flow and suspends until one arrives.
    // Any value that is not LicenseData, including null, yields null.
    private suspend fun getLicenseData(): LicenseRepository.Data.LicenseData? {
        val dataFlow: Flow<LicenseRepository.Data?> = licenseRepository.dataFlow
        val data: LicenseRepository.Data? = dataFlow.first()
        val licenseData = data as? LicenseRepository.Data.LicenseData
        return licenseData
    }

    // Null when no LicenseData is stored or when that data carries no licence info.
    private suspend fun getLicenseInfo(): LicenseInfo? {
        val licenseData = getLicenseData()
        val licenseInfo = licenseData?.licenseInfo
        return licenseInfo
    }

    // jobResults is the JSON report of each job's outcome, and licenseResult is the first failure
    // or Success. failedCloudConnectJob is the job behind that failure; it is null when every
    // handled job succeeded or when the call itself failed.
    data class ProcessJobResult(val jobResults: JsonArray, val licenseResult: LicenseResult, val failedCloudConnectJob: CloudConnectJob? = null)

    // Pairs one handler's outcome with the job it came from; processJobs uses the job's name to
    // overwrite that job's report entry.
    data class HandleJobResult(val cloudConnectJob: CloudConnectJob, val licenseResult: LicenseResult)

    // The two closure codes are compared with the web app's closing reason in
    // getResultForCloseReason, and loadWebView uses the header names.
    companion object {
        private const val CC_ERROR_CODE_NONE = "0"
        private const val CC_ERROR_CODE_NO_LICENSES = "-2015"

        const val HEADER_USER_AGENT = "X-SYMC-USER-AGENT"
        const val HEADER_TENANT_ID = "X-NLOK-TENANT-ID"
        const val HEADER_AUTHORIZATION = "Authorization"
    }
}

/**
 * The store purchase of a receipt, as the purchase receipts the licence server reads.
 */
private fun StoreReceipt.toPurchaseReceiptList() = PurchaseReceiptList(
    listOf(PurchaseReceipt(purchaseJson = storePurchase.originalJson, signature = storePurchase.signature))
)
