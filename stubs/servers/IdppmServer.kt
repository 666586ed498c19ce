/*
 * Stand-in for the IDPPM host (`idppm.host`, `idppm.pa.host`, `idppm.colp.host.url`) and the
 * privacy monitor's portal (`pma.portal.url`), on this machine. Its subscription-approval API
 * (POST /subscriptionservice/api/subscription_approvals, with a bearer token) refuses every new order
 * of a plan (skup) for an account (nortonAccountId) unless a test's own call to [approve] allows that
 * order and the account does not hold the plan yet; an approved order is then recorded as held. The
 * held subscriptions are seeded from /servers/data/idppm.json. Its pages (GET) are plain placeholders
 * of the web flows, which post nothing to the app's bridge.
 */
package servers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class IdppmServer(private val port: Int = PORT) : AutoCloseable {
    companion object {
        const val PORT = 8111
    }

    private val subscriptions = mutableSetOf<Pair<String, String>>()   // (account id, skup)
    private val approved = mutableSetOf<Pair<String, String>>()        // orders a test allowed
    private var server: HttpServer? = null

    /** The approval requests received, in order. */
    val approvals = mutableListOf<JsonObject>()

    init {
        IdppmServer::class.java.getResourceAsStream("/servers/data/idppm.json")?.reader()?.use { r ->
            JsonParser.parseReader(r).asJsonObject.getAsJsonArray("subscriptions").forEach {
                val s = it.asJsonObject
                subscriptions += s.get("nortonAccountId").asString to s.get("skup").asString
            }
        }
    }

    /** Allows one order of [skup] for [account]: only a test's own call approves a purchase. */
    @Synchronized
    fun approve(account: String, skup: String) {
        approved += account to skup
    }

    fun start(): IdppmServer {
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
        if (ex.requestMethod == "GET") {
            return send(ex, 200, "text/html", "<html><body><p>${ex.requestURI.path}</p></body></html>")
        }
        if (ex.requestURI.path != "/subscriptionservice/api/subscription_approvals") return send(ex, 404, "application/json", "{}")
        if (ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").isNullOrBlank()) {
            return send(ex, 401, "application/json", """{"error":"no token"}""")
        }
        val body = runCatching { JsonParser.parseString(ex.requestBody.readBytes().decodeToString()).asJsonObject }.getOrNull()
        val account = body?.getAsJsonObject("targetAccount")?.getAsJsonObject("accountIdentifier")?.get("nortonAccountId")?.asString
        val skup = body?.getAsJsonObject("subscriptionDetail")?.getAsJsonObject("newOrder")?.get("skup")?.asString
        if (body == null || account.isNullOrEmpty() || skup.isNullOrEmpty()) {
            return send(ex, 400, "application/json", """{"error":"invalid request"}""")
        }
        approvals += body
        val held = (account to skup) in subscriptions
        val allowed = !held && approved.remove(account to skup)
        if (allowed) subscriptions += account to skup
        val reply = JsonObject().apply {
            addProperty("validationSuccess", allowed)
            add("detailedStatuses", JsonArray().apply {
                if (held) add("SUBSCRIPTION_ALREADY_EXISTS") else if (!allowed) add("ORDER_NOT_APPROVED")
            })
        }
        send(ex, 200, "application/json", reply.toString())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
