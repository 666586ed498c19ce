package com.pritario.nagclient

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Modifier
import com.evtevo.authenticator.account.Account
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokenInfo
import com.lanretro.propertymanager.PropertyManager
import com.pritario.nagclient.internal.nag.NagClient
import com.pritario.nagclient.internal.nag.PurgeDashboardDataWorker
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.lanretro.spoc.SPOC
import com.weldera.memberapp.initializer.NortonSDKInitializer
import java.time.Duration
import java.util.Date
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.gson.JsonParser
import servers.NagServer
import servers.SignInServer

/**
 * The nag client's dashboard sync as its callers run it: NagRepository.syncSections enqueues the
 * SyncDashboardSectionsWorker in WorkManager, which binds to the nag server with the signed-in
 * member's token and stores the sections that getSections then reads. The nag server and the
 * sign-in host's token endpoint are the stand-ins that lanretro.properties names.
 */
@RunWith(RobolectricTestRunner::class)
// The nag client keeps its database, monitor and licence provider once per process: a sandbox of its own
@Config(application = Application::class, instrumentedPackages = ["com.pritario.nagclient.synctest"])
class NagSyncTest {
    /** The machine is shared: a port another test run holds is waited for (up to a minute). */
    private fun <T> bound(start: () -> T): T {
        repeat(600) {
            try {
                return start()
            } catch (e: java.net.BindException) {
                Thread.sleep(100)
            }
        }
        return start()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val sso = bound { SignInServer().start() }

    /** The refresh token that the member's sign-in (a password grant at the sign-in host) stores. */
    private fun refreshToken() = JsonParser.parseString(sso.signIn(MEMBER)).asJsonObject.get("refresh_token").asString
    private var nag = bound { NagServer(sso).start() }

    @Before
    fun start() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // an installed app is signed: the lifecycle's licence facts read its signing keys for RPC trust
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf()
        resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        // the licence library's start can run once per process (this sandbox)
        @Suppress("UNCHECKED_CAST")
        (if (sdkStarted) listOf(PropertyManagerInitializer::class.java) else listOf(PropertyManagerInitializer::class.java, NortonSDKInitializer::class.java)).forEach {
            AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>)
        }
        sdkStarted = true
        connectNetwork()
        idle()
    }

    @After
    fun stop() {
        // the account manager and the nag client's state are kept once per process: sign out and
        // drop the nag state (what the client's own reset clears)
        onWorker {
            AccountManager.instance.clearAccount()
            NagClient(app).resetNagClient()
        }
        // the licence monitor that NagRepository.init keeps once per process
        NagRepository::class.java.getDeclaredField("nagLicenseMonitor").apply { isAccessible = true }.set(null, null)
        nag.stop()
        sso.stop()
    }

    companion object {
        var sdkStarted = false
        const val MEMBER = "member1@example.com"
    }

    /**
     * The device's network is up: Robolectric tells no network callback of it on its own, and WorkManager
     * registers its callbacks when constrained work is enqueued, so waits report it again.
     */
    private fun connectNetwork() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        shadowOf(cm).networkCallbacks.forEach {
            it.onAvailable(cm.activeNetwork!!)
            it.onCapabilitiesChanged(cm.activeNetwork!!, caps)
        }
    }

    /** Test classes share one JVM: drop any WorkManager bound to an earlier test's application. */
    private fun resetWorkManager() = WorkManagerImpl::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> onWorker(block: suspend () -> T): T {
        var result: Result<T>? = null
        val t = thread { result = runCatching { runBlocking { block() } } }
        val deadline = System.currentTimeMillis() + 60_000
        while (t.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            connectNetwork()
            Thread.sleep(10)
        }
        return result!!.getOrThrow()
    }

    /** What sign-in stores for the member (the refresh token the sign-in host's stand-in holds). */
    private fun signIn() = onWorker {
        AccountManager.instance.saveAccount(
            Account(MEMBER, "GUID-WELDERA-1", "Mem", "Ber", "norton", Date()),
            OidcTokenInfo("", refreshToken())
        )
    }

    private fun sections(vararg ids: String) = onWorker { NagRepository(app).getSections(ids.toList()).first() }

    @Test
    fun syncStoresTheMembersSectionsFromTheNagServer() {
        signIn()
        val repository = NagRepository(app)

        val response = onWorker { repository.syncSections(listOf("licensing", "privacyMonitor"), extra = "pm-test.1") }

        assertEquals(NagSyncResponse.Success, response)
        val stored = sections("licensing", "privacyMonitor", "vpn").associateBy { it.id }
        assertEquals(setOf("licensing", "privacyMonitor"), stored.keys)
        assertTrue(stored.getValue("licensing").jsonContent, stored.getValue("licensing").jsonContent.contains("\"psn\":\"PSN-WELDERA-1\""))
        assertTrue(stored.getValue("privacyMonitor").jsonContent.contains("\"enrolled\":true"))
        // bind, then the query of the two sections; the caller's id is sent cut to 10 word characters
        assertTrue(nag.requests[0], nag.requests[0].contains("bind"))
        assertTrue(nag.requests[1].contains("privacyMonitor") && !nag.requests[1].contains("vpn"))
        val work = WorkManager.getInstance(app).getWorkInfosByTag("SyncSectionWorker").get()
        assertTrue(work.all { it.state == WorkInfo.State.SUCCEEDED })
    }

    @Test
    fun anExpiredSignInIsReportedAndNothingIsSentToTheNagServer() {
        // a refresh token that the sign-in host does not hold (any longer)
        onWorker {
            AccountManager.instance.saveAccount(
                Account(MEMBER, "GUID-WELDERA-1", "Mem", "Ber", "norton", Date()),
                OidcTokenInfo("", "rt-revoked")
            )
        }

        assertEquals(NagSyncResponse.ExpiredTokenError, onWorker { NagRepository(app).syncSections(listOf("licensing")) })
        assertTrue(nag.requests.isEmpty())
    }

    @Test
    fun aRestartedServerForgetsItsTokensAndTheClientBindsAgain() {
        signIn()
        assertEquals(NagSyncResponse.Success, onWorker { NagRepository(app).syncSections(listOf("licensing")) })
        nag.stop()
        nag = bound { NagServer(sso).start() }

        assertEquals(NagSyncResponse.Success, onWorker { NagRepository(app).syncSections(listOf("privacyMonitor")) })

        // the stored nag token's refresh is refused, so the client binds again before the query
        assertEquals(3, nag.requests.size)
        assertTrue(nag.requests[0], nag.requests[0].contains("grant_type=refresh_token"))
        assertTrue(nag.requests[1].contains("bind"))
        assertTrue(nag.requests[2].contains("dashboard"))
        assertEquals(setOf("licensing", "privacyMonitor"), sections("licensing", "privacyMonitor").map { it.id }.toSet())
    }

    @Test
    fun anUnreachableServerIsANetworkErrorAndKeepsTheStoredSections() {
        signIn()
        assertEquals(NagSyncResponse.Success, onWorker { NagRepository(app).syncSections(listOf("licensing")) })
        nag.stop()

        val response = onWorker { NagRepository(app).syncSections(listOf("licensing")) }

        // the nag token's refresh cannot reach the server
        assertTrue(response.toString(), response is NagSyncResponse.NetworkError)
        assertEquals(listOf("licensing"), sections("licensing").map { it.id })
    }

    /**
     * The privacy monitor feature's start (NagRepository.init) on an unlicensed device (the licence
     * hosts are not there): the licence monitor sees no active licence and queues the purge work,
     * which drops the dashboard sections an earlier sync stored.
     */
    @Test
    fun anUnlicensedStartPurgesTheStoredSections() {
        signIn()
        assertEquals(NagSyncResponse.Success, onWorker { NagRepository(app).syncSections(listOf("licensing", "privacyMonitor")) })

        NagRepository.init(app)

        val purged = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(NagClient::class.java.name).get()
            .filter { it.tags.contains(PurgeDashboardDataWorker::class.java.name) } }
        onWorker { while (purged().none { it.state == WorkInfo.State.SUCCEEDED }) kotlinx.coroutines.delay(50) }
        assertTrue(sections("licensing", "privacyMonitor").isEmpty())
    }

    @Test
    fun aSpocBumpSyncsTheStoredSectionsAgain() {
        signIn()
        assertEquals(NagSyncResponse.Success, onWorker { NagRepository(app).syncSections(listOf("licensing", "privacyMonitor")) })
        val sent = nag.requests.size

        // the bump as SPOC sends it when the nag entity's data changed: to the app's package, by its action
        app.sendOrderedBroadcast(Intent(SPOC.ACTION_SPOC_BUMP).setPackage(app.packageName), null)

        // (the client may refresh its nag token first)
        val synced = { nag.requests.toList().drop(sent).any { it.contains("licensing") && it.contains("privacyMonitor") } }
        onWorker { repeat(1000) { if (!synced()) kotlinx.coroutines.delay(50) } }
        assertTrue(nag.requests.drop(sent).toString(), synced())
    }
}
