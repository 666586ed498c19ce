package co.lorbemex.android

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.sun.net.httpserver.HttpServer
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.LocalConversations
import com.twilio.conversations.Message
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Test stand-in for the contact-center server: a loopback HTTP server on the address the manifest's
 * `co.lorbemex.android.companyUrl` meta-data names (Configuration reads it before anything else),
 * answering the SDK's endpoints with the JSON its response classes parse. A created chat opens its
 * conversation in the Twilio Conversations stand-in under the sid handed out; [agentSays] posts the
 * agent's messages there. Requests are recorded; a test may replace any answer with [answer].
 */
class ContactCenterServer(private val context: Context) : AutoCloseable {

    class Request(val method: String, val path: String, val body: String) {
        fun json() = JSONObject(body)
    }

    private class Answer(val method: String, val path: Regex, val reply: (Request) -> Pair<Int, String>)

    val requests = CopyOnWriteArrayList<Request>()
    private val answers = CopyOnWriteArrayList<Answer>()
    private val base: URL
    private val server: HttpServer

    init {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        base = URL(info.metaData.getString("co.lorbemex.android.companyUrl"))
        server = HttpServer.create(InetSocketAddress(base.host, base.port), 0)
        server.createContext(base.path) { exchange ->
            val path = exchange.requestURI.path.removePrefix(base.path)
            val request = Request(exchange.requestMethod, path, exchange.requestBody.readBytes().decodeToString())
            requests += request
            val answer = answers.lastOrNull { it.method == request.method && it.path.matches(path) }
            val (status, body) = answer?.reply?.invoke(request) ?: (404 to "{}")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        defaults()
        server.start()
    }

    fun answer(method: String, path: String, status: Int = 200, reply: (Request) -> Any) {
        answers += Answer(method, Regex(path)) { status to reply(it).toString() }
    }

    fun find(method: String, path: String): List<Request> =
        requests.filter { it.method == method && Regex(path).matches(it.path) }

    fun agentSays(text: String) =
        LocalConversations.post(CHANNEL_SID, AGENT, JSONObject().put("type", "text").put("content", text).toString())

    private var agent: ConversationsClient? = null

    /** Reads the chat's conversation as the agent does; the agent's client connects on the first call. */
    fun agentReads(sink: (List<Message>) -> Unit) {
        val client = agent ?: return ConversationsClient.create(context, AGENT,
            ConversationsClient.Properties.newBuilder().createProperties(),
            object : CallbackListener<ConversationsClient> {
                override fun onSuccess(result: ConversationsClient) { agent = result }
            })
        client.myConversations.firstOrNull { it.sid == CHANNEL_SID }?.getLastMessages(50,
            object : CallbackListener<List<Message>> {
                override fun onSuccess(result: List<Message>) = sink(result)
            })
    }

    override fun close() {
        agent?.shutdown()
        server.stop(0)
        LocalConversations.close(CHANNEL_SID)
    }

    private fun defaults() {
        answer("POST", "auth/token") { JSONObject().put("auth_token", jwt()) }
        answer("GET", "company") {
            JSONObject().put("display_name", COMPANY).put("support_email", "support@weldera.example")
                .put("languages", JSONArray().put(JSONObject().put("lang", "en").put("enabled", true)))
        }
        answer("GET", "menus") { JSONArray().put(menu()) }
        answer("GET", "menus/\\d+/wait_times") { JSONObject().put("menu_id", MENU_ID).put("chat", 30).put("voice_call", 60) }
        answer("GET", "menus/\\d+/virtual_agent_settings") { JSONObject() }
        answer("GET", "audible_messages/.*") {
            JSONObject().put("call.connecting", audible("connecting")).put("call.waiting", audible("waiting"))
                .put("call.holding", audible("holding")).put("call.record_a_call", audible("record_a_call"))
        }
        answer("GET", "media/.*") { "ID3" }
        answer("POST", "client_events") { JSONObject() }
        answer("POST", "emails") { JSONObject().put("status", "sent") }
        answer("GET", "chats/\\d+/history") { JSONObject().put("chats", JSONArray()) }
        answer("POST", "chats") { LocalConversations.open(CHANNEL_SID); chat("queued") }
        answer("GET", "chats/\\d+") { chat("assigned") }
        answer("PATCH", "chats/\\d+") { chat("finished") }
        answer("POST", "chats/\\d+/tokens") { JSONObject().put("identity", END_USER).put("token", END_USER) }
        answer("GET", "calls") { JSONArray() }
        answer("GET", "calls/voip_providers") { JSONArray().put("voip_provider_twilio") }
        answer("POST", "calls") { call(it.json().getJSONObject("call").optString("type", "voip"), "queued") }
        answer("GET", "calls/\\d+") { call("voip", "queued") }
        answer("PATCH", "calls/\\d+") { call("voip", "finished") }
        answer("POST", "calls/\\d+/tokens") { JSONObject().put("token", END_USER) }
        answer("PUT", "(chats|calls)/\\d+/rating") { JSONObject() }
        answer("GET", "(chats|calls)/\\d+/survey") { survey() }
        answer("PUT", "(chats|calls)/\\d+/survey") { JSONObject() }
    }

    /** The survey handed out after a communication: a CSAT rating and a free-form question. */
    private fun survey() = JSONObject().put("id", SURVEY_ID).put("lang", "en").put("sign_off_display_text", SIGN_OFF)
        .put("questions", JSONArray()
            .put(JSONObject().put("id", 1).put("type", "csat").put("position", 0).put("display_text", "How satisfied were you?"))
            .put(JSONObject().put("id", 2).put("type", "free-form").put("position", 1).put("display_text", "What could we do better?")))

    private fun audible(name: String) = JSONObject().put("type", "audio").put("audio_url", "${base}media/$name.mp3")

    private fun menu() = JSONObject().put("id", MENU_ID).put("name", "Billing").put("key", "billing").put("position", 0)
        .put("hidden", false).put("children", JSONArray()).put("settings", JSONArray())
        .put("channels", JSONObject()
            .put("chat", JSONObject().put("menu_id", MENU_ID).put("enabled", true))
            .put("email", JSONObject().put("menu_id", MENU_ID).put("enabled", true).put("email", "support@weldera.example"))
            .put("voice_call", JSONObject().put("menu_id", MENU_ID).put("enabled", true).put("instant_enabled", true)))

    private fun chat(status: String) = JSONObject().put("id", CHAT_ID).put("status", status).put("channel_sid", CHANNEL_SID)
        .put("provider_type", "twilio_conversations").put("lang", "en")
        .put("menus", JSONArray().put(JSONObject().put("id", MENU_ID).put("name", "Billing")))

    private fun call(type: String, status: String) = JSONObject().put("id", CALL_ID).put("type", type).put("status", status)
        .put("voip_provider", "voip_provider_twilio").put("lang", "en")
        .put("menus", JSONArray().put(JSONObject().put("id", MENU_ID).put("name", "Billing")))

    /** An unsigned token of the JWT shape the Authenticator reads its payload from. */
    private fun jwt(): String {
        fun seg(o: JSONObject) = Base64.encodeToString(o.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val payload = JSONObject().put("exp", System.currentTimeMillis() / 1000 + 3600).put("subdomain", "weldera")
            .put("device_id", 3).put("end_user_id", 7).put("company_name", COMPANY).put("company_id", "weldera-member")
        return seg(JSONObject().put("alg", "none")) + "." + seg(payload) + ".sig"
    }

    companion object {
        const val COMPANY = "Weldera"
        const val MENU_ID = 11
        const val CHAT_ID = 101
        const val CALL_ID = 201
        const val CHANNEL_SID = "CH101"
        const val END_USER = "end_user_7"
        const val AGENT = "agent_5"
        const val SURVEY_ID = 31
        const val SIGN_OFF = "Thank you for your answers"
    }
}
