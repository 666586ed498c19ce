/*
 * Acts as one service locator for the license module. It hands out the embedded verification
 * strings, random ids, the clock, dispatchers, repositories, network API clients and helper
 * objects, and most getters build a new instance on each call. It also implements PlatformCallback
 * by forwarding each override to PlatformCallback.getInstance(), so shared code reaches platform
 * behaviour only through this object. That instance must be registered before any callback method
 * runs. getSpocFlow wraps the callback-based getSpocBump in a cold Flow.
 */
package com.pritario.license.genrepo

import com.pritario.license.genclient.NetworkApiProvider
import com.pritario.license.genclient.api.AppConfigApi
import com.pritario.license.genclient.api.CloudConnectSilentApi
import com.pritario.license.genclient.api.xls.XlsApi
import com.pritario.license.genrepo.data.LicensePreferences
import com.pritario.license.genrepo.data.LicenseRepository
import com.pritario.license.genrepo.data.SecurePreferences
import com.pritario.license.genrepo.productinstance.AppConfig
import com.pritario.license.genrepo.productinstance.ProductInstanceRepository
import com.pritario.license.provider.LicenseProvider
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import okio.FileSystem

object Provider: PlatformCallback {
    const val LICENSE_ROOT_CERT_SERIAL_NUMBER = "71068027854080712644953743662061464845"

    // Base64 DER of the licensing root certificate, line breaks removed
    val base64LicenseRootCert =
        ("MIIFhjCCA26gAwIBAgIQNXc0TJBaHeWdSYRP/IQtDTANBgkqhkiG9w0BAQwFADBd\n" +
                "MQswCQYDVQQGEwJVUzEZMBcGA1UEChMQR2VuIERpZ2l0YWwgSW5jLjEzMDEGA1UE\n" +
                "AxMqR2VuIERpZ2l0YWwgSW5jLiBMaWNlbnNpbmcgUHJpdmF0ZSBSb290IENBMB4X\n" +
                "DTI0MTAxNTE1MTcwMloXDTQ5MTAwOTIzNTk1OVowXTELMAkGA1UEBhMCVVMxGTAX\n" +
                "BgNVBAoTEEdlbiBEaWdpdGFsIEluYy4xMzAxBgNVBAMTKkdlbiBEaWdpdGFsIElu\n" +
                "Yy4gTGljZW5zaW5nIFByaXZhdGUgUm9vdCBDQTCCAiIwDQYJKoZIhvcNAQEBBQAD\n" +
                "ggIPADCCAgoCggIBALqasZZuJKZEraCstYpU43N1cHXIY3TsVJe0cb9mfXeWgGTU\n" +
                "ylWfdq+DTQosGH7M1MNthww6ZjDcJ7UOdVojbsrXkP6aCFHaqqC+OidMuWEKhmSV\n" +
                "fEkr3IVrFlBiGxPzQ88sTy4p4mwG+tzetzKJArpf+i54ToYM6wjTpvJKZqRonwy4\n" +
                "ez/U/h9qUBPbfxASIXg2s3nou9mO8dxdwNjzE/koTBsETydXcM21u0jYrpHlDcqA\n" +
                "EXA9ulCCZilpq0Gwh/gRGVaK4gRgQ/1M3mnd5uNYfjjZP0wmkSlQmSnIJBZmULSu\n" +
                "X/bXiukjyhrdDwNK76eau4UjwbZf+HeBci0KFrBahNDIAw+au00Z0qr37D64406e\n" +
                "q2rKvgQWxlIWFuXUbEWG4PaktELfs67nByTe7SJ48aJDZCUnm8LqpP4EC8QIXBDg\n" +
                "P1F/rWWU3KHmaCRnCTcHlMpKfFPIIsYSBYS7ovY7Y7b2ERSmkSNhMcnko6lbIyv9\n" +
                "0vmQVUxlBbdJ+2FrnLDZSYJBDeQW7sBBfG4WaB/LWwt5J7bhC36I9iMRguTJodId\n" +
                "B806h04u/TOHwEj/boBFJr1kDUFtnBBlfP+j++PQm6SmBrL7i1cJBR4FdPrHYilq\n" +
                "F1Uu7bUdZ6xT6pJre+gpLG9sEwyKvd2zRoAk4WAR3g39Ih7sor/zKOhXYeQzAgMB\n" +
                "AAGjQjBAMA4GA1UdDwEB/wQEAwIBhjAPBgNVHRMBAf8EBTADAQH/MB0GA1UdDgQW\n" +
                "BBQh7bQ56mx8Sjfy7NiYXKujknEuijANBgkqhkiG9w0BAQwFAAOCAgEAM2iseN8B\n" +
                "4iz6v2079n+yluQzvIidUiEcYMhZyXA42SkDJQ4Lh6+WyR7fdCFsxU/v5jS98q1M\n" +
                "jciKWOaVmBdijyayAU0MmtBpuT1IbYaVRaartVTX2I91JII3d2BQpB5l47QGm2x2\n" +
                "84iBhMMLBqRG97kBzdhz4hekmxIzjky8BSfDKSPqB/intCmVGB0FLcoRSbA7RSbz\n" +
                "L+XXM0pX6hft5ArmL1Rgkwc/CWKr+UhC05CdYL62YEqTDxPSnL1AoRdhYnWTcxmb\n" +
                "NBW2K8iAOHK9sAS4nZQTjnyVEOPtayTq4ATNozGc/ORxf4Hs+dh8ZrEIV2j6l8f2\n" +
                "XqDRZeM1baulACt2NAOBRJjKQX89jK8zAQMfskF4XiPsfR+8yoqJAfF+/xdfIC7+\n" +
                "sZxjpD5yo+kc29yd5s4kpJjJk24gCu4b7/TRoPiBaD2qlJxHzeKKwjCbF8xV6rZM\n" +
                "Gs5s3zldfa0BiHr83GRS+9UHKE0ByfakaaDAqBBj6h/vC7LEy9qH7U8t0rq6rNFj\n" +
                "OGpFQj+pn6Z/TpsC1bGQ/ApLC4+PH557FSzhQGwGeZxLQZdPiqImlZ7Ljp47Hjox\n" +
                "0uGLB9N1qBNOjj2ikwzQ0O8gw+/DQqEq/ep5pTmzkc5KwTtVSfZQiynC9vem3MYB\n" +
                "EqqsgEpychkDbsDKjQPC5cvb7soIxJBT5tQ=").replace("\n", "")

