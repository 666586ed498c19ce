/*
 * Runs VaultSDK under Robolectric against a local IdVaultServer and covers start, a refused
 * session, listing before init, an encrypted upload/list/download round trip, thumbnail updates,
 * quota checks and the session cookie inside the isolated Koin context. Every test relies on the
 * @Before order: install the in-memory key store, clear the class-level initialised flag, then
 * start the server. @After stops the server and closes the isolated Koin context. initRequest
 * turns a seed account from the JSON resource into a VaultInitRequest, and its key chain is reused
 * in the later upload, list and download requests. TestKeyStoreProvider backs both the key store
 * and AES key generation with one shared map.
 */
package com.torvovan.idvault

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import com.torvovan.idvault.api.CheckSessionAPI
import com.torvovan.idvault.api.EndpointAPI
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.AppEnvironment
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.UploadStatus
import com.torvovan.idvault.data.VaultDownloadRequest
import com.torvovan.idvault.data.VaultInitRequest
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.VaultThumbnailDownloadRequest
import com.torvovan.idvault.data.VaultThumbnailResolution
import com.torvovan.idvault.data.VaultThumbnailResolution.RES200
import com.torvovan.idvault.data.VaultThumbnailResolution.RES48
import com.torvovan.idvault.data.VaultThumbnailUpdateRequest
import com.torvovan.idvault.data.VaultUploadRequest
import com.torvovan.idvault.data.VaultUploadResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.di.VaultIsolatedKoinContext
import com.torvovan.idvault.di.initContext
import com.torvovan.idvault.utils.NSPCookieManager
import java.io.File
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.IdVaultServer

