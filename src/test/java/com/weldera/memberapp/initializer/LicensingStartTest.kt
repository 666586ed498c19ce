package com.weldera.memberapp.initializer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import com.lanretro.drm.malt.license.LicenseInfo
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.CCActionResult
import com.lanretro.nlt.INTENT_EXTRA_CC_FLOW_RESULT
import com.lanretro.nlt.License
import com.lanretro.nlt.NortonLicensing
import com.lanretro.nlt.R
import com.lanretro.nlt.internal.cloudconnect.CloudConnectActivity
import com.lanretro.nlt.internal.productinstance.LicenseModel
import com.lanretro.nlt.internal.productinstance.ProductCoreModel
import com.lanretro.nlt.startCloudConnectSilentForResult
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.LicenceServer

/**
 * The member app's licensing start (LicensingInitializer → NortonLicensing) and the licensing
 * library's silent cloud connect flow against the licence server's stand-in, which refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensingStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // cc.server.url of lanretro.properties
    private val ccServer = LicenceServer.cloudConnect().start()
    private val requests get() = ccServer.requests

    @Before
    fun freshStart() {
        // The static instances are cleared through reflection so that each test builds a new
        // AppInitializer and PropertyManager for this application, instead of reusing state from
        // an earlier test.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        // cloudConnectScreenRefusesASecondFlow sets a current flow. If it were left in place, the
        // next test's flow would be refused as a second one with code 11.
        ProductCoreModel.currentCCFlow = null
    }

    @After
    fun stop() = ccServer.stop()

    /**
     * The caller passes initializers in dependency order. Idling the main looper afterwards runs
     * whatever they posted before any assertion.
     */
    private fun start(vararg initializers: Class<out Initializer<*>>) {
        @Suppress("UNCHECKED_CAST")
        initializers.forEach { AppInitializer.getInstance(app).initializeComponent(it as Class<Initializer<Any>>) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun licensingStartsWithoutALicence() {
        start(PropertyManagerInitializer::class.java, LicensingInitializer::class.java)

        val licence = LicenseModel(app)
        assertFalse(licence.state.activated)
        assertEquals(License.ProductState.FreshInstalled, licence.productState)
        // No cloud connect flow has run yet
        assertEquals(CCActionResult("", Activity.RESULT_CANCELED, ""), NortonLicensing(app).lastCloudConnectResult)
    }

    @Test
    fun silentOnboardingIsRefusedByTheLicenceServer() {
        start(PropertyManagerInitializer::class.java, LicensingInitializer::class.java)

        var result: CCActionResult? = null
        var failure: Throwable? = null
        thread {
            try {
                result = runBlocking { app.startCloudConnectSilentForResult(CCActionParams.OnboardWithPSN("PSN-1")) }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Each pass advances the main looper by 50 ms and then sleeps 20 ms so the worker and the
        // HTTP exchange can progress. The loop stops at a result, a failure or the 20 s deadline.
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        failure?.let { throw it }
        // Volley retries a refused request once
        assertTrue(requests.toString(), requests.isNotEmpty() && requests.all { it == "POST /cloudconnect/silent/v2/activate" })
        // SERVER_ERROR: the refusal ends the flow without a licence, and another flow may start
        assertEquals(6, result!!.resultCode)
        assertTrue(result!!.detailCode, result!!.detailCode.contains("403"))
        assertNull(ProductCoreModel.currentCCFlow)
        assertFalse(LicenseModel(app).state.activated)
    }

    @Test
    fun cloudConnectScreenEndsARefusedSilentOnboarding() {
        start(PropertyManagerInitializer::class.java, LicensingInitializer::class.java)
        val intent = Intent(app, CloudConnectActivity::class.java)
            .putExtra(CCActionParams.KEY_PARAMETERS, CCActionParams.OnboardWithPSN("PSN-1"))

        val activity = Robolectric.buildActivity(CloudConnectActivity::class.java, intent).setup().get()
        // While the silent request is in flight, the screen shows the activating text straight
        // after setup.
        assertEquals(app.getString(R.string.nlt_activating), activity.findViewById<TextView>(R.id.silent_loading_text).text)
        val deadline = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertTrue(activity.isFinishing)
        // The activity itself returns RESULT_CANCELED, while the flow result in its extra holds
        // code 6. NortonLicensing records that same 6 as its last result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(6, flowResult(activity).resultCode)
        assertEquals(6, NortonLicensing(app).lastCloudConnectResult.resultCode)
        assertNull(ProductCoreModel.currentCCFlow)
        assertFalse(LicenseModel(app).state.activated)
    }

    @Test
    fun cloudConnectScreenRefusesASecondFlow() {
        // A flow is marked current without starting any initializer, so the screen sees a flow
        // already running.
        ProductCoreModel.currentCCFlow = CCActionParams.OnboardWithPSN("PSN-0")
        val intent = Intent(app, CloudConnectActivity::class.java)
            .putExtra(CCActionParams.KEY_PARAMETERS, CCActionParams.OnboardWithPSN("PSN-1"))

        val activity = Robolectric.buildActivity(CloudConnectActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(11, flowResult(activity).resultCode)
        assertTrue(requests.isEmpty())
    }

    /**
     * This reads the CCActionResult stored under INTENT_EXTRA_CC_FLOW_RESULT in the activity's
     * result intent. The !! makes the test fail if it is absent.
     */
    private fun flowResult(activity: Activity) =
        shadowOf(activity).resultIntent.getParcelableExtra(INTENT_EXTRA_CC_FLOW_RESULT, CCActionResult::class.java)!!

    @Test
    fun licenceStateFollowsTheLicenceServersAnswer() {
        // Builds a LicenseModel from JSON with the given attributes and the fields of a single
        // response entry, under a fixed product key.
        fun state(attributes: String, data: String) = LicenseModel(app, LicenseInfo.fromJson(
            """{"attributes":[$attributes],"response":{"2B8C83A6-8FB0-489B-901C-AC590DD25C6A":{$data}}}"""
        )!!)

        // Without attributes the state is FreshInstalled. ACTIVE with STATUS 0 is Premium. STATUS
        // 1 gives Trial when SKUPLICENSETYPE is 0 and Freemium when it is 1. POST_ACTIVATION_GRACE
        // or EXPIRED gives Expired, and KILLED gives Canceled even alongside EXPIRED.
        assertEquals(License.ProductState.FreshInstalled, state("", """"STATUS":"0"""").productState)
        assertEquals(License.ProductState.Premium, state(""""ACTIVE"""", """"STATUS":"0"""").productState)
        assertEquals(License.ProductState.Trial, state(""""ACTIVE"""", """"STATUS":"1","SKUPLICENSETYPE":"0"""").productState)
        assertEquals(License.ProductState.Freemium, state(""""ACTIVE"""", """"STATUS":"1","SKUPLICENSETYPE":"1"""").productState)
        assertEquals(License.ProductState.Expired, state(""""ACTIVE","POST_ACTIVATION_GRACE"""", """"STATUS":"0"""").productState)
        assertEquals(License.ProductState.Expired, state(""""EXPIRED"""", """"STATUS":"0"""").productState)
        assertEquals(License.ProductState.Canceled, state(""""KILLED","EXPIRED"""", """"STATUS":"0"""").productState)
        // PRODUCTSERIAL becomes sku.psn. LCFLAGS "1" sets betterSubscriptionAvailable, and "0"
        // leaves it false.
        val premium = state(""""ACTIVE"""", """"STATUS":"0","PRODUCTSERIAL":"PSN-9","LCFLAGS":"1"""")
        assertEquals("PSN-9", premium.sku.psn)
        assertTrue(premium.state.betterSubscriptionAvailable)
        assertFalse(state(""""ACTIVE"""", """"STATUS":"0","LCFLAGS":"0"""").state.betterSubscriptionAvailable)
    }
}
