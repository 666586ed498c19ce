package com.lanretro.propertymanager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** PropertyManager as the startup initializer leaves it: the manifest's property assets loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun initializerLoadsTheManifestAssetsAndStoresThem() {
        assertTrue(PropertyManagerInitializer().create(context))
        val pm = PropertyManager()
        assertEquals("Weldera", pm.getProperty("useragent.productname"))
        assertTrue(pm.userAgent.startsWith("Weldera/"))
        val stored = File(context.filesDir, PropertyManager.PROPERTIES_FILE_NAME)
        assertTrue(stored.readText().contains("useragent.productname=Weldera"))
    }

    @Test(expected = RuntimeException::class)
    fun initOffTheMainThreadIsRefused() {
        var error: Throwable? = null
        val t = Thread { try { PropertyManager.init(context) } catch (e: Throwable) { error = e } }
        t.start(); t.join()
        throw error!!
    }
}