    // Base64 public key used for app config verification, line breaks removed
    val base64AppConfigPublicKey =
        ("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9fLwCtJjdN6zggNCXWcx\n" +
                "gyWndqFqSFeHA/Wy5u3ylAKR3IGiKJl4HgvGMoc8f+mBTxs5KAIxiq8M6P3tgben\n" +
                "7y8oeXLNtHXqVYCmsIEG3lRaRK6WhK5p85rEmXIS4UJAoN7q9Frx+Y0Usig4y5g4\n" +
                "7LuGAyk38n8/yZ6bqBt7sBGoxn02Xt/KkMRzFCGOaQQGRypyfKHbaMm3HHQHyf5/\n" +
                "BPqG4WIGdFeggaUS3SRzj+N4HEymNNp2SIl4CsnvfsE8dgHKfCL+WdyK3MIxcgHx\n" +
                "0KBBIH2wSqYS7Af4NMg+FZ1y9rQdqGcX9HnxD3VTrbap2KtkjmC68/QE5w84Tp/a\n" +
                "FQIDAQAB").replace("\n", "")

    /**
     * Returns the single joined base64 string, built once when the object initialises. Callers
     * must base64-decode it themselves before using it as DER.
     */
    fun getLicenseRootCert() = base64LicenseRootCert

    fun getAppConfigPublicKey() = base64AppConfigPublicKey

