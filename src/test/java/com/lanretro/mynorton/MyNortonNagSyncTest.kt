package com.lanretro.mynorton

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.lanretro.mynorton.internal.controls.ComponentProperties
import com.lanretro.mynorton.internal.dashboard.ProductStateFragment
import com.torvovan.idvault.TestKeyStoreProvider
import com.weldera.memberapp.App
import java.lang.reflect.Modifier
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import servers.NagServer
import servers.SignInServer

/**
 * The my-account nag sync in the started program (the manifest's App): the dashboard's host (as in
 * MyNortonDashboardTest: nothing in the built member app hosts it) starts the component, and the
 * member's authority (licence serial number and sign-in token) handed to the component's properties
 * updater schedules the nag client's WorkManager job, which binds at the nag server stand-in with
 * the sign-in token, queries the account's dashboard and stores the licence it reports; the open
 * dashboard shows that licence (the seed's, expired).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = ["com.lanretro.mynorton.nagsynctest"])
class MyNortonNagSyncTest {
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

    private val sso = bound { SignInServer().start() }
    private val nag = bound { NagServer(sso).start() }

    @Before
    fun start() {
        MyNortonHost.newStart()
        // a device has the Android key store (the nag client keeps the app's token in the secure cache)
        TestKeyStoreProvider.install()
    }

    @After
    fun stop() {
        nag.stop()
        sso.stop()
    }

    /** The device's network is up (the nag jobs wait for a connection). */
    private fun connectNetwork(app: App) {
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

    @Test
    fun theAuthorityHandedInBindsAndTheDashboardShowsTheLicenceTheNagServerHolds() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Robolectric's job scheduler runs no job: the test runs as the process that App names
        // WorkManager's default one, where WorkManager runs the jobs itself, and WorkManager starts
        // again there (it tells once, at its first job, whether it runs in that process)
        ShadowApplication.setProcessName(app.packageName + ":idVaultProcess")
        WorkManagerImpl::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == WorkManagerImpl::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // an installed app is signed: the licence lifecycle's work reads its signing keys for RPC trust
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf()
        connectNetwork(app)
        val host = Robolectric.buildActivity(MyNortonHost::class.java).setup().get()
        val token = JsonParser.parseString(sso.signIn(MEMBER)).asJsonObject.get("access_token").asString

        ComponentProperties().updater().update(app, MyNorton.AccountRecord(PSN, MyNorton.STATE_ACTIVE, MyNorton.TYPE_ONE, token))

        fun shown() = host.section<ProductStateFragment>()?.view?.takeIf { it.visibility == View.VISIBLE }
            ?.let { texts(it) }.orEmpty()
        val expired = app.getString(R.string.mynorton_expired_desc_long)
        val ok = MyNortonHost.idleUntil {
            connectNetwork(app)
            shown().any { it.contains(expired) }
        }
        assertTrue("shown ${shown()}, nag requests ${nag.requests.size}, client state " +
            "${com.lanretro.mynorton.internal.models.ClientStateDataStore(app).clientState}, work " +
            androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("com.lanretro.mynorton.internal.nag.NagClient").get()
                .map { it.state }, ok)
        assertTrue(nag.requests.first().contains("bind"))
        assertTrue(nag.requests.any { it.contains("dashboard (psn: \\\"$PSN\\\"") })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val MEMBER = "member1@example.com"
        const val PSN = "PSN-WELDERA-1"
    }
}
