/*
 * Keeps the app's license state and publishes it as a stream of Data snapshots. Every change
 * (init, new or refreshed license, product instance, app config, clearing, elapsed local time)
 * ends by rebuilding a snapshot in getData from the stored license JWS and the product instance
 * repository, then emitting it to dataSharedFlow. dataFlow exposes that stream to outside
 * collectors and to the internal flows that init starts. Those flows react to each snapshot: they
 * schedule time-based re-emission, check account matching, clear the HTTP cache and start
 * background refresh. init must run before anything relies on those reactions.
 */
package com.pritario.license.genrepo.data

import com.pritario.license.genclient.api.LicenseRefreshApi
import com.pritario.license.genclient.http.ClientError
import com.pritario.license.genclient.http.ServerError
import com.pritario.license.genclient.http.Success
import com.pritario.license.genclient.model.Application
import com.pritario.license.genclient.model.EndpointAllocation
import com.pritario.license.genclient.model.LicenseDetails
import com.pritario.license.genclient.model.LicenseInfo
import com.pritario.license.genclient.model.LicenseRefresh
import com.pritario.license.genclient.model.LicenseRefreshTarget
import com.pritario.license.genclient.model.LocationTracking
import com.pritario.license.genclient.model.SeatMedia
import com.pritario.license.genrepo.BackgroundRefresh
import com.pritario.license.genrepo.DispatcherProvider
import com.pritario.license.genrepo.Provider
import com.pritario.license.genrepo.StaticProperties
import com.pritario.license.genrepo.getLicense
import com.pritario.license.genrepo.getSubscriptionLifecycle
import com.pritario.license.genrepo.productinstance.ProductInstanceRepository
import com.pritario.license.logger.LH
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.active
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.JsonObject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.pritario.license.provider.model.Subscription

