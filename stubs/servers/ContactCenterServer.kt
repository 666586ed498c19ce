// Stand-in for the contact-center SDK's company server (its API can't be had): a loopback HTTP server on the
// address the manifest's `co.lorbemex.android.companyUrl` meta-data names (Configuration reads it before
// anything else). The company, its menus, survey, agents and members (with their earlier chats) come from
// /servers/data/contact_center.json. It signs a member in from the payload the host app signed and hands out
// tokens that carry that member (signed with the seed's token key, so they stay good while they last); it
// creates chats and calls with ids of its own and keeps their state, ratings and survey answers as the
// requests change them; it opens each chat's conversation in the Twilio Conversations stand-in under the sid
// it hands out, and builds the chat's history and transcript from it; it records the emails it is sent.
package servers

import android.content.Context
import android.content.pm.PackageManager
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.LocalConversations
import com.twilio.conversations.Message
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ContactCenterServer(private val context: Context) : AutoCloseable {

    class Request(val method: String, val path: String, val body: String) {
        fun json() = JSONObject(body)
    }

    /** A chat or a call as the server keeps it. */
    class Communication(val kind: String, val id: Int, val endUserId: Int, val menuId: Int, val lang: String) {
        var type = "chat"
        var status = "queued"
        var agentId: Int? = null
        var rating: JSONObject? = null
        var survey: JSONObject? = null
        val channelSid get() = "CH$id"
    }

    private class Failure(val method: String, val path: Regex, val status: Int, var times: Int)

    private val seed = JSONObject(javaClass.getResourceAsStream("/servers/data/contact_center.json")!!.use { it.readBytes().decodeToString() })
    private val base: URL
    private var server: HttpServer? = null

    /** Every request, in the order it came (a PATCH sent as a POST that overrides its method is a PATCH). */
    val requests = CopyOnWriteArrayList<Request>()
    /** The fields of each email sent. */
    val emails = CopyOnWriteArrayList<Map<String, String>>()
    private val failures = CopyOnWriteArrayList<Failure>()

    private val endUsers = LinkedHashMap<String, Int>()
    private val devices = HashMap<String, Int>()
    private val communications = LinkedHashMap<String, Communication>()
    private val transcripts = HashMap<Int, Int>()
    private var lastId = 0

    init {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        base = URL(info.metaData.getString("co.lorbemex.android.companyUrl"))
        val users = seed.getJSONArray("end_users")
        for (i in 0 until users.length()) {
            val user = users.getJSONObject(i)
            endUsers[user.getString("identifier")] = user.getInt("id")
            val chats = user.getJSONArray("chats")
            for (j in 0 until chats.length()) {
                val chat = chats.getJSONObject(j)
                communications["chats/" + chat.getInt("id")] = Communication("chats", chat.getInt("id"), user.getInt("id"), chat.getInt("menu_id"), "en")
                    .apply { status = chat.getString("status"); agentId = chat.optInt("agent_id").takeIf { it > 0 } }
            }
        }
        lastId = (endUsers.values + communications.values.map { it.id }).maxOrNull() ?: 0
    }

    fun start(): ContactCenterServer {
        server = HttpServer.create(InetSocketAddress(base.host, base.port), 0).apply {
            createContext(base.path) { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    override fun close() {
        server?.stop(0)
        synchronized(this) { communications.values.filter { it.kind == "chats" }.forEach { LocalConversations.close(it.channelSid) } }
        agent?.shutdown()
    }

    /** The next [times] requests matching [method] and [path] fail with [status] (0: the connection drops). */
    fun failNext(method: String, path: String, status: Int, times: Int = 1) {
        failures += Failure(method, Regex(path), status, times)
    }

    fun find(method: String, path: String): List<Request> =
        requests.filter { it.method == method && Regex(path).matches(it.path) }

    /** The chat identity (and access token) of the member the signed payloads name [identifier]. */
    @Synchronized
    fun identity(identifier: String): String? = endUsers[identifier]?.let { "end_user_$it" }

    /** The ids of the chats of the member named [identifier], oldest first. */
    @Synchronized
    fun chatIds(identifier: String): List<Int> =
        communications.values.filter { it.kind == "chats" && it.endUserId == endUsers[identifier] }.map { it.id }

    /** The chat as GET chats/N answers it, or null. */
    @Synchronized
    fun chat(id: Int): JSONObject? = communications["chats/$id"]?.let { json(it) }

    /** The first agent joins chat [chatId] (it is assigned to them) and says [text] there. */
    fun agentSays(chatId: Int, text: String): Boolean = agentPosts(chatId, JSONObject().put("type", "text").put("content", text))

    /** The first agent joins chat [chatId] and posts [body] there. */
    fun agentPosts(chatId: Int, body: JSONObject): Boolean {
        val chat = synchronized(this) {
            communications["chats/$chatId"]?.takeIf { it.status != "finished" }
                ?.apply { status = "assigned"; agentId = firstAgent().getInt("id") } ?: return false
        }
        return LocalConversations.post(chat.channelSid, firstAgent().getString("identity"), body.toString())
    }

    private var agent: ConversationsClient? = null

    /** Reads chat [chatId]'s conversation as the agent does; the agent's client connects on the first call. */
    fun agentReads(chatId: Int, sink: (List<Message>) -> Unit) {
        val client = agent ?: return ConversationsClient.create(context, firstAgent().getString("identity"),
            ConversationsClient.Properties.newBuilder().createProperties(),
            object : CallbackListener<ConversationsClient> {
                override fun onSuccess(result: ConversationsClient) { agent = result }
            })
        client.myConversations.firstOrNull { it.sid == "CH$chatId" }?.getLastMessages(50,
            object : CallbackListener<List<Message>> {
                override fun onSuccess(result: List<Message>) = sink(result)
            })
    }

    private fun firstAgent() = seed.getJSONArray("agents").getJSONObject(0)

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestHeaders.getFirst("X-HTTP-Method-Override") ?: exchange.requestMethod
        val path = exchange.requestURI.path.removePrefix(base.path)
        val body = exchange.requestBody.readBytes().decodeToString()
        val request = Request(method, path, body)
        requests += request
        val failure = failures.firstOrNull { it.times > 0 && it.method == method && it.path.matches(path) }
        if (failure != null) {
            failure.times--
            // An exception ends the exchange without an answer: the server drops the connection.
            if (failure.status == 0) throw IOException("connection dropped")
            return reply(exchange, failure.status, JSONObject().put("message", "Unavailable").toString().toByteArray())
        }
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val (status, answer) = synchronized(this) {
            runCatching { answer(request, query, exchange.requestHeaders.getFirst("Authorization"), exchange.requestHeaders.getFirst("Content-Type")) }
                .getOrElse { 400 to JSONObject().put("message", it.toString()) }
        }
        reply(exchange, status, if (answer is ByteArray) answer else answer.toString().toByteArray())
    }

    private fun reply(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun error(status: Int, message: String) = status to JSONObject().put("message", message)

    private fun answer(request: Request, query: Map<String, String>, authorization: String?, contentType: String?): Pair<Int, Any> {
        val (method, path) = request.method to request.path
        if (method == "POST" && path == "auth/token") return signIn(request.json())
        val user = authorization?.removePrefix("Bearer ")?.let { endUser(it) } ?: return error(401, "Unauthorized")
        val parts = path.split("/")
        val menus = seed.getJSONArray("menus")
        fun menu(id: Int?) = (0 until menus.length()).map { menus.getJSONObject(it) }.firstOrNull { it.getInt("id") == id }
        fun own(kind: String, id: String) = communications["$kind/$id"]?.takeIf { it.endUserId == user }
        return when {
            method == "GET" && path == "company" -> 200 to seed.getJSONObject("company")
            method == "GET" && path == "menus" -> 200 to menus
            method == "GET" && parts.size == 3 && parts[0] == "menus" -> {
                val menu = menu(parts[1].toIntOrNull()) ?: return error(404, "No such menu")
                when (parts[2]) {
                    "wait_times" -> 200 to JSONObject(menu.getJSONObject("wait_times").toString()).put("menu_id", menu.getInt("id"))
                    "virtual_agent_settings" -> 200 to (menu.optJSONObject("virtual_agent_settings") ?: JSONObject())
                    else -> error(404, "Not found")
                }
            }
            method == "GET" && parts[0] == "audible_messages" -> 200 to JSONObject().apply {
                val names = seed.getJSONArray("audible_messages")
                for (i in 0 until names.length()) {
                    put("call." + names.getString(i), JSONObject().put("type", "audio").put("audio_url", "${base}media/${names.getString(i)}.mp3"))
                }
            }
            // The audible messages' audio: the start of an MP3 file (this stand-in has no recordings).
            method == "GET" && parts[0] == "media" -> 200 to "ID3".toByteArray()
            method == "POST" && path == "client_events" -> 200 to JSONObject()
            method == "POST" && path == "emails" -> {
                val fields = formFields(request.body, contentType)
                if (fields["email"]?.contains("@") != true || fields["content"].isNullOrBlank()) return error(422, "An email needs an address and a message")
                emails += fields
                200 to JSONObject().put("id", emails.size).put("status", "received")
            }
            method == "GET" && path == "calls/voip_providers" -> 200 to seed.getJSONArray("voip_providers")
            method == "GET" && path == "calls" -> 200 to JSONArray(communications.values
                .filter { it.kind == "calls" && it.endUserId == user && (query["in_progress"] != "true" || it.status !in ENDED) }.map { json(it) })
            method == "POST" && path == "calls/in_app_ivr" -> {
                val ivr = request.json()
                if (menu(ivr.optInt("menu_id")) == null || ivr.optString("phone_number").isBlank()) return error(422, "A known menu and a phone number are needed")
                200 to JSONObject()
            }
            method == "POST" && (path == "chats" || path == "calls") -> {
                val kind = path
                val asked = request.json().getJSONObject(kind.dropLast(1))
                val menu = menu(asked.optInt("menu_id")) ?: return error(422, "No such menu")
                if (kind == "calls" && communications.values.any { it.kind == "calls" && it.endUserId == user && it.status !in ENDED }) {
                    return error(422, "End user has a call in progress")
                }
                val created = Communication(kind, ++lastId, user, menu.getInt("id"), asked.optString("lang", "en"))
                if (kind == "calls") created.type = asked.optString("type", "voip") else LocalConversations.open(created.channelSid)
                communications["$kind/${created.id}"] = created
                200 to json(created)
            }
            parts.size == 2 && parts[0] in KINDS -> {
                val communication = own(parts[0], parts[1]) ?: return error(404, "Not found")
                when (method) {
                    "GET" -> 200 to json(communication)
                    "PATCH" -> {
                        request.json().getJSONObject(parts[0].dropLast(1)).optString("status").takeIf { it.isNotEmpty() }?.let { communication.status = it }
                        200 to json(communication)
                    }
                    else -> error(405, "Method not allowed")
                }
            }
            parts.size == 3 && parts[0] in KINDS -> {
                val communication = own(parts[0], parts[1]) ?: return error(404, "Not found")
                // A POST tokens request here gets back a token that is just the identity string.
                // The access tokens that Twilio Conversations clients take are signed JWTs.
                when ("$method ${parts[2]}") {
                    "POST tokens" -> 200 to JSONObject().put("identity", "end_user_$user").put("token", "end_user_$user")
                    "PUT rating" -> { communication.rating = request.json(); 200 to JSONObject() }
                    "GET survey" -> 200 to seed.getJSONObject("survey")
                    "PUT survey" -> { communication.survey = request.json(); 200 to JSONObject() }
                    "GET history" -> 200 to history(user, query["page"]?.toIntOrNull() ?: 1, query["per_page"]?.toIntOrNull() ?: 20)
                    "POST generate_transcript_pdf" -> {
                        transcripts[++lastId] = communication.id
                        200 to JSONObject().put("status", "initiated").put("chat_transcript_id", lastId).put("chat_id", communication.id)
                    }
                    else -> error(404, "Not found")
                }
            }
            method == "GET" && parts[0] == "chat_transcripts" -> {
                val id = parts.getOrNull(1)?.toIntOrNull()
                val chat = transcripts[id]?.let { own("chats", it.toString()) } ?: return error(404, "No such transcript")
                if (parts.size == 2) return 200 to transcript(id!!)
                if (chat.status !in ENDED) return error(404, "The transcript is not ready")
                200 to ("%PDF-1.4\n" + messages(chat).joinToString("") {
                    "${if (it.author == "end_user_$user") "You" else "Agent"}: ${JSONObject(it.body).optString("content")}\n"
                }).toByteArray()
            }
            else -> error(404, "Not found")
        }
    }

    /** Signs in the member the signed payload names; the token handed out carries them. */
    private fun signIn(body: JSONObject): Pair<Int, Any> {
        val endUser = body.getJSONObject("end_user")
        if (endUser.optString("company_id") != seed.getString("company_key")) return error(401, "Unknown company")
        val payload = JSONObject(Base64.getUrlDecoder().decode(endUser.getString("token").split(".")[1]).decodeToString())
        val identifier = payload.optString("identifier").ifEmpty { return error(401, "The payload names no end user") }
        val user = endUsers.getOrPut(identifier) { ++lastId }
        val device = devices.getOrPut(endUser.optJSONObject("device")?.optString("device_uuid").orEmpty()) { ++lastId }
        val claims = JSONObject().put("exp", System.currentTimeMillis() / 1000 + 3600).put("subdomain", seed.getString("subdomain"))
            .put("device_id", device).put("end_user_id", user).put("identifier", identifier)
            .put("company_name", seed.getJSONObject("company").getString("display_name")).put("company_id", seed.getString("company_key"))
        val unsigned = seg(JSONObject().put("alg", "HS256").put("typ", "JWT")) + "." + seg(claims)
        return 200 to JSONObject().put("auth_token", unsigned + "." + signature(unsigned))
    }

    /** The member an auth token this server signed (and that has not expired) carries, or null. */
    private fun endUser(token: String): Int? {
        val parts = token.split(".")
        if (parts.size != 3 || signature(parts[0] + "." + parts[1]) != parts[2]) return null
        val claims = JSONObject(Base64.getUrlDecoder().decode(parts[1]).decodeToString())
        if (claims.getLong("exp") < System.currentTimeMillis() / 1000) return null
        return endUsers.getOrPut(claims.getString("identifier")) { claims.getInt("end_user_id") }
    }

    private fun seg(o: JSONObject) = Base64.getUrlEncoder().withoutPadding().encodeToString(o.toString().toByteArray())

    private fun signature(data: String): String = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(seed.getString("token_key").toByteArray(), "HmacSHA256"))
        Base64.getUrlEncoder().withoutPadding().encodeToString(doFinal(data.toByteArray()))
    }

    private fun json(c: Communication): JSONObject {
        val menu = (0 until seed.getJSONArray("menus").length()).map { seed.getJSONArray("menus").getJSONObject(it) }.first { it.getInt("id") == c.menuId }
        val o = JSONObject().put("id", c.id).put("status", c.status).put("lang", c.lang)
            .put("menus", JSONArray().put(JSONObject().put("id", c.menuId).put("name", menu.getString("name"))))
        c.agentId?.let { id -> o.put("agent", agentJson(id)) }
        return if (c.kind == "chats") o.put("channel_sid", c.channelSid).put("provider_type", "twilio_conversations")
        else o.put("type", c.type).put("voip_provider", seed.getJSONArray("voip_providers").getString(0))
    }

    private fun agentJson(id: Int): JSONObject? {
        val agents = seed.getJSONArray("agents")
        return (0 until agents.length()).map { agents.getJSONObject(it) }.firstOrNull { it.getInt("id") == id }
            ?.let { JSONObject().put("id", id).put("name", it.getString("name")) }
    }

    private fun transcript(id: Int) = JSONObject().put("chat_transcript_id", id).put("chat_id", transcripts[id])
        .put("status", if (communications["chats/${transcripts[id]}"]?.status in ENDED) "finished" else "in_progress")

    private fun messages(chat: Communication): List<Message> = LocalConversations.messages(chat.channelSid)

    /** Page [page] of the member's chat entries, newest first, [perPage] a page, each chat's entries in order. */
    private fun history(user: Int, page: Int, perPage: Int): JSONObject {
        val entries = communications.values.filter { it.kind == "chats" && it.endUserId == user }
            .flatMap { chat -> messages(chat).map { chat to it } }.reversed()
        val shown = entries.drop((page - 1) * perPage).take(perPage).reversed()
        val chats = JSONArray()
        shown.groupBy({ it.first }, { it.second }).forEach { (chat, messages) ->
            chats.put(JSONObject().put("comm_type", "chat").put("comm_id", chat.id).put("entries", JSONArray(messages.map { m ->
                val fromUser = m.author == "end_user_$user"
                JSONObject().put("timestamp", m.dateCreatedAsDate.time / 1000).put("body", JSONObject(m.body))
                    .put("role", if (fromUser) "end_user" else "agent")
                    .apply { if (!fromUser) chat.agentId?.let { put("user_data", agentJson(it)) } }
            })))
        }
        val pagination = JSONObject().put("per_page", perPage)
        if (entries.size > page * perPage) pagination.put("next_page", page + 1)
        return JSONObject().put("chats", chats).put("pagination", pagination)
    }

    /** The text fields of a multipart/form-data body. */
    private fun formFields(body: String, contentType: String?): Map<String, String> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@mapNotNull null
            if ("filename=" in part.substringBefore("\r\n\r\n")) null else name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    companion object {
        private val KINDS = setOf("chats", "calls")
        private val ENDED = setOf("finished", "failed", "canceled", "dismissed", "deflected")
    }
}
