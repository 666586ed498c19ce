/*
 * Checks that RegionLocator takes the country from the SIM and then caches it. After the SIM
 * country changes from "de" to "fr", a new RegionLocator still returns "de", so the cached value
 * outlives the instance that found it.
 */
package com.pritario.regionlocator

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManagerInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionLocatorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow TelephonyManager lets the test set the SIM country ISO between lookups.
     */
    private val telephony = shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

    @Test
    fun theSimCountryIsFoundFirstAndThenServedFromTheCache() = runBlocking {
        PropertyManagerInitializer().create(context)
        telephony.setSimCountryIso("de")
        assertEquals("de", RegionLocator(context).getCountry())
        telephony.setSimCountryIso("fr")
        assertEquals("de", RegionLocator(context).getCountry())
    }
}
