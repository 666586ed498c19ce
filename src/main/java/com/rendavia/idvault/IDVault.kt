/*
 * Chooses a logging environment from the memex host and starts the logging SDK. It also wraps the
 * vault SDK's login, re-login check and logout in a Koin-injected singleton. loginToVaultEngine
 * first loads member details into subscriptionCountry and partnerUnitId, then runs the wrapper's
 * SDK init on the IO dispatcher and stores the outcome in _initVaultSDKResponse. That stored
 * outcome is shared state: isReLoginNeeded checks it for re-login error codes, and logout acts
 * only when it is a Success. The host and vault environment are fixed once, when the object is
 * first touched.
 */
package com.rendavia.idvault

import android.content.Context
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.viewmodel.isVaultMinorCodeAnAuthError
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.KeyChain
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.clearSecurePrefs
import com.rendavia.weldera.util.getSecurePrefs
import com.rendavia.weldera.util.getVersionName
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.AppEnvironment as VaultEnvironment
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

/**
 * Initializes the KMP logging SDK.
 *
 * The logging environment is derived from the memex host; unknown or missing hosts fall back to production.
 *
 * @param context The Android context
 * @param clientId The client identifier passed to the logging SDK
 * @param memexHost The memex host used to select the environment
 */
fun initKmpLoggingSDK(
    context: Context,
    clientId: String,
    memexHost: String?
) {
    // Order matters because "int1-fe-memex-api" is a substring of the "-b" host, so a host
    // containing "int1-fe-memex-api-b" must hit INT_B before the INT1 test. A prod1 host without
    // "-b", an unmatched host, or null all end in PROD.
    val appEnv = when {
        memexHost?.contains("dev1-fe-memex-api") == true -> AppEnvironment.DEV
        memexHost?.contains("int1-fe-memex-api-b") == true -> AppEnvironment.INT_B
        memexHost?.contains("int1-fe-memex-api") == true -> AppEnvironment.INT1
        memexHost?.contains("prod1-fe-memex-api-b") == true -> AppEnvironment.PROD_B
        else -> AppEnvironment.PROD
    }

    LoggingSDK.initialize(context, appEnv, clientId)
}

private const val MEMX_HOST = "LL_MEMX_HOST"
private const val CLIENT_ID = "LL_CLIENT_ID"


object IDVault: IdVaultKoinComponent {
    private val TAG = "IDVault"

    val dataStoreRepository: DataStoreRepository by inject()

    private val vaultSDK: VaultSDK by inject()

    private val vaultApiCallWrapper: VaultApiCallWrapper by inject()

    /**
     * Read from properties on first access, where the !! throws if LL_CLIENT_ID is absent.
     */
    private val clientId by lazy {
        PropertyManager().getProperty("LL_CLIENT_ID")!!
    }

    /**
     * Stays United States until a member-details fetch succeeds, and its code is sent as
     * memberCountry on init.
     */
    internal var subscriptionCountry: Country = Country.UNITED_STATES

    /**
     * Set only by a successful member-details fetch. Reading it before then throws, and
     * loginToVaultEngine's runCatching turns that into an Error with codes 0.
     */
    private lateinit var partnerUnitId: String

    /**
     * Read once when the object is initialized, and appEnvironment is derived from it at the same
     * time.
     */
    val host: String? = PropertyManager().getProperty("LL_MEMX_HOST")

    // Define error codes that require a re-login
    private val RELOGIN_ERROR_CODES = setOf(
        MinorErrorCode.NO_ACCOUNT_KEYS.code,
        MinorErrorCode.CONTENT_KEYS_INIT_FAILED.code,
        MinorErrorCode.ACCOUNT_KEY_MISSING.code,
        MinorErrorCode.CONTENT_KEY_NOT_FOUND.code,
        MinorErrorCode.MISSING_ACCESS_TOKEN.code
    )

    /**
     * Coarser than the logging mapping: any host containing "int1", including the "-b" variant,
     * gives STAGE, and "dev1" gives DEV. Everything else, null included, gives PROD.
     */
    private val appEnvironment = when {
        host?.contains("int1")  == true -> {
            VaultEnvironment.STAGE
        }
        host?.contains("dev1")  == true -> {
            VaultEnvironment.DEV
        }
        else -> {
            VaultEnvironment.PROD
        }
    }

    private var _initVaultSDKResponse: VaultSDKResponse<Unit>? = null

    /**
     * Before any login attempt this reports Error(0, 0, ...) instead of null, so logout treats an
     * uninitialized SDK as not logged in.
     */
    val initVaultSDKResponse: VaultSDKResponse<Unit> get() = _initVaultSDKResponse ?: VaultSDKResponse.Error(0, 0, "SDK not initialized")

    /**
     * True only when the stored outcome is an Error whose minorCode is one of RELOGIN_ERROR_CODES;
     * a Success never qualifies.
     */
    private fun hasSDKInitFailedNeedingReLogin() =
        initVaultSDKResponse is VaultSDKResponse.Error && RELOGIN_ERROR_CODES.contains((initVaultSDKResponse as VaultSDKResponse.Error).minorCode)

    suspend fun isReLoginNeeded(context: Context): Boolean {
        val securePrefs = context.getSecurePrefs()
        // Account keys are stored as a JSON list of KeyChain. A missing entry and a JSON null both
        // become an empty list, while malformed JSON throws out of this method.
        val accountKeyListSerialized = securePrefs.getString("itps.accountKeyList", null)
        val accountKeyList =
                accountKeyListSerialized?.let {
                    Json.decodeFromString<List<KeyChain>?>(it) ?: listOf()
                } ?: listOf()
        return if (accountKeyList.isEmpty() || hasSDKInitFailedNeedingReLogin()) {
            // Account Keys are missing, or SDK Init failed during initialization (would have
            // needed re-login during initialization)
            true
        } else {
            // The account keys are not empty and SDK Init did not fail with a re-login error
            vaultApiCallWrapper.isReLoginNeededForUnSupportedArtifactId()
        }
    }


