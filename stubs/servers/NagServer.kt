/*
 * Stand-in for the nag (dashboard) server that the nag clients (com.pritario.nagclient,
 * com.lanretro.mynorton) reach over Volley at the property `mynorton.nag.url`. It holds each
 * member's licence (psn) and dashboard sections, seeded from /servers/data/nag.json, and answers
 * the two GraphQL-style POSTs the clients send: `bind (psn: "…")`, with the member's sign-in
 * access token (one that SignInServer issued to the member), issues its own
 * access/refresh tokens and the member's SPOC entity; `dashboard (psn: "…") { data { <section> … } }`,
 * with an access token it issued, returns the named sections it holds. An empty psn means the
 * member's licence; another member's psn is refused (403). `POST /token`
 * (grant_type=refresh_token) renews an issued access token. Tokens live in memory only, so a
 * restarted server refuses the old ones (401).
 */
package servers

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

class NagServer(private val signIn: SignInServer, private val port: Int = PORT) : AutoCloseable {
    companion object {
        const val PORT = 8110
        private val PSN = Regex("psn\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"")
        private val FIELD = Regex("(\\w+)\\s*\\{")
    }

    private val gson = Gson()
    private val dashboards = mutableMapOf<String, MutableMap<String, JsonObject>>()   // psn -> sections
    private val members = mutableMapOf<String, String>()        // member (sign-in user) -> psn
    private val accessTokens = mutableMapOf<String, String>()   // access token -> psn
    private val refreshTokens = mutableMapOf<String, String>()  // refresh token -> psn
    private val ids = AtomicInteger()
    private var server: HttpServer? = null

    /** The request bodies received, in order (for a test to see what the client sent). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    init {
        NagServer::class.java.getResourceAsStream("/servers/data/nag.json")?.reader()?.use { r ->
            JsonParser.parseReader(r).asJsonObject.getAsJsonArray("members").forEach { m ->
                val member = m.asJsonObject
                val psn = member.get("psn").asString
                members[member.get("user").asString] = psn
                dashboards[psn] = member.getAsJsonObject("sections").entrySet().associate { it.key to it.value.asJsonObject }.toMutableMap()
            }
        }
    }

    val url get() = "http://127.0.0.1:$port/"

    /** The SPOC entity that a bind of this psn registers for. */
    fun spocEntity(psn: String) = "nag-$psn"

    /** A change of a licence's section on the server side (e.g. from another device). */
    @Synchronized
    fun putSection(psn: String, name: String, section: JsonObject) {
        dashboards.getOrPut(psn) { mutableMapOf() }[name] = section
    }

    fun start(): NagServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().decodeToString()
        requests += body
        if (ex.requestMethod != "POST") return reply(ex, 405, null)
        if (ex.requestURI.path == "/token") return refresh(ex, body)
        val query = runCatching { JsonParser.parseString(body).asJsonObject.get("query").asString }.getOrNull()
            ?: return reply(ex, 400, error("no query"))
        val psn = PSN.find(query)?.groupValues?.get(1)?.replace("\\\"", "\"")?.replace("\\\\", "\\")
            ?: return reply(ex, 400, error("no psn"))
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
        when {
            query.trimStart('{', ' ', '\n').startsWith("bind") -> bind(ex, psn, bearer)
            query.contains("dashboard") -> dashboard(ex, psn, bearer, query)
            else -> reply(ex, 400, error("unknown query"))
        }
    }

    private fun bind(ex: HttpExchange, psn: String, bearer: String) {
        if (bearer.isEmpty() || ex.requestHeaders.getFirst("x-symc-auth-scheme").isNullOrEmpty()) {
            return reply(ex, 401, error("no token"))
        }
        val memberPsn = signIn.userOf(bearer)?.let { members[it] }
            ?: return reply(ex, 401, error("token refused"))
        if (psn.isNotEmpty() && psn != memberPsn) return reply(ex, 403, error("licence of another member"))
        val access = "nag-at-${ids.incrementAndGet()}"
        val refresh = "nag-rt-${ids.incrementAndGet()}"
        accessTokens[access] = memberPsn
        refreshTokens[refresh] = memberPsn
        val authentication = JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", refresh)
            addProperty("authority", "${url}token")
            add("additionalHttpHeaders", gson.toJsonTree(emptyList<Any>()))
        }
        val spoc = JsonObject().apply { addProperty("channel", "1"); addProperty("entityId", spocEntity(memberPsn)) }
        val bind = JsonObject().apply { add("authentication", authentication); add("spoc", spoc) }
        reply(ex, 200, JsonObject().apply { add("data", JsonObject().apply { add("bind", bind) }) })
    }

    private fun dashboard(ex: HttpExchange, psn: String, bearer: String, query: String) {
        val owner = accessTokens[bearer] ?: return reply(ex, 401, error("token refused"))
        if (psn.isNotEmpty() && owner != psn) return reply(ex, 403, error("token of another licence"))
        val held = dashboards[owner].orEmpty()
        val dataBlock = query.substringAfter("data", "")
        val asked = FIELD.findAll(dataBlock).map { it.groupValues[1] }.filter { it in held }.distinct().toList()
        val data = JsonObject().apply { asked.forEach { add(it, held.getValue(it)) } }
        val dashboard = JsonObject().apply { addProperty("status", "OK"); add("data", data) }
        reply(ex, 200, JsonObject().apply { add("data", JsonObject().apply { add("dashboard", dashboard) }) })
    }

    private fun refresh(ex: HttpExchange, body: String) {
        val form = body.split("&").mapNotNull { kv ->
            kv.split("=", limit = 2).takeIf { it.size == 2 }?.let { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
        }.toMap()
        val psn = refreshTokens[form["refresh_token"]]
        if (form["grant_type"] != "refresh_token" || psn == null) return reply(ex, 400, error("invalid_grant"))
        val access = "nag-at-${ids.incrementAndGet()}"
        accessTokens[access] = psn
        reply(ex, 200, JsonObject().apply {
            addProperty("access_token", access)
            addProperty("refresh_token", form["refresh_token"])
            addProperty("id_token", "")
            addProperty("expires_in", "3600")
        })
    }

    private fun error(message: String) = JsonObject().apply {
        add("errors", gson.toJsonTree(listOf(mapOf("message" to message))))
    }

    private fun reply(ex: HttpExchange, status: Int, json: JsonObject?) {
        val bytes = json?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }
}
