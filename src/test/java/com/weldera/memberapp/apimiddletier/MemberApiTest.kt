/*
 * Calls the MemberApi Retrofit interface, built from NetworkModule and ApiModule, against a local
 * MemberApiServer. The @Before step clears the App Startup and PropertyManager singletons, runs
 * the settings and logger initializers, starts the server, and then assembles the OkHttp client,
 * JSON and Retrofit adapter. Each test calls the API with blockingFirst and checks the decoded
 * answers, the request lines the server recorded, or the RetrofitException kind that a failure is
 * wrapped in.
 */
package com.weldera.memberapp.apimiddletier

import android.app.Application
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.rendavia.weldera.core.api.models.ParentResponse
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.initializer.LoggerInitializer
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesRequest
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.apimiddletier.memapi.model.LockOperation
import com.weldera.memberapp.network.NetworkModule
import com.weldera.memberapp.utility.DebugPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import servers.MemberApiServer

/**
 * The member app's API middle tier as the app component builds it (NetworkModule's client and
 * JSON, ApiModule's Retrofit on the memberApi.host.url setting), after the settings and logging
 * start as the app's start runs them, against the member API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberApiTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server and
     * its own list of recorded requests.
     */
    private val server = MemberApiServer()
    private lateinit var api: MemberApi

    @Before
    fun start() {
        // App Startup and PropertyManager keep the first application of the JVM; this is a new start
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // The initializers run through AppInitializer rather than being constructed directly, so
        // App Startup first initializes any dependencies they declare.
        AppInitializer.getInstance(app).initializeComponent(PropertyManagerInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(LoggerInitializer::class.java)
        server.start()
        val network = NetworkModule()
        val client = network.provideOkHttpClient(
            network.provideBaseUrlSelectionInterceptor(), network.provideMockApiInterceptor(DebugPreferences(app)))
        val modules = ApiModule()
        // The adapter is built from the same client and JSON that NetworkModule gives the app, so
        // interceptors and serialization match the app's own setup.
        api = modules.provideMemApi(modules.provideMemApiAdapter(client, network.providesJson()))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun contactPreferencesChangeAtTheMemberApi() {
        assertEquals("5551230001", api.getAlertPreferences("token-1").blockingFirst().sms?.value)

        // The number is sent with dashes, but the next read expects "5551239999", so this pins
        // that the stored number comes back as digits only.
        val answer = api.updateAlertPreferences(AlertPreferencesRequest("555-123-9999", true, true), "token-1").blockingFirst()

        assertEquals(null, answer.errorCode)
        val stored = api.getAlertPreferences("token-1").blockingFirst()
        assertEquals("5551239999", stored.sms?.value)
        // a new number has to be verified again
        assertEquals(false, stored.sms?.verified)
        assertEquals(true, stored.voice?.optIn)
    }

    @Test
    fun aLockTypeTravelsAsItsSerialName() {
        val locks = api.changeLock(LockType.ALL, LockOperation.LOCK.value, "token-1").blockingFirst()

        assertEquals("LOCKED", locks.credit?.status)
        assertEquals("LOCKED", locks.payday?.status)
        // The recorded request line shows that LockType.ALL went into the path as "all", its
        // serial name, and not as the enum constant's name.
        assertTrue(server.requests.contains("PUT /v1/locks/all/lock"))
    }

    @Test
    fun aRefusedCallIsAnHttpErrorCarryingTheServersCode() {
        // The empty token is the refused case here; runCatching captures the thrown error so that
        // its fields can be checked.
        val error = runCatching { api.getAlertPreferences("").blockingFirst() }.exceptionOrNull()

        assertTrue(error.toString(), error is RetrofitException)
        error as RetrofitException
        assertEquals(RetrofitException.Kind.HTTP, error.kind)
        assertEquals(401, error.httpStatusCode)
        // getErrorBodyAs decodes the error body into ParentResponse, so the server's own code
        // "24000" is carried along with the HTTP status.
        assertEquals("24000", error.getErrorBodyAs<ParentResponse>(ParentResponse::class.java)?.errorCode)
    }

    @Test
    fun anUnreachableServerIsANetworkError() {
        // Stopping the server before the call makes the connection fail. The last assertion
        // confirms that no request for the transaction preferences was recorded.
        server.stop()

        val error = runCatching { api.getTransactionPreferences("token-1").blockingFirst() }.exceptionOrNull()

        assertTrue(error.toString(), error is RetrofitException)
        assertEquals(RetrofitException.Kind.NETWORK, (error as RetrofitException).kind)
        assertFalse(server.requests.any { it.contains("txmAlertPreference") })
    }
}