    /**
     * An empty account id is only reported to analytics, and init still runs with it. Member
     * details are fetched first because partnerUnitId and subscriptionCountry are passed to init.
     * Every path stores its result in _initVaultSDKResponse before returning it.
     */
    suspend fun loginToVaultEngine(context: Context): VaultSDKResponse<Unit> {
        val accountId = provider.accountInstance.getNortonToken()

        if (accountId.isEmpty()) WeldeRaAnalytics.log("ID_VAULT_ACCOUNT_ID_MISSING")
        fetchSubscriptionCountryAndPartnerUnitId()
        AvastLog.app.d("call: initIDVaultNetworkingSDK Initializing IDVault SDK")

        return withContext(Dispatchers.IO) {
            // Exceptions thrown by the wrapper, or by reading an unset partnerUnitId, become
            // Error(0, 0, message), with "Unknown error" when the message is null.
            runCatching {
                vaultApiCallWrapper.initVaultSDK(
                    deviceToken = accountId,
                    context = context,
                    applicationVersion = context.getVersionName(),
                    userAgent = PropertyManager().getUserAgent(),
                    environment = appEnvironment,
                    appPartnerId = partnerUnitId,
                    memberCountry = subscriptionCountry.code
                )
            }.fold(
                onSuccess = { response ->
                    when (response) {
                        is VaultSDKResponse.Success<Unit> -> {
                            AvastLog.app.d("$TAG SDK initialized Success")
                            VaultSDKResponse.Success(Unit).also {
                                _initVaultSDKResponse = it
                            }
                        }

                        is VaultSDKResponse.Error -> {
                            AvastLog.app.e("$TAG SDK initialized Failed ${response.majorCode} ${response.errorMessage} ${response.minorCode}")
                            // Auth errors get an extra analytics event, while the SDK_INIT_FAILED
                            // event with both codes is logged for every Error.
                            if (isVaultMinorCodeAnAuthError(response.minorCode)) {
                                WeldeRaAnalytics.log(LogConstants.IDVAULT.AUTH_ERROR.value + " loginToVaultEngine")
                            }
                            WeldeRaAnalytics.log(
                                LogConstants.IDVAULT.SDK_INIT_FAILED.value + " ${response.errorMessage} ${LogConstants.IDVAULT.MINOR_CODE.value} ${response.minorCode}, ${LogConstants.IDVAULT.MAJOR_CODE.value} ${response.majorCode}"
                            )

                            VaultSDKResponse.Error(
                                majorCode = response.majorCode,
                                minorCode = response.minorCode,
                                errorMessage = response.errorMessage
                            ).also { _initVaultSDKResponse = it }
                        }
                    }
                },
                onFailure = { error ->
                    AvastLog.app.e("IDVault SDK initialized Failed ${error.message}", error)
                    VaultSDKResponse.Error(
                        majorCode = 0,
                        minorCode = 0,
                        error.message ?: "Unknown error"
                    ).also { _initVaultSDKResponse = it }
                }
            )
        }
    }

    /**
     * Works only when the last stored init was a Success. Secure prefs and the cache directory are
     * wiped synchronously. Device data is then cleared in a Main-scope coroutine, and after that
     * the incremental scan preference is cleared on IO, whatever the clear returned.
     */
    fun logout() {
        if (initVaultSDKResponse is VaultSDKResponse.Success) try {
            val context: Context by inject()
            context.clearSecurePrefs()
            context.cacheDir.deleteRecursively()
            // The try/catch covers only the synchronous steps and the launch itself, not
            // exceptions raised later inside this coroutine.
            CoroutineScope(Dispatchers.Main).launch {
                when(val result = vaultSDK.clearDeviceData()) {
                    is VaultSDKResponse.Success -> {
                        AvastLog.app.d("$TAG SDK device data cleared Success")
                    }

                    is VaultSDKResponse.Error -> {
                        WeldeRaAnalytics.log(
                            LogConstants.IDVAULT.CLEAR_DEVICE_DATA_FAILED.value + " ${result.errorMessage} ${LogConstants.IDVAULT.MINOR_CODE.value} ${result.minorCode}, ${LogConstants.IDVAULT.MAJOR_CODE.value} ${result.majorCode}"
                        )
                    }
                }
                // Clear the incremental scan preference on logout
                withContext(Dispatchers.IO) {
                    dataStoreRepository.clearIncrementalScanPreference()
                }
            }
        } catch (e: Exception) {
            AvastLog.app.e("Error while logging out from Vault", e)
        } else AvastLog.app.e("Error while logging out from Vault: Vault SDK not initialized")
    }

    /**
     * On failure only a debug line is logged, and the previous country and partner id are kept. On
     * success, a missing primary member, plan or partner details yields an empty partnerUnitId.
     */
    private suspend fun fetchSubscriptionCountryAndPartnerUnitId() {
        withContext(Dispatchers.IO) {
            runCatching {
                provider.accountInstance.getMemberDetails()
            }.fold(
                onSuccess = {
                    subscriptionCountry = Countries.countryWithCode(it.countryCode)
                    partnerUnitId = it.primaryMember?.plan?.partnerDetails?.partnerUnitId ?: ""
                },
                onFailure = {
                    AvastLog.app.d("$TAG: Error fetching member details: $it")
                }
            )
        }
    }
}
