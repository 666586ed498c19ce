package com.weldera.memberapp.initializer

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.avast.android.burger.BurgerTelemetryTest
import com.avast.android.burger.model.GenLicenseV3
import com.avast.android.burger.model.LicenseV3
import com.avast.android.burger.model.ModeTypeV3
import com.avast.android.burger.model.PlatformStackV3
import com.avast.android.burger.singleton.BurgerHolder
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.events.data.ColpLicenseInfoEventData
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.notifications.Notifications
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.consent.Consent
import com.weldera.memberapp.Provider
import com.weldera.memberapp.ipmconfig.DynamicShepherd2BurgerConfigProvider
import java.io.ObjectInputStream
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member app's own start of telemetry (BurgerInitializer) and campaigns (CampaignsInitializer)
 * through App Startup, fed by a test licence provider.
 */
@RunWith(RobolectricTestRunner::class)
// Burger, campaigns and notifications start once per process, and the library tests start them with
// their own settings: this class runs in a sandbox (class loader) of its own, a fresh process, which
// Robolectric gives a class whose instrumented packages differ (the package named holds no class).
@Config(application = Application::class, instrumentedPackages = ["com.weldera.memberapp.appstart"])
class TelemetryCampaignsStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() = startOnce(app)

    @Test
    fun burgerFollowsTheLicenceAndConsentsAndStaysSilentWithoutTheEula() {
        licenses.value = MemberAppStartTest.license(trial = false, seatUsed = 1)
        runBlocking { Provider.getConsentRepository(app).acceptConsents(listOf(Consent { documentType = "LSA" })) }
        await { burgerLicence()?.genLicense?.licenseType == ModeTypeV3.PAID }

        assertEquals(
            LicenseV3(GenLicenseV3(ModeTypeV3.PAID, -1, "PSN-1", "", "SKU-1", null), PlatformStackV3.STACK_GEN),
            burgerLicence()
        )
        val config = DynamicShepherd2BurgerConfigProvider.instance.getConfigBundle()
        assertEquals(listOf("F", "E"), listOf(config.getString("fingerprint"), config.getString("endpointId")))
        // BurgerInitializer reads the EULA as never accepted: with the privacy policy accepted, burger stays silent
        assertTrue(config.getBoolean("silentMode"))
        BurgerHolder.getInstance().addEvent(BurgerTelemetryTest.TestEvent(intArrayOf(93, 7, 2)))
    }

    @Test
    fun campaignsStartOnTheAppsConfigAndReportTheLicence() {
        assertTrue(CampaignsImpl.isInitialized())
        assertTrue(Notifications.isInitialized)
        val events = ComponentHolder.component!!.provideEventRepository()
        val io = Executors.newSingleThreadExecutor()
        licenses.value = MemberAppStartTest.license(trial = true, seatUsed = 4)
        await { io.submit<Long?> { events.getLastColpLicenseInfo()?.licenseInfoEventData?.licensesLeft }.get() == 1L }
        val data = io.submit<ColpLicenseInfoEventData> { events.getLastColpLicenseInfo()!!.licenseInfoEventData }.get()
        assertEquals(listOf("SKU-1", true, "PSN-1"), listOf(data.olpSku, data.olpLicenseIsTrial, data.productSerialNumber))
    }

    private fun burgerLicence() = DynamicShepherd2BurgerConfigProvider.instance.getConfigBundle()
        .getByteArray("licenseV3")?.let { ObjectInputStream(it.inputStream()).readObject() as LicenseV3 }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not met in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        /** The licence MemberAppStartTest's provider hands out (set in this class's own sandbox only). */
        val licenses = MemberAppStartTest.licenses

        fun startOnce(app: Application) {
            if (CampaignsImpl.isInitialized()) return
            // the profile id is made from the device's Android id
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            WorkManager.initialize(app, Configuration.Builder().build())
            val startup = AppInitializer.getInstance(app)
            // The licence SDKs' start (NortonSDKInitializer) would set the licence provider: here the test's stands in
            MemberAppStartTest.setLicenceProvider(MemberAppStartTest.licenceProvider)
            @Suppress("UNCHECKED_CAST")
            (AppInitializer::class.java.getDeclaredField("mInitialized").apply { isAccessible = true }
                .get(startup) as MutableMap<Class<*>, Any>)[NortonSDKInitializer::class.java] = Unit
            startup.initializeComponent(PropertyManagerInitializer::class.java)
            // burger.server, read when burger starts: the stand-in the library test started
            PropertyManager().properties["burger.server"] = "${BurgerTelemetryTest.server.url}/"
            listOf(AppSdkInitializer::class.java, ClientParamsProviderInitializer::class.java,
                BurgerInitializer::class.java, CampaignsInitializer::class.java).forEach {
                @Suppress("UNCHECKED_CAST")
                startup.initializeComponent(it as Class<Initializer<Any>>)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
