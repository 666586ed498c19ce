/*
 * Drives AppStoreManager against a local HttpServer that plays two services. The /partner path
 * parses each request as a PartnerService.Query and records it. It replies with a protobuf
 * Response holding one HIGH_RISK rating with the premium_services attribute, or with a 500 for
 * com.example.broken. The /graphql path records each body and returns a fixed package name. setUp
 * points PQS.EndPoint and AAGPWebService.EndPoint at the server, limits the stores to the Google
 * one and sets a partner key. The query helper turns the manager's callback into a return value.
 */
package com.lanretro.android.appstoreanalyzer

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.lanretro.starmobile.protobuf.PartnerService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * AppStoreManager asks the partner service (a loopback stand-in) for an app's reputation and hands
 * the answer to its caller; it finds a package name through the package-name GraphQL service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStoreManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Bound to port 0 when the test object is built; the real port is read in setUp after start.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val queries = mutableListOf<PartnerService.Query>()
    private val graphql = mutableListOf<String>()

    @Before
    fun setUp() {
        PropertyManagerInitializer().create(context)
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.vending"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
        })
        server.createContext("/partner") { ex ->
            val query = PartnerService.Query.parseFrom(ex.requestBody.readBytes())
            queries += query
            // Only the first package in the query is looked at; com.example.broken gets a bodiless
            // 500, which the error test expects to come back as NETWORK_ERROR.
            if (query.getPackages(0).packageName == "com.example.broken") {
                ex.sendResponseHeaders(500, -1); ex.close(); return@createContext
            }
            // Inference attributes travel as a number: the premium_services enum value widened to
            // Long, which the first test reads back through hasPremiumServicesAttribute.
            val security = PartnerService.SecurityRating.newBuilder()
                .setScoreRating(PartnerService.SecurityRating.ScoreRating.HIGH_RISK)
                .setApkContext(PartnerService.ApkContext.newBuilder().setInferenceAttributes(
                    PartnerService.ApkContext.attributes_enum.premium_services.number.toLong()))
            val body = PartnerService.Response.newBuilder().addReputations(
                PartnerService.Response.PackageReputation.newBuilder().setSecurity(security)).build().toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.createContext("/graphql") { ex ->
            graphql += ex.requestBody.readBytes().decodeToString()
            val body = """{"data":{"appDetails":{"__typename":"AppDetails","packageName":"com.acme.notes"}}}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        // The endpoints are set after server.start, so the bound port is known, and before
        // AppStoreManager.initialize runs.
        PropertyManager().properties.setProperty("PQS.EndPoint", "$base/partner")
        PropertyManager().properties.setProperty("AAGPWebService.EndPoint", "$base/graphql")
        AppStoreManager.initialize(context)
        // Only the Google store is allowed; aStoreLeftOutOfTheSetIsExcluded empties this set to
        // get STORE_EXCLUDED.
        AppStoreManager.getInstance().setAppStores(setOf(AppStoreManager.GOOGLE_APP_STORE))
        AppStoreManager.getInstance().setPartnerKey("partner-key")
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Builds an AppInfo for the Google store and returns whatever queryStore hands its callback.
     * It idles the main looper every 5 ms for up to 20 s. If no answer arrives, answer!! throws
     * and the test fails.
     */
    private fun query(packageName: String, flags: Int, appName: String = "", publisher: String = ""): AppInfo {
        val info = AppInfo().apply {
            store = AppStoreManager.GOOGLE_APP_STORE; this.packageName = packageName; name = appName; this.publisher = publisher
        }
        var answer: AppInfo? = null
        AppStoreManager.getInstance().queryStore(info, flags) { answer = it }
        val deadline = System.currentTimeMillis() + 20_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        return answer!!
    }

    @Test
    fun aReputationFromThePartnerServiceReachesTheCaller() {
        val info = query("com.example.app", AppStoreManager.GET_REPUTATION)

        assertEquals(AppInfo.Result.SUCCESS, info.result)
        assertEquals(PartnerService.SecurityRating.ScoreRating.HIGH_RISK, info.scoreRating2)
        assertTrue(info.hasScoreRating())
        assertTrue(info.hasPremiumServicesAttribute())
        assertFalse(info.hasExploitAttribute())
        // single() also checks that the partner service was called exactly once.
        val sent = queries.single()
        assertEquals("partner-key", sent.partnerKey)
        assertEquals(AppStoreManager.GOOGLE_APP_STORE, sent.getPackages(0).marketName)
        assertEquals("com.example.app", sent.getPackages(0).packageName)
        assertEquals(36, sent.clientGuid.size())

        // the same app again is answered from the cache
        assertTrue(query("com.example.app", AppStoreManager.GET_REPUTATION).isReputationCached)
        // Still one partner query: the cached answer made no second request.
        assertEquals(1, queries.size)
    }

    @Test
    fun aPackageNameFoundByTheWebServiceIsLookedUp() {
        // With an empty package name and GET_PACKAGE_NAME set, the GraphQL service is asked first
        // by app name and publisher. The name it returns is then used for the reputation query, as
        // the asserts on graphql and queries show.
        val info = query("", AppStoreManager.GET_PACKAGE_NAME or AppStoreManager.GET_REPUTATION, "Notes", "Acme")

        assertEquals(AppInfo.Result.SUCCESS, info.result)
        assertEquals("com.acme.notes", info.packageName)
        // The body must name GetPackageNameQuery and carry appName Notes and publisher Acme as
        // JSON fields.
        assertTrue(graphql.single(), graphql.single().contains("GetPackageNameQuery") &&
            graphql.single().contains("\"appName\":\"Notes\"") && graphql.single().contains("\"publisher\":\"Acme\""))
        assertEquals("com.acme.notes", queries.single().getPackages(0).packageName)
        assertEquals(PartnerService.SecurityRating.ScoreRating.HIGH_RISK, info.scoreRating2)
    }

    @Test
    fun theStorePageTellsWhetherAnAppIsAvailable() {
        // the store config's page address: a stand-in on this machine
        val store = HttpServer.create(InetSocketAddress("127.0.0.1", 8099), 0)
        // Unlike the main server, this one binds the fixed port 8099, so the test fails if that
        // port is taken. A page counts as listed only when its query holds id=com.example.listed.
        // The asserts expect SUCCESS for that page and NO_RESULT for the other.
        store.createContext("/store/apps/details") { ex ->
            val listed = ex.requestURI.query.contains("id=com.example.listed")
            val body = (if (listed) "<html><h1>Listed</h1></html>" else "<html><p>none</p></html>").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        store.start()
        try {
            assertEquals(AppInfo.Result.SUCCESS, query("com.example.listed", AppStoreManager.CHECK_APP_AVAILABLITY).result)
            assertEquals(AppInfo.Result.NO_RESULT, query("com.example.gone", AppStoreManager.CHECK_APP_AVAILABLITY).result)
        } finally {
            store.stop(0)
        }
    }

    @Test
    fun aServerErrorIsANetworkErrorAndIsNotCached() {
        assertEquals(AppInfo.Result.NETWORK_ERROR, query("com.example.broken", AppStoreManager.GET_REPUTATION).result)
        assertEquals(AppInfo.Result.NETWORK_ERROR, query("com.example.broken", AppStoreManager.GET_REPUTATION).result)
        // Two lookups made two partner calls, so the failed answer was not cached.
        assertEquals(2, queries.size)
    }

    @Test
    fun aStoreLeftOutOfTheSetIsExcluded() {
        AppStoreManager.getInstance().setAppStores(emptySet())
        assertEquals(AppInfo.Result.STORE_EXCLUDED, query("com.example.app", AppStoreManager.GET_REPUTATION).result)
        // An excluded store is refused before any partner request is sent.
        assertTrue(queries.isEmpty())
    }
}
