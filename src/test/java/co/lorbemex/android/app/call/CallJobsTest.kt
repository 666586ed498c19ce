/*
 * Exercises the SDK's call features under Robolectric, each test against a fresh
 * ContactCenterServer. Some tests start UjetCallService or a screen and poll the server's requests
 * through waitFor. Others build a presenter or delegate directly, with collaborators from
 * Injection and a View made by recorder. Every recorder appends each contract call, as its name
 * plus its arguments, to the shared calls list, which the tests read and clear between steps.
 * HostApp signs each payload as a JWT naming ContactCenterJobsTest.MEMBER, and the menu id also
 * comes from that class.
 */
package co.lorbemex.android.app.call

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Base64
import android.view.View
import co.lorbemex.android.ContactCenterJobsTest
import co.lorbemex.android.R
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetPayloadType
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.UjetTokenCallback
import co.lorbemex.android.activity.incomingcall.IncomingCallContract
import co.lorbemex.android.activity.incomingcall.IncomingCallPresenter
import co.lorbemex.android.app.call.deflection.CallDeflectionContract
import co.lorbemex.android.app.call.deflection.CallDeflectionPresenter
import co.lorbemex.android.app.call.incall.InCallFragment
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputContract
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputPresenter
import co.lorbemex.android.app.call.phonenumber.callCreate.InAppIvrCallCreateDelegate
import co.lorbemex.android.app.call.regionCode.Country
import co.lorbemex.android.app.call.regionCode.RegionCodeContract
import co.lorbemex.android.app.call.regionCode.RegionCodePresenter
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmContract
import co.lorbemex.android.app.call.scheduled.confirm.ScheduleConfirmPresenter
import co.lorbemex.android.clean.data.inappivrcall.source.InAppIvrCallRemoteDataSource
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.inappivrcall.usecase.InformInAppIvrCall
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.clean.domain.device.usecase.GetPhoneNumber
import co.lorbemex.android.clean.domain.device.usecase.SavePhoneNumber
import co.lorbemex.android.clean.domain.enduser.usecase.GetEndUser
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.clean.domain.menu.usecase.SaveSelectedMenu
import co.lorbemex.android.data.constant.CallCreateType
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.UjetContext
import co.lorbemex.android.data.constant.IncomingCallState
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.data.model.CallDeflectionType
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.easyvideoplayer.EasyVideoPlayer
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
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
import java.io.File
import java.lang.reflect.Proxy

