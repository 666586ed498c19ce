/*
 * Drives the value-proposition screen end to end under Robolectric. Each test registers slide JSON
 * with a loopback HTTP server and pushes a remote config naming one campaign and its messaging. It
 * then waits until the download is stored and that campaign is active, and hosts the fragment in
 * HostActivity. The Compose semantics tree is walked to read texts and invoke clicks. HostActivity
 * records the navigation actions the fragment sends, and CampaignsJobsTest.funnelCalls records
 * tracking. The served map and the server live in the companion object, so all tests in the class
 * share them, and the server starts on first use.
 */
package com.avast.android.campaigns.fragment.valueproposition

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.CampaignsJobsTest
import com.avast.android.campaigns.fragment.valueproposition.ui.ValuePropositionFragment
import com.avast.android.campaigns.fragment.valueproposition.ui.ValuePropositionScreenAction
import com.avast.android.campaigns.fragment.valueproposition.ui.ValuePropositionScreenNavigation
import com.avast.android.campaigns.internal.di.ComponentHolder
import com.avast.android.utils.android.IntentUtils
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The value-proposition messaging, downloaded from a loopback IPM server, shown by ValuePropositionFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValuePropositionFragmentTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Records every navigation action in order, so tests can check the last one or the whole set.
     */
    class HostActivity : FragmentActivity(), ValuePropositionScreenNavigation {
        val actions = mutableListOf<ValuePropositionScreenAction>()
        override fun onValuePropositionNavigateAction(action: ValuePropositionScreenAction) { actions += action }
    }

    @Before
    fun setUp() {
        // Initializing WorkManager a second time throws, so only the first test in the process
        // does it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // The campaigns library must be running before any config is pushed, and startOnce is
        // expected to report success.
        assertTrue(CampaignsJobsTest.startOnce(context))
    }

    @Test
    fun showsTheSlidesAndTheirCtasReachTheAppAndTracking() {
        val host = show("vp-t1", slide("template1", next = "Done", top = """{"text":"Upgrade","action":"deeplink","deeplink":"app://upgrade"}"""))
        // CTA labels are expected in upper case while slide texts keep their case. The message
        // shows every text found when the check fails.
        assertTrue(texts(host).toString(), texts(host).containsAll(listOf("Keep it safe", "Against threats", "UPGRADE", "DONE")))
        assertTrue("valuePropositionImpression" in CampaignsJobsTest.funnelCalls)

        // click matches ignoring case, so Upgrade finds the UPGRADE button.
        click(host, "Upgrade")
        assertEquals(ValuePropositionScreenAction.Deeplink("app://upgrade"), host.actions.last())
        assertTrue("valuePropositionCta" in CampaignsJobsTest.funnelCalls)

        // Next on the last slide completes the flow.
        click(host, "Done")
        assertEquals(ValuePropositionScreenAction.Finish(skipped = false), host.actions.last())
        assertTrue("valuePropositionFinish" in CampaignsJobsTest.funnelCalls)
    }

    @Test
    fun theFirstSlidesTemplateChoosesTheLayout() {
        // Story templates (1, 2) end by themselves when the last slide's time runs out; template 3 waits.
        val paged = show("vp-t3", slide("template3", next = null))
        assertTrue(texts(paged).contains("Keep it safe"))
        // Three seconds of main-looper time lets the one-slide timeout pass, yet the paged
        // template must not finish by itself.
        idle(3_000)
        assertTrue(paged.actions.toString(), paged.actions.isEmpty())

        val story = show("vp-t2", slide("template2", next = null))
        assertTrue(texts(story).contains("Against threats"))
        idle(3_000)
        assertEquals(setOf(ValuePropositionScreenAction.Finish(skipped = false)), story.actions.toSet())
    }

    @Test
    fun anUnknownTemplateNameClosesTheScreenWithoutFinishTracking() {
        CampaignsJobsTest.funnelCalls.clear()
        // Template names are matched with their case, so Template1 is unknown. Clearing
        // funnelCalls first keeps calls from earlier tests from counting.
        val host = show("vp-bad", slide("Template1", next = "Done"))
        assertEquals(setOf(ValuePropositionScreenAction.Finish(skipped = false)), host.actions.toSet())
        assertTrue(CampaignsJobsTest.funnelCalls.toString(), "valuePropositionFinish" !in CampaignsJobsTest.funnelCalls)
    }

    @Test
    fun anEmptySlideListClosesTheScreenWithoutFinishTracking() {
        CampaignsJobsTest.funnelCalls.clear()
        // An empty array is also what the server answers for an id it has not registered.
        val host = show("vp-empty", "[]")
        assertEquals(setOf(ValuePropositionScreenAction.Finish(skipped = false)), host.actions.toSet())
        assertTrue(CampaignsJobsTest.funnelCalls.toString(), "valuePropositionFinish" !in CampaignsJobsTest.funnelCalls)
    }

    /**
     * Builds a one-slide array. topNavigation appears only when top is given and nextText only
     * when next is, so tests can show slides without those buttons.
     */
    private fun slide(template: String, next: String?, top: String? = null) = """[{"slideshow":{"position":0,"timeout":1},
        "templateName":"$template","title":{"text":"Keep it safe"},"body":{"text":"Against threats"},
        "illustration":{"size":"M","url":""},"analytics":{"slideId":"s1"},
        ${if (top != null) "\"topNavigation\":{\"actionEnd\":$top}," else ""}
        "bottomNavigation":{${if (next != null) "\"nextText\":\"$next\"," else ""}"styleName":"outlined"}}]"""

    /** Publishes a campaign whose only messaging is [id], waits for its download and shows the fragment. */
    private fun show(id: String, slides: String): HostActivity {
        // Registered before the config push so the server can answer as soon as the download runs.
        served[id] = slides
        // Reading server.address.port for IpmServer is the first access to the lazy server, which
        // creates and starts it.
        CampaignsJobsTest.configProvider.newConfig(
            bundleOf(
                "Campaigns" to """[{"id":"c-$id","category":"default","priority":10}]""",
                "Messaging" to """[{"id":"$id","placement":"value_proposition","element":592,"campaignId":"c-$id","campaignCategory":"default"}]""",
                "IpmServer" to "http://127.0.0.1:${server.address.port}/ipm/",
                "RemoteConfigVersion" to 2,
                "Version" to "1"
            )
        )
        val metadata = ComponentHolder.component!!.provideCampaignsDatabase().getMessagingMetadataDao()
        // A stored file name for this messaging means its slides were downloaded.
        waitFor { runBlocking { metadata.getMessagingFileName(id, "c-$id", "default") } != null }
        var fragment: ValuePropositionFragment? = null
        // The active campaign is evaluated after the update: wait until it is the one just published.
        waitFor {
            // An earlier test's campaign can still be active, so the loop polls until the returned
            // fragment's parameters name this messaging.
            fragment = CampaignsImpl.provideValuePropositionFragment("default", "test") as ValuePropositionFragment?
            fragment?.let { IntentUtils.unwrapGetParcelableExtra(it.requireArguments(), PARAMETERS, CampaignScreenParameters::class.java)?.messagingId } == id
        }
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist before the wait below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment!!).commitNow()
        // The slides load on an IO thread: wait until the screen shows the slide or has closed.
        waitFor { "Keep it safe" in texts(host) || host.actions.isNotEmpty() }
        // Half a second more of looper time lets pending frames and effects run before the test
        // reads the screen.
        idle(500)
        return host
    }

    private fun semantics(host: HostActivity): List<SemanticsNode> {
        // Depth-first search for the first view in the hierarchy that is a Compose root.
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the tree in pre-order, each parent before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val root = root(host.window.decorView)!!
        // Robolectric never draws the window, and Compose lays out what a later recomposition adds
        // (the story viewer's pages) only when drawing: lay it out first, as Compose's test rule does.
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(host: HostActivity) =
        semantics(host).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(host: HostActivity, text: String) {
        // Only nodes with an OnClick action qualify, so a plain text with the same words is
        // skipped. first throws when nothing matches.
        val node = semantics(host).first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }

    private fun idle(millis: Long) {
        // Advances the main looper in 50 ms steps. The count truncates, so 3000 gives 60 steps and
        // anything under 50 gives none.
        repeat((millis / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun waitFor(condition: () -> Boolean) {
        // A wall-clock limit of 60 seconds, after which check throws IllegalStateException with
        // the message below.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            // Advance the clock too: Compose recomposes what the IO thread loaded only on a (delayed) frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // A real sleep gives background threads, such as the download and the IO slide load,
            // time to progress.
            Thread.sleep(20)
        }
    }

    companion object {
        /**
         * Argument key under which show reads the fragment's CampaignScreenParameters.
         */
        private const val PARAMETERS = "com.avast.android.campaigns.screen_parameters"

        /** Slides JSON the stand-in IPM server answers for each messaging id. */
        private val served = java.util.concurrent.ConcurrentHashMap<String, String>()

        private val server: HttpServer by lazy {
            // Port 0 lets the system pick a free port, read back through address.port, and backlog
            // 0 takes the system default.
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    // The form field "data" carries the client parameters, which name the messaging.
                    val data = exchange.requestBody.readBytes().decodeToString().substringAfter("data=")
                    val params = Base64.getDecoder().decode(URLDecoder.decode(data, "UTF-8")).decodeToString()
                    // Ids are matched by substring, so registered ids must not contain one
                    // another. With no match the body is an empty slide list.
                    val id = served.keys.firstOrNull { it in params }
                    val body = (id?.let { served[it] } ?: "[]").toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.responseHeaders.add("Content-Identifier", "value-proposition-$id")
                    // The declared length matches the bytes written, and use closes the body,
                    // which ends the exchange.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }
}
