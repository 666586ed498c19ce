package com.torvovan.idvault

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.torvovan.idvault.api.CheckSessionAPI
import com.torvovan.idvault.api.EndpointAPI
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.AppEnvironment
import com.torvovan.idvault.data.VaultInitRequest
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.di.VaultIsolatedKoinContext
import com.torvovan.idvault.di.initContext
import com.torvovan.idvault.utils.NSPCookieManager
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.IntMetaData
import com.torvovan.idvault.data.VaultDownloadRequest
import com.torvovan.idvault.data.VaultUploadRequest
import java.io.File
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.StringMetaData
import com.torvovan.idvault.data.VaultListRequest
import com.torvovan.idvault.utils.CryptoHelper
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The vault SDK's start (its own Koin context) and its NSP session against a loopback server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultSdkTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = Collections.synchronizedList(mutableListOf<String>())
    private var sessionStatus = 200
    private val contentKeys = mutableListOf<String>()
    private var quota = 100_000_000L
    private val nodes = mutableListOf<String>()
    private val contents = mutableMapOf<String, ByteArray>()
    private val contentMeta = mutableMapOf<String, String>()
    private val accountRsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val backupSet = """{"id":"bs-1","endpointId":"device-1","name":"vault_default","endpointName":"Pixel",
        "usage":0,"fileCount":0,"lastBackupStatus":"OK","bucketId":"bucket-1"}"""
    private val routes: Map<String, (String) -> String> = mapOf(
        "GET /accessservice/endpoints" to { _ -> """{"endpoints":[{"id":"device-1","name":"Pixel"}]}""" },
        "PUT /accessservice/endpoints/device-1" to { _ -> """{"id":"device-1","name":"Pixel"}""" },
        "GET /accessservice/endpoints/device-1/backupsets" to { _ ->
            """{"backupSets":[{"id":"bs-1","endpointId":"device-1","bucketId":"bucket-1","rootNodeId":"root"}]}"""
        },
        "GET /accessservice/v2/endpoints/device-1/content_keys" to { _ ->
            """{"contentKeys":[${contentKeys.joinToString(",") { it.dropLast(1) + ",\"endpointId\":\"device-1\"}" }}]}"""
        },
        "POST /accessservice/endpoints/device-1/content_keys" to { body -> body.dropLast(1) + ",\"endpointId\":\"device-1\"}" },
        "GET /sso/api/account/account-1/cryptoChain" to { _ ->
            val public = Base64.getEncoder().encodeToString(accountRsa.public.encoded)
            """{"C7AE3400-B6CE-419A-A34B-774CC8E47126":[{"publicKey":"$public","guid":"ak-1","algorithm":"RSA","created":0}]}"""
        },
        "GET /accessservice/user_backup_details" to { _ ->
            """{"id":"u-1","quota":$quota,"totalUsage":0,"backupSetCount":1,"backupSetStatistics":[$backupSet]}"""
        },
        "GET /storageservice/v2/bucket/bucket-1/nodes" to { _ -> """{"nodeList":$nodes}""" },
        "PUT /accessservice/endpoints/device-1/backupsets/bs-1" to { _ ->
            """{"id":"bs-1","endpointId":"device-1","bucketId":"bucket-1","rootNodeId":"root"}"""
        },
    )

    private fun HttpExchange.answer(status: Int, body: String, vararg headers: Pair<String, String>) =
        answer(status, body.toByteArray(), *headers)

    private fun HttpExchange.answer(status: Int, bytes: ByteArray, vararg headers: Pair<String, String>) {
        seen += "${requestMethod} ${requestURI.path} auth=${requestHeaders.getFirst("Authorization")} cookie=${requestHeaders.getFirst("Cookie")}"
        headers.forEach { (k, v) -> responseHeaders.add(k, v) }
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    @Before
    fun start() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStoreProvider())
        VaultSDK.isSDKInitialised = false // a fresh process
        server.createContext("/accessservice/springheartbeat/checksession") {
            if (sessionStatus == 200) it.answer(200, "{}", "Set-Cookie" to "_nsp_session=abc123; Path=/")
            else it.answer(sessionStatus, "")
        }
        server.createContext("/") { ex ->
            val key = "${ex.requestMethod} ${ex.requestURI.path}"
            val bytes = ex.requestBody.readBytes()
            val body = bytes.decodeToString()
            if (key == "POST /accessservice/endpoints/device-1/content_keys") contentKeys += body
            val storage = "/storageservice/bucket/bucket-1"
            when {
                key == "POST $storage/content" -> {
                    val id = "c-${contents.size}"
                    contents[id] = bytes
                    contentMeta[id] = ex.requestHeaders.getFirst("X-NSP-Content").dropLast(1) + ",\"id\":\"$id\",\"bucketId\":\"bucket-1\"}"
                    ex.answer(200, contentMeta[id]!!)
                }
                key.startsWith("GET $storage/content/") -> ex.answer(200, contentMeta[key.substringAfterLast('/')]!!)
                key == "POST $storage/nodes" -> ex.answer(200, (body.dropLast(1) + ",\"revisions\":[]}").also { nodes += it })
                key.startsWith("GET $storage/nodes/") && key.endsWith("/content") -> {
                    val node = Json.parseToJsonElement(nodes.single()).jsonObject
                    val chunk = ex.requestURI.query.substringAfter("content=").toInt()
                    ex.answer(200, contents[node["contentIds"]!!.jsonArray[chunk].jsonPrimitive.content]!!)
                }
                key.startsWith("GET $storage/nodes/") -> ex.answer(200, nodes.single())
                else -> routes[key]?.invoke(body)?.let { ex.answer(200, it) } ?: ex.answer(404, "")
            }
        }
        server.start()
        val host = "http://127.0.0.1:${server.address.port}"
        listOf("accessAPIHost", "storageAPIHost", "nslAPIHost").forEach { System.setProperty("idvault.$it", host) }
    }

    @After
    fun stop() {
        server.stop(0)
        VaultIsolatedKoinContext.koin.close() // its singletons (settings, clients) go with it
    }

    private fun initRequest() = VaultInitRequest(
        environment = AppEnvironment.DEV, mid = "device-1", deviceName = "Pixel", userAgent = "test",
        version = "1.0", platform = AndroidPlatform(), accountId = "account-1",
        context = ApplicationProvider.getApplicationContext<Application>(), accessToken = "token-1",
        accountKeys = listOf(AccountKey("k1", "private", "public", "RSA", 0, false)),
        partnerUnitId = "pu", subscriptionCountryCode = "US", traceID = "trace-1"
    )

    @Test
    fun initRunsThroughItsOwnKoinContextAndARefusedSessionEndsInTheInitError() {
        sessionStatus = 401

        val response = runBlocking { VaultSDK().initSDK(initRequest()) }

        // The engine and its services came from the vault's Koin context and asked the stand-in.
        assertEquals(listOf("GET /accessservice/springheartbeat/checksession auth=token-1 cookie="), seen)
        assertTrue(response is VaultSDKResponse.Error)
        response as VaultSDKResponse.Error
        assertEquals(MajorErrorCode.INIT.code, response.majorCode)
        assertTrue(response.errorMessage, response.errorMessage.contains("status 401"))
        assertFalse(VaultSDK.isSDKInitialised)
    }

    @Test
    fun initThenListShowsTheVaultsFilesDecryptedWithTheContentKeyItUploaded() = runBlocking {
        val sdk = VaultSDK()
        val init = sdk.initSDK(initRequest())
        assertTrue("$init $seen", init is VaultSDKResponse.Success)
        assertTrue(VaultSDK.isSDKInitialised)
        // The new content key went up wrapped with the account's public key.
        val uploaded = Json.parseToJsonElement(contentKeys.single()).jsonObject
        val wrapped = Base64.getDecoder().decode(uploaded["encryptedContentKey"]!!.jsonPrimitive.content)
        val plain = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, accountRsa.private) }
            .doFinal(wrapped).decodeToString()
        assertTrue(plain, plain.contains(uploaded["contentKeyId"]!!.jsonPrimitive.content))

        // A node whose metadata this device encrypted earlier.
        val meta = MetaData(StringMetaData(
            "md5-1", "passport", "pdf", category = "ID", fileCreatedTime = "1700000000", fileLastModifiedTime = "1700000001",
            lastBackupTime = "1700000002000"
        ), IntMetaData(1234))
        val encrypted = VaultIsolatedKoinContext.koin.get<CryptoHelper>()
            .getEncryptedMetaData(Json.encodeToString(MetaData.serializer(), meta))
        assertFalse(encrypted.encrypted!!.contains("passport"))
        nodes += """{"name":"n","parentId":"root","id":"node-1","type":"FILE","deleted":false,"contentIds":["c-1"],
            "category":"ID","stringMeta":{"keyId":"${encrypted.keyId}","encrypted":"${encrypted.encrypted}","IV":"${encrypted.IV}"},
            "revisions":[]}"""

        val list = sdk.list(VaultListRequest(accessToken = "token-1", accountKeys = initRequest().accountKeys, traceID = "trace-2", forceFetch = true))
        assertTrue("$list", list is VaultSDKResponse.Success)
        val files = (list as VaultSDKResponse.Success).data!!.fileMetadataList
        assertEquals(listOf("passport.pdf"), files.map { it.fileMetadata.fileName + "." + it.fileMetadata.fileExtension })
        assertEquals("node-1", files.single().nodeId)
    }

    @Test
    fun uploadThenDownloadBringsBackTheSameBytesWhileTheServerOnlySawCiphertext() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val sdk = VaultSDK()
        assertTrue(sdk.initSDK(initRequest()) is VaultSDKResponse.Success)
        val original = ByteArray(3 * 1024 * 1024 + 17) { (it % 251).toByte() }
        val file = File(context.filesDir, "passport.pdf").apply { writeBytes(original) }
        val metadata = FileMetadata(
            "passport", "pdf", "f-1", file.absolutePath, "/sdcard/passport.pdf", "ID", "camera",
            original.size, 1700000000, 1700000001, emptyList()
        )
        val keys = initRequest().accountKeys

        val upload = sdk.upload(VaultUploadRequest(listOf(metadata), "token-1", keys, "trace-3")) { _, _ -> }
        assertTrue("$upload $seen", upload is VaultSDKResponse.Success)
        assertEquals("$upload $seen", listOf("passport"), (upload as VaultSDKResponse.Success).data!!.successList.map { it.first.fileName })
        assertTrue(contents.size >= 3)
        assertFalse(contents.values.any { chunk -> chunk.asList().windowed(64).any { it == original.asList().subList(0, 64) } })

        val listed = (sdk.list(VaultListRequest("token-1", keys, "trace-4", true)) as VaultSDKResponse.Success).data!!
        val info = listed.fileMetadataList.single()
        val download = sdk.download(VaultDownloadRequest(info, "token-1", keys, "trace-5"))
        assertTrue("$download", download is VaultSDKResponse.Success)
        val path = (download as VaultSDKResponse.Success).data!!.filePath!!
        assertTrue(original.contentEquals(File(path).readBytes()))
    }

    @Test
    fun aFileOverTheQuotaIsReportedFailedAndNothingIsSent() = runBlocking {
        quota = 1_000_000
        val sdk = VaultSDK()
        assertTrue(sdk.initSDK(initRequest()) is VaultSDKResponse.Success)
        val file = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "big.pdf")
            .apply { writeBytes(ByteArray(2_000_000)) }
        val metadata = FileMetadata("big", "pdf", "f-2", file.absolutePath, file.absolutePath, "ID", "camera",
            2_000_000, 1700000000, 1700000001, emptyList())

        val upload = sdk.upload(VaultUploadRequest(listOf(metadata), "token-1", initRequest().accountKeys, "trace-6")) { _, _ -> }

        val result = (upload as VaultSDKResponse.Success).data!!
        assertEquals(listOf(MinorErrorCode.UPLOAD_QUOTA_EXCEEDED), result.failedList.map { it.second })
        assertTrue(contents.isEmpty() && nodes.isEmpty())
    }

    @Test
    fun sessionCheckStoresTheServerCookieAndLaterCallsSendIt() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>().initContext()
        val koin = VaultIsolatedKoinContext.koin
        val cookies = koin.get<NSPCookieManager>()
        assertTrue(cookies.nspCookieNeedsRefresh())

        assertTrue(koin.get<CheckSessionAPI>().storeSessionCookie("token-1", "trace-1"))
        assertFalse(cookies.nspCookieNeedsRefresh())

        val endpoints = koin.get<EndpointAPI>().getEndpointList("trace-1")
        assertEquals("device-1", endpoints.endpoints.single().endpointId)
        assertEquals("GET /accessservice/endpoints auth=null cookie=_nsp_session=abc123 Path=/", seen.last())
    }
}

/** An in-memory "AndroidKeyStore" (Robolectric has none) for the vault's encrypted preferences. */
class TestKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "test key store") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    companion object { val keys = mutableMapOf<String, Key>() }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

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