/**
 * The call jobs: a voice call with the notification's mute and speaker toggles, the in-app IVR
 * call, the scheduled call's confirmation, the region code picker, the long-wait deflection, the
 * incoming call and the media preview.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CallJobsTest.HostApp::class)
class CallJobsTest {

    /** The host application: signs the end user's payload as a JWT, as the SDK requires. */
    class HostApp : Application(), UjetRequestListener {
        /**
         * Builds a fresh token on every request. Both JSON objects are encoded URL-safe with no
         * line wrap and no padding, then joined by dots with a fixed third part. The header's alg
         * is none.
         */
        override fun onSignPayloadRequest(payload: Map<String, Any>, ujetPayloadType: UjetPayloadType, tokenCallback: UjetTokenCallback) {
            fun seg(o: JSONObject) = Base64.encodeToString(o.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            tokenCallback.onToken(seg(JSONObject().put("alg", "none")) + "." +
                seg(JSONObject().put("identifier", ContactCenterJobsTest.MEMBER).put("name", "Member")) + ".sig")
        }

        override fun onRequestPushToken(): String? = null
    }

    /**
     * Not cast to HostApp: these tests call only Application and Context members on it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContactCenterServer
    /**
     * Shared by every recorder in a test. JUnit makes a new test instance per test method, so each
     * test starts with it empty.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT)
        // Started before Ujet.init, so any request the SDK makes from init already reaches a
        // running server.
        server = ContactCenterServer(app).start()
        assertTrue(Ujet.init(app))
    }

    @After
    fun tearDown() = server.close()

    /**
     * Same polling as in ContactCenterJobsTest: up to 10 s in 20 ms steps, idling the main looper
     * on each turn and failing with the list of seen requests.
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

    /** A view of the contract that records each call by name and is always active. */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
            // Any method returning a primitive boolean answers true, so isActive checks pass;
            // every other method gets null. Calls are recorded as "name(a,b)", or as the bare name
            // with no arguments, for example "isActive" or "setCallDuration(201)". Under the proxy
            // rules, returning null for a method with another primitive return type throws.
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as T

    @Test
    fun aVoiceCallIsCreatedAndItsNotificationTogglesMuteAndSpeaker() {
        // get() returns the created service instance, so its notification can be inspected and its
        // actions fired.
        val service = Robolectric.buildService(UjetCallService::class.java,
            Intent(app, UjetCallService::class.java).putExtra("menu_id", ContactCenterJobsTest.MENU_ID))
            .create().startCommand(0, 1).get()
        waitFor("the call") { server.find("POST", "calls").isNotEmpty() }
        assertEquals(ContactCenterJobsTest.MENU_ID,
            server.find("POST", "calls").first().json().getJSONObject("call").getInt("menu_id"))

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // As the waits below show, action 0 toggles the microphone mute and action 1 turns on the
        // speakerphone.
        val actions = shadowOf(service).lastForegroundNotification.actions
        assertFalse(audio.isMicrophoneMute)
        // send() fires the action's PendingIntent; the resulting AudioManager change is awaited
        // rather than asserted at once.
        actions[0].actionIntent.send()
        waitFor("the microphone to mute") { audio.isMicrophoneMute }
        actions[1].actionIntent.send()
        waitFor("the speakerphone") { audio.isSpeakerphoneOn }
        // A second send of action 0 unmutes again, which shows that the action toggles rather than
        // only muting.
        actions[0].actionIntent.send()
        waitFor("the microphone to unmute") { !audio.isMicrophoneMute }
    }

    @Test
    fun theCallScreenListensToTheRunningCallAndItsEndButtonEndsIt() {
        val service = Robolectric.buildService(UjetCallService::class.java,
            Intent(app, UjetCallService::class.java).putExtra("menu_id", ContactCenterJobsTest.MENU_ID))
            .create().startCommand(0, 1).get()
        waitFor("the call") { server.find("POST", "calls").isNotEmpty() }
        // Robolectric binds no real services. This hands the running service's binder to any
        // bindService for that component, so the call screen connects to this exact service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, UjetCallService::class.java), service.onBind(Intent()))

        val screen = Robolectric.buildActivity(UjetCallActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentByTag("InCallFragment") as InCallFragment
        // Idling delivers the service connection, after which the service must hold a call
        // listener.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.callListener != null)

        // The path argument is a pattern, calls/ followed by digits. With none before the click,
        // the PATCH awaited afterwards must come from the end button.
        assertTrue(server.find("PATCH", "calls/\\d+").isEmpty())
        fragment.requireView().findViewById<View>(R.id.end_call_button).performClick()
        waitFor("the call to end at the server") { server.find("PATCH", "calls/\\d+").isNotEmpty() }
    }

    @Test
    fun anInAppIvrCallIsAnnouncedToTheServerBeforeDialing() {
        var succeeded = false
        // The result arrives only through the callback, so succeeded is a captured var that
        // waitFor polls while idling the looper. The request carries the phone number, the
        // language "en", the seeded menu id and two nulls.
        Injection.provideUseCaseHandler().executeAsync(
            InformInAppIvrCall(InAppIvrCallRemoteDataSource(Injection.provideApiManager(app))),
            InformInAppIvrCall.RequestValues("+1 201-555-0123", "en", ContactCenterJobsTest.MENU_ID, null, null),
            object : UseCase.UseCaseCallback<InformInAppIvrCall.ResponseValue> {
                override fun onSuccess(response: InformInAppIvrCall.ResponseValue) { succeeded = true }
                override fun onError() {}
            })
        waitFor("the in-app IVR request") { succeeded }
        // The body the server recorded for calls/in_app_ivr must carry the same phone number and
        // menu id.
        val body = server.find("POST", "calls/in_app_ivr").first().json()
        assertEquals("+1 201-555-0123", body.getString("phone_number"))
        assertEquals(ContactCenterJobsTest.MENU_ID, body.getInt("menu_id"))
    }

    @Test
    fun anInAppIvrCallForAMenuTheServerDoesNotKnowIsRefusedWithAnError() {
        var failed = false
        Injection.provideUseCaseHandler().executeAsync(
            InformInAppIvrCall(InAppIvrCallRemoteDataSource(Injection.provideApiManager(app))),
            InformInAppIvrCall.RequestValues("+1 201-555-0123", "en", ContactCenterJobsTest.MENU_ID + 1, null, null),
            object : UseCase.UseCaseCallback<InformInAppIvrCall.ResponseValue> {
                override fun onSuccess(response: InformInAppIvrCall.ResponseValue) {}
                override fun onError() { failed = true }
            })
        waitFor("the refusal") { failed }
    }

    @Test
    fun anIvrNumberGivenBeforeStartIsTheOneDialed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // userName is given a different number, +18005550100, so the check below shows which of
        // the two numbers gets dialed.
        val delegate = InAppIvrCallCreateDelegate(activity, UjetContext(app).apply { userName = "+18005550100" },
            Injection.provideUseCaseHandler(), GetCompany(Injection.provideCompanyRepository(app)),
            GetSelectedMenuId(Injection.provideMenuRepository(app)),
            InformInAppIvrCall(InAppIvrCallRemoteDataSource(Injection.provideApiManager(app))),
            ChooseLanguage(Injection.provideLanguageChooser(app)), recorder<PhoneNumberInputContract.View>(), null)
        // The second argument of create is the IVR number given before start. start then launches
        // the dial intent on the activity.
        delegate.create(null, "+18005550123", null)
        delegate.start()
        // The dialed URI holds the number passed to create, not the userName.
        assertEquals("tel:+18005550123", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aCallSwitchingProviderIsStillActive() {
        // Parses a call whose only field is status "switching". The !! fails the test if parsing
        // gives null.
        assertTrue(Uson.getInstance().fromJson("{\"status\":\"switching\"}", Call::class.java)!!.isActive)
    }

    @Test
    fun aScheduledCallShowsItsTimeAndAMissingTimeClosesTheScreen() {
        // getInstance returns the repository the presenter also uses, so setting call here is what
        // the presenter reads.
        val repository = LocalRepository.getInstance(app, Configuration.getInstance())
        repository.call = Call().apply { scheduledAt = "2026-12-15T10:30:00Z" }
        ScheduleConfirmPresenter(repository, recorder<ScheduleConfirmContract.View>()).start()
        // The recorded argument text must contain the year of scheduledAt, 2026.
        assertTrue(calls.toString(), calls.any { it.startsWith("showScheduledTime(") && it.contains("2026") })

        calls.clear()
        // A Call with no scheduledAt is the missing-time case.
        repository.call = Call()
        ScheduleConfirmPresenter(repository, recorder<ScheduleConfirmContract.View>()).start()
        // The presenter checks isActive, which the recorder answers true, and then closes the
        // activity. take(2) ignores any later calls.
        assertEquals(listOf("isActive", "closeActivity"), calls.take(2))
    }

    @Test
    fun theRegionCodePickerFiltersCountriesByName() {
        var shown: List<Country> = emptyList()
        // A hand-written view rather than recorder, because the test needs the actual list passed
        // to showRegions, not its text.
        val view = object : RegionCodeContract.View {
            override fun isActive() = true
            override fun showLoading() {}
            override fun showRegions(regions: List<Country>) { shown = regions.filterNotNull() }
            override fun showSelectedRegion(regionCode: String) {}
        }
        val presenter = RegionCodePresenter(LocalRepository.getInstance(app, Configuration.getInstance()), view)
        presenter.start()
        // More than 100 entries means the full country list was shown before filtering.
        assertTrue(shown.size > 100)
        // A lowercase prefix of the name, "new zea", must leave only NZ, with dial code +64.
        presenter.filterCountries("new zea")
        assertEquals(listOf("NZ"), shown.map { it.regionCode })
        assertEquals("+64", shown.first().dialCode)
    }

    @Test
    fun aLongWaitOffersOnlyTheDeflectionsTheServerEnabled() {
        // The server-style JSON enables email and voicemail and disables phone.
        val deflection = Uson.getInstance().fromJson("{\"email\":true,\"voicemail\":true,\"phone\":false}", CallDeflection::class.java)
        CallDeflectionPresenter(app, ContactCenterJobsTest.MENU_ID, deflection, recorder<CallDeflectionContract.View>()).start()
        val shown = calls.filter { it.startsWith("showChannel(") }
        // These checks rely on each recorded showChannel argument's text containing the deflection
        // type's enum name.
        assertTrue(shown.toString(), shown.any { it.contains(CallDeflectionType.EMAIL.name) })
        assertTrue(shown.toString(), shown.any { it.contains(CallDeflectionType.VOICEMAIL.name) })
        assertFalse(shown.toString(), shown.any { it.contains(CallDeflectionType.PHONE.name) })
    }

    @Test
    fun anAcceptedIncomingCallShowsItsDurationInsteadOfTheCaller() {
        val callId = 201
        // In the CallAccepted state the presenter must hide the caller, show the duration for call
        // 201, and make no GET for the call.
        IncomingCallPresenter(Injection.provideUjetContext(app), LocalRepository.getInstance(app, Configuration.getInstance()),
            Injection.provideApiManager(app), recorder<IncomingCallContract.View>(), Injection.provideUseCaseHandler(),
            SaveSelectedMenu(Injection.provideMenuRepository(app)), callId, IncomingCallState.CallAccepted).start()
        assertTrue(calls.toString(), calls.contains("hideCallerInfo"))
        assertTrue(calls.toString(), calls.contains("setCallDuration($callId)"))
        assertTrue(server.find("GET", "calls/\\d+").isEmpty())
    }

    @Test
    fun aDeclinedScheduledCallWhoseCancelFailsStillClosesTheScreen() {
        val callId = 201
        val repository = LocalRepository.getInstance(app, Configuration.getInstance())
        repository.call = Call()
        // Every PATCH to this call is made to fail, for as many tries as could ever be sent, so
        // the cancel never succeeds.
        server.failNext("PATCH", "calls/$callId", status = 0, times = Int.MAX_VALUE)
        IncomingCallPresenter(Injection.provideUjetContext(app), repository,
            Injection.provideApiManager(app), recorder<IncomingCallContract.View>(), Injection.provideUseCaseHandler(),
            SaveSelectedMenu(Injection.provideMenuRepository(app)), callId, IncomingCallState.CallDeclined).start()
        // dismiss must still be recorded despite the failing cancel, and the repository's call
        // must be cleared to null.
        waitFor("the screen to close") { calls.contains("dismiss") }
        assertTrue(calls.toString(), calls.contains("showDeclinedState"))
        assertEquals(null, repository.call)
    }

    @Test
    fun theMediaPreviewPlaysAVideoFileInsteadOfShowingAPhoto() {
        // The file must exist so that Uri.fromFile in the check below names a real path. Its 16
        // bytes are never decoded by the test.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        @Suppress("UNCHECKED_CAST")
        val preview = Class.forName("co.lorbemex.android.activity.UjetMediaPreviewActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(preview, Intent(app, preview).putExtra("video", video.path)).setup().get()
        val player = activity.findViewById<EasyVideoPlayer>(R.id.playbackView)
        // The player's source is the file passed under the video extra, and the photo's imageView
        // is GONE.
        assertEquals(Uri.fromFile(video), player.getSource())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.imageView).visibility)
    }

    @Test
    fun thePhoneNumberIsFormattedAsTypedAndOnlyAValidOneCanBeSubmitted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val menus = Injection.provideMenuRepository(app)
        val languages = Injection.provideLanguageChooser(app)
        // The presenter is built for CallCreateType.InAppIvrCall, with three nulls and the real
        // use cases over Injection's repositories. The view is a recorder, so its calls land in
        // calls.
        val presenter = PhoneNumberInputPresenter(activity, Injection.provideUjetContext(app),
            LocalRepository.getInstance(app, Configuration.getInstance()), Injection.provideApiManager(app),
            CallCreateType.InAppIvrCall, null, null, null, recorder<PhoneNumberInputContract.View>(),
            Injection.provideUseCaseHandler(), SavePhoneNumber(Injection.provideDeviceRepository(app)),
            GetPhoneNumber(Injection.provideDeviceRepository(app)), GetCompany(Injection.provideCompanyRepository(app)),
            GetSelectedMenuId(menus), GetSelectedMenu(menus, languages), GetEndUser(Injection.provideEndUserRepository(app)),
            ChooseLanguage(languages), InformInAppIvrCall(InAppIvrCallRemoteDataSource(Injection.provideApiManager(app))))
        presenter.start()
        // The country calling code is shown asynchronously after start, so the test waits for "+1"
        // rather than asserting.
        waitFor("the calling code") { calls.contains("showFormattedNumber(+1)") }

        calls.clear()
        val typed = SpannableStringBuilder("2015550123")
        // formatInput edits the Editable in place: ten digits 2015550123 become 201-555-0123, and
        // input is enabled.
        presenter.formatInput(typed)
        assertEquals("201-555-0123", typed.toString())
        assertTrue(calls.toString(), calls.contains("setInputEnabled(true)"))

        calls.clear()
        // Five digits, 20155, are too few for a valid number, so input is disabled.
        presenter.formatInput(SpannableStringBuilder("20155"))
        assertTrue(calls.toString(), calls.contains("setInputEnabled(false)"))
    }

    @Test
    fun aPhotoRequestDuringTheCallOffersTakingOrPickingAPhoto() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the dialog inflates with the SDK's theme.
        controller.get().setTheme(app.resources.getIdentifier("Ujet", "style", app.packageName))
        val activity = controller.setup().get()
        val host = Fragment()
        val verification = BiometricsVerification(activity, host)
        // The host fragment is added by tag with no container, so it has no view of its own.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Asks for the PHOTO smart action; the photo source dialog is then found by its tag after
        // the looper idles.
        SmartActionRouter.showSmartAction(verification, activity.supportFragmentManager,
            SmartActionType.PHOTO, false)
        shadowOf(Looper.getMainLooper()).idle()
        val source = activity.supportFragmentManager.findFragmentByTag("PhotoSourceDialogFragment") as DialogFragment
        // Both choices, taking a photo and picking from the library, must have click listeners.
        assertTrue(source.requireDialog().findViewById<View>(R.id.take_photo).hasOnClickListeners())
        assertTrue(source.requireDialog().findViewById<View>(R.id.select_library).hasOnClickListeners())
    }
}
