/*
 * Drives the chat transport built by the factory against LocalConversations, which the tests open,
 * post to and close by the channel name "CH1". Each test builds the transport through transport()
 * and calls connect(). The token and task-VA fetchers answer synchronously. The test then idles
 * the main looper so that posted callbacks run before the Recorder's lists and the transport state
 * are checked. The channel is closed after every test, so posts from one test do not reach the
 * next.
 */
package co.lorbemex.android.twilio_chat

import android.app.Application
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportListener
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportState
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.LocalConversations
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.util.Date

/** The chat transport over Twilio Conversations: connect, send, the agent's replies, the token and task-VA rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwilioChatTransportTest {

    /**
     * Minimal message whose JSON is a type of "text" with a content string, the same shape the
     * agent's posts use below.
     */
    private class Text(val text: String) : ChatMessage {
        override fun toJson() = JSONObject().put("type", "text").put("content", text)
    }

    /**
     * Records what the transport reports: received messages as author-to-body pairs, sent
     * messages, and state changes, each in the order they arrive. All other callbacks are ignored.
     */
    private class Recorder : ChatTransportListener<Text> {
        val received = mutableListOf<Pair<String, String>>()
        val sent = mutableListOf<Text>()
        val states = mutableListOf<ChatTransportState>()
        // The transport passes (sid, body, author, …), as UjetChatService reads them.
        override fun onMessageReceived(localId: String, body: String, author: String, date: Date, historyIndex: Long) {
            received += author to body
        }
        override fun onMessageSendFailed(chatMessage: Text) {}
        override fun onMessageSent(chatMessage: Text) { sent += chatMessage }
        override fun onTransportStateChanged(chatTransportState: ChatTransportState) { states += chatTransportState }
        override fun onMemberJoined(accountId: String) {}
        override fun onMemberLeft(accountId: String) {}
        override fun onTypingStarted(accountId: String) {}
        override fun onTypingEnded(accountId: String) {}
    }

    private val logger = object : Logger {
        override fun v(message: String, vararg args: Any) {}
        override fun d(message: String, vararg args: Any) {}
        override fun i(message: String, vararg args: Any) {}
        override fun w(message: String, vararg args: Any) {}
        override fun w(exception: Exception, message: String?, vararg args: Any) {}
        override fun e(message: String, vararg args: Any) {}
        override fun e(exception: Exception, message: String?, vararg args: Any) {}
    }

    /**
     * JUnit creates a new test instance for each test, so every test starts with empty Recorder
     * lists.
     */
    private val listener = Recorder()

    /**
     * A null token makes the token fetcher call onError; any other string is passed to onSuccess.
     * The default task-VA fetcher always calls onError. "CH1" must match the channel the test
     * opened.
     */
    private fun transport(token: String?, taskVa: TaskVaMessageFetcher = TaskVaMessageFetcher { _, _, onError -> onError() }) =
        TwilioChatTransportFactory.createChatTransport(
            RuntimeEnvironment.getApplication(), "CH1", null, listener,
            ChatAccessTokenFetcher { _, onSuccess, onError -> if (token != null) onSuccess(token) else onError() },
            taskVa, logger
        )

    /**
     * Runs everything queued on the main looper; transport callbacks posted there are not
     * delivered until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun close() = LocalConversations.close("CH1")

    @Test
    fun messageQueuedBeforeJoiningIsSentAndTheAgentsReplyArrives() {
        LocalConversations.open("CH1")
        val transport = transport("end_user_7")
        // send() is called before idle(), so before the join can complete; the test expects the
        // message to be held and sent once the transport is connected.
        transport.connect()
        transport.send(Text("hello"))
        idle()

        assertEquals(ChatTransportState.CONNECTED, transport.getState())
        assertEquals(listOf("hello"), listener.sent.map { it.text })
        LocalConversations.post("CH1", "agent_3", """{"type":"text","content":"How can I help?"}""")
        idle()
        // The user's own message also comes back through onMessageReceived, with the same string
        // the token fetcher returned as its author.
        assertTrue(listener.received.any { it.first == "end_user_7" })
        assertEquals("agent_3", listener.received.last().first)
        assertEquals("How can I help?", JSONObject(listener.received.last().second).getString("content"))
    }

    @Test
    fun serverMessageBodyIsFetchedByItsId() {
        LocalConversations.open("CH1")
        // This fetcher answers with JSON whose content embeds the id it was given. The listener
        // then receives that content string, not the posted JSON: message_id 42 gives "va text
        // 42".
        val transport = transport("end_user_7", TaskVaMessageFetcher { id, onSuccess, _ -> onSuccess("""{"content":"va text $id"}""") })
        transport.connect()
        idle()
        LocalConversations.post("CH1", "va", """{"type":"server_message","message_id":42}""")
        idle()
        assertEquals(listOf("va" to "va text 42"), listener.received)
    }

    @Test
    fun fullSyncWhileTheClientIsNotConnectedKeepsTheMessageQueuedAndReturns() {
        LocalConversations.open("CH1")
        val transport = transport("end_user_7")
        transport.connect()
        idle()
        // Reads a private field by reflection; the names must match the transport's declared
        // fields, or getDeclaredField throws.
        fun field(name: String) = TwilioChatTransport::class.java.getDeclaredField(name).apply { isAccessible = true }.get(transport)
        (field("conversationsClient") as ConversationsClient).shutdown()
        transport.send(Text("later"))
        // The callback runs on its own daemon thread. If it blocks, join gives up after 2 seconds
        // and the isAlive check fails the test, while the daemon flag lets the JVM exit anyway.
        val sync = Thread { transport.onConversationSynchronizationChange(field("conversation") as Conversation) }
        sync.isDaemon = true
        sync.start()
        sync.join(2000)
        assertFalse(sync.isAlive)
        // The message queued while the client was down must not be reported as sent.
        assertTrue(listener.sent.isEmpty())
    }

    @Test
    fun fullSyncAfterTheJoinReportsConnectedAndFetchesTheLastMessages() {
        LocalConversations.open("CH1")
        // Posted before the transport exists, so it can only arrive as history that the transport
        // fetches.
        LocalConversations.post("CH1", "agent_3", """{"type":"text","content":"Earlier"}""")
        val transport = transport("end_user_7")
        transport.connect()
        idle()
        // Clearing drops what connect() reported. Only the effect of the direct full-sync call
        // below is then checked: exactly one CONNECTED and one message, from agent_3.
        listener.states.clear()
        listener.received.clear()
        val conversation = TwilioChatTransport::class.java.getDeclaredField("conversation").apply { isAccessible = true }.get(transport) as Conversation
        transport.onConversationSynchronizationChange(conversation)
        idle()
        assertEquals(listOf(ChatTransportState.CONNECTED), listener.states)
        assertEquals(listOf("agent_3"), listener.received.map { it.first })
    }

    @Test
    fun tokenFailureDisconnectsAndSendIsIgnored() {
        LocalConversations.open("CH1")
        // With a null token the fetcher calls onError. The send issued before idling must be
        // dropped, not queued.
        val transport = transport(null)
        transport.connect()
        transport.send(Text("lost"))
        idle()
        assertEquals(ChatTransportState.DISCONNECTED, transport.getState())
        assertEquals(ChatTransportState.DISCONNECTED, listener.states.last())
        assertTrue(listener.sent.isEmpty())
    }

    @Test
    fun clientCreationFailureDisconnects() {
        LocalConversations.open("CH1")
        // The token is passed to onSuccess, so any failure happens after the token step. Both the
        // transport's state and the last reported state must be DISCONNECTED.
        val transport = transport("")
        transport.connect()
        idle()
        assertEquals(ChatTransportState.DISCONNECTED, transport.getState())
        assertEquals(ChatTransportState.DISCONNECTED, listener.states.last())
    }
}
