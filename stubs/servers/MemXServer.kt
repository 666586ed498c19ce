/*
 * Stand-in for the member-experience (memX) API that the ITPS networking SDK (MemXApi, setting
 * `itps.memx.url`), the WeldeRa core's member API (property LL_MEMX_HOST) and the financial
 * monitoring member API (property member.api.base.url) reach, on this machine. It holds one
 * member's data in memory, seeded from /servers/data/itps_member.json: the app config, identity
 * and payday locks (with the bureau errors a lock type answers with), the locks onboarding flags,
 * credit alerts, the credit personalization consent, scam protect cases and their document
 * checklists, and the member's bank connections, transactions (dated days before the day it runs, with the count of
 * those of the period the client asks for) and recurring bills (with their monthly totals for the graph), and the
 * providers a card search finds. Given the sign-in stand-in, a signed-in user listed
 * under the seed's otherMembers has the bank connections, transactions and recurring bills of their own entry.
 * It answers from that data and changes it from the requests it gets. Every call but the app config needs a
 * non-blank access_token (any such token is the member's); a missing one gets 401. The identity
 * feature's routes on this host go to IdentityMemXServer's handler.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class MemXServer(private val port: Int = PORT, private val signIn: SignInServer? = null) : AutoCloseable {
    companion object {
        const val PORT = 8120

        @JvmStatic
        fun main(args: Array<String>) {
            MemXServer(args.firstOrNull()?.toInt() ?: PORT).start()
        }
    }

    private val seed = Json.parseToJsonElement(
        MemXServer::class.java.getResourceAsStream("/servers/data/itps_member.json")!!.reader().readText()
    ).jsonObject

    private var appConfig = seed.obj("appConfig")
    private val locks = seed.obj("locks").mapValues { it.value.jsonObject.str("status") }.toMutableMap()
    private val lockErrors = seed.obj("lockErrors").mapValues { it.value.jsonPrimitive.content }
    private val locksOnboarded = seed.obj("locksOnboarded").mapValues { it.value.jsonPrimitive.booleanOrNull == true }.toMutableMap()
    private val alerts = seed.arr("alerts").map { it.jsonObject.str("type")!! to Instant.parse(it.jsonObject.str("date")) }
    private var consent: Boolean? = null
    private var consentTime: String? = null
    private val cases = seed.arr("scamCases").map { it.jsonObject.toMutableMap() }
    private val finance = seed.obj("finance")
    private val institutions = finance.obj("institutions").mapValues { it.value.jsonPrimitive.content }
    private val providers = finance.arr("providers").map { it.jsonObject }

    /** A member's bank connections, transactions and recurring bills (each dated its seed's daysAgo days before today). */
    private inner class Banking(finance: JsonObject) {
        val connections = finance.arr("connections").map { it.jsonObject }.toMutableList()
        val transactions = finance.arr("transactions").map { dated(it.jsonObject) }
        val recurring = finance.arr("recurring").map { dated(it.jsonObject).toMutableMap() }
    }

    /** [item] with its seed's daysAgo turned into its transactionDate, that many days before today (noon UTC). */
    private fun dated(item: JsonObject) = item["daysAgo"]?.let { days ->
        JsonObject(item - "daysAgo" + ("transactionDate" to JsonPrimitive("${java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(days.jsonPrimitive.content.toLong())}T12:00:00Z")))
    } ?: item

    /** Each member's banking, by the user their sign-in names (null: the seed's, which answers any other user). */
    private val banking = mapOf<String?, Banking>(null to Banking(finance)) +
        seed.obj("otherMembers").mapValues { Banking(it.value.jsonObject.obj("finance")) }
    private var user: String? = null
    private val mine get() = banking[user] ?: banking[null]!!
    private val connections get() = mine.connections
    private val transactions get() = mine.transactions
    private val recurring get() = mine.recurring
    private val linkTokens = mutableSetOf<String>()
    private val ids = AtomicInteger()
    private var server: HttpServer? = null

    /** The identity feature's memX routes on the same host (members, alerts, PII, plan details, social media). */
    val identity = IdentityMemXServer(port, signIn)

    /** Each request received, as "METHOD /path?query" (for a test to see what the client sent). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** How many requests (the identity routes' too) are received and not yet answered. */
    val open = AtomicInteger()

    /** The uploaded documents, as "case/documentType/fileName". */
    val documents = mutableListOf<String>()

    val url get() = "http://127.0.0.1:$port"

    /**
     * Turns the app config's kill switch on (the app stops and shows [html], the config's
     * content.killSwitchHtml message) or, with null, off again (the app goes on).
     */
    @Synchronized
    fun killSwitch(html: String?) {
        appConfig = JsonObject(appConfig + mapOf("killSwitch" to JsonPrimitive(html != null),
            "content" to buildJsonObject { html?.let { put("killSwitchHtml", buildJsonObject { put("message", it) }) } }))
    }

    /** Sets [name] of the app config's feature switches to [on] (the app takes it with the config it fetches next). */
    @Synchronized
    fun featureSwitch(name: String, on: Boolean) {
        appConfig = JsonObject(appConfig + ("featureSwitch" to JsonObject(appConfig.obj("featureSwitch") + (name to JsonPrimitive(on)))))
    }

    /** The status the server holds for a lock type (credit, payday). */
    @Synchronized
    fun lockStatus(type: String): String? = locks[type]

    fun start(): MemXServer = apply {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex ->
            open.incrementAndGet()
            try { ex.use { if (!identity.handle(it)) handle(it) } } finally { open.decrementAndGet() }
        }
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
        val path = ex.requestURI.path.trimEnd('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = ex.requestBody.readBytes()
        requests += "${ex.requestMethod} ${ex.requestURI}"
        if (path == "/v1/mobile/appconfigDsp") return reply(ex, 200, appConfig)
        if (path == "/v1/auth/tokensByNslTokens" || path == "/v1/auth/memberSummary") {
            val token = Json.parseToJsonElement(body.decodeToString()).jsonObject.str("nsl_access_token")
            if (token.isNullOrBlank()) return reply(ex, 401, error("INVALID_TOKEN"))
            return reply(ex, 200, authResponse())
        }
        if (ex.requestHeaders.getFirst("access_token").isNullOrBlank()) return reply(ex, 401, error("UNAUTHORIZED"))
        user = signIn?.userOf(ex.requestHeaders.getFirst("access_token"))
        val segments = path.split('/').drop(1)
        when {
            path == "/v1/locks/onboard" && ex.requestMethod == "GET" -> reply(ex, 200, buildJsonObject {
                locksOnboarded.forEach { (type, done) -> put(type, buildJsonObject { put("onboarded", done) }) }
            })
            path == "/v1/locks/onboard" -> {
                locksOnboarded.keys.toList().forEach { locksOnboarded[it] = true }
                reply(ex, 200, JsonObject(emptyMap()))
            }
            segments.size == 3 && segments[1] == "locks" -> reply(ex, 200, locksOf(segments[2]))
            segments.size == 4 && segments[1] == "locks" -> changeLock(ex, segments[2], segments[3])
            path == "/v1/alerts/counts" -> alertCounts(ex, query)
            path == "/v1/consent/credit-personalization" && ex.requestMethod == "GET" -> reply(ex, 200, consentStatus())
            path == "/v1/consent/credit-personalization" -> {
                consent = Json.parseToJsonElement(body.decodeToString().ifBlank { "{}" }).jsonObject["accept"]?.jsonPrimitive?.booleanOrNull
                consentTime = Instant.now().toString()
                replyText(ex, 200, "OK")
            }
            path == "/v1/scam-protect/cases" -> reply(ex, 200, buildJsonObject {
                put("responseData", buildJsonObject {
                    put("memberBaseData", buildJsonObject { put("memberName", seed.obj("member").str("firstName")) })
                    put("parentCaseDetails", JsonArray(cases.map { JsonObject(it) }))
                })
            })
            path == "/v1/scam-protect/document" -> uploadDocument(ex, body)
            path == "/v1/finance/connections" && ex.requestMethod == "GET" -> financeConnections(ex, query)
            segments.size == 4 && path.startsWith("/v1/finance/connections/") -> deleteConnection(ex, segments[3])
            path == "/v1/finance/link" || path == "/v1/finance/reconnect" -> {
                val token = "link-sandbox-${ids.incrementAndGet()}"
                linkTokens += token
                reply(ex, 200, buildJsonObject { put("linkToken", token) })
            }
            path == "/v1/finance/exchange" -> exchange(ex, body)
            path == "/v1/finance/transactions" -> financeTransactions(ex, query)
            path == "/v1/transactions/search-providers" -> searchProviders(ex, body)
            path == "/v1/transactions/recurring" && ex.requestMethod == "GET" -> reply(ex, 200, buildJsonObject {
                put("recurringTransactions", JsonArray(recurring.map { JsonObject(it) }))
                put("historicalRecurringTransactions", JsonArray(recurringPayments()))
                put("graphData", graphData())
            })
            segments.size == 4 && path.startsWith("/v1/transactions/recurring/") -> {
                val bill = recurring.firstOrNull { it.str("id") == segments[3] } ?: return reply(ex, 404, error("NOT_FOUND"))
                val enable = Json.parseToJsonElement(body.decodeToString().ifBlank { "{}" }).jsonObject["enableAlert"]
                bill["isAlertEnabled"] = enable ?: JsonPrimitive(true)
                reply(ex, 200, JsonObject(bill))
            }
            else -> reply(ex, 404, error("NOT_FOUND"))
        }
    }

    private fun authResponse() = buildJsonObject {
        put("expiry", Instant.now().epochSecond + 3600)
        put("countryCode", seed.str("countryCode"))
        put("primaryMember", seed.obj("member"))
    }

    private fun locksOf(type: String) = buildJsonObject {
        locks.filterKeys { type == "all" || it == type }.forEach { (t, status) ->
            put(t, buildJsonObject { put("status", status) })
        }
    }

    private fun changeLock(ex: HttpExchange, type: String, operation: String) {
        if (type !in locks) return reply(ex, 404, error("LOCKS_ERROR_NO_LOCK"))
        lockErrors[type]?.let { return reply(ex, 200, buildJsonObject { put("errorCode", it) }) }
        locks[type] = if (operation == "lock") "LOCKED" else "UNLOCKED"
        reply(ex, 200, locksOf(type))
    }

    private fun alertCounts(ex: HttpExchange, query: Map<String, String>) {
        val types = query["alertTypes"].orEmpty().split(',').filter { it.isNotBlank() }.toSet()
        val from = query["startDateTime"]?.let(Instant::parse) ?: Instant.EPOCH
        val to = query["endDateTime"]?.let(Instant::parse) ?: Instant.now()
        val inWindow = alerts.filter { (type, at) -> type in types && !at.isBefore(from) && !at.isAfter(to) }
        reply(ex, 200, buildJsonObject {
            put("total", inWindow.size)
            put("alertTypes", buildJsonObject { inWindow.groupingBy { it.first }.eachCount().forEach { (t, n) -> put(t, n) } })
        })
    }

    private fun consentStatus() = buildJsonObject {
        consent?.let { accepted ->
            put("isAccepted", accepted)
            put("acceptanceDetails", buildJsonObject {
                put("state", if (accepted) "ACCEPTED" else "REJECTED")
                put("acceptanceTime", consentTime)
                put("documentType", "CREDIT_PERSONALIZATION")
            })
        }
    }

    /** Reads the multipart form fields the client sends and marks the case's document as received. */
    private fun uploadDocument(ex: HttpExchange, body: ByteArray) {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            ?: return reply(ex, 400, error("NOT_MULTIPART"))
        val fields = mutableMapOf<String, String>()
        var fileName: String? = null
        body.toString(Charsets.ISO_8859_1).split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"?\\\\?\"?([^\";\\\\]+)").find(head)?.groupValues?.get(1) ?: return@forEach
            Regex("filename=\"?([^\";\r\n]+)").find(head)?.let { fileName = it.groupValues[1] }
            fields[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val case = cases.firstOrNull { it.str("parentCase") == fields["caseNumber"] }
            ?: return reply(ex, 404, error("CASE_NOT_FOUND"))
        val type = fields["documentType"]
        case["documentsCheckList"] = JsonArray(case["documentsCheckList"]!!.jsonArray.map { doc ->
            if (doc.jsonObject.str("documentType") == type) JsonObject(doc.jsonObject + ("received" to JsonPrimitive(true))) else doc
        })
        documents += "${fields["caseNumber"]}/$type/$fileName"
        reply(ex, 200, buildJsonObject { put("documentId", "doc-${ids.incrementAndGet()}") })
    }

    private fun financeConnections(ex: HttpExchange, query: Map<String, String>) {
        if (query["groupBy"] == "accountType") {
            val accounts = connections.flatMap { c -> c.arr("accounts").map { it.jsonObject } }
            return reply(ex, 200, buildJsonObject {
                put("accounts", JsonArray(accounts.groupBy { it.str("type")!! }.map { (type, list) ->
                    buildJsonObject {
                        put("type", type)
                        put("currency", "USD")
                        put("totalBalance", list.sumOf { it.str("currentBalance")!!.toDouble() })
                        put("connections", JsonArray(connections.mapNotNull { c ->
                            val own = c.arr("accounts").filter { it.jsonObject.str("type") == type }
                            if (own.isEmpty()) null else JsonObject(c + ("accounts" to JsonArray(own)))
                        }))
                    }
                }))
            })
        }
        reply(ex, 200, buildJsonObject { put("connections", JsonArray(connections)) })
    }

    private fun deleteConnection(ex: HttpExchange, id: String) {
        val removed = connections.removeIf { it.str("connectionId") == id }
        reply(ex, if (removed) 200 else 404, buildJsonObject {
            put("success", removed)
            put("message", if (removed) "deleted" else "no connection $id")
        })
    }

    /** A public token from Plaid Link, for a link token this server issued, becomes a new connection. */
    private fun exchange(ex: HttpExchange, body: ByteArray) {
        val request = Json.parseToJsonElement(body.decodeToString()).jsonObject
        if (request.str("linkToken") !in linkTokens) return reply(ex, 400, error("INVALID_LINK_TOKEN"))
        val institution = request.obj("metaInfo").obj("institution")
        val institutionId = institution.str("institution_id") ?: return reply(ex, 400, error("NO_INSTITUTION"))
        val connection = buildJsonObject {
            put("connectionId", request.str("connectionId") ?: "c-${ids.incrementAndGet()}")
            put("institutionId", institutionId)
            put("institutionName", institutions[institutionId] ?: institution.str("name") ?: institutionId)
            put("status", "PENDING")
            put("accounts", JsonArray(emptyList()))
        }
        connections.removeIf { it.str("connectionId") == connection.str("connectionId") }
        connections += connection
        reply(ex, 200, JsonObject(connection - "accounts"))
    }

    private fun financeTransactions(ex: HttpExchange, query: Map<String, String>) {
        val from = query["startDate"]?.let { Instant.parse(it.padDate()) } ?: Instant.EPOCH
        val to = query["endDate"]?.let { Instant.parse(it.padDate()).plusSeconds(86_399) } ?: Instant.now()
        val accountIds = query["accountIds"]?.split(',')?.toSet()
        val matching = transactions.filter {
            val at = Instant.parse(it.str("transactionDate"))
            !at.isBefore(from) && !at.isAfter(to) && (accountIds == null || it.str("accountId") in accountIds)
        }.sortedByDescending { it.str("transactionDate") }
        // count is the period, in days, of the recent transactions' count (the client's default 30: the last 30 days)
        val since = Instant.now().minus(java.time.Duration.ofDays(query["count"]?.toLong() ?: 30))
        val size = query["size"]?.toInt() ?: matching.size
        // pages count from 1, as the transactions list asks for them
        val page = query["page"]?.toInt() ?: 1
        reply(ex, 200, buildJsonObject {
            put("total", matching.size)
            put("page", page)
            put("size", size)
            put("pastTxnCountByPeriod", transactions.count { Instant.parse(it.str("transactionDate")).isAfter(since) && (accountIds == null || it.str("accountId") in accountIds) })
            put("transactions", JsonArray(matching.drop((page - 1) * size).take(size)))
        })
    }

    /** The providers whose name matches a card the body names (either holding the other), connected when a connection is to it. */
    private fun searchProviders(ex: HttpExchange, body: ByteArray) {
        val cards = Json.parseToJsonElement(body.decodeToString().ifBlank { "{}" }).jsonObject.arr("cards").map { it.jsonPrimitive.content.lowercase() }
        val connected = connections.mapNotNull { it.str("institutionName")?.lowercase() }.toSet()
        reply(ex, 200, buildJsonObject {
            put("providers", JsonArray(providers.filter { p -> p.str("providerName")!!.lowercase().let { n -> cards.any { n.contains(it) || it.contains(n) } } }
                .map { JsonObject(it + ("connected" to JsonPrimitive(it.str("providerName")!!.lowercase() in connected))) }))
        })
    }

    /**
     * Each recurring bill's payments: the transactions of its account to its merchant, under the bill's recurring tag,
     * with the account's institution and number.
     */
    private fun recurringPayments() = recurring.flatMap { bill ->
        val connection = connections.firstOrNull { c -> c.arr("accounts").any { it.jsonObject.str("id") == bill.str("accountId") } }
        val account = connection?.arr("accounts")?.map { it.jsonObject }?.first { it.str("id") == bill.str("accountId") }
        transactions.filter { it.str("accountId") == bill.str("accountId") && it.str("merchantName") == bill.str("merchantName") }.map {
            JsonObject(it + mapOf("recurringTagId" to JsonPrimitive(bill.str("recurringTagId")), "frequency" to JsonPrimitive(bill.str("frequency")),
                "providerName" to JsonPrimitive(connection?.str("institutionName")), "accountNumber" to JsonPrimitive(account?.str("accountNumber")),
                "absoluteAmount" to JsonPrimitive(kotlin.math.abs(it.str("amount")!!.toDouble())), "amount" to JsonPrimitive(it.str("amount")),
                "postedDate" to JsonPrimitive(it.str("transactionDate")!!.take(10)), "currencyCode" to JsonPrimitive(it.str("currency")),
                "isRecurring" to JsonPrimitive(true)))
        }
    }

    /**
     * The last twelve months' totals, oldest first, of the recurring payments to subscriptions and to bills (the
     * bills' categories).
     */
    private fun graphData() = buildJsonObject {
        val now = java.time.YearMonth.now(java.time.ZoneOffset.UTC)
        val payments = recurringPayments()
        listOf("subscription", "bills").forEach { category ->
            val tags = recurring.filter { it.str("category") == category }.map { it.str("recurringTagId") }
            put(category, JsonArray((11 downTo 0).map { now.minusMonths(it.toLong()) }.map { month ->
                val total = payments.filter { it.str("recurringTagId") in tags && it.str("postedDate")!!.startsWith(month.toString()) }
                    .sumOf { it.str("absoluteAmount")!!.toDouble() }
                buildJsonObject {
                    put("month", month.month.getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US))
                    put("longMonth", month.month.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US))
                    put("value", "%.2f".format(java.util.Locale.US, total))
                    put("absoluteValue", total)
                }
            }))
        }
    }

    private fun String.padDate() = if (length == 10) "${this}T00:00:00Z" else this

    private fun error(code: String) = buildJsonObject { put("errorCode", code) }

    private fun reply(ex: HttpExchange, status: Int, json: JsonElement) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun replyText(ex: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "text/plain")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun JsonObject.obj(key: String) = this[key]?.jsonObject ?: JsonObject(emptyMap())
    private fun JsonObject.arr(key: String) = this[key]?.jsonArray ?: JsonArray(emptyList())
    private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.content
}