    /**
     * For example, prefix "sync" yields "sync_" followed by a 36-character hyphenated random UUID,
     * so each call returns a different id.
     */
    fun getTraceId(traceIdPrefix: String): String {
        return "${traceIdPrefix}_${getRandomUuid()}"
    }

    /**
     * external reference ID is a random uuid
     **/
    fun createExternalReferenceId() =
        getRandomUuid()

    /**
     * Reads the system clock on every call; nothing here lets callers substitute a fixed time.
     */
    fun getClockUtc(): Instant = Clock.System.now()
    /**
     * An anonymous object that relies entirely on DispatcherProvider's default method bodies; each
     * call returns a new object.
     */
    fun getDispatcherProvider(): DispatcherProvider = object : DispatcherProvider {}
    /**
     * The cast throws if LicenseProvider.instance is not a GenLicenseProvider, so the license
     * provider must be set up with that type before any repository lookup.
     */
    fun getGenLicenseProvider() =
        LicenseProvider.instance as GenLicenseProvider

    /**
     * Returns the provider's shared repository, while createLicenseRepository below builds a
     * separate one tied to the caller's scope.
     */
    fun getLicenseRepository() = getGenLicenseProvider().licenseRepository
    fun createLicenseRepository(coroutineScope: CoroutineScope) =
        LicenseRepository(coroutineScope = coroutineScope)

    /**
     * Each call creates an independent scope. Its SupervisorJob keeps one failing child from
     * cancelling its siblings, and whoever receives the scope owns cancelling it.
     */
    fun getApplicationCoroutineScope() =
        CoroutineScope(SupervisorJob() + getDispatcherProvider().default())

    fun getBackgroundWork() = BackgroundWork()

    /**
     * Text form of a fresh random UUID; getTraceId and createExternalReferenceId both build on it.
     */
    fun getRandomUuid() = Uuid.random().toString()
    fun getProductInstanceRepository() = ProductInstanceRepository()

    /**
     * Passes the host through unchanged; any caching of clients is left to NetworkApiProvider, as
     * it is for the two methods below.
     */
    fun getCloudConnectSilentApi(host: String): CloudConnectSilentApi {
        return NetworkApiProvider.getCloudConnectSilentApi(host)
    }

    fun getXlsApi(host: String, endpointId: String): XlsApi {
        return NetworkApiProvider.getXlsApi(host, endpointId)
    }

     fun getLicenseRefreshApi(host: String) =
        NetworkApiProvider.getLicenseRefreshApi(host)

    /**
     * Returns NetworkApiProvider's existing cleaner property instead of constructing one, unlike
     * the surrounding getters.
     */
    fun getHttpCacheCleaner() = NetworkApiProvider.httpCacheCleaner
    /**
     * This getter and the ones through getLicensePreferences construct a new object per call, so
     * no instance is shared between callers here.
     */
    fun getAppConfigApi() = AppConfigApi()
    fun getAppConfig() = AppConfig()
    fun getSecurePreferences() = SecurePreferences()
    fun getBackgroundRefresh(coroutineScope: CoroutineScope) =
        BackgroundRefresh(coroutineScope)

    fun getLicensePreferences() = LicensePreferences()

    /**
     * Every override below looks up PlatformCallback.getInstance() again on each call instead of
     * holding a reference, and returns the platform's answer unchanged.
     */
    override fun getStaticProperties(): StaticProperties {
        return PlatformCallback.getInstance().getStaticProperties()
    }

    override suspend fun getCountry(): String? {
        return PlatformCallback.getInstance().getCountry()
    }

    override fun getFingerprint(): String {
        return PlatformCallback.getInstance().getFingerprint()
    }

    override fun getMid(): String {
        return PlatformCallback.getInstance().getMid()
    }

    override suspend fun getSingularDeviceIds(): Map<String, String>? {
        return PlatformCallback.getInstance().getSingularDeviceIds()
    }

