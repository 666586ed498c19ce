/*
 * Starts the ID vault SDK for the signed-in account and reports why it cannot when a precondition
 * fails. Each init call first checks that an account GUID exists and that an earlier key chain
 * rejection has not left the user needing to log in again. It then loads the account key chain
 * from secure prefs, or from the server on a cache miss, keeps only keys that have a public key,
 * and passes them with device and app details to the SDK. A mutex makes init calls on one instance
 * run one at a time. A server 400 on the key fetch stores a flag and the login time, which later
 * init calls compare with the current last login date.
 */
package com.rendavia.idvault

import android.content.Context
import android.os.Build
import com.rendavia.idvault.data.NslManager
import com.rendavia.idvault.koin.IdVaultKoinComponent
import com.rendavia.idvault.util.isArtifactIdUnSupported
import com.rendavia.idvault.util.lastLoginBeforeKeyChainApiCallFailed
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.logmessages.LogConstants
import com.rendavia.itps.networking.api.models.KeyChain
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.getSecurePrefs
import com.rendavia.weldera.util.saveAsync
import com.torvovan.idvault.VaultExceptionLogger
import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.AppEnvironment
import com.torvovan.idvault.data.VaultInitRequest
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.di.getUUID
import com.torvovan.idvault.getPlatform
import com.torvovan.idvault.utils.ExceptionHelper
import com.torvovan.idvault.utils.VaultExceptionTrace
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.android.machineidentifier.MachineIdentifier
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

class VaultApiCallWrapper(private val context: Context) : IdVaultKoinComponent, VaultExceptionLogger {

    private val nslManager: NslManager by inject()

    companion object {
        // Shared by every instance and assigned only after a non-empty key chain was loaded, so
        // reading it before such an init throws UninitializedPropertyAccessException.
        lateinit var accountKeys: List<AccountKey>

        // Minor codes paired with MajorErrorCode.INIT; 101 is returned for any empty key chain,
        // including a failed fetch, not only a null artifact id.
        const val ERROR_ARTIFACT_ID_NULL = 101
        const val ERROR_USER_ACCOUNT_EMPTY = 102
        const val ERROR_ARTIFACT_ID_NOT_SUPPORTED = 103
    }

    /**
     * Belongs to this instance, so it only orders init calls made on the same wrapper.
     */
    private val vaultInitMutex = Mutex()

    /**
     * Cache first: a non-empty cached list is returned without a network call, and the result is
     * empty when there is no artifact id or the fetch fails.
     */
    private suspend fun getAccountKeyChainList(token: String): List<KeyChain> {


        // try to fetch key chain list from cache and return
        var accountKeyChainList: List<KeyChain> =
            context.getSecurePrefs().getString("itps.accountKeyList", null)?.let {
                // A stored JSON null decodes to null and becomes an empty list, which, like a
                // cached empty list, leads to a server fetch.
                Json.decodeFromString<List<KeyChain>?>(it)
            } ?: emptyList()

        //if not empty return else try fetching from server
        if (accountKeyChainList.isNotEmpty()) return accountKeyChainList

        val artifactId = AccountManager.instance.accountDataFlow.first()?.keychainArtifactID
        if (artifactId == null) {
            AvastLog.app.d("Unable to fetch Account KeyChain List: ArtifactId is null")
            return emptyList()
        }
        try {
            accountKeyChainList = nslManager.getEncryptionKey(artifactId, token, getUUID())
        } catch (ex: Throwable) {

            // Only HTTP 400 marks the artifact id unsupported; other failures just log and return
            // empty, so the next init tries the server again.
            if (ex is ResponseException && ex.response.status.value == 400) {
                context.isArtifactIdUnSupported = true

                // The login time at failure, or 0 without one, is the baseline a later login must
                // exceed to lift the block.
                val lastLoginDate = AccountManager.instance.accountDataFlow.first()?.lastLoginDate?.time ?: 0
                context.lastLoginBeforeKeyChainApiCallFailed = lastLoginDate
            }

            WeldeRaAnalytics.log("GET_ACCOUNT_KEY_CHAIN_FAILED ${ex.message}")
            AvastLog.app.e(ex, "Unable to fetch Account KeyChain List")

            return emptyList()
        }

        //accountKeyChainList is fetched, clear artifactId not supported flag, and cache it in local prefs
        context.isArtifactIdUnSupported = false

        // The cache is written only after a successful fetch, so failures are never cached.
        context.getSecurePrefs().saveAsync {
            putString(
                "itps.accountKeyList",
                Json.encodeToString(accountKeyChainList)
            )
        }

        return accountKeyChainList
    }

