/*
 * Implements the shared licensing PlatformCallback on Android by passing each request to services
 * reached through Provider: device identity, country, analytics device ids, the signed-in account
 * and its OIDC tokens, Oxygen binding and sync, SPOC bump notifications and encrypted key-value
 * storage. APIs that report through listener callbacks are bridged into suspend functions, so
 * callers simply await a value. The only state kept here is the lazily created secure preference
 * store, which the three secure-storage methods share.
 */
package com.pritario.license.genrepo.android

import com.pritario.license.genrepo.PlatformCallback
import com.pritario.license.genrepo.SpocCallback
import com.pritario.license.genrepo.SpocRegistration
import com.pritario.license.genrepo.StaticProperties
import com.pritario.license.logger.LH
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.evtevo.authenticator.oidctoken.OidcTokens
import com.evtevo.securecache.SecureSharedPreference
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.spoc.SPOC
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.Date

internal class AndroidPlatformCallback : PlatformCallback {

    /**
     * Built on the first secure-storage call, so the application context is read only then; every
     * later call reuses the same instance.
     */
    private val secureSharedPreference: SecureSharedPreference by lazy {
        Provider.getSecureSharedPreferences(getApplicationContext())
    }

    override fun getStaticProperties(): StaticProperties {
        val application = getApplicationContext()
        // Call Android-specific getStaticProperties() from getPropertyManager()
        return getStaticProperties(Provider.propertyManager, application)
    }

    override suspend fun getCountry(): String? {
        // Get country code from app context
        return Provider.getRegionLocator(getApplicationContext()).getCountry()
    }

    /**
     * The fingerprint and the mid both come from the same MachineIdentifier singleton.
     */
    override fun getFingerprint(): String {
        return MachineIdentifier.getInstance().androidIdHash
    }

    override fun getMid(): String {
        return MachineIdentifier.getInstance().mid
    }

    override suspend fun getSingularDeviceIds(): Map<String, String> {
        // Call into singularAnalytics module wrapper for Android specific logic around getting
        // Singular API param values.
        val rawMap = Provider.singularAnalytics.getDeviceIds()
        // Entries with a null value are dropped and each key is replaced by its value property, so
        // only non-null strings are returned; a null raw map gives an empty map.
        val resultMap = mutableMapOf<String, String>()

        rawMap?.forEach {
            it.value?.let { value -> resultMap[it.key.value] = value }
        }

        return resultMap
    }

    override suspend fun getAccountGuid(): String? {
        // Call into account module wrapper of the accounts api to get the logged in user,
        // if any, otherwise return null.
        return Provider.accountManager.accountFlow.value?.accountGuid
    }

    /**
     * Suspends until one of the three callback methods fires. Success resumes with the token,
     * while invalid or failed tokens resume with an empty string rather than null, so callers must
     * treat "" as having no token. The isActive checks skip resuming once the coroutine has been
     * cancelled.
     */
    override suspend fun getAccessToken(scope: String): String? {
        // Call into account module wrapper for Android specific logic around getting OIDC Access Token
        return suspendCancellableCoroutine { cancellableContinuation ->
            val callback: OidcTokens.AccessTokenCallback = object : OidcTokens.AccessTokenCallback {
                override fun onOidcAccessTokenSuccess(accessToken: String) {
                    LH.genClient.d("getAccessToken: access token success")
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(accessToken)
                    }
                }

                override fun onOidcAccessTokenInvalid() {
                    LH.genLP.d("getAccessToken: token is invalid")
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume("")
                    }
                }

                override fun onOidcAccessTokenFailure() {
                    LH.genLP.d("getAccessToken: access token failure")
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume("")
                    }
                }
            }

            LH.genLP.d("getAccessToken: scope=$scope")
            // The request starts only after the callback exists, so a result delivered at any
            // time, even synchronously, reaches the waiting continuation.
            Provider.accountManager.getAccessToken(scope, callback)
        }
    }

    /**
     * If oidcTokenInfo cannot be parsed, this returns false and saves nothing; otherwise the
     * account is stamped with the current UTC time from Provider.clockUtc, and the account
     * manager's answer is returned.
     */
    override suspend fun saveAccount(
        guid: String,
        email: String,
        firstName: String,
        lastName: String,
        country: String,
        oidcTokenInfo: String,
        capiToken: String?
    ): Boolean {
        //  tokenInfo may be null which means we do not have access token
        val tokenInfo = OidcTokenInfo.fromJson(oidcTokenInfo) ?: return false
        // Save the account together with its OIDC token info
        val account = com.evtevo.authenticator.account.Account(
            guid,
            email,
            firstName,
            lastName,
            country,
            Date.from(Provider.clockUtc.instant()),
            capiToken
        )
        return Provider.accountManager.saveAccount(account, tokenInfo)
    }

    override suspend fun clearAccount() {
        Provider.accountManager.clearAccount()
    }

    override suspend fun getSersAccessToken(): String? {
        // Get the SERS access token from the Oxygen client
        return Provider.oxygenClient.getSersAccessToken()
    }

    override suspend fun bindOxygen(
        psn: String,
        accountGuid: String,
        appSku: String,
        psfId: String,
        currentPsn: String
    ): Boolean {
        // Bind the device through the Oxygen client; failures are reported to the remote log
        val result = Provider.oxygenClient.bindDevice(psn, accountGuid, appSku, psfId, currentPsn)
        // A failed bind has its exception recorded remotely, the result is logged in both cases,
        // and only a successful result returns true.
        result.exceptionOrNull()?.let {
            Provider.remoteLog.recordException(it)
        }

        LH.genLP.d("bindOxygen: result=$result")

        return result.isSuccess
    }

    /**
     * Not suspending and returns nothing, so the caller learns nothing about the outcome of the
     * sync.
     */
    override fun syncOxygen(psn: String, accountGuid: String, productSku: String, licenseId: String) {
        Provider.oxygenClient.syncLicenseAndMachine(psn, accountGuid, productSku, licenseId)
    }

    override suspend fun getSpocBump(spocRegistrations: List<SpocRegistration>, spocCallback: SpocCallback) {
        // The flow stays open at awaitClose, so collect suspends for as long as the calling
        // coroutine runs; on cancellation the close block unregisters the wrapper. Each bump is
        // forwarded as a new SpocRegistration, and entity!! throws if SPOC passes a null entity.
        callbackFlow<Unit> {
            val spocCallbackWrapper = SPOC.Callback { entity, channel, _ ->
                LH.genLP.d("getSpocBump: entity=$entity")
                spocCallback.onSpocBump(SpocRegistration(entity!!, channel))
            }

            Provider.spoc.run {
                spocRegistrations.forEach {
                    // One wrapper instance is registered for every entity and channel pair, and
                    // that same instance is the one handed to unregister on close.
                    register(spocCallbackWrapper, it.entity, it.channel)
                }

                awaitClose {
                    unregister(spocCallbackWrapper)
                }
            }
        }.collect()
    }

    override suspend fun getSecureString(key: String, default: String?): String? {
        val result = secureSharedPreference.getStringAsync(key, default)
        return result
    }

    override suspend fun saveSecureString(key: String, value: String) {
        val result = secureSharedPreference.putStringAsync(key, value)
        result.applyAsync()
    }

    override suspend fun removeSecureKey(key: String) {
        val result = secureSharedPreference.removeAsync(key)
        result.applyAsync()
    }

    override fun remoteLogMessage(message: String) {
        // The message is wrapped in an Exception because the remote log receives it through
        // recordException, the same channel bindOxygen uses for failures.
        Provider.remoteLog.recordException(Exception(message))
    }
}
