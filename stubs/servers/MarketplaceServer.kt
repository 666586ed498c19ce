/*
 * Stand-in for the marketplace lead API that MarketplaceApi reaches (setting
 * `itps.marketplace.url`), on this machine. It holds an offer catalog seeded from
 * /servers/data/marketplace.json and the leads it creates: `POST /v2/lead/anonymous` (a bearer
 * token is required) creates a lead for the requested product type and subtypes, which is LOADING
 * until `enrichMillis` have passed since its creation; `GET /v2/lead/{id}` then answers FINISHED
 * with the catalog's offers of those subtypes, ordered by recommendation score. Unknown leads get
 * 404. `GET /interstitial?vendor=..&ctaurl=URL`, the offers' interstitial page, redirects to URL.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class MarketplaceServer(private val port: Int = PORT, private val enrichMillis: Long = 1000) : AutoCloseable {
    companion object {
        const val PORT = 8122

        @JvmStatic
        fun main(args: Array<String>) {
            MarketplaceServer(args.firstOrNull()?.toInt() ?: PORT).start()
        }
    }

    private class Lead(val id: String, val request: JsonObject, val created: Instant)

    private val offers = Json.parseToJsonElement(
        MarketplaceServer::class.java.getResourceAsStream("/servers/data/marketplace.json")!!.reader().readText()
    ).jsonObject["offers"]!!.jsonArray.map { it.jsonObject }
    private val leads = mutableMapOf<String, Lead>()
    private val ids = AtomicInteger()
    private var server: HttpServer? = null

    /** Each request received, as "METHOD /path" with its body when there is one. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url get() = "http://127.0.0.1:$port"

    fun start(): MarketplaceServer = apply {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().decodeToString()
        val path = ex.requestURI.path
        requests += "${ex.requestMethod} $path $body".trim()
        if (ex.requestMethod == "GET" && path == "/interstitial") {
            // the offers' interstitial page (setting marketplace.creditoffers.interstitial.prefix.url): on to the
            // issuer's page that its ctaurl (the last parameter, given unencoded) names
            val cta = ex.requestURI.rawQuery.orEmpty().substringAfter("ctaurl=", "")
            if (cta.isEmpty()) return reply(ex, 404, buildJsonObject { put("message", "no ctaurl") })
            ex.responseHeaders.add("Location", cta)
            return ex.sendResponseHeaders(302, -1)
        }
        val auth = ex.requestHeaders.getFirst("Authorization")
        if (auth == null || !auth.startsWith("Bearer ") || auth.removePrefix("Bearer ").isBlank()) {
            return reply(ex, 401, buildJsonObject { put("message", "missing bearer token") })
        }
        when {
            ex.requestMethod == "POST" && path == "/v2/lead/anonymous" -> {
                val request = Json.parseToJsonElement(body).jsonObject
                val lead = Lead("lead-${ids.incrementAndGet()}", request, Instant.now())
                leads[lead.id] = lead
                reply(ex, 200, view(lead))
            }
            ex.requestMethod == "GET" && path.startsWith("/v2/lead/") -> {
                val lead = leads[path.removePrefix("/v2/lead/")]
                    ?: return reply(ex, 404, buildJsonObject { put("message", "no such lead") })
                reply(ex, 200, view(lead))
            }
            else -> reply(ex, 404, buildJsonObject { put("message", "not found") })
        }
    }

    private fun view(lead: Lead): JsonObject {
        val finished = !Instant.now().isBefore(lead.created.plusMillis(enrichMillis))
        val subTypes = lead.request["productSubTypes"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty().toSet()
        val matching = offers
            .filter { it["productType"]?.jsonPrimitive?.content == lead.request["productType"]?.jsonPrimitive?.content }
            .filter { it["productSubType"]?.jsonPrimitive?.content in subTypes }
            .sortedByDescending { it["recommendationScore"]!!.jsonPrimitive.int }
        return buildJsonObject {
            put("id", lead.id)
            lead.request["originator"]?.let { put("originator", it) }
            put("creationDate", lead.created.toString())
            put("loadingStatus", if (finished) "FINISHED" else "LOADING")
            put("progressPercentage", if (finished) 100 else 50)
            if (finished) put("offers", buildJsonObject {
                put("totalElements", matching.size)
                put("totalPages", 1)
                put("number", 0)
                put("size", matching.size)
                put("content", JsonArray(matching))
                put("first", true)
                put("last", true)
            })
        }
    }

    private fun reply(ex: HttpExchange, status: Int, json: JsonElement) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