    suspend fun initVaultSDK(
        deviceToken: String,
        context: Context,
        applicationVersion: String,
        userAgent: String,
        environment: AppEnvironment,
        appPartnerId: String,
        memberCountry: String
    ): VaultSDKResponse<Unit> {


        // Only records that another init holds the lock; this call still waits at withLock below.
        if (vaultInitMutex.isLocked)
            WeldeRaAnalytics.log("ID_VAULT_CONCURRENT_INIT")

        vaultInitMutex.withLock {

            WeldeRaAnalytics.log("ID_VAULT_INITIALIZING")

            //if user account is not available yet, IDVault SDK can't be initialized, so return an error.
            val accountGuid = AccountManager.instance.accountDataFlow.first()?.accountGuid
            if (accountGuid.isNullOrEmpty()) {
                // Returning from inside withLock releases the mutex.
                return VaultSDKResponse.Error(
                    majorCode = MajorErrorCode.INIT.code,
                    minorCode = ERROR_USER_ACCOUNT_EMPTY,
                    errorMessage = "AccountGuid is null or empty, trying to initialize IDVault SDK before user account is available."
                )
            }

            //check, user re-login if account key artifacts failed for access.
            if (isReLoginNeededForUnSupportedArtifactId()) {

                WeldeRaAnalytics.log("ID_VAULT_ACCOUNT_KEY_UNSUPPORTED")


                return VaultSDKResponse.Error(
                    majorCode = MajorErrorCode.INIT.code,
                    minorCode = ERROR_ARTIFACT_ID_NOT_SUPPORTED,
                    errorMessage = "ArtifactId is unsupported"
                )

            }

            val sdk: VaultSDK by inject()
            val accountKeyChainList: List<KeyChain> = getAccountKeyChainList(deviceToken)
            // The SDK exception logger is registered before the key check, so it stays set even
            // when this init returns an error.
            ExceptionHelper.setLogger(this)
            if (accountKeyChainList.isEmpty()) {

                WeldeRaAnalytics.log("ID_VAULT_ACCOUNT_KEY_MISSING")

                return VaultSDKResponse.Error(
                    majorCode = MajorErrorCode.INIT.code,
                    minorCode = ERROR_ARTIFACT_ID_NULL,
                    errorMessage = "Unable to fetch Account KeyChain List: ArtifactId is null"
                )
            }

            // Map account key chain list to id vault account key model.
            // If key chain list contains any of items with not public key should be exclude.
            accountKeys = accountKeyChainList.filter { accKeyChain ->
                !accKeyChain.publicKey.isNullOrEmpty()
            }.map { accKeyChain ->
                AccountKey(
                    accKeyChain.guid,
                    accKeyChain.key,
                    accKeyChain.publicKey!!,
                    accKeyChain.algorithm,
                    accKeyChain.created,
                    accKeyChain.`protected`
                )
            }

            AvastLog.app.d("accountKeys: ${accountKeys.size}")
            AvastLog.app.d("UserAgent: $userAgent")

            val macId = MachineIdentifier.getInstance().mid
            // Joined with no separator, so manufacturer "Maker" and product "m1" give "Makerm1".
            val deviceAlias = Build.MANUFACTURER + Build.PRODUCT
            return sdk.initSDK(
                VaultInitRequest(
                    environment = environment,
                    mid = macId,
                    deviceName = deviceAlias,
                    userAgent = userAgent,
                    version = applicationVersion,
                    platform = getPlatform(),
                    accountId = AccountManager.instance.accountDataFlow.first()?.accountGuid
                        ?: "",
                    context = context,
                    accessToken = deviceToken,
                    accountKeys = accountKeys,
                    partnerUnitId = appPartnerId,
                    subscriptionCountryCode = memberCountry,
                    traceID = getUUID()
                )
            )
        }
    }

    /**
     * Checks whether the user has to re-login because the account key chain artifact id was not supported.
     *
     * @return true if the artifact id was marked unsupported and the user has not logged in again since then. False otherwise.
     */
    suspend fun isReLoginNeededForUnSupportedArtifactId(): Boolean {

        // Without the stored flag no re-login is ever required, whatever the login dates.
        if(!context.isArtifactIdUnSupported)
            return false

        return !hasUserReLoggedAfterArtifactIdFailure()
    }

    private suspend fun hasUserReLoggedAfterArtifactIdFailure(): Boolean {

        // Example: a failure recorded at login time 1000 with a current login time of 1000 gives
        // false, so init is refused; after a new login at 2000 this gives true.
        val lastLoginDate = AccountManager.instance.accountDataFlow.first()?.lastLoginDate?.time ?: 0
        return lastLoginDate > context.lastLoginBeforeKeyChainApiCallFailed
    }

    override fun logException(vaultExceptionTrace: VaultExceptionTrace) {
        // The same message, made of the SDK error text followed by the major and minor codes, goes
        // to the app log with the exception and to analytics.
        AvastLog.app.e( vaultExceptionTrace.exception, "${LogConstants.IDVAULT.SDK_ERROR_MESSAGE.value} ${LogConstants.IDVAULT.MAJOR_ERROR_CODE.value} ${vaultExceptionTrace.majorCode} ${LogConstants.IDVAULT.MINOR_ERROR_CODE.value} ${vaultExceptionTrace.minorCode}")
        WeldeRaAnalytics.log("${LogConstants.IDVAULT.SDK_ERROR_MESSAGE.value} ${LogConstants.IDVAULT.MAJOR_ERROR_CODE.value} ${vaultExceptionTrace.majorCode} ${LogConstants.IDVAULT.MINOR_ERROR_CODE.value} ${vaultExceptionTrace.minorCode} ")
    }
}
