/*
 * Drives the SDK under Robolectric against a ContactCenterServer that setUp starts and tearDown
 * closes for each test. Each test triggers an SDK entry point, such as Ujet.start, a fragment or
 * UjetCallService. It then polls the server's recorded requests and the views through waitFor,
 * which keeps draining the main looper so that callbacks the SDK posts actually run. The order in
 * setUp matters: permissions are granted and the server is running before Ujet.init, and the
 * sign-in is cleared only after init. MENU_ID and MEMBER in the companion are shared with the call
 * and chat tests.
 */
package co.lorbemex.android

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.channel.ChannelFragment
import co.lorbemex.android.app.loadingstate.LoadingStateFragment
import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl
import co.lorbemex.android.clean.data.menu.source.MenuLocalDataSource
import co.lorbemex.android.clean.presentation.email.EmailFragment
import co.lorbemex.android.clean.presentation.entry.EntryFragment
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.ui.button.FancyButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.ContactCenterServer

/**
 * The contact-center jobs against the loopback server stand-in: start and the entry/menu screens,
 * the email form's refusal of an empty address, a call's creation (ChatJobsTest has the chat's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactCenterJobsTest.HostApp::class)
class ContactCenterJobsTest {

    /** The host application: the SDK asks it to sign the end user's payload (a JWT; the server checks its signature). */
    class HostApp : Application(), UjetRequestListener {
        /**
         * Answers at once with the same string for every payload and payload type. That is why the
         * token found in the auth/token request body can be compared with SIGNED.
         */
        override fun onSignPayloadRequest(payload: Map<String, Any>, ujetPayloadType: UjetPayloadType, tokenCallback: UjetTokenCallback) =
            tokenCallback.onToken(SIGNED)

        override fun onRequestPushToken(): String? = null
    }

    private val app get() = RuntimeEnvironment.getApplication() as HostApp
    /**
     * Assigned in setUp before every test and closed in tearDown after it, so no server outlives
     * its test.
     */
    private lateinit var server: ContactCenterServer

    @Before
    fun setUp() {
        // Granted before Ujet.init and before any service starts, so the SDK's permission checks
        // for notifications, audio, phone state and Bluetooth all see them as held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        // start() returns the server itself, so the field holds the running instance that find,
        // failNext and emails read.
        server = ContactCenterServer(app).start()
        // Fails the test in setUp if init reports false, before any job is tried.
        assertTrue(Ujet.init(app))
        // The SDK keeps its sign-in for the whole process; each test starts signed out, as after the host's clear.
        Ujet.clearUserData()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Polls check for up to 10_000 ms. Each turn first asserts that the deadline has not passed,
     * so a timeout fails with the method and path of every request the server saw. It then idles
     * the main looper so work posted by background threads gets delivered, and sleeps 20 ms before
     * checking again.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what; requests: " + server.requests.map { "${it.method} ${it.path}" },
                System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A finger's tap: unlike performClick, it does nothing on a disabled view. */
    private fun tap(view: View) {
        // DOWN and UP at the same instant and point leave the decision to the view's own touch
        // handling, so a disabled view swallows them.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Ujet.start only records a started intent; Robolectric launches nothing. The helper takes
     * that intent, checks that it targets UjetActivity, and drives the activity through setup:
     * create, start and resume.
     */
    private fun startSdk(): UjetActivity {
        Ujet.start()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UjetActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(UjetActivity::class.java, intent).setup().get()
    }

    @Test
    fun startSignsInAtTheServerAndLeadsFromTheEntryScreenToTheMenu() {
        val activity = startSdk()
        // Waiting for GET company means auth/token has been recorded by then, so first() finds it.
        // Its end_user object carries the token and the company key.
        waitFor("the company") { server.find("GET", "company").isNotEmpty() }
        val auth = server.find("POST", "auth/token").first().json().getJSONObject("end_user")
        assertEquals(SIGNED, auth.getString("token"))
        // The same company key that the manifest test reads from Configuration.
        assertEquals("weldera-member", auth.getString("company_id"))

        val entry = activity.supportFragmentManager.findFragmentByTag("EntryFragment") as EntryFragment
        // The name comes from the server's company answer, so this waits until that answer has
        // reached the entry screen's view.
        waitFor("the company name") { entry.requireView().findViewById<TextView>(R.id.company_name).text.toString() == "Weldera" }
        // The menu screen may hand on to the menu's channels at once, so every screen shown is kept.
        val shown = mutableListOf<Fragment>()
        // Registered before the click with recursive set to false, so only fragments of the
        // activity's own manager are recorded.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { shown += f }
        }, false)
        entry.requireView().findViewById<FancyButton>(R.id.next_button).performClick()
        waitFor("the menus") { server.find("GET", "menus").isNotEmpty() }
        // Passes if a MenuFragment had its view created at any point, even if a channel screen
        // replaced it straight away.
        assertTrue(shown.any { it is MenuFragment })
    }

    @Test
    fun aCompanyWithNoMenusClosesTheLoadingScreen() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup so the SDK's fragments inflate with the SDK's theme attributes; the
        // style is looked up by the name Ujet in the app's package.
        controller.get().setTheme(app.resources.getIdentifier("Ujet", "style", app.packageName))
        val activity = controller.setup().get()
        // No menus cached and none picked yet: drop the SDK's menu store, a static that can outlive an earlier test.
        MenuRepositoryImpl.instance = null
        MenuLocalDataSource.instance = null
        // A 200 answer that carries no menu list: the SDK reads it as no menus at all.
        server.failNext("GET", "menus", status = 200)
        // With fetch_menu_details set, the fragment asks the server for menus itself, which is the
        // GET the first wait sees.
        val loading = LoadingStateFragment().apply { arguments = Bundle().apply { putBoolean("fetch_menu_details", true) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, loading).commitNow()
        waitFor("the menus") { server.find("GET", "menus").isNotEmpty() }
        // isFinishing turns true once the fragment has finished its host activity.
        waitFor("the loading screen to close") { activity.isFinishing }
    }

    @Test
    fun aDetachedChannelScreenIgnoresALateErrorState() {
        // The fragment is never attached, so it has no activity or view. The test passes only if
        // showErrorState returns without throwing.
        ChannelFragment().showErrorState()
    }

    @Test
    fun theEmailFormRefusesAnEmptyAddressAndTakesAValidOne() {
        val activity = startSdk()
        val email = EmailFragment()
        // commitNow runs the replacement at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, email).commitNow()
        val root = email.requireView()
        val address = root.findViewById<EditText>(R.id.email_edit_text)
        val send = root.findViewById<FancyButton>(R.id.send_button)
        // The message is filled in first, so only the address decides whether the send button is
        // enabled.
        root.findViewById<EditText>(R.id.message_edit_text).setText("Please refund my last payment")

        address.setText("")
        // Invoking the focus listener with false runs the check that normally happens when the
        // field loses focus.
        address.onFocusChangeListener.onFocusChange(address, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(send.isEnabled)
        // tap rather than performClick, so the disabled state is actually exercised; afterwards no
        // POST to emails may have been recorded.
        tap(send)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.find("POST", "emails").isEmpty())

        address.setText("member@weldera.example")
        address.onFocusChangeListener.onFocusChange(address, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        tap(send)
        // server.emails holds each received email's fields by name, and single() also fails if a
        // second email was sent.
        waitFor("the email") { server.emails.isNotEmpty() }
        assertEquals("member@weldera.example", server.emails.single()["email"])
        assertEquals("Please refund my last payment", server.emails.single()["content"])
    }

    @Test
    fun aCallIsCreatedForTheMenu() {
        // startCommand(0, 1) passes no flags and start id 1. The menu_id extra is the seeded menu,
        // and the body's call.menu_id must echo it.
        Robolectric.buildService(UjetCallService::class.java,
            Intent(app, UjetCallService::class.java).putExtra("menu_id", MENU_ID)).create().startCommand(0, 1)
        waitFor("the call") { server.find("POST", "calls").isNotEmpty() }
        val call = server.find("POST", "calls").first().json().getJSONObject("call")
        assertEquals(MENU_ID, call.getInt("menu_id"))
    }

    @Test
    fun theManifestPointsTheSdkAtTheStandInWithTheCompanysKeys() {
        val configuration = Configuration.getInstance()
        // These three values are read from the SDK's Configuration, not from any request.
        assertEquals("http://127.0.0.1:18431/api/v2/", configuration.endpointUrl)
        assertEquals("weldera-member", configuration.companyKey)
        assertEquals("Weldera", configuration.companyName)
    }

    companion object {
        /** The seeded menu (stubs/servers/data/contact_center.json) and the member the host app signs in. */
        const val MENU_ID = 11
        const val MEMBER = "member-7"
        /**
         * JWT segments use URL-safe Base64 without padding, which this encoder produces.
         */
        private fun b64(s: String) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        /**
         * Three dot-separated parts: a header, a payload whose identifier is MEMBER, and a fixed
         * last part. The value is built once, so HostApp and every test see the same string.
         */
        val SIGNED = b64("{\"alg\":\"HS256\"}") + "." + b64("{\"identifier\":\"$MEMBER\"}") + ".c2ln"
    }
}
