/*
 * Drives the screens that follow a communication under Robolectric, against a ContactCenterServer
 * started in setUp and closed in tearDown for each test. The helpers build each flow. rate wires a
 * CsatRatingPresenter to a reflective proxy view that records, in shown, the name of every view
 * method called. openSurvey goes from Ujet.start through the entry activity to the survey
 * activity. questions, answer and thanks reach into the survey fragments' views. Any assertion
 * that needs the server's reply first passes through waitFor. Tests check what was sent through
 * the server's request log (find), and reach error paths with failNext.
 */
package co.lorbemex.android.app.csat

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import co.lorbemex.android.ContactCenterJobsTest
import co.lorbemex.android.R
import co.lorbemex.android.Ujet
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.activity.UjetRestoreActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.app.csat.rating.CsatRatingContract
import co.lorbemex.android.app.csat.rating.CsatRatingPresenter
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.service.UjetChatService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The jobs after a communication, against the loopback server stand-in: a chat's rating is sent, its
 * outcome shown, and the screen hands back; the survey is shown, answered and sent; the restore screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactCenterJobsTest.HostApp::class)
class CsatJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as ContactCenterJobsTest.HostApp
    /**
     * Assigned in setUp. earlierChat reads from it, so earlierChat is usable only after setUp has
     * run.
     */
    private lateinit var server: ContactCenterServer
    /**
     * Method names the proxy view has received, in call order. The list is thread-safe, so appends
     * can happen while waitFor reads it and prints it in its timeout message.
     */
    private val shown = CopyOnWriteArrayList<String>()
    /** The member's earlier, finished chat (stubs/servers/data/contact_center.json). */
    private val earlierChat get() = server.chatIds(ContactCenterJobsTest.MEMBER).first()

    @Before
    fun setUp() {
        // Granted before anything starts, so that checks for the notification permission pass
        // during the flows below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // start() returns the server itself, which lets the call be chained into the assignment.
        server = ContactCenterServer(app).start()
        // If initialisation fails, every test stops here instead of failing later in a less
        // obvious way.
        assertTrue(Ujet.init(app))
        // Clears user data stored by an earlier test in the same process, so each test begins from
        // the same state.
        Ujet.clearUserData()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Polls check until it returns true, failing the test after ten seconds. A check that is
     * already true returns at once, without idling the looper.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        // The deadline is fixed once at entry. At 20 ms per round that allows roughly 500 rounds.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            // The failure message lists the view calls seen so far and every request's method and
            // path, to show where the flow stopped.
            assertTrue("timed out waiting for $what; shown $shown; requests: " + server.requests.map { "${it.method} ${it.path}" },
                System.currentTimeMillis() < end)
            // Robolectric keeps tasks posted to the main looper until it is idled, so callbacks
            // delivered to the main thread only run here.
            shadowOf(Looper.getMainLooper()).idle()
            // Gives work on other threads time to move forward between checks.
            Thread.sleep(20)
        }
    }

    /** The rating screen's presenter for a finished chat, rated [stars] with [feedback]. */
    private fun rate(stars: Int, feedback: String): CsatRatingPresenter {
        // The local repository from Injection. The same one is read again in the assertions below.
        val repository = Injection.provideLocalRepository(app)
        // Stores the earlier chat as the communication to rate, so the rating is sent to
        // chats/<that id>/rating.
        repository.rateRepository.saveChat(Chat().apply { id = earlierChat })
        // The proxy implements every View method at once: it records the method's name and returns
        // a default value.
        val view = Proxy.newProxyInstance(CsatRatingContract.View::class.java.classLoader, arrayOf(CsatRatingContract.View::class.java)) { _, method, _ ->
            shown += method.name
            // Boolean methods return true and int methods return 0. Every other method returns
            // null, which also serves methods that return nothing.
            when (method.returnType) { Boolean::class.javaPrimitiveType -> true; Int::class.javaPrimitiveType -> 0; else -> null }
        } as CsatRatingContract.View
        // Uses the real API manager, so the submission travels to the test server.
        return CsatRatingPresenter(repository, Injection.provideApiManager(app), view).apply {
            // The agent is loaded first, then rating and feedback are set, and onSubmit comes last
            // so that it sees both values.
            loadAgent()
            rating = stars
            this.feedback = feedback
            onSubmit()
        }
    }

    @Test
    fun aRatingReachesTheServerAndEndsTheRating() {
        rate(5, "Quick and kind")
        // The proxy receiving showProgress is the signal that the submission has had its outcome.
        waitFor("the rating's outcome") { "showProgress" in shown }
        // single() fails unless exactly one rating PUT reached the server.
        val sent = server.find("PUT", "chats/$earlierChat/rating").single().json()
        assertEquals(5, sent.getInt("rating"))
        assertEquals("Quick and kind", sent.getString("feedback"))
        // After a successful send, no rating remains pending.
        assertTrue(!Injection.provideLocalRepository(app).rateRepository.isRatingAvailable())
    }

    @Test
    fun aSubmissionThatFailsOffersRetryAndKeepsTheRating() {
        // Every rating PUT fails for the whole test, whatever the chat id, because the pattern \d+
        // matches any id and the count is Int.MAX_VALUE.
        server.failNext("PUT", "chats/\\d+/rating", status = 0, times = Int.MAX_VALUE)
        rate(2, "Too long a wait")
        waitFor("the retry") { "showRetry" in shown }
        // A failed send must not show the same outcome as a successful one.
        assertTrue(!shown.contains("showProgress"))
        // The rating is still pending, so a retry has something to send.
        assertTrue(Injection.provideLocalRepository(app).rateRepository.isRatingAvailable())
    }

    @Test
    fun theRatingScreenHandsBackToANewCommunicationOnceRated() {
        // Opens the rating screen with new_comm_state set to true.
        val activity = Robolectric.buildActivity(UjetCsatActivity::class.java,
            Intent(app, UjetCsatActivity::class.java).putExtra("new_comm_state", true)).setup().get()
        // The dialog's sign-in ends while this test's main looper and server still run (else it would hold up later tests').
        waitFor("the dialog's sign-in") { !Injection.provideAuthenticator(app).isInProgress }
        // Called directly to mark the rating as done, without any submission.
        activity.onRatingSubmitted()
        assertTrue(activity.isFinishing)
        // The screen finishes and starts UjetActivity, recorded by the application's shadow.
        assertEquals(UjetActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theRestoreScreenRoutesBackToTheCallOrJustFinishes() {
        // Builds the restore screen with the given restore_type.
        fun restore(type: Int) = Robolectric.buildActivity(UjetRestoreActivity::class.java,
            Intent(app, UjetRestoreActivity::class.java).putExtra("restore_type", type)).setup().get()
        // With type 1, the screen finishes and starts the call activity.
        val call = restore(1)
        assertTrue(call.isFinishing)
        assertEquals(UjetCallActivity::class.java.name, shadowOf(call).nextStartedActivity.component?.className)
        // With type 4, the screen finishes and starts nothing.
        val host = restore(4)
        assertTrue(host.isFinishing)
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun theRestoreScreenRoutesBackToAChatOnlyWhileItRuns() {
        fun restore() = Robolectric.buildActivity(UjetRestoreActivity::class.java,
            Intent(app, UjetRestoreActivity::class.java).putExtra("restore_type", 2)).setup().get()
        // With type 2 and no chat service running, the screen starts nothing.
        assertNull(shadowOf(restore()).nextStartedActivity)
        // Starts the chat service for the test menu: create, then a start command with flags 0 and
        // start id 1.
        Robolectric.buildService(UjetChatService::class.java,
            Intent(app, UjetChatService::class.java).putExtra("menu_id", ContactCenterJobsTest.MENU_ID)).create().startCommand(0, 1)
        // The chat exists once its creation request reaches the server.
        waitFor("the chat") { server.find("POST", "chats").isNotEmpty() }
        // Robolectric's ActivityManager lists only the services set here. This test needs the
        // restore screen to see the chat service as running.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { service = ComponentName(app, UjetChatService::class.java) }))
        val chat = restore()
        assertTrue(chat.isFinishing)
        // Now that the chat service is listed, type 2 routes to the chat screen.
        assertEquals(UjetChatActivity::class.java.name, shadowOf(chat).nextStartedActivity.component?.className)
    }

    /** A finished chat whose survey is unanswered; Ujet.start leads to the survey, whose questions come from the server. */
    private fun openSurvey(): UjetSurveyActivity {
        // Stores the earlier chat as the finished communication, with its survey not yet answered.
        // This is the state that leads Ujet.start to the survey.
        Injection.provideLocalRepository(app).rateRepository.run {
            saveChat(Chat().apply { id = earlierChat })
            markSurveyUnanswered()
        }
        // Ujet.start starts UjetActivity. The application's shadow records that intent for the
        // next line.
        Ujet.start()
        val entry = Robolectric.buildActivity(UjetActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The entry screen routes only after its sign-in completes.
        waitFor("the entry's sign-in") { !Injection.provideAuthenticator(app).isInProgress }
        val intent = shadowOf(entry).nextStartedActivity
        assertEquals(UjetSurveyActivity::class.java.name, intent.component?.className)
        val survey = Robolectric.buildActivity(UjetSurveyActivity::class.java, intent).setup().get()
        // Exactly four children are awaited because answer uses child 1 as the star rating and
        // child 3 as the text answer.
        waitFor("the questions") { questions(survey)?.childCount == 4 }
        return survey
    }

    /**
     * Returns null until both the fragment and its view exist, so waitFor can keep polling without
     * a crash.
     */
    private fun questions(survey: UjetSurveyActivity) =
        survey.supportFragmentManager.findFragmentByTag("SurveyFragment")?.view?.findViewById<LinearLayout>(R.id.container)

    /** Rates the CSAT question, writes the free-form answer and taps Next. */
    private fun answer(survey: UjetSurveyActivity) {
        // Safe only after openSurvey's wait for the questions.
        val questions = questions(survey)!!
        val stars = questions.getChildAt(1) as RatingBar
        // Calls the listener directly with a rating of 4 and fromUser set to true, the same as a
        // tap on the fourth star.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4f, true)
        (questions.getChildAt(3) as EditText).setText("Quicker replies")
        // Next sends the answers.
        survey.findViewById<View>(R.id.next_button).performClick()
    }

    /**
     * Returns null until the success fragment shows its message, which keeps the comparison in
     * waitFor false until then.
     */
    private fun thanks(survey: UjetSurveyActivity) =
        survey.supportFragmentManager.findFragmentByTag("SurveySuccessFragment")?.view?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun theSurveyAfterAChatIsShownAnsweredAndSent() {
        val survey = openSurvey()
        answer(survey)
        waitFor("the thanks") { thanks(survey) == SIGN_OFF }
        // single() requires exactly one survey PUT for the earlier chat.
        val answers = server.find("PUT", "chats/$earlierChat/survey").single().json().getJSONObject("answers")
        // The star rating is sent as the string "4" under key "1", and the text answer under key
        // "2".
        assertEquals("4", answers.getString("1"))
        assertEquals("Quicker replies", answers.getString("2"))
        // Once the survey is sent, no rated communication remains stored.
        assertNull(Injection.provideLocalRepository(app).rateRepository.getRatedCommunication())
    }

    @Test
    fun aFailedSurveySubmissionKeepsTheAnswersAndResendsThem() {
        // Fails a survey PUT with status 500. Only the first attempt may fail, because the resend
        // below has to succeed for the thanks to appear.
        server.failNext("PUT", "chats/\\d+/survey", status = 500)
        val survey = openSurvey()
        answer(survey)
        waitFor("the error screen") { survey.supportFragmentManager.findFragmentByTag("SurveyErrorFragment")?.view != null }
        // One attempt so far: the failure alone does not trigger another send.
        assertEquals(1, server.find("PUT", "chats/\\d+/survey").size)
        survey.findViewById<View>(R.id.ujet_survey_resend).performClick()
        waitFor("the thanks") { thanks(survey) == SIGN_OFF }
        // The destructuring fails unless at least two survey PUTs were made. Comparing their
        // answers as strings shows that the resend reuses the kept answers.
        val (first, second) = server.find("PUT", "chats/\\d+/survey").map { it.json().getJSONObject("answers").toString() }
        assertEquals(first, second)
    }

    private companion object {
        /** The seeded survey's closing words. */
        const val SIGN_OFF = "Thank you for your answers"
    }
}