/**
 * The vault SDK's start (its own Koin context), its NSP session, upload, listing and download, against
 * the ID vault's server stand-in, which the idvault.* settings name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultSdkTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a new server whose request log
     * and stored content start empty; the assertions read both.
     */
    private val server = IdVaultServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        // This must run before anything opens the key store. It does nothing when this class
        // loader's provider is already registered.
        TestKeyStoreProvider.install()
        // The flag is read through the class, so it outlives one test. Clearing it lets the
        // list-before-init test see an uninitialised engine even after another test's successful
        // init.
        VaultSDK.isSDKInitialised = false // a fresh process
        server.start()
    }

    @After
    fun stop() {
        server.stop()
        // Closing here makes the next test's init build new settings and clients, so no session
        // cookie or cached state carries over between tests.
        VaultIsolatedKoinContext.koin.close() // its singletons (settings, clients) go with it
    }

    /** A member of the stand-in's seed data: its account id, access token and key chain. */
    private fun member(index: Int) = Json.parseToJsonElement(
        javaClass.getResourceAsStream("/servers/data/idvault.json")!!.reader().readText()
    ).jsonObject["accounts"]!!.jsonArray[index].jsonObject

    /**
     * member picks the seed account by index. A null token falls back to that account's seed
     * token, so a non-null token is the way to force a refused session.
     */
    private fun initRequest(member: Int = 0, token: String? = null): VaultInitRequest {
        val account = member(member)
        // Each keychain entry becomes an AccountKey from positional fields: guid, key, publicKey,
        // algorithm, created (long) and protected (boolean).
        val keys = account["keychain"]!!.jsonArray.map { it.jsonObject }.map {
            AccountKey(
                it["guid"]!!.jsonPrimitive.content, it["key"]!!.jsonPrimitive.content,
                it["publicKey"]!!.jsonPrimitive.content, it["algorithm"]!!.jsonPrimitive.content,
                it["created"]!!.jsonPrimitive.long, it["protected"]!!.jsonPrimitive.boolean
            )
        }
        return VaultInitRequest(
            environment = AppEnvironment.DEV, mid = "device-1", deviceName = "Pixel", userAgent = "test",
            version = "1.0", platform = AndroidPlatform(), accountId = account["id"]!!.jsonPrimitive.content,
            context = context, accessToken = token ?: account["token"]!!.jsonPrimitive.content,
            accountKeys = keys, partnerUnitId = "pu", subscriptionCountryCode = "US", traceID = "trace-1"
        )
    }

    @Test
    fun initRunsThroughItsOwnKoinContextAndARefusedSessionEndsInTheInitError() {
        // Because the token is not one the server knows, the session check is answered with 401.
        val response = runBlocking { VaultSDK().initSDK(initRequest(token = "not-a-member")) }

        // The engine and its services came from the vault's Koin context and asked the stand-in.
        assertEquals(listOf("GET /accessservice/springheartbeat/checksession"), server.requests)
        // The single logged request shows that init stops after the refused session check and
        // never reaches the upload or listing endpoints.
        assertTrue(response is VaultSDKResponse.Error)
        response as VaultSDKResponse.Error
        assertEquals(MajorErrorCode.INIT.code, response.majorCode)
        assertTrue(response.errorMessage, response.errorMessage.contains("status 401"))
        assertFalse(VaultSDK.isSDKInitialised)
    }

    @Test
    fun aListBeforeInitComesBackAsTheNotInitialisedError() = runBlocking {
        // No initSDK is called. The flag cleared in @Before makes list fail before any request is
        // sent.
        val response = VaultSDK().list(VaultListRequest("token-1", initRequest().accountKeys, "trace-2", true))

        assertTrue("$response", response is VaultSDKResponse.Error)
        assertEquals(MinorErrorCode.ENGINE_NOT_INITIALISED.code, (response as VaultSDKResponse.Error).minorCode)
    }

    @Test
    fun uploadThenListAndDownloadBringBackTheFileWhileTheServerOnlySawCiphertext() = runBlocking {
        val sdk = VaultSDK()
        val init = sdk.initSDK(initRequest())
        assertTrue("$init ${server.requests}", init is VaultSDKResponse.Success)
        assertTrue(VaultSDK.isSDKInitialised)
        // The file is 3 × 1,048,576 + 17 = 3,145,745 bytes. Its byte at index i is i % 251, so the
        // pattern repeats every 251 bytes.
        val original = ByteArray(3 * 1024 * 1024 + 17) { (it % 251).toByte() }
        val file = File(context.filesDir, "passport.pdf").apply { writeBytes(original) }
        val metadata = FileMetadata(
            "passport", "pdf", "f-1", file.absolutePath, "/sdcard/passport.pdf", "ID", "camera",
            original.size, 1700000000, 1700000001, emptyList()
        )
        val keys = initRequest().accountKeys

        // The trailing lambda ignores both of its arguments, so nothing is observed during the
        // transfer.
        val upload = sdk.upload(VaultUploadRequest(listOf(metadata), "token-1", keys, "trace-3")) { _, _ -> }
        assertTrue("$upload ${server.requests}", upload is VaultSDKResponse.Success)
        assertEquals(listOf("passport"), (upload as VaultSDKResponse.Success).data!!.successList.map { it.first.fileName })
        val stored = server.storedContent()
        // The server has to hold at least three stored pieces for this one file, which holds a
        // little over 3 MiB.
        assertTrue(stored.size >= 3)
        // windowed(64) checks every offset with step 1. The plaintext repeats every 251 bytes, so
        // any unencrypted run of 251 + 63 = 314 bytes would contain the first 64 bytes and fail
        // this check.
        assertFalse(stored.any { chunk -> chunk.asList().windowed(64).any { it == original.asList().subList(0, 64) } })

        val listed = (sdk.list(VaultListRequest("token-1", keys, "trace-4", true)) as VaultSDKResponse.Success).data!!
        // single() also asserts that exactly one file is listed after the one upload.
        val info = listed.fileMetadataList.single()
        // Name and extension come back as separate fields, "passport" and "pdf".
        assertEquals("passport.pdf", info.fileMetadata.fileName + "." + info.fileMetadata.fileExtension)
        val download = sdk.download(VaultDownloadRequest(info, "token-1", keys, "trace-5"))
        assertTrue("$download", download is VaultSDKResponse.Success)
        val path = (download as VaultSDKResponse.Success).data!!.filePath!!
        // The download is only correct if the SDK decrypted the stored ciphertext back to the
        // exact original bytes.
        assertTrue(original.contentEquals(File(path).readBytes()))
    }

    @Test
    fun updatingOneThumbnailKeepsTheOtherResolutionListedAndDownloadable() = runBlocking {
        val sdk = VaultSDK()
        assertTrue(sdk.initSDK(initRequest()) is VaultSDKResponse.Success)
        val keys = initRequest().accountKeys
        // The 2,000-byte thumbnail repeats i % 13. It is compared byte for byte after download.
        val small = ByteArray(2_000) { (it % 13).toByte() }
        // Writes the bytes under the given name in filesDir and returns a ThumbnailInfo pointing
        // at that path with the given resolution.
        fun thumbnail(name: String, bytes: ByteArray, resolution: VaultThumbnailResolution) =
            ThumbnailInfo(name, File(context.filesDir, name).apply { writeBytes(bytes) }.absolutePath, resolution)
        val file = File(context.filesDir, "card.pdf").apply { writeBytes(ByteArray(50_000) { (it % 7).toByte() }) }
        val metadata = FileMetadata("card", "pdf", "f-3", file.absolutePath, file.absolutePath, "ID", "camera",
            50_000, 1700000000, 1700000001, listOf(thumbnail("card-48.jpg", small, RES48)))
        // an upload takes one thumbnail; the second resolution comes with a thumbnail update
        val upload = sdk.upload(VaultUploadRequest(listOf(metadata), "token-1", keys, "trace-7")) { _, _ -> }
        assertTrue(upload is VaultSDKResponse.Success)
        // Re-lists so the request carries the server's current file info. It replaces the
        // thumbnail list with only a RES200 entry and then requires the flattened statuses to be
        // exactly one SUCCESS.
        suspend fun update(bytes: ByteArray) {
            val info = (sdk.list(VaultListRequest("token-1", keys, "trace-8", true)) as VaultSDKResponse.Success)
                .data!!.fileMetadataList.single()
            val large = thumbnail("card-200.jpg", bytes, RES200)
            val request = VaultThumbnailUpdateRequest(
                listOf(info.copy(fileMetadata = info.fileMetadata.copy(thumbnailMetaData = listOf(large)))), "token-1", keys, "trace-9"
            )
            val result = sdk.updateThumbnails(request) as VaultSDKResponse.Success
            assertEquals(listOf(UploadStatus.SUCCESS), result.data!!.updateStatus.flatMap { it.second }.map { it.status })
        }
        // The first call adds a RES200 thumbnail next to the uploaded RES48 one.
        update(ByteArray(4_000) { 1 })
        // The second call replaces the existing RES200 with different bytes.
        update(ByteArray(4_000) { 2 }) // only the 200 px thumbnail changes

        val listed = (sdk.list(VaultListRequest("token-1", keys, "trace-10", true)) as VaultSDKResponse.Success)
            .data!!.fileMetadataList.single()
        // The update requests carried only RES200, yet RES48 is still listed and comes first.
        assertEquals(listOf(RES48, RES200), listed.fileMetadata.thumbnailMetaData.map { it.resolution })
        // Downloading RES48 must still return the bytes from the original upload, untouched by
        // either update.
        val download = sdk.downloadThumbnail(VaultThumbnailDownloadRequest(listed, RES48, "token-1", keys, "trace-11"))
        assertTrue("$download", download is VaultSDKResponse.Success)
        assertTrue(small.contentEquals(File((download as VaultSDKResponse.Success).data!!.thumbnailPath!!).readBytes()))
    }

    @Test
    fun aFileOverTheQuotaIsReportedFailedAndNothingIsSent() = runBlocking {
        // the second member's quota is 1 MiB
        val sdk = VaultSDK()
        // The init uses member index 1 so its quota applies. Its token and key chain must match
        // that account in the upload below.
        assertTrue(sdk.initSDK(initRequest(member = 1)) is VaultSDKResponse.Success)
        // 2,000,000 bytes is larger than 1 MiB (1,048,576).
        val file = File(context.filesDir, "big.pdf").apply { writeBytes(ByteArray(2_000_000)) }
        val metadata = FileMetadata("big", "pdf", "f-2", file.absolutePath, file.absolutePath, "ID", "camera",
            2_000_000, 1700000000, 1700000001, emptyList())

        val upload = sdk.upload(VaultUploadRequest(listOf(metadata), "token-2", initRequest(1).accountKeys, "trace-6")) { _, _ -> }

        // The upload call as a whole is a Success. A rejected file is reported in failedList,
        // paired with its minor error code.
        val result = (upload as VaultSDKResponse.Success).data!!
        assertEquals(listOf(MinorErrorCode.UPLOAD_QUOTA_EXCEEDED), result.failedList.map { it.second })
        // The empty store shows that the quota check rejected the file before any content was
        // sent.
        assertTrue(server.storedContent().isEmpty())
    }

    @Test
    fun aFileUpdatedNearTheQuotaCountsOnlyItsGrowth() = runBlocking {
        // the second member's quota is 1 MiB: 600 kB stored, then 620 kB in its place
        val sdk = VaultSDK()
        // Same quota as the previous test: 600,000 bytes fits, and counting 620,000 more as new
        // usage would exceed 1,048,576.
        assertTrue(sdk.initSDK(initRequest(member = 1)) is VaultSDKResponse.Success)
        val file = File(context.filesDir, "lease.pdf")
        suspend fun upload(size: Int): VaultUploadResponse {
            // Each byte is offset by size, so the 600,000 and 620,000 byte versions have different
            // contents.
            file.writeBytes(ByteArray(size) { (it % 251 + size).toByte() })
            val metadata = FileMetadata("lease", "pdf", "f-4", file.absolutePath, file.absolutePath, "ID", "camera",
                size, 1700000000, 1700000001, emptyList())
            val upload = sdk.upload(VaultUploadRequest(listOf(metadata), "token-2", initRequest(1).accountKeys, "trace-12")) { _, _ -> }
            return (upload as VaultSDKResponse.Success).data!!
        }
        // The first upload stores "lease" and uses 600,000 of the quota.
        assertEquals(listOf("lease"), upload(600_000).successList.map { it.first.fileName })

        // Same name, extension and file id, so the second upload replaces the first. Only the
        // 20,000 byte growth counts, leaving 620,000 in use.
        val update = upload(620_000)

        assertEquals(emptyList<Any>(), update.failedList.map { it.second })
        assertEquals(listOf("lease"), update.successList.map { it.first.fileName })
    }

    @Test
    fun sessionCheckStoresTheServerCookieAndLaterCallsSendIt() = runBlocking {
        // Builds the isolated Koin context directly, without initSDK, so the cookie manager and
        // APIs can be fetched and driven one at a time.
        context.initContext()
        val koin = VaultIsolatedKoinContext.koin
        val cookies = koin.get<NSPCookieManager>()
        // A new cookie manager reports that it needs a refresh before any session check.
        assertTrue(cookies.nspCookieNeedsRefresh())

        // The seed member's token is accepted, and storeSessionCookie returns true once the cookie
        // is kept.
        assertTrue(koin.get<CheckSessionAPI>().storeSessionCookie(initRequest().accessToken, "trace-1"))
        assertFalse(cookies.nspCookieNeedsRefresh())

        // the stand-in answers only a request that carries the session's cookie
        assertEquals(emptyList<Any>(), koin.get<EndpointAPI>().getEndpointList("trace-1").endpoints)
        assertEquals("GET /accessservice/endpoints", server.requests.last())
    }
}

