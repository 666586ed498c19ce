/*
 * Opens IDPPMHostActivity the way its callers do, with the request data under the "token_param"
 * extra, against a local IdppmServer. Results are read from the activity's result intent or its
 * error views. The server is started when the test instance is built, and bind clashes are
 * retried. Before each test, PropertyManager's static context is cleared and then re-initialised
 * for this application. The tests cover an approved deferred purchase, an unapproved one that
 * stays open on an error, and a web-page error sent through the bridge.
 */
package com.weldera.idppm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.propertymanager.PropertyManagerInitializer
import com.weldera.idppm.enum_.IDPPMError
import com.weldera.idppm.enum_.IDPPMStatus
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.idppm.model.IDPPMResponse
import com.weldera.idppm.viewmodels.FLOW_CA
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.IdppmServer

/**
 * The IDPPM host screen as its callers open it (the request data under the extra that launch()
 * uses), against the IDPPM host's stand-in that lanretro.properties names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IDPPMHostActivityTest {
    /** The machine is shared: a port another test run holds is waited for (up to a minute). */
    private fun <T> bound(start: () -> T): T {
        // Retries 600 times at 100 ms, about a minute, while the port is taken. Then it makes one
        // last attempt whose exception is not caught.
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
    private val server = bound { IdppmServer().start() }

    @Before
    fun settings() {
        // Reflection clears PropertyManager's private static sContext, so each test's initializer
        // call starts from no stored context.
        PropertyManager::class.java.getDeclaredField("sContext").apply { isAccessible = true }.set(null, null)
        PropertyManagerInitializer().create(app)
    }

    @After
    fun stop() = server.stop()

    /** A signed-in member's token: its claims name the account, as the sign-in host's tokens do. */
    private fun token(guid: String): String {
        // Builds three dot-joined, unpadded base64url parts: a header with alg "none", a claims
        // part naming the account, and an empty signature.
        val enc = Base64.getUrlEncoder().withoutPadding()
        return enc.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            enc.encodeToString("""{"NortonGUID":"$guid","email":"member1@example.com"}""".toByteArray()) + "."
    }

    /**
     * The same token serves as both access and id token. The country is given in its three-letter
     * form.
     */
    private fun request(sku: String, deferred: Boolean = false, ppeFlow: String? = null) = IDPPMRequestData(
        accessToken = token("GUID-WELDERA-1"), refreshToken = "r", idToken = token("GUID-WELDERA-1"),
        sku = sku, countryCode = "USA", languageCode = "en", traceId = "trace-1",
        isCreditPlan = true, deferred = deferred, ppeFlow = ppeFlow
    )

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun open(data: IDPPMRequestData) = Robolectric.buildActivity(
        IDPPMHostActivity::class.java, Intent(app, IDPPMHostActivity::class.java).putExtra("token_param", data)
    ).setup().get()

    private fun await(activity: Activity, done: () -> Boolean) {
        // Polls for up to 20 s, advancing the main looper by 50 ms and then sleeping 20 ms so
        // background work can post back. At the deadline it returns quietly and leaves the failure
        // to the caller's assertions.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The double bang (!!) fails the test when the activity set no result under INTENT_RESULT.
     */
    private fun result(activity: Activity) =
        shadowOf(activity).resultIntent.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT, IDPPMResponse::class.java)!!

    @Test
    fun aDeferredPurchaseIsApprovedAndTheFlowEndsWithSuccess() {
        // the stand-in refuses every order unless the test approves it
        server.approve("GUID-WELDERA-1", "SKU-CREDIT-NEW")
        val activity = open(request("SKU-CREDIT-NEW", deferred = true))
        await(activity) { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(IDPPMStatus.SUCCESS, result(activity).status)
        // single() also asserts that exactly one approval request reached the server.
        val approval = server.approvals.single()
        assertEquals("SKU-CREDIT-NEW", approval.getAsJsonObject("subscriptionDetail").getAsJsonObject("newOrder").get("skup").asString)
        assertEquals("GUID-WELDERA-1", approval.getAsJsonObject("targetAccount").getAsJsonObject("accountIdentifier").get("nortonAccountId").asString)
        // the three-letter country is sent in its two-letter form
        assertEquals("US", approval.getAsJsonObject("location").get("country").asString)
    }

    /** A refused validation (here: an order nobody approved) keeps the flow open on the singleton error. */
    @Test
    fun aDeferredPurchaseWithNoApprovalIsRefusedWithTheSingletonError() {
        // Without an approve() call, the server refuses this order.
        val activity = open(request("SKU-CREDIT-NEW", deferred = true))
        val group = activity.findViewById<View>(R.id.error_group)
        // Waits for the error group to appear rather than for the activity to finish.
        await(activity) { group.visibility == View.VISIBLE }

        assertFalse(activity.isFinishing)
        assertEquals(app.getString(R.string.idppm_singleton_error_title), activity.findViewById<TextView>(R.id.error_message_1).text.toString())
        // The refusal still came from a real approval call, which carried the requested SKU.
        assertEquals("SKU-CREDIT-NEW", server.approvals.single().getAsJsonObject("subscriptionDetail").getAsJsonObject("newOrder").get("skup").asString)
    }

    @Test
    fun theWebPagesErrorEndsTheFlowWithItsErrorCode() {
        // FLOW_CA switches the flow to the hosted web page instead of a direct approval.
        val activity = open(request("SKU-CREDIT-NEW", ppeFlow = FLOW_CA))
        shadowOf(Looper.getMainLooper()).idle()
        // credit activation loads the host's page, which reports through the bridge
        assertEquals("http://127.0.0.1:8111/extspa/hostedidppe/ca", shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)

        // Delivers an APP_ERROR message as the bridge would. Its T_INVALIDPARAMS code should end
        // the flow with INVALID_PARAM.
        activity.sendMessage("""{"message":{"type":"APP_ERROR","payload":{"errorCode":"T_INVALIDPARAMS","message":"bad sku, try again"}}}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(IDPPMStatus.ERROR, result(activity).status)
        assertEquals(IDPPMError.INVALID_PARAM, result(activity).errorCode)
        // No approval is sent at any point in the web-page flow.
        assertTrue(server.approvals.isEmpty())
    }
}