class LicenseRepository(
    private val coroutineScope: CoroutineScope
) {
    /**
     * Each Provider-backed dependency is resolved on first use, not at construction, so building
     * the repository does not touch Provider.
     */
    private val dispatcherProvider: DispatcherProvider by lazy { Provider.getDispatcherProvider() }
    internal val staticProperties: StaticProperties by lazy { Provider.getStaticProperties() }
    private val securePreferences: SecurePreferences by lazy { Provider.getSecurePreferences() }
    private val productInstanceRepository: ProductInstanceRepository by lazy { Provider.getProductInstanceRepository() }
    /**
     * replay = 1 keeps the latest snapshot for late collectors. DROP_OLDEST makes emit never
     * suspend: a slow collector can miss intermediate snapshots but always gets the newest.
     */
    internal val dataSharedFlow: MutableSharedFlow<Data> by lazy {
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    /**
     * Data subclasses are data classes, so equal snapshots (same changeSource, license info,
     * license and update state) are dropped. Snapshots that differ only in changeSource still
     * pass.
     */
    val dataFlow: Flow<Data> by lazy {
        dataSharedFlow
            .asSharedFlow()
            .distinctUntilChanged()
    }
    val backgroundRefresh: BackgroundRefresh by lazy {
        Provider.getBackgroundRefresh(coroutineScope)
    }

    /**
     * All work runs in the injected scope, and cancelling that scope stops every flow started
     * here.
     */
    fun init() {
        LH.genRepo.d("$this.init")
        coroutineScope.launch {
            // initData completes before any child flow is launched, so each collector of dataFlow
            // finds an INIT snapshot already in the replay cache.
            initData()
            launch {
                updateSharedDataFlow().collect()
            }
            launch {
                updateOxygenFlow().collect()
            }
            launch {
                licenseAndAccountMatchFlow().collect()
            }
            launch {
                httpCacheCleanFlow().collect()
            }
            launch {
                scheduleBackgroundRefresh(this@LicenseRepository)
            }
        }
    }

    /**
     * The snapshot is emitted even when processLicense returns false. In that case it shows
     * whatever license was stored before, and the product instance is left untouched.
     */
    suspend fun processLicenseAndProductInstance(
        license: String,
        productInstanceId: String
    ) = processLicense(
        jwsLicense = license
    ).also { result ->
        if (result) {
            // This only runs after the new license JWS has been saved, so the product instance is
            // applied against the new license.
            productInstanceRepository.applyProductInstance(
                jwsProductInstance = productInstanceId
            )
        }
        dataSharedFlow.emit(
            getData(
                ChangeSource.NEW_LICENSE
            )
        )
    }

    /**
     * Returns false and changes nothing unless a license JWS is already stored. Otherwise it
     * applies the product instance and emits a REFRESH_PRODUCT_INSTANCE snapshot.
     */
    suspend fun applyProductInstance(
        productInstanceId: String
    ): Boolean {
        val license = securePreferences.getLicenseJws()
        if (license == null) {
            LH.genRepo.e("applyProductInstance: no license")
            return false
        }
        productInstanceRepository.applyProductInstance(
            jwsProductInstance = productInstanceId
        )
        dataSharedFlow.emit(
            getData(
                ChangeSource.REFRESH_PRODUCT_INSTANCE
            )
        )
        return true
    }

    // Store license JWS without alter
    suspend fun processLicense(
        jwsLicense: String,
        externalReferenceId: String? = null
    ): Boolean = withContext(dispatcherProvider.io()) {
        // An invalid JWS yields null from verifyLicense, which is already logged, and nothing is
        // stored.
        val licenseInfo = verifyLicense(
            license = jwsLicense
        ) ?: return@withContext false // failed
        // A license is accepted only if its externalReferenceId equals the expected one, when one
        // is given. refreshLicense uses this to tie the returned license to its own request.
        if (externalReferenceId != null && externalReferenceId != licenseInfo.externalReferenceId) {
            LH.genRepo.e("processLicense: licenseInfo.externalReferenceId=${licenseInfo.externalReferenceId} externalReferenceId=$externalReferenceId")
            return@withContext false // failed
        }
        LH.genRepo.d("processLicense: licenseInfo=$licenseInfo")
        securePreferences.saveLicenseJws(
            licenseJws = jwsLicense
        )
        return@withContext true // success
    }

    /**
     * Reads the current license, posts a refresh request with the SERS token and saves the
     * returned license. The HTTP outcome is mapped to a LicenseResult. A missing license or token
     * fails before any network call.
     */
    suspend fun refreshLicense(
        traceIdPrefix: String
    ): LicenseResult = withContext(dispatcherProvider.io()) {
        // Get current data
        val data = getData(
            changeSource = ChangeSource.REFRESH_LICENSE
        )
        // Data.None, or a snapshot without licenseInfo, both count as "no license".
        val licenseInfo = (data as? Data.LicenseData)?.licenseInfo
        if (licenseInfo == null) {
            LH.genRepo.e("refreshLicense: no license")
            return@withContext LicenseResult.Failure(
                message = "no license"
            )
        }
        LH.genRepo.d("refreshLicense: execute")
        // Check target has valid SERS token
        val sersAccessToken = Provider.getSersAccessToken()
        if (sersAccessToken.isNullOrEmpty()) {
            LH.genRepo.e("refreshLicense: no SERS token")
            return@withContext LicenseResult.Failure(
                message = "no SERS token",
                type = LicenseResult.Failure.Auth
            )
        }
        // Build POST body
        val externalReferenceId: String = Provider.createExternalReferenceId()
        // The refresh is requested for the same consumer the current license was issued to.
        val licenseConsumerId: String = licenseInfo.issuedTo.licenseConsumerId
        val licenseRefresh: LicenseRefresh = getLicenseRefresh(
            externalReferenceId = externalReferenceId,
            licenseConsumerId = licenseConsumerId
        )
        // Refresh License
        val licenseRefreshApi: LicenseRefreshApi = Provider.getLicenseRefreshApi(
            host = staticProperties.licenseServiceHost
        )
        // Any exception from the call, including a transport failure, becomes a Network failure
        // with status -1, so callers can tell it apart from a real HTTP status.
        val result = try {
            licenseRefreshApi.refreshLicense(
                authorization = sersAccessToken,
                xNLOKUserAgent = staticProperties.userAgent,
                xNLOKTRACEID = Provider.getTraceId(
                    traceIdPrefix = traceIdPrefix
                ),
                xNLOKTENANTID = staticProperties.tenantId,
                xNLOKCallbackToken = licenseInfo.callBackToken,
                xNLOKRoot = "71068027854080712644953743662061464845",
                licenseRefresh = licenseRefresh
            )
        } catch (error: Throwable) {
            LH.genRepo.e("refreshLicense: $error")
            return@withContext LicenseResult.Failure(
                message = error.toString(),
                type = LicenseResult.Failure.Network(
                        httpStatusCode = -1
                )
            )
        }
        LH.genRepo.d("refreshLicense: $result")
        // Handle result
        when (result) {
            is Success -> {
                // The returned license goes through the same verification and reference-id check
                // as any other license. The fresh externalReferenceId from this request must
                // match.
                val licenseRefreshed = (result.data as LicenseDetails).license
                val processed = processLicense(
                    jwsLicense = licenseRefreshed,
                    externalReferenceId = externalReferenceId
                )
                // On rejection, the previous license stays stored and no snapshot is emitted.
                if (!processed) {
                    return@withContext LicenseResult.Failure()
                }
                dataSharedFlow.emit(
                    getData(
                        changeSource = ChangeSource.REFRESH_LICENSE
                    )
                )
                return@withContext LicenseResult.Success
            }
            is ClientError -> {
                // A 401 or 429 keeps the current license and is reported as a failure with that
                // status.
                if (result.statusCode in listOf(401, 429)) {
                    return@withContext LicenseResult.Failure(
                        message = result.body,
                        type = LicenseResult.Failure.Network(
                        httpStatusCode = result.statusCode
                        )
                    )
                }
                // Any other client error removes the stored license and product instance and emits
                // a REFRESH_LICENSE snapshot (Data.None). The refresh itself is still reported as
                // Success.
                LH.genRepo.w("refreshLicense: clear license statusCode=${result.statusCode}")
                clearData(
                    ChangeSource.REFRESH_LICENSE
                )
                return@withContext LicenseResult.Success
            }
            is ServerError -> {
                return@withContext LicenseResult.Failure(
                    message = result.body,
                    type = LicenseResult.Failure.Network(
                        httpStatusCode = result.statusCode
                    )
                )
            }
            else -> {
                return@withContext LicenseResult.Failure(
                    type = LicenseResult.Failure.Network(
                        httpStatusCode = result.statusCode
                    )
                )
            }
        }
    }

    // Emits new data only if the refresh reported a positive count
    suspend fun refreshAppConfig(): Result<Int> {
        val result = productInstanceRepository.refreshAppConfig()
        // Elvis binds tighter than ">", so a failure or null counts as 0. For example, success(3)
        // gives 3 > 0, which is true, and a snapshot is emitted. success(0) or a failure returns
        // the result without emitting.
        val updated = result.getOrNull() ?: 0 > 0
        if (!updated) {
            return result
        }
        dataSharedFlow.emit(
            getData(
                ChangeSource.REFRESH_APP_CONFIG
            )
        )
        return result
    }

    /**
     * License and product instance are cleared before the snapshot is built, so getData finds no
     * JWS and emits Data.None with the given changeSource.
     */
    suspend fun clearData(
        changeSource: ChangeSource = ChangeSource.CLEAR_DATA
    ) {
        LH.genRepo.d("clearData")
        securePreferences.clearLicenseJws()
        productInstanceRepository.clear()
        dataSharedFlow.emit(
            getData(
                changeSource = changeSource
            )
        )
    }

    /**
     * Rebuilt on each read, so the platform app language is taken at the moment the request body
     * is built.
     */
    internal val application: Application
        get() {
            val applicationId = staticProperties.applicationId
            val seatMedia = SeatMedia(
                applicationMajorVersionId = staticProperties.applicationMajorVersionId,
                productLanguage = Provider.getPlatform().appLanguage,
                skum = staticProperties.skum
            )
            val xlokSkuId = staticProperties.xlokSkuId
            return Application(
                media = seatMedia,
                applicationId = applicationId,
                xlokSkuId = xlokSkuId
            )
        }

    /**
     * buildEndpointAllocation runs on the IO dispatcher.
     */
    internal suspend fun getEndpointAllocation(): EndpointAllocation = withContext(dispatcherProvider.io()) {
        buildEndpointAllocation()
    }

    // Request body for the license refresh
    private suspend fun getLicenseRefresh(
        externalReferenceId: String,
        licenseConsumerId: String
    ): LicenseRefresh {
        val application = this.application
        // A null country is sent as an empty string.
        val locationTracking = LocationTracking(
            source = "",
            country = Provider.getCountry().orEmpty()
        )
        val endpointAllocation = getEndpointAllocation()
        val licenseRefreshTarget = LicenseRefreshTarget(
            endpoint = endpointAllocation
        )
        return LicenseRefresh(
            externalReferenceId = externalReferenceId,
            licenseConsumerId = licenseConsumerId,
            location = locationTracking,
            target = licenseRefreshTarget,
            application = application
        )
    }

    // Must return data whether or not license or other data is present
    private suspend fun getData(
        changeSource: ChangeSource
    ): Data {
        // Works only from the stored JWS. A missing JWS, or one from which getLicenseInfo gives
        // null, yields Data.None.
        val result = securePreferences.getLicenseJws()?.let { jws ->
            return@let Provider.getJwsVerifier().getLicenseInfo(
                jwsCompact = jws
            )
        }
        LH.genRepo.d("getData: changeSource=$changeSource licenseInfo=$result")
        // No license
        if (result == null) {
            return Data.None(
                changeSource = changeSource
            )
        }
        // Have license
        val licenseInfo = result
        // The lifecycle is evaluated against the current UTC clock. This is why
        // updateSharedDataFlow re-runs getData after a delay: the same license can move between
        // states as time passes.
        val now = Provider.getClockUtc()
        val subscriptionLifecycle = licenseInfo.getSubscriptionLifecycle(
            now = now
        )
        LH.genRepo.d("getData: now=$now subscriptionLifecycle=$subscriptionLifecycle")
        // The product instance repository receives "enabled" only when the lifecycle state is
        // active.
        val enablement = if (subscriptionLifecycle.state.active) {
            "enabled"
        } else {
            "disabled"
        }
        val productInstanceData = productInstanceRepository.getData(
            premiumEntitlementState = enablement
        )
        // Check tenant app major changed
        val licenseApplicationMajorVersionId = licenseInfo.issuedTo.applicationMajorVersionId
        val staticApplicationMajorVersionId = staticProperties.applicationMajorVersionId
        // This check runs before any product instance state is checked, so a version mismatch
        // wins. A license with no major version id is also treated as a mismatch. For example,
        // license "5" against static "6" gives APPLICATION_MAJOR_VERSION_ID_MISMATCH with
        // updatePending true.
        if (licenseApplicationMajorVersionId == null || licenseApplicationMajorVersionId != staticApplicationMajorVersionId) {
            LH.genRepo.d("getData: licenseApplicationMajorVersionId=$licenseApplicationMajorVersionId staticApplicationMajorVersionId=$staticApplicationMajorVersionId")
            return Data.LicenseData(
                changeSource = changeSource,
                licenseInfo = licenseInfo,
                license = getLicense(
                    licenseInfo = licenseInfo,
                    subscriptionLifecycle = subscriptionLifecycle,
                    updatePending = true,
                    featureSettingJsonObject = (productInstanceData as? ProductInstanceRepository.Data.Applied)?.featureSettingJsonObject ?: JsonObject(emptyMap())
                ),
                updateState = UpdateState.APPLICATION_MAJOR_VERSION_ID_MISMATCH
            )
        }
        // No product instance available
        if (productInstanceData is ProductInstanceRepository.Data.None) {
            LH.genRepo.d("getData: PRODUCT_INSTANCE_MISSING")
            return Data.LicenseData(
                changeSource = changeSource,
                licenseInfo = licenseInfo,
                license = getLicense(
                    licenseInfo = licenseInfo,
                    subscriptionLifecycle = subscriptionLifecycle,
                    updatePending = true,
                    featureSettingJsonObject = JsonObject(mapOf())
                ),
                updateState = UpdateState.PRODUCT_INSTANCE_MISSING
            )
        }
        // Product instance not applied
        if (productInstanceData is ProductInstanceRepository.Data.NotApplied) {
            LH.genRepo.d("getData: PRODUCT_INSTANCE_NOT_APPLIED")
            return Data.LicenseData(
                changeSource = changeSource,
                licenseInfo = licenseInfo,
                license = getLicense(
                    licenseInfo = licenseInfo,
                    subscriptionLifecycle = subscriptionLifecycle,
                    updatePending = true,
                    featureSettingJsonObject = JsonObject(mapOf())
                ),
                updateState = UpdateState.PRODUCT_INSTANCE_NOT_APPLIED
            )
        }
        // Check for mismatch of licenseManifestId with productInstanceManifestId
        val productInstanceApplied = productInstanceData as ProductInstanceRepository.Data.Applied
        val featureSettingJsonObject = productInstanceApplied.featureSettingJsonObject
        val productInstanceManifestId = productInstanceApplied.manifestId
        val licenseManifestId = licenseInfo.subscription.featureSet?.manifest
        LH.genRepo.d("getData: licenseManifestId=$licenseManifestId productInstanceManifestId=$productInstanceManifestId")
        // A license without a manifest never counts as a mismatch. For example, manifest null
        // gives NONE, and "m1" against "m2" gives MANIFEST_ID_MISMATCH. updatePending is true
        // exactly when the state is not NONE.
        val updateState = if (licenseManifestId != null && licenseManifestId != productInstanceManifestId) {
            UpdateState.MANIFEST_ID_MISMATCH
        } else {
            UpdateState.NONE
        }
        return Data.LicenseData(
            changeSource = changeSource,
            licenseInfo = licenseInfo,
            license = getLicense(
                licenseInfo = licenseInfo,
                subscriptionLifecycle = subscriptionLifecycle,
                updatePending = updateState != UpdateState.NONE,
                featureSettingJsonObject = featureSettingJsonObject
            ),
            updateState = updateState
        )
    }

    /**
     * Converts a verification failure into null after logging it. Callers see only success or
     * null.
     */
    private fun verifyLicense(
        license: String
    ) = Provider.getJwsVerifier().verifyLicense(
        jwsCompact = license
    ).onFailure {
        LH.genRepo.e("verifyLicense failed $it")
    }.getOrNull()

    internal suspend fun initData() {
        dataSharedFlow.emit(
            getData(
                changeSource = ChangeSource.INIT
            )
        )
    }

    /**
     * UpdateSharedDataFlow yields a delay in seconds for each snapshot. mapLatest cancels a
     * pending wait when a newer snapshot arrives, so only the latest delay runs. After the wait, a
     * LOCAL_TIME snapshot is emitted; it flows back through dataFlow and can schedule the next
     * wait. A null or non-positive delay schedules nothing.
     */
    internal fun updateSharedDataFlow(): Flow<Unit> = UpdateSharedDataFlow(dataFlow)
        .mapLatest { delaySeconds ->
            LH.genRepo.d("updateSharedData: delaySeconds=$delaySeconds")
            if (delaySeconds == null || delaySeconds <= 0) {
                return@mapLatest
            }
            delay(
                delaySeconds.toDuration(DurationUnit.SECONDS)
            )
            dataSharedFlow.emit(
                getData(
                    changeSource = ChangeSource.LOCAL_TIME
                )
            )
        }

    /**
     * Combines a filter and a map over dataFlow, both built by those flow wrappers.
     */
    internal fun updateOxygenFlow(): Flow<Boolean> = UpdateOxygenMapFlow(UpdateOxygenFilterFlow(dataFlow))

    /**
     * transformLatest cancels an account-match check that is still running when a newer snapshot
     * arrives.
     */
    internal fun licenseAndAccountMatchFlow(): Flow<Unit> = LicenseAndAccountMatchFlow(dataFlow)
        .transformLatest { LicenseAndAccountMatchFlatMap(this@LicenseRepository)(this, it) }

    /**
     * Clears the HTTP cache when the subscription changes in ways that matter for the cache.
     */
    internal fun httpCacheCleanFlow(): Flow<Unit> {
        return dataFlow
            .onEach {
                // Each snapshot is logged before deduplication, including ones dropped next.
                logHttpCacheCleanData(
                    data = it
                )
            }
            .distinctUntilChanged { old, new ->
                val oldLicense = (old as? Data.LicenseData)?.license
                val newLicense = (new as? Data.LicenseData)?.license
                val oldSubscription = oldLicense?.subscription
                val newSubscription = newLicense?.subscription
                if (oldSubscription == null || newSubscription == null) {
                    return@distinctUntilChanged false
                }
                !newSubscription.isCacheRelevantFieldsChanged(
                    oldSubscription
                )
            }
            .let { HttpCacheCleanFilter(it) }
            .onEach {
                clearHttpCacheAfterChange(
                    data = it
                )
            }
            .map { }
    }

    /**
     * Snapshot published on dataFlow: either a license with its derived state, or None. Both carry
     * the trigger that produced them.
     */
    sealed class Data(
        open val changeSource: ChangeSource
    ) {
        internal data class LicenseData(
            override val changeSource: ChangeSource,
            val licenseInfo: LicenseInfo,
            val license: License,
            val updateState: UpdateState
        ): Data(
            changeSource = changeSource
        )

        internal data class None(
            override val changeSource: ChangeSource
        ): Data(
            changeSource = changeSource
        )
    }

    /**
     * Set by getData in this order of precedence: version mismatch, missing product instance,
     * product instance not applied, manifest mismatch. NONE is reached only with an applied
     * product instance and no manifest conflict.
     */
    enum class UpdateState {
        APPLICATION_MAJOR_VERSION_ID_MISMATCH,
        MANIFEST_ID_MISMATCH,
        PRODUCT_INSTANCE_NOT_APPLIED,
        PRODUCT_INSTANCE_MISSING,
        NONE
    }

    /**
     * Records which operation produced a snapshot. Because it takes part in equality, it also
     * keeps otherwise identical snapshots from different triggers distinct on dataFlow.
     */
    enum class ChangeSource {
        INIT,
        CLEAR_DATA,
        NEW_LICENSE,
        REFRESH_LICENSE,
        LOCAL_TIME,
        REFRESH_PRODUCT_INSTANCE,
        REFRESH_APP_CONFIG
    }
}

/**
 * Compares only product SKU, auto-renew, lifecycle end time, lifecycle state and trial. Changes to
 * any other subscription field do not count as a change.
 */
internal fun Subscription.isCacheRelevantFieldsChanged(old: Subscription): Boolean =
    this.productSku != old.productSku || this.autoRenew != old.autoRenew ||
        this.lifecycle.endTime != old.lifecycle.endTime ||
        this.lifecycle.state != old.lifecycle.state || this.trial != old.trial

/**
 * Returns true whenever the client is auth-only or the license has no userAccountId. Otherwise it
 * compares ids: with authOnlyClient false, userAccountId "a" and accountId "b" give false.
 */
internal fun StaticProperties.isAccountMatch(
    info: LicenseInfo? = null,
    accountId: String,
): Boolean {
    // Without a known user account id the account is treated as matching.
    val accountMatch = if (!authOnlyClient && info?.userAccountId != null) info.userAccountId == accountId else true
    LH.genRepo.d(
        "isAccountMatch: accountMatch=$accountMatch " +
            "authOnlyClient=$authOnlyClient accountId=$accountId userAccountId=${info?.userAccountId})",
    )
    return accountMatch
}
