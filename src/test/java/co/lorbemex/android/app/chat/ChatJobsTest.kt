package co.lorbemex.android.app.chat

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.ContactCenterJobsTest
import co.lorbemex.android.ContactCenterServer
import co.lorbemex.android.R
import co.lorbemex.android.Ujet
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.service.UjetChatService
import com.twilio.conversations.LocalConversations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import java.lang.reflect.Proxy

/**
 * The chat jobs beyond plain text (ContactCenterJobsTest has those): ending the chat, an agent's
 * photo, the transcript PDF, a chat outliving its screen; against the loopback server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactCenterJobsTest.HostApp::class)
class ChatJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContactCenterServer
    private val received = mutableListOf<Any>()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = ContactCenterServer(app)
        assertTrue(Ujet.init(app))
    }

    @After
    fun tearDown() = server.close()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what; requests: " + server.requests.map { "${it.method} ${it.path}" },
                System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs block off the main thread while the main looper keeps delivering the api's callbacks. */
    private fun <T> await(what: String, block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor(what) { job.isCompleted }
        return runBlocking { job.await() }
    }

    /** The service's history has come in (its private state; a live message before it waits for the first history page). */
    private fun historyIn(service: Any): Boolean {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        return field(service, "chatHistoryManager")?.let { field(it, "historyFailed") } == true
    }

    private fun connectedChat(): UjetChatService {
        val service = Robolectric.buildService(UjetChatService::class.java,
            Intent(app, UjetChatService::class.java).putExtra("menu_id", ContactCenterServer.MENU_ID)).create().startCommand(0, 1).get()
        service.listener = Proxy.newProxyInstance(ChatListener::class.java.classLoader, arrayOf(ChatListener::class.java)) { _, method, args ->
            if (method.name == "onMessagesAdded") received.addAll((args[0] as Array<*>).filterNotNull())
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as ChatListener
        waitFor("the chat to connect and its history") { service.isConnected() && historyIn(service) }
        return service
    }

    @Test
    fun endingTheChatAsksTheServerToFinishIt() {
        val service = connectedChat()
        service.stopChat()
        // A PATCH goes out as a POST carrying X-HTTP-Method-Override.
        val ends = { server.find("PATCH", "chats/${ContactCenterServer.CHAT_ID}") + server.find("POST", "chats/${ContactCenterServer.CHAT_ID}") }
        waitFor("the end request") { ends().isNotEmpty() }
        assertEquals("finished", ends().last().json().getJSONObject("chat").getString("status"))
    }

    /** The agent's messages the chat screen shows (its list reads the service's messages). */
    private fun shown(screen: UjetChatActivity): List<String> {
        val list = screen.supportFragmentManager.findFragmentByTag("ChatFragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.message_recycler_view).adapter as ChatAdapter
        val source = list.dataSource ?: return emptyList()
        return (0 until source.count).mapNotNull { source.getMessage(it) as? HumanAgentChatMessage }.map { it.getMessage() }
    }

    @Test
    fun aChatOutlivesItsScreenAndTheSdkStartLeadsBackToItWithItsHistory() {
        // The device has a WebView (the chat screen closes the SDK, and ends the chat, without one).
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        val service = connectedChat()
        assertTrue(server.agentSays("Your refund is on its way"))
        waitFor("the agent's message") { received.any { it is HumanAgentChatMessage } }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UjetChatService::class.java), service.onBind(Intent()))
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { this.service = ComponentName(app, UjetChatService::class.java) }))

        val first = Robolectric.buildActivity(UjetChatActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Your refund is on its way"), shown(first.get()))
        first.pause().stop().destroy()
        // The chat goes on: no end request (a POST overriding its method) has gone out.
        assertTrue(service.isChatActive() && server.find("POST", "chats/\\d+").isEmpty())

        Ujet.start()
        val entry = Robolectric.buildActivity(UjetActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the entry's sign-in") { !Injection.provideAuthenticator(app).isInProgress }
        val again = shadowOf(entry).nextStartedActivity
        assertEquals(UjetChatActivity::class.java.name, again.component?.className)
        val screen = Robolectric.buildActivity(UjetChatActivity::class.java, again).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Your refund is on its way"), shown(screen))
        assertEquals(ContactCenterServer.CHAT_ID.toString(), service.getChatId())
    }

    @Test
    fun anAgentsPhotoArrivesAsAPhotoMessageWithItsAddress() {
        connectedChat()
        val photo = JSONObject().put("type", "photo").put("media_id", 5)
            .put("image", JSONObject().put("url", "https://files.weldera.example/receipt.png").put("file_name", "receipt.png"))
        assertTrue(LocalConversations.post(ContactCenterServer.CHANNEL_SID, ContactCenterServer.AGENT, photo.toString()))
        waitFor("the agent's photo") { received.any { it is HumanAgentPhotoChatMessage } }
        val message = received.filterIsInstance<HumanAgentPhotoChatMessage>().single()
        assertEquals("https://files.weldera.example/receipt.png", message.mediaFiles.single().url)
    }

    @Test
    fun aFinishedTranscriptIsSavedAsAPdfAndAnUnfinishedOneIsNot() {
        var status = "in_progress"
        server.answer("GET", "chat_transcripts/\\d+") { JSONObject().put("status", status).put("chat_transcript_id", 9) }
        server.answer("GET", "chat_transcripts/\\d+/pdf") { "%PDF-1.4 transcript" }
        val api = Injection.provideApiManager(app)

        val pending = await("the transcript's status") { api.downloadChatTranscriptPdf(app.cacheDir, 9) }.getOrThrow()
        assertEquals(null, pending.file)

        status = "finished"
        val done = await("the transcript") { api.downloadChatTranscriptPdf(app.cacheDir, 9) }.getOrThrow()
        assertEquals("%PDF-1.4 transcript", done.file!!.readText())
    }
}
