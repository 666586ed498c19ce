package com.weldera.memberapp.initializer

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.startup.StartupException
import androidx.test.core.app.ApplicationProvider
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.pritario.appsdk.requireApp
import com.pritario.license.provider.Callback
import com.pritario.license.provider.LicenseProvider
import com.pritario.license.provider.model.ActiveSubscriptionState
import com.pritario.license.provider.model.FeatureSetting
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.Subscription
import com.pritario.license.provider.model.SubscriptionLifecycle
import com.rendavia.mobile.params.singleton.ClientParamsProviderHolder
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.utility.marketing.getMachineId
import com.weldera.memberapp.utility.marketing.setMachineId
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The member app's start (App.onCreate → AppInitializer → MainInitializer's dependencies), one
 * initializer group at a time, in MainInitializer's order.
 */
@RunWith(RobolectricTestRunner::class)
// The licence provider one test sets and the singletons the start fills stay in this class's own sandbox
// (class loader), which Robolectric gives a class whose instrumented packages differ (the package named
// holds no class): the other test classes start behind the licence check.
@Config(application = Application::class, instrumentedPackages = ["com.weldera.memberapp.memberappstart"])
class MemberAppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshStart() {
        // App Startup and PropertyManager keep the first application of the JVM; each test is a new start
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
    }

    /** The licence provider is the client-params test's own: no other test of this class runs past the check. */
    @After
    fun noLicence() = setLicenceProvider(null)

    private fun start(vararg initializers: Class<out Initializer<*>>) {
        @Suppress("UNCHECKED_CAST")
        initializers.forEach { AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appSdkStartsOnThePropertyManagersSettings() {
        start(PropertyManagerInitializer::class.java, AppSdkInitializer::class.java)
        val appSdk = app.requireApp()
        // lanretro.properties names no app.uri.scheme
        assertEquals("weldera", appSdk.scheme)
        assertEquals(Lifecycle.State.STARTED, appSdk.lifecycle.currentState)
    }

    @Test(expected = StartupException::class)
    fun appSdkBeforeThePropertyManagerFails() {
        start(AppSdkInitializer::class.java)
    }

    @Test
    fun clientParamsFollowTheLicense() {
        start(PropertyManagerInitializer::class.java, AppSdkInitializer::class.java)
        setLicenceProvider(licenceProvider)
        licenses.value = license(trial = true, seatUsed = 2)
        start(ClientParamsProviderInitializer::class.java)
        var params = ClientParamsProviderHolder.getInstance().buildClientParamsProto()
        assertEquals("SKU-1", params.olpSku)
        assertEquals(listOf("SKU-1"), params.activeProducts)
        assertEquals(5L, params.licensesCount)
        assertEquals(3L, params.licensesLeft)
        assertEquals("Trial", params.avAlphaLicensingType)

        licenses.value = license(trial = false, seatUsed = 5)
        shadowOf(Looper.getMainLooper()).idle()
        params = ClientParamsProviderHolder.getInstance().buildClientParamsProto()
        assertEquals("Paid", params.avAlphaLicensingType)
        assertEquals(0L, params.licensesLeft)
    }

    @Test
    fun machineIdIsStoredAtStart() {
        start(MachineIdentifierInitializer::class.java)
        assertNotNull(app.getMachineId())
        assertEquals(MachineIdentifier.getInstance().getMID(), app.getMachineId())
    }

    @Test
    fun aStoredMachineIdIsKept() {
        app.setMachineId("earlier-mid")
        start(MachineIdentifierInitializer::class.java)
        assertEquals("earlier-mid", app.getMachineId())
    }

    @Test
    @Config(qualifiers = "nb")
    fun languageTakesTheDeviceLanguageNorwegianAsNynorsk() {
        start(LanguageInitializer::class.java)
        assertEquals("nn", Language.code)
    }

    @Test
    @Config(qualifiers = "ja")
    fun languageTakesASupportedDeviceLanguage() {
        start(LanguageInitializer::class.java)
        assertEquals("ja", Language.code)
    }

    companion object {
        /** What the licence repository (GenLicenseProvider, set by NortonSDKInitializer) would hold. */
        val licenses = MutableStateFlow(license(trial = true, seatUsed = 0))

        /** A provider handing out [licenses], for a test's own call to code that takes the licence as data. */
        val licenceProvider = object : LicenseProvider {
            override val licenseFlow = licenses
            override fun init() {}
            override suspend fun refreshLicense() = LicenseResult.Success
            override suspend fun clearLicense() = LicenseResult.Success
            override suspend fun getSupportUrl(storedAuthHash: String) = ""
            override suspend fun dumpLicense() = ""
            override suspend fun dumpLicenseForSupport() = ""
            override fun registerCallback(callback: Callback) = false
            override fun unregisterCallback(callback: Callback) = false
        }

        /** Sets (or with null clears) the once-only LicenseProvider.instance of this sandbox. */
        fun setLicenceProvider(provider: LicenseProvider?) {
            val type = LicenseProvider::class.java
            (type.declaredClasses.flatMap { it.declaredFields.toList() } + type.declaredFields).first { it.name == "_instance" }
                .apply { isAccessible = true }.set(type.getDeclaredField("Companion").get(null), provider)
        }

        fun license(trial: Boolean, seatUsed: Int) = License {
            id = "L-1"
            fingerprint = "F"
            endpointId = "E"
            subscription = Subscription {
                lifecycle = SubscriptionLifecycle { state = ActiveSubscriptionState { grace = false } }
                licenseType = Subscription.LicenseType.UNKNOWN
                psn = "PSN-1"
                productSku = "SKU-1"
                productId = 1L
                productName = "Member"
                productFamilyId = 2
                this.trial = trial
                seatLimit = 5
                this.seatUsed = seatUsed
                autoRenew = true
                hasAutoRenewBillingFailure = false
                billingProvider = Subscription.BillingProvider.E_STORE
                featureSetting = FeatureSetting { }
            }
        }
    }
}