/** An in-memory "AndroidKeyStore" (Robolectric has none) for the vault's encrypted preferences. */
class TestKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "test key store") {
    /**
     * The JCA creates these services by reflection from their class names. That is why they are
     * nested (not inner) classes with no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    companion object {
        /**
         * This map is shared by every Store and AesGenerator in this class loader and is never
         * cleared, so keys persist across tests in it.
         */
        val keys = mutableMapOf<String, Key>()

        /** Installs this sandbox's key store, in place of one that an earlier sandbox (another class loader) left. */
        fun install() {
            // A provider with this name from another class loader has a different class. The
            // comparison fails in that case, and that provider is replaced.
            if (Security.getProvider("AndroidKeyStore")?.javaClass == TestKeyStoreProvider::class.java) return
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(TestKeyStoreProvider())
        }
    }

    /**
     * Each generated key is recorded under the alias from the last parameter-spec init.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Only a KeyGenParameterSpec is accepted. Any other spec type fails this cast.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * addProvider appends this provider after the installed ones, so this plain
         * getInstance("AES") is served by an earlier provider. The new 256-bit key is stored in
         * the map under the alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    /**
     * Holds only secret keys. Certificate calls return nothing, and load/store do nothing, so
     * entries exist only in the shared map.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a copy of the aliases, so later additions or deletions don't affect an
         * enumeration already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }
}
