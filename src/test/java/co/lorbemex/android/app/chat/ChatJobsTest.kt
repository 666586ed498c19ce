/*
 * Runs chats end to end under Robolectric, each test against a fresh ContactCenterServer, with
 * ContactCenterJobsTest.HostApp signing in. connectedChat starts UjetChatService for the seeded
 * menu and attaches a proxy listener that collects added messages into received. It waits until
 * the service is connected and historyIn holds, then adds the service to chats. tearDown then ends
 * every such chat at the server and waits for any sign-in to finish before closing the server. The
 * helpers read the same conversation three ways: held reads the service's messages, shown reads
 * the screen's rows and atTheAgent reads the server's agent view.
 */
package co.lorbemex.android.app.chat

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.lorbemex.android.ContactCenterJobsTest
import co.lorbemex.android.R
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetOption
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.chat.viewholders.ChatEndedMessageViewHolder
import co.lorbemex.android.commons.domain.chat.message.ChatEndedMessage
import co.lorbemex.android.commons.domain.chat.message.DeflectToEmailButton
import co.lorbemex.android.commons.domain.chat.message.EndUserChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentChatMessage
import co.lorbemex.android.commons.domain.chat.message.HumanAgentPhotoChatMessage
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.service.UjetChatService
import com.twilio.conversations.Message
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
import org.robolectric.shadows.ShadowWebView
import servers.ContactCenterServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The chat jobs against the loopback server stand-in: the end user's messages sent from the chat
 * screen, the agent's reply and a chat outliving its screen; ending the chat, an agent's photo, the
 * transcript PDF, and a co-browse start, which the co-browse SDK's licence check refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactCenterJobsTest.HostApp::class)
class ChatJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ContactCenterServer
    /**
     * Every non-null object the listener received through onMessagesAdded, kept in arrival order.
     */
    private val received = mutableListOf<Any>()
    /**
     * Only services that connected through connectedChat; tearDown ends each of them.
     */
    private val chats = mutableListOf<UjetChatService>()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server = ContactCenterServer(app).start()
        assertTrue(Ujet.init(app))
    }

    @After
    fun tearDown() {
        // The test's chat ends, and a sign-in begun here ends, while this test's main looper and server still
        // run (else the SDK's next start would try to end it at a server that does not know it).
        try {
            // stopChat runs only for chats not yet finished, since endingTheChat finishes its own.
            // The wait for the finished status applies to every chat.
            chats.forEach { service ->
                val id = service.id()
                if (server.chat(id)!!.getString("status") != "finished") service.stopChat()
                waitFor("the chat to end") { server.chat(id)!!.getString("status") == "finished" }
            }
            // Any sign-in started during the test, such as the one from Ujet.start, must end
            // before the server closes.
            waitFor("the sign-in to end") { !Injection.provideAuthenticator(app).isInProgress }
        } finally {
            // The server closes even if one of the waits above times out.
            server.close()
        }
    }

    /**
     * Up to 10 s in 20 ms steps, idling the main looper on each turn and failing with the list of
     * seen requests.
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

    /** The service's history has come in (its private state; a live message before it waits for the first history page). */
    private fun historyIn(service: Any): Boolean {
        // getDeclaredField looks only at the object's own class, not at its superclasses. The
        // field is made accessible before it is read.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        // True only when chatHistoryManager is non-null and its historyFailed value is exactly
        // true. A null manager or a false value gives false.
        return field(service, "chatHistoryManager")?.let { field(it, "historyFailed") } == true
    }

    private fun connectedChat(): UjetChatService {
        // startCommand(0, 1) passes no flags and start id 1; menu_id is the seeded menu.
        val service = Robolectric.buildService(UjetChatService::class.java,
            Intent(app, UjetChatService::class.java).putExtra("menu_id", ContactCenterJobsTest.MENU_ID)).create().startCommand(0, 1).get()
        // Only onMessagesAdded is acted on: its first argument is an array, and its nulls are
        // dropped. Any method returning a primitive boolean answers false, and every other method
        // returns null.
        service.listener = Proxy.newProxyInstance(ChatListener::class.java.classLoader, arrayOf(ChatListener::class.java)) { _, method, args ->
            if (method.name == "onMessagesAdded") received.addAll((args[0] as Array<*>).filterNotNull())
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as ChatListener
        // Both conditions must hold before the service is recorded in chats and returned.
        waitFor("the chat to connect and its history") { service.isConnected() && historyIn(service) }
        chats += service
        return service
    }

    /**
     * The !! fails if the service has no chat id yet; toInt fails if the id is not numeric.
     */
    private fun UjetChatService.id() = getChatId()!!.toInt()

    /** The chat screen over the running chat service (the device has a WebView: without one the screen ends the chat). */
    private fun chatScreen(service: UjetChatService) = Robolectric.buildActivity(UjetChatActivity::class.java).also {
        // Registers a WebView package so the screen finds a WebView provider on the device.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // Any bindService to UjetChatService gets this service's binder, so the screen attaches to
        // the running chat.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UjetChatService::class.java), service.onBind(Intent()))
        // The running-service list reports UjetChatService, so a check for whether the service is
        // running finds it.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo()
            .apply { this.service = ComponentName(app, UjetChatService::class.java) }))
        it.setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chatView(screen: UjetChatActivity) = screen.supportFragmentManager.findFragmentByTag("ChatFragment")!!.requireView()

    /** The messages the chat screen's list shows, laid out on a phone-sized screen: each row's text. */
    private fun shown(screen: UjetChatActivity): List<String> {
        val list = chatView(screen).findViewById<RecyclerView>(R.id.message_recycler_view)
        // Measured exactly at 1080 by 2400 and then laid out, because a RecyclerView creates its
        // rows as children only during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        // Rows without a message TextView are skipped, as are rows whose text is null.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.message)?.text?.toString() }
    }

    /** The chat service's list: each end-user and agent message's text. */
    private fun held(service: UjetChatService) = service.messageManager.chatMessages.mapNotNull {
        (it as? EndUserChatMessage)?.message ?: (it as? HumanAgentChatMessage)?.getMessage()
    }

    /** The conversation as the agent reads it: author and text (or a notification's event) of each message. */
    private fun atTheAgent(chatId: Int): List<Pair<String, String>> {
        var seen = emptyList<Message>()
        // The server hands the agent's messages to the callback, and idling the looper lets that
        // callback run. If it never runs, the result is empty.
        server.agentReads(chatId) { seen = it }
        shadowOf(Looper.getMainLooper()).idle()
        // Each message is read as its author paired with its body's content, or with its event
        // when the content is empty.
        return seen.map { it.author to JSONObject(it.body).run { optString("content").ifEmpty { optString("event") } } }
    }

    @Test
    fun theUsersMessagesFromTheChatScreenAndTheAgentsReplyAreHeldOnceAndOutliveTheScreen() {
        val service = connectedChat()
        val chatId = service.id()
        // The chat must have been created for the seeded menu, which is the first entry of its
        // menus.
        assertEquals(ContactCenterJobsTest.MENU_ID, server.chat(chatId)!!.getJSONArray("menus").getJSONObject(0).getInt("id"))
        val first = chatScreen(service)
        val input = chatView(first.get()).findViewById<EditText>(R.id.message_edit_text)
        val send = chatView(first.get()).findViewById<View>(R.id.send_button)
        // The server's identity for MEMBER is the author the agent sees for the end user's
        // messages.
        val me = server.identity(ContactCenterJobsTest.MEMBER)!!
        // Each message must reach the agent before the next is typed, which keeps the two sends in
        // order.
        for (text in listOf("I need a refund", "It was charged twice")) {
            input.setText(text)
            assertTrue(send.isEnabled)
            send.performClick()
            waitFor("\"$text\" at the agent") { (me to text) in atTheAgent(chatId) }
        }
        // agentSays returns whether the server accepted the agent's message.
        assertTrue(server.agentSays(chatId, "Your refund is on its way"))
        val chat = listOf("I need a refund", "It was charged twice", "Your refund is on its way")
        waitFor("the agent's reply") { "Your refund is on its way" in held(service) }
        // Exact list equality: each message is held once, in sending order, with the reply last.
        assertEquals(chat, held(service))
        assertEquals(chat, shown(first.get()))
        assertEquals(chat, atTheAgent(chatId).map { it.second })

        // Only the screen is destroyed; the service keeps the chat.
        first.pause().stop().destroy()
        // The chat goes on: it has not been ended at the server.
        assertTrue(service.isChatActive() && server.find("PATCH", "chats/\\d+").isEmpty())
        // Starting again goes through UjetActivity. Once its sign-in ends, it must lead straight
        // back to the chat screen, which shows the same three messages for the same chat id.
        Ujet.start()
        val entry = Robolectric.buildActivity(UjetActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the entry's sign-in") { !Injection.provideAuthenticator(app).isInProgress }
        val again = shadowOf(entry).nextStartedActivity
        assertEquals(UjetChatActivity::class.java.name, again.component?.className)
        val screen = Robolectric.buildActivity(UjetChatActivity::class.java, again).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(chat, shown(screen))
        assertEquals(chatId, service.id())
    }

    @Test
    fun endingTheChatFinishesItAtTheServer() {
        val service = connectedChat()
        // A new chat is queued at the server until it is ended.
        assertEquals("queued", server.chat(service.id())!!.getString("status"))
        service.stopChat()
        // The PATCH to this chat's path is the end request, after which the server reports
        // finished.
        waitFor("the end request") { server.find("PATCH", "chats/${service.id()}").isNotEmpty() }
        assertEquals("finished", server.chat(service.id())!!.getString("status"))
    }

    @Test
    fun anAgentsPhotoArrivesAsAPhotoMessageWithItsAddress() {
        val service = connectedChat()
        // The agent's message has type photo, a media_id and an image with a url and a file name.
        val photo = JSONObject().put("type", "photo").put("media_id", 5)
            .put("image", JSONObject().put("url", "https://files.weldera.example/receipt.png").put("file_name", "receipt.png"))
        assertTrue(server.agentPosts(service.id(), photo))
        waitFor("the agent's photo") { received.any { it is HumanAgentPhotoChatMessage } }
        // single() also fails if the photo arrived more than once.
        val message = received.filterIsInstance<HumanAgentPhotoChatMessage>().single()
        assertEquals("https://files.weldera.example/receipt.png", message.mediaFiles.single().url)
    }

    @Test
    fun theTranscriptAskedForDuringTheChatIsSavedAsAPdfOnlyOnceTheChatHasEnded() {
        val service = connectedChat()
        // Sent through the service directly, not through the screen.
        service.sendChatMessage("I need a refund")
        waitFor("the message at the agent") { atTheAgent(service.id()).isNotEmpty() }
        assertTrue(server.agentSays(service.id(), "Your refund is on its way"))
        val screen = chatScreen(service).get()
        (screen.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment).saveChatTranscript(false, -1)

        // Waits for the first status request for the transcript. The digits after the slash in its
        // path are the transcript id used in the PDF's name.
        waitFor("the transcript's first status") { server.find("GET", "chat_transcripts/\\d+").isNotEmpty() }
        val id = server.find("GET", "chat_transcripts/\\d+").first().path.substringAfter("/")
        val pdf = File(app.cacheDir, "chat_transcript_$id.pdf")
        shadowOf(Looper.getMainLooper()).idle()
        // While the chat still runs, no PDF may exist yet.
        assertFalse(pdf.exists())

        service.stopChat()
        waitFor("the transcript") { pdf.exists() }
        // The saved file must hold exactly these lines: the end user's message labelled "You" and
        // the reply labelled "Agent".
        assertEquals("%PDF-1.4\nYou: I need a refund\nAgent: Your refund is on its way\n", pdf.readText())
    }

    @Test
    fun aFailedCompanyLookupForEmailDeflectionShowsTheRequestError() {
        val screen = chatScreen(connectedChat()).get()
        val chat = screen.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment
        // Calls the callback's error path directly, as a failed company lookup would.
        EmailDeflectCallback(chat.chatPresenter!!, DeflectToEmailButton("Email us", "email", null, 1)).onError()
        shadowOf(Looper.getMainLooper()).idle()
        // The error shows in the Material snackbar's text view, using the SDK's request-error
        // string.
        assertEquals(app.getString(R.string.ujet_error_request),
            screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
    }

    @Test
    fun theExitButtonOfTheChatEndedMessageLeavesTheChatScreen() {
        val screen = chatScreen(connectedChat()).get()
        val chat = screen.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment
        // 12: the chat adapter's view type of a ChatEndedMessage
        val holder = chat.chatAdapter!!.onCreateViewHolder(chat.messageRecyclerView!!, 12) as ChatEndedMessageViewHolder
        // After binding, the holder's exit button must make the chat screen finish.
        holder.bind(ChatEndedMessage(1, Date(), false, "Chat ended", false))
        holder.itemView.findViewById<View>(R.id.exit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aCoBrowseStartFromTheChatIsRefusedByTheLicenceCheckAndTheAgentIsTold() {
        // The host app hands the co-browse SDK a licence key: its licence check refuses it as any other.
        Ujet.setOptions(UjetOption.Builder().setQuararaLicenseKey("CO-BROWSE-LICENCE-KEY").build())
        val service = connectedChat()
        val screen = chatScreen(service).get()
        val chat = screen.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment
        // The co-browse item of the chat's actions menu, then Yes on the confirmation.
        ChatFragmentInitChatActionsMenuListener(chat).onQuararaClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation lives in the ChatFragment's child fragment manager, under the tag the
        // fragment gives it.
        val confirm = chat.childFragmentManager.findFragmentByTag("TAG_CONFIRM_CO_BROWSE_REQUEST") as DialogFragment
        (confirm.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The agent must see the refusal event; waiting first keeps the exact list check below
        // from seeing a partial history.
        waitFor("the refusal at the agent") { atTheAgent(service.id()).any { it.second == "quararaFailed" } }
        // Exactly two events reach the agent, in this order: the end user's request and then the
        // failure.
        assertEquals(listOf("quararaRequestedFromEndUser", "quararaFailed"), atTheAgent(service.id()).map { it.second })
        // The co-browse session stays inactive, and no POST to any path ending in quarara was
        // made.
        assertEquals(Quarara.State.INACTIVE, Quarara.sessionState)
        assertTrue(server.find("POST", ".*/quarara").isEmpty())
    }
}
