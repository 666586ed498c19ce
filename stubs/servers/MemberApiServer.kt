/*
 * Stand-in for the member app's member API (setting memberApi.host.url) and for the Equifax credit
 * API it buys tokens for (setting equifaxApi.host.url, under /equifax/; a report also as PDF), on this machine. It holds
 * one member's data in memory, seeded from /servers/data/member.json: contact and transaction
 * alert preferences, push registrations, institutions and transactions (and FastLink sessions to link them), restoration cases, locks,
 * alerts and monitoring items, social media accounts, news, breaches and credit (a member with a
 * credit file of their own, memberCredit by user, gets theirs; a pull takes what
 * the bureau has on file now into a new report). It answers from
 * that data and changes it from the requests it gets. Any non-blank access_token is the member's
 * (the sign-in stand-in signs in any user) unless the sign-in stand-in it is given reports it revoked
 * (401); Equifax calls need a token it issued.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class MemberApiServer(private val port: Int = PORT, private val signIn: SignInServer? = null) : AutoCloseable {

    private val seed = Json.parseToJsonElement(
        MemberApiServer::class.java.getResourceAsStream("/servers/data/member.json")!!.reader().readText()
    ).jsonObject

    private val memberId = seed.str("memberId")
    private val contactPreferences = seed.obj("contactPreferences").toMutableMap()
    private var transactionPreferences: JsonObject = seed.obj("transactionPreferences")
    private val pushRegistrations = seed.arr("pushRegistrations").map { it.jsonPrimitive.content }.toMutableSet()
    private val institutions = seed.arr("institutions").map { it.jsonObject }.toMutableList()
    // a transaction's date is the seed's days before today (the app asks for the last days' transactions)
    private val transactions = seed.arr("transactions").map { it.jsonObject }.map { t ->
        val posted = java.time.LocalDate.now().minusDays(t["postedDaysAgo"]!!.jsonPrimitive.long).toString() + "T10:00:00"
        JsonObject(t - "postedDaysAgo" + ("postedDate" to JsonPrimitive(posted)))
    }
    private val fastLink = seed.obj("fastLink")
    private val recurring = seed.arr("recurringTransactions").map { it.jsonObject }.toMutableList()
    private val cases = seed.arr("restorationCases").map { it.jsonObject }.toMutableList()
    private val locks = seed.obj("locks").toMutableMap()
    private val locksOnboarded = seed.obj("locksOnboarded").mapValues { it.value.jsonPrimitive.boolean }.toMutableMap()
    private val alerts = seed.arr("alerts").map { it.jsonObject }.toMutableList()
    private val monitoringItems = seed.obj("monitoringItems")
    private var smmOnboarded = seed.obj("smm")["onboarded"]!!.jsonPrimitive.boolean
    private val smmNetworks = seed.obj("smm").arr("networks").map { it.jsonPrimitive.content }
    private val smmAccounts = seed.obj("smm").arr("accounts").map { it.jsonObject }.toMutableList()
    private val articles = seed.arr("articles")
    private val breaches = seed.obj("breaches")
    private val membershipDetails = seed.obj("membershipDetails")

    /** A credit file: its pull dates, each bureau's scores (newest first) and reports (oldest first). */
    private class CreditFile(val credit: JsonObject) {
        var pullDates: JsonObject = credit.obj("pullDates")
        val scores = credit.obj("scores").mapValues { (_, v) -> v.jsonArray.map { it.jsonPrimitive.int }.toMutableList() }.toMutableMap()
        val reports = (credit["reports"]?.jsonArray?.map { it.jsonObject } ?: listOf(credit.obj("report"))).toMutableList()
    }

    /** The seed's credit file, and the files of members who have one of their own (memberCredit, by user), over it. */
    private val seedCredit = CreditFile(seed.obj("credit"))
    private val memberCredit = seed["memberCredit"]?.jsonObject.orEmpty().mapValues { CreditFile(JsonObject(seed.obj("credit") + it.value.jsonObject)) }
    /** The credit file of the member the request at hand is made for. */
    private var creditFile = seedCredit
    private val credit get() = creditFile.credit
    private var pullDates: JsonObject
        get() = creditFile.pullDates
        set(value) { creditFile.pullDates = value }
    private val scores get() = creditFile.scores
    private val reports get() = creditFile.reports

    /** The credit JWTs and Equifax tokens issued, each with the user it was issued for. */
    private val jwts = mutableMapOf<String, String?>()
    private val efxTokens = mutableMapOf<String, String?>()
    private val ssoTokens = mutableMapOf<String, String>()
    private var server: HttpServer? = null

    /** "METHOD path" of each request, in the order they came. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Support tickets (their JSON bodies) the member sent. */
    val tickets: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** How many times the member logged out. */
    @Volatile
    var logouts = 0
        private set

    val url get() = "http://127.0.0.1:$port"

    /** The destination app a one-time SSO token was issued for, or null for a token it never issued. */
    @Synchronized
    fun ssoDestination(ssoToken: String): String? = ssoTokens[ssoToken]

    @Synchronized
    fun pushRegistrations(): Set<String> = pushRegistrations.toSet()

    @Synchronized
    fun contactPreference(channel: String): JsonObject? = contactPreferences[channel]?.jsonObject

    @Synchronized
    fun transactionPreferences(): JsonObject = transactionPreferences

    @Synchronized
    fun lockStatus(type: String): String? = locks[type]?.jsonObject?.get("status")?.jsonPrimitive?.content

    @Synchronized
    fun alert(id: String): JsonObject? = alerts.firstOrNull { it.str("id") == id }

    /** The documents (name to status) that restoration case [caseId] holds. */
    @Synchronized
    fun caseDocuments(caseId: String): Map<String, String> = cases.firstOrNull { it.str("parentCase") == caseId }
        ?.get("documentsCheckList")?.jsonArray.orEmpty().associate { it.jsonObject.str("documentName") to it.jsonObject.str("documentStatus") }

    @Synchronized
    fun institutionIds(): List<String> = institutions.map { it.str("institutionId") }

    fun start(): MemberApiServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> synchronized(this@MemberApiServer) { handle(exchange) } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    private class Reply(val status: Int, val body: JsonElement? = null, val file: ByteArray? = null)

    private fun ok(body: JsonElement) = Reply(200, body)

    private fun error(status: Int, code: String) = Reply(status, buildJsonObject { put("errorCode", code) })

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += "${exchange.requestMethod} $path"
        val body = exchange.requestBody.readBytes().decodeToString()
        val reply = try {
            route(exchange, path.trim('/').split('/'), body)
        } catch (e: IllegalArgumentException) {
            error(400, "BAD_REQUEST")
        } catch (e: NoSuchElementException) {
            error(404, "NOT_FOUND")
        }
        val bytes = reply.file ?: reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        if (bytes.isNotEmpty()) exchange.responseHeaders.add("Content-Type", if (reply.file != null) "application/pdf" else "application/json")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    private fun route(exchange: HttpExchange, p: List<String>, body: String): Reply {
        val user = exchange.requestHeaders.getFirst("access_token")?.let { signIn?.userOf(it) }
            ?: exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { efxTokens[it] }
        creditFile = memberCredit[user] ?: seedCredit
        if (p.firstOrNull() == "equifax") return equifax(exchange, p.drop(1).filter { it.isNotEmpty() }, body)
        if (p.take(2) == listOf("v1", "breach")) return breachSearch(exchange, body)
        if (p.take(2) == listOf("v1", "news")) return ok(buildJsonObject {
            put("response", buildJsonObject { put("success", true); put("code", 200) })
            put("articles", articles)
        })
        val token = exchange.requestHeaders.getFirst("access_token")
        if (token.isNullOrBlank() || signIn?.isRevoked(token) == true) return error(401, "24000")
        val method = exchange.requestMethod
        val q = query(exchange)
        return when (p.getOrNull(1)) {
            "logout" -> { logouts++; ok(JsonObject(emptyMap())) }
            "members" -> if (p.getOrNull(2) == "membershipDetails") ok(membershipDetails) else contactPrefs(method, body)

            "transactions" -> transactionsRoute(method, p.drop(2), q, body)
            "credit" -> creditRoute(method, p.drop(2), body, user)
            "ssoToken" -> {
                val destination = Json.parseToJsonElement(body).jsonObject.str("destinationapp")
                val sso = UUID.randomUUID().toString()
                ssoTokens[sso] = destination
                ok(buildJsonObject { put("sso_token", sso) })
            }
            "transunionUk" -> ok(buildJsonObject { put("ctaUrl", credit.str("portalCtaUrl")) })
            "restoration" -> restoration(method, p.drop(2), body)
            "mobile" -> {
                // DELETE v1/mobile/push-notification/registration?deviceId=…
                if (pushRegistrations.remove(q["deviceId"])) ok(JsonObject(emptyMap())) else error(404, "PUSH_NOT_REGISTERED")
            }
            "locks" -> locksRoute(method, p.drop(2))
            "support" -> { tickets += Json.parseToJsonElement(body).jsonObject; ok(JsonObject(emptyMap())) }
            "alerts" -> alertsRoute(method, p.drop(2), q, body)
            "socialMedia" -> smmRoute(method, p.drop(2), q)
            else -> error(404, "NOT_FOUND")
        }
    }

    private fun contactPrefs(method: String, body: String): Reply {
        if (method == "POST") {
            val request = Json.parseToJsonElement(body).jsonObject
            val sms = contactPreferences["sms"]!!.jsonObject
            val number = request["smsNumber"]?.jsonPrimitive?.contentOrNullSafe()?.filter { it.isDigit() }
            val newNumber = number != null && number != sms.str("value")
            contactPreferences["sms"] = JsonObject(sms + mapOf(
                "value" to JsonPrimitive(number ?: sms.str("value")),
                "optIn" to JsonPrimitive(request["smsOptIn"]?.jsonPrimitive?.booleanOrNull ?: sms.bool("optIn")),
                // a new number has to be verified again
                "verified" to JsonPrimitive(!newNumber && sms.bool("verified"))))
            request["voiceOptIn"]?.jsonPrimitive?.booleanOrNull?.let { optIn ->
                val voice = contactPreferences["voice"]!!.jsonObject
                contactPreferences["voice"] = JsonObject(voice + ("optIn" to JsonPrimitive(optIn)))
            }
            return ok(JsonObject(emptyMap()))
        }
        return ok(JsonObject(contactPreferences))
    }

    private fun transactionsRoute(method: String, p: List<String>, q: Map<String, String>, body: String): Reply = when (p.firstOrNull()) {
        null -> {
            val start = q["startDate"] ?: ""
            val end = q["endDate"] ?: "9999"
            val rows = q["rowsToRetrieve"]?.toInt() ?: Int.MAX_VALUE
            val offset = q["offset"]?.toInt() ?: 0
            val field = q["sortField"] ?: "postedDate"
            val inRange = transactions.filter { it.str(field).take(10) in start..end }.sortedByDescending { it.str(field) }
            ok(buildJsonObject {
                put("transactions", JsonArray(inRange.drop(offset).take(rows)))
                put("last30DaysTransactionsCount", inRange.size)
            })
        }
        "institutionAccounts" -> if (method == "DELETE") {
            if (institutions.removeIf { it.str("memSiteAccountId") == q["memSiteAccountId"] }) ok(JsonObject(emptyMap()))
            else error(404, "INSTITUTION_NOT_FOUND")
        } else ok(buildJsonObject { put("institutions", JsonArray(institutions)); put("accounts", accountsByContainer()) })
        "txmAlertPreference" -> if (method == "PUT") {
            transactionPreferences = Json.parseToJsonElement(body).jsonObject.obj("preferences")
            ok(JsonObject(emptyMap()))
        } else ok(buildJsonObject { put("preferences", transactionPreferences) })
        // a FastLink session for the member: a new aggregator token, with the seed's FastLink page and configuration
        "fastLinkToken" -> ok(buildJsonObject {
            put("tokenResponse", buildJsonObject {
                put("accessToken", "yodlee-" + UUID.randomUUID())
                put("fastLinkUrl", fastLink.str("url"))
                put("configName", fastLink.str("configName"))
            })
        })
        "recurring" -> if (method == "PUT") {
            val id = p[1]
            val request = Json.parseToJsonElement(body).jsonObject
            val index = recurring.indexOfFirst { it.str("id") == id }
            if (index < 0) error(404, "TRANSACTION_NOT_FOUND") else {
                recurring[index] = JsonObject(recurring[index] + ("isAlertEnabled" to JsonPrimitive(request.bool("enableAlert"))))
                ok(buildJsonObject { put("succcess", true) })
            }
        } else ok(buildJsonObject {
            val payments = recurringPayments()
            // each bill dated by its latest payment (the app counts the bills paid in the last 30 days)
            put("recurringTransactions", JsonArray(recurring.map { bill ->
                payments.firstOrNull { it.str("recurringTagId") == bill.str("recurringTagId") }?.let { JsonObject(bill + ("postedDate" to it["postedDate"]!!)) } ?: bill
            }))
            put("historicalRecurringTransactions", JsonArray(payments))
        })
        else -> error(404, "NOT_FOUND")
    }

    /** Each recurring bill's payments, newest first: the transactions under its tag, with its frequency and their account's institution and number. */
    private fun recurringPayments() = recurring.flatMap { bill ->
        transactions.filter { it["recurringTagId"] != null && it.str("recurringTagId") == bill.str("recurringTagId") }.map { payment ->
            val institution = institutions.firstOrNull { i -> i.arr("accountsList").any { it.jsonObject.str("accountId") == payment.str("accountId") } }
            val account = institution?.arr("accountsList")?.map { it.jsonObject }?.first { it.str("accountId") == payment.str("accountId") }
            JsonObject(payment + mapOf("frequency" to JsonPrimitive(bill.str("frequency")),
                "providerName" to JsonPrimitive(institution?.str("institutionDisplayName")), "accountNumber" to JsonPrimitive(account?.str("accountNumber"))))
        }
    }.sortedByDescending { it.str("postedDate") }

    /** The institutions' accounts by container (banks, creditCards, …): each with its balance total and its institutions holding only those accounts. */
    private fun accountsByContainer() = JsonArray(institutions.flatMap { it.arr("accountsList").map { a -> a.jsonObject.str("container") } }.distinct().map { container ->
        val held = institutions.map { i -> JsonObject(i + ("accountsList" to JsonArray(i.arr("accountsList").filter { it.jsonObject.str("container") == container }))) }
            .filter { it.arr("accountsList").isNotEmpty() }
        buildJsonObject {
            put("container", container)
            put("currencyCode", held.first().str("currencyCode"))
            put("totalBalance", "%.2f".format(java.util.Locale.US, held.sumOf { i -> i.arr("accountsList").sumOf { it.jsonObject["balance"]!!.jsonPrimitive.content.toDouble() } }))
            put("institutions", JsonArray(held))
        }
    })

    private fun restoration(method: String, p: List<String>, body: String): Reply = when (p.firstOrNull()) {
        "cases" -> ok(buildJsonObject {
            put("statusCode", 200)
            put("responseData", buildJsonObject {
                put("memberBaseData", buildJsonObject { put("guid", memberId) })
                put("parentCaseDetails", JsonArray(cases))
            })
        })
        "uploadDocument" -> {
            // multipart: the caseNumber and documentName parts name the document the case now holds
            val caseNumber = multipartField(body, "caseNumber")
            val documentName = multipartField(body, "documentName")
            val index = cases.indexOfFirst { it.str("parentCase") == caseNumber }
            if (index < 0 || documentName == null) error(404, "CASE_NOT_FOUND") else {
                // the case's document of that name is received now (a document it did not ask for is added)
                val asked = cases[index]["documentsCheckList"]?.jsonArray.orEmpty().map { it.jsonObject }
                val received = buildJsonObject { put("documentName", documentName); put("documentStatus", "Received"); put("received", true) }
                val documents = if (asked.none { it.str("documentName") == documentName }) asked + received
                    else asked.map { if (it.str("documentName") == documentName) JsonObject(it + received) else it }
                cases[index] = JsonObject(cases[index] + ("documentsCheckList" to JsonArray(documents)))
                ok(buildJsonObject { put("message", "Document received"); put("message_type", "success") })
            }
        }
        else -> error(404, "NOT_FOUND")
    }

    private fun multipartField(body: String, name: String): String? =
        Regex("name=\"$name\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

    private fun locksRoute(method: String, p: List<String>): Reply {
        val type = p.firstOrNull() ?: "all"
        if (type == "onboard") {
            if (method == "PUT") locksOnboarded.keys.forEach { locksOnboarded[it] = true }
            return ok(buildJsonObject {
                locksOnboarded.forEach { (k, v) -> put(k, buildJsonObject { put("onboarded", v) }) }
            })
        }
        val types = if (type == "all") locks.keys.toList() else listOf(type)
        if (types.any { it !in locks }) return error(404, "LOCK_TYPE_UNKNOWN")
        if (method == "PUT") {
            val status = when (p.getOrNull(1)) {
                "lock" -> "LOCKED"
                "unlock" -> "UNLOCKED"
                else -> return error(400, "LOCK_OPERATION_UNKNOWN")
            }
            types.forEach { locks[it] = JsonObject(locks[it]!!.jsonObject + ("status" to JsonPrimitive(status))) }
        }
        return ok(JsonObject(types.associateWith { locks[it]!! }))
    }

    private fun alertsRoute(method: String, p: List<String>, q: Map<String, String>, body: String): Reply {
        val id = p.firstOrNull()
        return when {
            id == null -> {
                val status = q["status"] ?: "NEW"
                ok(buildJsonObject { put("alertList", JsonArray(alerts.filter { it.str("investigationState") == status })) })
            }
            id == "monitoringItems" -> ok(monitoringItems)
            else -> {
                val index = alerts.indexOfFirst { it.str("id") == id }
                if (index < 0) return error(404, "ALERT_NOT_FOUND")
                if (method == "PUT" && p.getOrNull(1) == "disposition") {
                    if (!alerts[index].bool("isDispositionable")) return error(409, "ALERT_NOT_DISPOSITIONABLE")
                    // "this was me" archives the alert; "not me" opens an investigation
                    val disposition = Json.parseToJsonElement(body).jsonObject.bool("disposition")
                    alerts[index] = JsonObject(alerts[index] + mapOf(
                        "investigationState" to JsonPrimitive(if (disposition) "ARCHIVED" else "INVESTIGATING"),
                        "isArchived" to JsonPrimitive(disposition),
                        "isRead" to JsonPrimitive(true)))
                } else {
                    alerts[index] = JsonObject(alerts[index] + ("isRead" to JsonPrimitive(true)))
                }
                val alert = alerts[index]
                ok(buildJsonObject {
                    put("alertDetail", buildJsonObject {
                        put("id", alert.str("id"))
                        put("title", alert.str("title"))
                        put("subTitle", alert.str("subTitle"))
                        put("alertTypeName", alert.str("alertTypeName"))
                        put("bucket", alert.str("investigationState"))
                        put("isDispositionable", alert.bool("isDispositionable"))
                    })
                })
            }
        }
    }

    private fun smmRoute(method: String, p: List<String>, q: Map<String, String>): Reply = when (p.firstOrNull()) {
        "onboard" -> {
            if (method == "PUT") smmOnboarded = true
            ok(buildJsonObject { put("onboarded", smmOnboarded) })
        }
        "init" -> {
            val network = q["network"]
            if (network != null && network !in smmNetworks) error(400, "SMM_NETWORK_UNKNOWN")
            else ok(buildJsonObject { put("redirect_url", "$url/smm/connect/${network ?: "any"}?id=${q["id"]}") })
        }
        "user" -> {
            if (p[1] != memberId) error(404, "MEMBER_NOT_FOUND")
            else if (method == "DELETE") {
                if (smmAccounts.removeIf { it.str("id") == p.getOrNull(3) }) ok(JsonObject(emptyMap())) else error(404, "SMM_ACCOUNT_NOT_FOUND")
            } else ok(buildJsonObject {
                put("primaryMember", buildJsonObject { put("accountId", memberId); put("socialMediaAccounts", JsonArray(smmAccounts)) })
                put("juniorMembers", JsonArray(emptyList()))
            })
        }
        else -> error(404, "NOT_FOUND")
    }

    private fun breachSearch(exchange: HttpExchange, body: String): Reply {
        if (exchange.requestHeaders.getFirst("Authorization").isNullOrBlank()) return error(401, "24000")
        val request = Json.parseToJsonElement(body).jsonObject
        val found = breaches[request.str("email")]?.jsonArray.orEmpty()
        val start = request["nextId"]?.jsonPrimitive?.contentOrNullSafe()?.toInt() ?: 0
        val page = found.drop(start).take(BREACH_PAGE)
        return ok(buildJsonObject {
            put("data", JsonArray(page))
            put("query", buildJsonObject { put("pagination", buildJsonObject { put("total", found.size); put("count", page.size); put("page", start / BREACH_PAGE + 1) }) })
            if (start + BREACH_PAGE < found.size) put("nextId", (start + BREACH_PAGE).toString())
        })
    }

    private fun creditRoute(method: String, p: List<String>, body: String, user: String?): Reply = when (p.firstOrNull()) {
        "jwtToken" -> {
            // The credit JWT here is "jwt-" followed by a random UUID. It is an opaque string, not
            // the three dot-separated base64url parts a JWT has under RFC 7519. The Equifax token
            // call accepts it only by finding it among the keys of jwts.
            val jwt = "jwt-" + UUID.randomUUID()
            jwts[jwt] = user
            ok(buildJsonObject { put("jwtToken", jwt); put("vendorInfo", credit.obj("vendorInfo")) })
        }
        "nextPullDate" -> ok(pullDates)
        "reportHistory" -> ok(buildJsonObject {
            put("history", JsonArray(scoreResponses(p.getOrNull(1).bureau())))
            put("newReportAllowed", pullDates.bool("isPull3BReportAllowed"))
        })
        "report" -> {
            val bureau = p.getOrNull(1).bureau()
            if (method == "POST") pull(bureau, body) else {
                val id = p.getOrNull(2)
                val report = if (id == null) reports.last() else reports.firstOrNull { it.str("id") == id }
                report?.let { ok(reportResponse(it, listOf(bureau))) } ?: error(404, "REPORT_NOT_FOUND")
            }
        }
        else -> error(404, "NOT_FOUND")
    }

    private fun String?.bureau() = when (this) {
        "transunion" -> "TU"
        "experian" -> "EXP"
        else -> "EFX"
    }

    /** A new report and score of [bureau], when the member's pull dates allow one. */
    private fun pull(bureau: String, body: String): Reply {
        val allowed = if (bureau == "EFX") pullDates.bool("isPull1BScoreAllowed") || pullDates.bool("isPull1BReportAllowed")
        else pullDates.bool("isPull3BReportAllowed")
        if (!allowed) return error(409, "CREDIT_PULL_NOT_ALLOWED")
        // the new report comes after the last one (the seed's reports are dated ahead of today)
        val now = maxOf(System.currentTimeMillis(), reports.last()["generatedDate"]!!.jsonPrimitive.long + MONTH)
        val last = scores[bureau]!!.first()
        scores[bureau]!!.add(0, (last + 7).coerceAtMost(850))
        val report = buildJsonObject {
            put("id", "RPT-${reports.size + 1}")
            put("reportType", if (bureau == "EFX") "US_EFX" else "US_3B")
            put("generatedDate", now)
            reports.last()["subject"]?.let { put("subject", it) }
            // what the bureau has on file now (the seed's bureauOnFile), else what the last report held
            (credit["bureauOnFile"] ?: reports.last()["onFile"])?.let { put("onFile", it) }
        }
        reports += report
        val next = now + 30L * 24 * 3600 * 1000
        pullDates = JsonObject(pullDates + if (bureau == "EFX") mapOf(
            "isPull1BScoreAllowed" to JsonPrimitive(false), "isPull1BReportAllowed" to JsonPrimitive(false),
            "nextAvailable1BScorePullDate" to JsonPrimitive(next), "nextAvailable1BReportPullDate" to JsonPrimitive(next))
        else mapOf("isPull3BReportAllowed" to JsonPrimitive(false), "nextAvailable3BReportPullDate" to JsonPrimitive(next)))
        return ok(reportResponse(report, listOf(bureau)))
    }

    private fun providerScore(bureau: String, score: Int) = buildJsonObject {
        put("provider", bureau)
        put("score", score)
        put("scoreRanges", credit.arr("ranges"))
        put("scoreReasons", JsonArray(emptyList()))
    }

    /** One score response per pull of [bureau], newest first, a month apart. */
    private fun scoreResponses(bureau: String): List<JsonObject> = scores[bureau]!!.mapIndexed { i, score ->
        buildJsonObject {
            put("id", "SC-$bureau-$i")
            put("scoreType", if (bureau == "EFX") "US_EFX" else "US_3B")
            put("generatedDate", REPORT_DATE - i * MONTH)
            put("providerViews", JsonArray(listOf(providerScore(bureau, score))))
        }
    }

    /** A report as listed: without what the bureaus hold on file. */
    private fun listed(report: JsonObject) = JsonObject(report - "subject" - "onFile")

    private fun reportResponse(report: JsonObject, bureaus: List<String>) = JsonObject(listed(report) + ("providerViews" to buildJsonArray {
        val onFile = report["onFile"]?.jsonObject ?: JsonObject(emptyMap())
        val accounts = onFile["revolvingAccounts"]?.jsonArray ?: JsonArray(emptyList())
        // the open revolving accounts' balance, their total and the accounts' own
        val openBalance = buildJsonObject {
            put("amount", accounts.map { it.jsonObject }.filter { it.bool("accountOpen") }
                .sumOf { it["balanceAmount"]?.jsonObject?.get("amount")?.jsonPrimitive?.content?.toDouble() ?: 0.0 })
            put("currency", "USD")
        }
        bureaus.forEach { bureau ->
            add(buildJsonObject {
                put("provider", bureau)
                put("summary", buildJsonObject {
                    put("provider", bureau)
                    // the member as the bureau has them on file
                    report["subject"]?.let { put("subject", it) }
                    // the bureau's score as of the report (one score a pull, newest first)
                    val age = reports.size - 1 - reports.indexOf(report)
                    put("creditScore", buildJsonObject { put("score", scores[bureau]!!.let { it.getOrNull(age) ?: it.last() }); put("provider", bureau) })
                    put("revolvingAccounts", buildJsonObject { put("balance", openBalance); put("totalAccounts", accounts.size) })
                    put("totalOpenAccounts", buildJsonObject { put("balance", openBalance) })
                })
                put("revolvingAccounts", accounts)
                put("inquiries", onFile["inquiries"]?.jsonArray ?: JsonArray(emptyList()))
            })
        }
    }))

    /** The report as a one-page PDF: the member's name and each bureau's score and accounts. */
    private fun reportPdf(report: JsonObject): ByteArray {
        val name = report["subject"]?.jsonObject?.get("currentName")?.jsonObject
        val lines = listOf("Credit report ${report.str("id")}", "${name?.str("firstName")} ${name?.str("lastName")}") +
            listOf("EFX", "TU", "EXP").map { "$it score ${scores[it]!!.first()}" } +
            (report["onFile"]?.jsonObject?.get("revolvingAccounts")?.jsonArray.orEmpty()).map { it.jsonObject.str("accountName") }
        return Pdf.of(lines)
    }

    private fun equifax(exchange: HttpExchange, p: List<String>, body: String): Reply {
        if (p == listOf("oauth", "token")) {
            val form = body.split('&').filter { it.contains('=') }.associate {
                val (k, v) = it.split('=', limit = 2)
                k to URLDecoder.decode(v, "UTF-8")
            }
            val vendor = credit.obj("vendorInfo")
            // Client authentication here is only a lookup. The assertion must be a token this
            // server issued, and api_key must equal the seed's equifaxApiKey. No signature,
            // issuer, audience or expiry is checked, though an OAuth JWT client assertion under
            // RFC 7523 must have these verified, and grant_type is never read.
            if (form["client_assertion"] !in jwts || form["api_key"] != vendor.str("equifaxApiKey")) return error(401, "INVALID_CLIENT")
            val token = "efx-" + UUID.randomUUID()
            efxTokens[token] = jwts[form["client_assertion"]]
            // The token reply carries access_token alone. It has no token_type, which an OAuth 2.0
            // token response under RFC 6749 must include, and no expires_in. A token issued here
            // is never removed from efxTokens, so it stays valid until the server stops.
            return ok(buildJsonObject { put("access_token", token) })
        }
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        if (bearer !in efxTokens) return error(401, "INVALID_TOKEN")
        return when (p.joinToString("/")) {
            "v1/creditScore/latest" -> ok(scoreResponses("EFX").first())
            "v1/creditScore/latest/US_3B" -> ok(buildJsonObject {
                put("id", "SC-3B")
                put("scoreType", "US_3B")
                put("generatedDate", REPORT_DATE)
                put("providerViews", JsonArray(listOf("TU", "EXP").map { providerScore(it, scores[it]!!.first()) }))
            })
            "v1/creditScore/history" -> ok(JsonArray(scoreResponses("EFX")))
            "v1/creditReport" -> ok(JsonArray(reports.map { listed(it) }))
            "v1/creditReport/latest" -> ok(reportResponse(reports.last(), listOf("EFX")))
            "v1/creditReport/latest/US_3B" -> ok(reportResponse(reports.last(), listOf("EFX", "TU", "EXP")))
            else -> if (p.take(2) == listOf("v1", "creditReport") && (p.size == 3 || p.size == 4 && p[3] == "print")) {
                reports.firstOrNull { it.str("id") == p[2] }?.let {
                    if (p.size == 4) Reply(200, file = reportPdf(it)) else ok(reportResponse(it, if (it.str("reportType") == "US_3B") listOf("EFX", "TU", "EXP") else listOf("EFX")))
                } ?: error(404, "REPORT_NOT_FOUND")
            } else error(404, "NOT_FOUND")
        }
    }

    companion object {
        const val PORT = 8130
        private const val BREACH_PAGE = 2
        private const val MONTH = 30L * 24 * 3600 * 1000
        private const val REPORT_DATE = 1893456000000L

        private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content ?: ""
        private fun JsonObject.bool(key: String) = this[key]?.jsonPrimitive?.booleanOrNull ?: false
        private fun JsonObject.obj(key: String) = this[key]!!.jsonObject
        private fun JsonObject.arr(key: String) = this[key]!!.jsonArray
        private fun JsonPrimitive.contentOrNullSafe() = if (isString) content else if (content == "null") null else content

        /** Runs the server by hand until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            MemberApiServer(args.firstOrNull()?.toInt() ?: PORT).start()
            Thread.currentThread().join()
        }
    }
}
