package com.weldera.memberapp.initializer

import android.app.Application
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.weldera.memberapp.Provider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The burger configuration the member app starts telemetry with (BurgerInitializer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshStart() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        AppInitializer.getInstance(app).initializeComponent(PropertyManagerInitializer::class.java)
    }

    @Test
    fun burgerStartsWithTheAppsIdentityAndTheConfiguredBackend() {
        // the profile id is made from the device's serial number and Android id
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val config = BurgerInitializer().getBurgerConfig(app)

        assertEquals(Provider.getInstallUuid(app), config.guid)
        assertEquals(Provider.getProfileId(app), config.profileId)
        assertEquals(650, config.productCode)
        assertEquals(93, config.productEventTypePrefix)
        // burger.server of lanretro.properties: a server on this machine, never the fixed host
        assertEquals("http://127.0.0.1:8103/", config.burgerBackendUrl)
    }
}