    override suspend fun getAccountGuid(): String? {
        return PlatformCallback.getInstance().getAccountGuid()
    }

    override suspend fun getAccessToken(accountGuid: String): String? {
        return PlatformCallback.getInstance().getAccessToken(accountGuid)
    }

    /**
     * An expression body, so the return type and value are exactly those of the platform's
     * saveAccount.
     */
    override suspend fun saveAccount(
        rpUserName: String,
        rpAccountGuid: String,
        rpFirstName: String,
        rpLastName: String,
        rpIdProviderDbId: String,
        rpJwtToken: String,
        artifactId: String?
    ) = PlatformCallback.getInstance().saveAccount(
        rpUserName,
        rpAccountGuid,
        rpFirstName,
        rpLastName,
        rpIdProviderDbId,
        rpJwtToken,
        artifactId
    )

    override suspend fun clearAccount() {
        PlatformCallback.getInstance().clearAccount()
    }

    override suspend fun getSersAccessToken(): String? {
        return PlatformCallback.getInstance().getSersAccessToken()
    }

    override suspend fun bindOxygen(
        psn: String,
        accountGuid: String,
        productSku: String,
        licenseId: String,
        token: String
    ): Boolean {
        return PlatformCallback.getInstance().bindOxygen(psn, accountGuid, productSku, licenseId, token)
    }

    /**
     * Unlike bindOxygen, this is not suspending and reports no result to the caller.
     */
    override fun syncOxygen(
        psn: String,
        accountGuid: String,
        productSku: String,
        licenseId: String,
    ) {
        PlatformCallback.getInstance().syncOxygen(psn, accountGuid, productSku, licenseId)
    }

    override suspend fun getSpocBump(
        spocRegistrations: List<SpocRegistration>,
        callback: SpocCallback
    ) {
        // The callback is handed through as is, so the platform calls back into the caller's
        // object directly.
        PlatformCallback.getInstance().getSpocBump(spocRegistrations, callback)
    }

    /**
     * Exposes spoc bump callbacks as a flow of entities.
     *
     * The registration stays open until the collector
     * cancels the flow.
     */
    fun getSpocFlow(spocRegistrations: List<SpocRegistration>): Flow<String> = callbackFlow {
        // trySend does not suspend, so the platform's callback thread is never blocked. If the
        // flow's buffer is full or the channel is closed, that entity is dropped.
        val callback = object : SpocCallback {
            override fun onSpocBump(spocRegistration: SpocRegistration) {
                trySend(spocRegistration.entity)
            }
        }

        // Registration happens only after the callback object exists, and only when a collector
        // starts the flow. Each collection registers again.
        getSpocBump(spocRegistrations, callback)
        // Suspends until the collector cancels or the channel closes. Without it, callbackFlow
        // throws IllegalStateException as soon as the block returns.
        awaitClose()
    }

    /**
     * defaultValue is forwarded too, so the platform decides what to return when the key is
     * absent.
     */
    override suspend fun getSecureString(key: String, defaultValue: String?): String? {
        return PlatformCallback.getInstance().getSecureString(key, defaultValue)
    }

    override suspend fun saveSecureString(key: String, value: String) {
        PlatformCallback.getInstance().saveSecureString(key, value)
    }

    override suspend fun removeSecureKey(key: String) {
        PlatformCallback.getInstance().removeSecureKey(key)
    }

    /**
     * Non-suspending, so it can be called from code that is not in a coroutine.
     */
    override fun remoteLogMessage(message: String) {
        PlatformCallback.getInstance().remoteLogMessage(message)
    }
    
    /**
     * Okio's file system for the host process, the same object on every call.
     */
    fun getFileSystem() = FileSystem.SYSTEM
    /**
     * A new verifier per call, as for getJwsVerifier and getPlatform.
     */
    fun getSignatureVerifier() = SignatureVerifier()
    fun getJwsVerifier() = JwsVerifier()
    fun getPlatform() = Platform()
}
