/*
 * Stand-in for the credit services the credit library talks to (the Equifax consumer-data API,
 * the credit service's CSR API and the token endpoints; the settings credit.apiHost and
 * credit.csrApiHost point the library at it), on 127.0.0.1:8121. It holds each member's credit data (scores, reports, alerts), seeded from
 * /servers/data/credit.json under the member's norton guid, and answers from it. It tells members
 * apart as the credit library's calls identify them: in the mock environment by the guid query
 * parameter; else the credit service's calls carry the member's sign-in access token (whose member
 * it asks the sign-in and memX stand-ins for), the bureau token it hands out (/credit/token) is
 * bound to that member, the bureau's access token (/oauth/token, for that token) too, and the
 * bureau's calls carry it as a bearer. The bureau's routes also answer under the bureau's base path
 * (/personal/consumer-data-suite). A refresh pulls a new score and report onto the member's file. A report's
 * print (the download) is a PDF made from the report.
 * It also answers the credit service's stored bureau data (/credit/csrData: the latest, the history and one
 * record, chosen by the bureau and type headers), its template downloads (/credit/template: a presigned URL
 * to the seed's template text under /templates) and Experian's 3-bureau API (/v2/credit/scores and
 * /v2/credit/reports), from each member's csr and experian seed.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class CreditServer(
    private val port: Int = PORT,
    seed: String = "/servers/data/credit.json",
    private val signIn: SignInServer? = null,
    private val memX: MemXServer? = null,
) : AutoCloseable {

    companion object {
        const val PORT = 8121
        const val URL = "http://127.0.0.1:$PORT"
    }

    private class Member(
        val guid: String,
        val scores: MutableList<JsonObject>,
        val reports: MutableList<JsonObject>,
        val alerts: MutableMap<String, JsonObject>,
        /** The bureau whose pull dates the member gets, and its mode (1B, 3B). */
        val bureau: String,
        val bureauMode: String,
        /** The credit service's stored records (bureau, type, generatedDate; payload a JSON value). */
        val csr: List<JsonObject>,
        /** Experian's score items and reports, in the Experian API's shape. */
        val experianScores: List<JsonObject>,
        val experianReports: List<JsonObject>,
    )

    private val members = ConcurrentHashMap<String, Member>()
    /** The tokens handed out, each with the guid of the member it was asked for ("" when none). */
    private val jwtTokens = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    /** The templates the template download hands out, by path. */
    private val templates: Map<String, String>
    private var server: HttpServer? = null

    /** Every request, as "METHOD path". */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** Failing routes: a request whose "METHOD path" (the bureau's base path dropped) matches a key answers its status. */
    val failures = ConcurrentHashMap<String, Int>()

    init {
        val text = CreditServer::class.java.getResourceAsStream(seed)?.use { it.readBytes().decodeToString() }
            ?: error("seed $seed not found")
        val seedJson = Json.parseToJsonElement(text).jsonObject
        templates = seedJson["templates"]?.jsonObject.orEmpty().mapValues { (it.value as JsonPrimitive).content }
        seedJson["members"]!!.jsonArray.forEach { element ->
            val member = element.jsonObject
            val equifax = member["equifax"]?.jsonObject
            val experian = member["experian"]?.jsonObject
            members[member.string("guid")!!] = Member(
                guid = member.string("guid")!!,
                scores = equifax?.get("scores")?.jsonArray?.map { it.jsonObject }.orEmpty().toMutableList(),
                reports = equifax?.get("reports")?.jsonArray?.map { it.jsonObject }.orEmpty().toMutableList(),
                alerts = equifax?.get("alerts")?.jsonArray?.associate { it.jsonObject.string("alertId")!! to it.jsonObject }
                    .orEmpty().toMutableMap(),
                bureau = member.string("bureau") ?: "EQUIFAX",
                bureauMode = member.string("bureauMode") ?: "1B",
                csr = member["csr"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
                experianScores = experian?.get("scores")?.jsonArray?.map { it.jsonObject }.orEmpty(),
                experianReports = experian?.get("reports")?.jsonArray?.map { it.jsonObject }.orEmpty(),
            )
        }
    }

    fun start(): CreditServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    /** The number of scores on a member's file (a refresh adds one). */
    fun scoreCount(guid: String): Int = members[guid]?.scores?.size ?: 0

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/').removePrefix("/personal/consumer-data-suite")
        val query = parseQuery(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        val guid = query["guid"] ?: memberOf(exchange)
        requests += "$method ${exchange.requestURI.path}"
        failures.entries.firstOrNull { Regex(it.key).matches("$method $path") }
            ?.let { return exchange.error(it.value, "EFX-${it.value}", "Unavailable") }
        when {
            method == "GET" && path == "/credit/token" -> {
                val token = "jwt-" + UUID.randomUUID()
                jwtTokens[token] = guid.orEmpty()
                return exchange.json(200, buildJsonObject {
                    put("jwtToken", token)
                    put("expires_in", 3600)
                    put("vendorInfo", buildJsonObject { put("scope", "delivery"); put("equifaxApiKey", "stand-in") })
                })
            }
            method == "POST" && path == "/oauth/token" -> {
                val form = parseQuery(exchange.requestBody.readBytes().decodeToString())
                val owner = form["client_assertion"]?.let { jwtTokens[it] } ?: return exchange.error(401, "EFX-401", "Unknown client assertion")
                val token = "efx-" + UUID.randomUUID()
                accessTokens[token] = owner
                return exchange.json(200, buildJsonObject { put("access_token", token); put("expires_in", 3600) })
            }
            // a template's download: a presigned URL on this server, then the template's text there
            method == "GET" && path.startsWith("/credit/template/") -> {
                val name = path.removePrefix("/credit/template/")
                if (name !in templates) return exchange.error(404, "CSR-API-4040", "No template $name")
                val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
                return exchange.json(200, buildJsonObject { put("presignedUrl", "http://$host/templates/$name?X-Amz-Expires=300") })
            }
            method == "GET" && path.startsWith("/templates/") -> {
                val template = templates[path.removePrefix("/templates/")] ?: return exchange.error(404, "S3-404", "NoSuchKey")
                val bytes = template.encodeToByteArray()
                exchange.responseHeaders.add("Content-Type", "text/plain")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
                return
            }
        }

        val member = guid?.let { members[it] } ?: return exchange.error(401, "CSR-API-4010", "Unknown member")
        val segments = path.split('/').filter { it.isNotEmpty() }
        when {
            method == "GET" && segments.take(3) == listOf("v1", "creditScore", "latest") -> {
                val type = segments.getOrNull(3) ?: "US_EFX"
                val latest = member.scores.filter { it.string("scoreType") == type }.maxByOrNull { it.instant("generatedDate") }
                if (latest == null) exchange.empty(204) else exchange.json(200, latest)
            }
            method == "GET" && path == "/v1/creditScore/history" -> exchange.json(200, buildJsonArray {
                member.scores.sortedByDescending { it.instant("generatedDate") }.forEach { score ->
                    add(buildJsonObject {
                        put("id", score["id"]!!)
                        put("scoreType", score["scoreType"]!!)
                        put("scoreModel", score["scoreModel"]!!)
                        put("generatedDate", score.instant("generatedDate").toEpochMilli())
                        put("providerViews", buildJsonArray {
                            score["providerViews"]!!.jsonArray.forEach { view ->
                                add(buildJsonObject { put("provider", view.jsonObject["provider"]!!); put("score", view.jsonObject["score"]!!) })
                            }
                        })
                    })
                }
            })
            method == "GET" && path == "/v1/creditReport" -> exchange.json(200, buildJsonArray {
                member.reports.sortedByDescending { it.instant("generatedDate") }.forEach { report ->
                    add(buildJsonObject {
                        put("id", report["id"]!!)
                        put("reportType", report["reportType"]!!)
                        put("generatedDate", report.instant("generatedDate").toEpochMilli())
                    })
                }
            })
            method == "GET" && segments.take(3) == listOf("v1", "creditReport", "latest") -> {
                val type = segments.getOrNull(3)
                val latest = member.reports.filter { type == null || it.string("reportType") == type }
                    .maxByOrNull { it.instant("generatedDate") }
                if (latest == null) exchange.empty(204) else exchange.json(200, latest)
            }
            method == "GET" && segments.size == 3 && segments[0] == "v1" && segments[1] == "creditReport" -> {
                val report = member.reports.firstOrNull { it.string("id") == segments[2] }
                if (report == null) exchange.error(404, "EFX-404", "No report ${segments[2]}") else exchange.json(200, report)
            }
            method == "GET" && segments.size == 4 && segments[1] == "creditReport" && segments[3] == "print" -> {
                val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                if (bearer == null || !accessTokens.containsKey(bearer)) return exchange.error(401, "EFX-401", "A valid access token is required")
                val report = member.reports.firstOrNull { it.string("id") == segments[2] }
                if (report == null) exchange.error(404, "EFX-404", "No report ${segments[2]}") else exchange.pdf(reportLines(report))
            }
            method == "GET" && segments.size == 3 && segments[1] == "creditMonitoring" -> {
                val alert = member.alerts[segments[2]]
                if (alert == null) exchange.error(404, "EFX-404", "No alert ${segments[2]}") else exchange.json(200, alert)
            }
            method == "GET" && path == "/credit/nextPullDate" -> {
                // A member may pull once a month: the next pull is a month after the latest score.
                val latest = (member.scores.map { it.instant("generatedDate") } + member.experianScores.map { it.experianDate() }).maxOrNull() ?: Instant.EPOCH
                val next = latest.plus(java.time.Duration.ofDays(30))
                val allowed = !next.isAfter(Instant.now())
                exchange.json(200, buildJsonObject {
                    put(member.bureau, buildJsonArray {
                        add(buildJsonObject {
                            put("pullReportAllowed", allowed)
                            put("pullScoreAllowed", allowed)
                            put("fulfilledReportAvailable", member.reports.isNotEmpty() || member.experianReports.isNotEmpty())
                            put("nextReportRefreshDate", next.toString())
                            put("nextScoreRefreshDate", next.toString())
                            put("bureauMode", member.bureauMode)
                        })
                    })
                })
            }
            method == "POST" && path == "/credit/refresh" -> {
                // A pull copies the member's latest score and report onto the file under today's date.
                val now = Instant.now().toString()
                val score = member.scores.maxByOrNull { it.instant("generatedDate") }
                val report = member.reports.maxByOrNull { it.instant("generatedDate") }
                val scoreId = "sc-" + UUID.randomUUID()
                val reportId = "rpt-" + UUID.randomUUID()
                score?.let { member.scores += JsonObject(it + mapOf("id" to JsonPrimitive(scoreId), "generatedDate" to JsonPrimitive(now))) }
                report?.let { member.reports += JsonObject(it + mapOf("id" to JsonPrimitive(reportId), "generatedDate" to JsonPrimitive(now))) }
                exchange.json(200, buildJsonObject {
                    put("creditScoreId", scoreId)
                    put("creditReportId", reportId)
                    put("currentScoreDate", now)
                    put("currentReportDate", now)
                })
            }
            // the credit service's stored records: the bureau and type headers pick them
            method == "GET" && segments.take(2) == listOf("credit", "csrData") && segments.size == 3 -> {
                val bureau = exchange.requestHeaders.getFirst("bureau")
                val type = exchange.requestHeaders.getFirst("type")
                val records = member.csr.filter { it.string("bureau") == bureau && it.string("type") == type }
                    .sortedByDescending { it.instant("generatedDate") }
                when (segments[2]) {
                    "history" -> exchange.json(200, JsonArray(records.map { csrData(it) }))
                    "latest" -> records.firstOrNull()?.let { exchange.json(200, csrData(it)) }
                        ?: exchange.error(404, "CSR-API-4040", "No $type data of $bureau")
                    else -> records.firstOrNull { it.string("id") == segments[2] }?.let { exchange.json(200, csrData(it)) }
                        ?: exchange.error(404, "CSR-API-4040", "No $type data ${segments[2]} of $bureau")
                }
            }
            // Experian's 3-bureau API: scores (the latest item or all, with or without their factors), reports
            method == "GET" && path == "/v2/credit/scores" -> {
                val items = member.experianScores.sortedByDescending { it.experianDate() }
                    .let { if (query["latest_only"] == "true") it.take(1) else it }
                    .map { item -> if (query["include_factors"] == "true") item else withoutFactors(item) }
                if (items.isEmpty()) exchange.empty(204) else exchange.json(200, buildJsonObject { put("items", JsonArray(items)) })
            }
            method == "GET" && path == "/v2/credit/reports" -> {
                val latest = member.experianReports.maxByOrNull { it.instant("created_at") }
                if (latest == null) exchange.empty(204) else exchange.json(200, latest)
            }
            method == "GET" && segments.size == 4 && segments.take(3) == listOf("v2", "credit", "reports") -> {
                val report = member.experianReports.firstOrNull { it.string("id") == segments[3] }
                if (report == null) exchange.error(404, "EXP-404", "No report ${segments[3]}") else exchange.json(200, report)
            }
            else -> exchange.error(404, "CSR-API-4040", "No such resource: $method $path")
        }
    }

    /** A stored record as the credit service sends it: its date in epoch milliseconds, its payload as JSON text. */
    private fun csrData(record: JsonObject): JsonObject = JsonObject(
        record + mapOf("generatedDate" to JsonPrimitive(record.instant("generatedDate").toEpochMilli())) +
            (record["payload"]?.let { mapOf("payload" to JsonPrimitive(it.toString())) } ?: emptyMap())
    )

    /** The date of an Experian score item: its bureaus' latest score date. */
    private fun JsonObject.experianDate(): Instant =
        this["bureau_scores"]?.jsonArray.orEmpty().maxOfOrNull { it.jsonObject.instant("score_date") } ?: Instant.EPOCH

    private fun withoutFactors(item: JsonObject): JsonObject = JsonObject(item + mapOf("bureau_scores" to JsonArray(
        item["bureau_scores"]!!.jsonArray.map { JsonObject(it.jsonObject - "score_factors") }
    )))

    /**
     * The guid of the member a call without the guid parameter is made for: the member of the sign-in
     * access token of a credit service call (access_token header), or the one a bearer token was
     * handed out for.
     */
    private fun memberOf(exchange: HttpExchange): String? {
        exchange.requestHeaders.getFirst("access_token")?.let { token ->
            val user = signIn?.userOf(token) ?: return null
            return memX?.identity?.memberOf(user)?.string("nortonGuid")
        }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        return accessTokens[bearer]?.takeIf { it.isNotEmpty() }
    }

    /** The lines of a report's PDF: its id and date, then each bureau's view: the member's name, score and accounts. */
    private fun reportLines(report: JsonObject): List<String> =
        listOf("Credit report ${report.string("id")} of ${report.string("generatedDate")?.take(10)}") +
            report["providerViews"]?.jsonArray.orEmpty().flatMap { element ->
                val view = element.jsonObject
                val summary = view["summary"]?.jsonObject
                val name = summary?.get("subject")?.jsonObject?.get("currentName")?.jsonObject
                listOf(
                    "${view.string("provider")}: ${name?.string("firstName")} ${name?.string("lastName")}",
                    "Score ${summary?.get("creditScore")?.jsonObject?.string("score")}",
                ) + view.filterKeys { it.endsWith("Accounts") }.values.flatMap { it.jsonArray }.map { account ->
                    val a = account.jsonObject
                    "${a.string("accountName")} ${a.string("accountNumber")}: balance ${a["balanceAmount"]?.jsonObject?.string("amount")}"
                }
            }

    private fun HttpExchange.pdf(lines: List<String>) {
        val bytes = Pdf.of(lines)
        responseHeaders.add("Content-Type", "application/pdf")
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.write(bytes)
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.instant(key: String): Instant = string(key)?.let { Instant.parse(it) } ?: Instant.EPOCH

    private fun parseQuery(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun HttpExchange.json(status: Int, body: JsonElement) {
        val bytes = body.toString().encodeToByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }

    private fun HttpExchange.empty(status: Int) = sendResponseHeaders(status, -1)

    private fun HttpExchange.error(status: Int, code: String, message: String) =
        json(status, buildJsonObject { put("errorCode", code); put("message", message) })
}
