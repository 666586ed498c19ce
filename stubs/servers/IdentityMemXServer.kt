/*
 * Stand-in for the identity part of the member-experience (memX) API, on this machine: the routes
 * that the identity feature's MemberApi and the WeldeRa core's sign-in by NSL token reach under the
 * property LL_MEMX_HOST. It holds one member's data in memory, seeded from
 * /servers/data/identity_member.json (the member and its monitored items, its alerts (or a listed member's own) and the PII
 * field rules, the plan's details, the social media monitoring onboarding flag and accounts (an account's removal leaves its network with none added), a member's home title properties, and the
 * connections of a network that the member starts, one-time tokens for its web app), answers from it and changes it from the requests it gets: a disposition moves an
 * alert to the archived ("it was me") or disputed bucket (an alert's detail shows its state and the
 * seed's detail views for it), modifyAccount adds, updates and deletes
 * monitored items under ids of its own. Every call needs a non-blank access_token header (or, for the
 * sign-in, nsl_access_token); a missing one gets 401. Given the sign-in stand-in, it answers each
 * signed-in user listed under the seed's otherMembers with that member (and its country), any other
 * user with the seed's member. An email verification code is made per
 * address and is good once. handle() answers false for a path it does not
 * serve, so another memX stand-in on the same host can hand these routes to it.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class IdentityMemXServer(private val port: Int = PORT, private val signIn: SignInServer? = null) : AutoCloseable {
    companion object {
        const val PORT = 8120

        @JvmStatic
        fun main(args: Array<String>) {
            IdentityMemXServer(args.firstOrNull()?.toInt() ?: PORT).start()
        }
    }

    private val seed = Json.parseToJsonElement(
        IdentityMemXServer::class.java.getResourceAsStream("/servers/data/identity_member.json")!!.reader().readText()
    ).jsonObject

    /** The members by the user their sign-in names (null: the seed's member, who answers any other user). */
    private val members: MutableMap<String?, JsonObject> = (mapOf<String?, JsonObject>(null to seed["member"]!!.jsonObject) +
        seed["otherMembers"]?.jsonObject.orEmpty().mapValues { it.value.jsonObject["member"]!!.jsonObject }).toMutableMap()
    private var signedIn: String? = null
    private var member: JsonObject
        get() = members[signedIn]!!
        set(value) { members[signedIn] = value }
    private val countryCode get() = signedIn?.let { seed["otherMembers"]!!.jsonObject[it]!!.jsonObject["countryCode"] } ?: seed["countryCode"]!!
    private val seedAlerts = seed["alerts"]!!.jsonArray.map { it.jsonObject.toMutableMap() }

    /** The member's home title properties, from their otherMembers entry (none for a member without). */
    private val homeProperties get() = signedIn?.let { seed["otherMembers"]!!.jsonObject[it]!!.jsonObject["homeProperties"]?.jsonArray } ?: JsonArray(emptyList())

    /** The alerts of an otherMembers entry that lists its own (an alert's daysAgo dates it that many days before the server's start). */
    private val memberAlerts = seed["otherMembers"]?.jsonObject.orEmpty().mapNotNull { (user, entry) ->
        entry.jsonObject["alerts"]?.jsonArray?.let { list -> user to list.map { dated(it.jsonObject) } }
    }.toMap()
    private val alerts get() = memberAlerts[signedIn] ?: seedAlerts
    private val ids = AtomicInteger()

    /** Whether the member has been through social media monitoring's onboarding. */
    @Volatile
    var smmOnboarded: Boolean = seed["smm"]!!.jsonObject["onboarded"]!!.jsonPrimitive.booleanOrNull == true
    private val smmAccounts = seed["smm"]!!.jsonObject["accounts"]!!.jsonArray.map { it.jsonObject }.toMutableList()
    private val random = java.security.SecureRandom()
    private val codes = mutableMapOf<String, String>()

    /** The social media connections started (their state → the network), as the partner's page would receive them. */
    val smmConnects: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The one-time web app tokens handed out (token → the destination app). */
    val ssoTokens: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The email addresses whose code was entered right. */
    val verified: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** The verification code last sent to [email] and not yet used (what the member's mailbox shows). */
    @Synchronized
    fun codeSentTo(email: String): String? = codes[email]
    private var server: HttpServer? = null

    /** Each request received, as "METHOD /path?query" (for a test to see what the client sent). */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url get() = "http://127.0.0.1:$port"

    /** The bucket the server holds for an alert (inbox, archived, disputed). */
    @Synchronized
    fun bucketOf(alertId: String): String? = alerts.firstOrNull { it.str("id") == alertId }?.str("bucket")

    /** The member that the signed-in [user] is answered with. */
    @Synchronized
    fun memberOf(user: String): JsonObject = members[user] ?: members[null]!!

    /** The member's social media accounts on each network (a network's account not added has no id), as the server holds them. */
    @Synchronized
    fun smmAccounts(): List<JsonObject> = smmAccounts.toList()

    /** The member's monitored items of one kind (emails, phoneNumbers …), as the server holds them. */
    @Synchronized
    fun monitored(kind: String): List<JsonObject> =
        member["monitoredAccounts"]?.jsonObject?.get(kind)?.jsonObject?.get("entries")?.jsonArray?.map { it.jsonObject }.orEmpty()

    fun start(): IdentityMemXServer = apply {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { if (!handle(it)) reply(it, 404, error("NOT_FOUND")) } }
        s.start()
        server = s
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    @Synchronized
    fun handle(ex: HttpExchange): Boolean {
        val path = ex.requestURI.path.trimEnd('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val known = path == "/v1/auth/tokensByNslTokens" || path == "/v1/members" || path == "/v1/alerts" ||
            path.startsWith("/v1/alerts/detail/") || path.startsWith("/v1/alerts/detailView/") || path == "/v1/piiFieldRules" || path == "/v1/modifyAccount" ||
            path == "/v1/auth/email" || path == "/v1/auth/email/verify" || path == "/v1/planDetails" ||
            path == "/v1/socialMedia/onboard" || path == "/v1/socialMedia/init" || path == "/v1/ssoToken" || path == "/v1/ccai/token" || path == "/v1/privacyMonitor/license" || path == "/v1/homeProperties" || (path.startsWith("/v1/socialMedia/user/") && (path.endsWith("/accounts") || path.split('/').getOrNull(5) == "account"))
        if (!known) return false
        requests += "${ex.requestMethod} ${ex.requestURI}"
        val body = ex.requestBody.readBytes().decodeToString()
        val nslToken = if (path == "/v1/auth/tokensByNslTokens") Json.parseToJsonElement(body).jsonObject["nsl_access_token"]?.jsonPrimitive?.contentOrNull
            else ex.requestHeaders.getFirst("access_token")
        signedIn = nslToken?.let { signIn?.userOf(it) }?.takeIf { it in members }
        if (path == "/v1/auth/tokensByNslTokens") {
            val token = nslToken
            if (token.isNullOrBlank()) reply(ex, 401, error("24000")) else reply(ex, 200, buildJsonObject {
                put("expiry", Instant.now().epochSecond + 3600)
                put("countryCode", countryCode)
                put("primaryMember", member)
            })
            return true
        }
        if (ex.requestHeaders.getFirst("access_token").isNullOrBlank()) {
            reply(ex, 401, error("24000"))
            return true
        }
        when {
            path == "/v1/members" -> reply(ex, 200, buildJsonObject {
                put("countryCode", countryCode)
                put("primaryMember", member)
            })
            path == "/v1/alerts" -> reply(ex, 200, buildJsonObject {
                put("alertList", JsonArray(alerts.filter { query["bucket"] == null || it.str("bucket") == query["bucket"] }.map { JsonObject(it) }))
            })
            path.startsWith("/v1/alerts/detail/") -> dispose(ex, path.substringAfterLast('/'), body)
            path.startsWith("/v1/alerts/detailView/") -> alerts.firstOrNull { it.str("id") == path.substringAfterLast('/') }
                ?.let { reply(ex, 200, detail(it)) } ?: reply(ex, 404, error("ALERT_NOT_FOUND"))
            path == "/v1/piiFieldRules" -> reply(ex, 200, seed["piiFieldRules"]!!)
            // the plan of the member the account_id header names
            path == "/v1/planDetails" -> if (ex.requestHeaders.getFirst("account_id") == member.str("accountGuid") ||
                ex.requestHeaders.getFirst("account_id") == member.str("accountId")
            ) reply(ex, 200, seed["planDetails"]!!) else reply(ex, 404, error("MEMBER_NOT_FOUND"))
            // social media monitoring: the member's onboarding flag (a PUT sets it) and linked accounts
            path == "/v1/socialMedia/onboard" -> {
                if (ex.requestMethod == "PUT") smmOnboarded = true
                reply(ex, 200, buildJsonObject { put("onboarded", smmOnboarded) })
            }
            // a connection of a network's account starts: the partner's authorization page, under a state of its own
            path == "/v1/socialMedia/init" -> if (query["id"] != member.str("accountId") || query["network"].isNullOrBlank()) {
                reply(ex, 400, error("INVALID_REQUEST"))
            } else {
                val state = "smm-connect-${ids.incrementAndGet()}"
                smmConnects[state] = query["network"]!!
                reply(ex, 200, buildJsonObject { put("redirect_url", "$url/v1/socialMedia/authorize?network=${query["network"]}&state=$state") })
            }
            path.endsWith("/accounts") -> if (path.split('/')[4] != member.str("accountId")) reply(ex, 404, error("MEMBER_NOT_FOUND"))
            else reply(ex, 200, buildJsonObject {
                put("primaryMember", buildJsonObject { put("accountId", member.str("accountId")); put("socialMediaAccounts", JsonArray(smmAccounts)) })
                put("juniorMembers", JsonArray(emptyList()))
            })
            // the removal (a PUT) of the member's account on a network: the network is left with no account added
            path.startsWith("/v1/socialMedia/user/") -> {
                val at = smmAccounts.indexOfFirst { it.str("id") == path.split('/').getOrNull(6) }
                if (ex.requestMethod != "PUT" || path.split('/')[4] != member.str("accountId")) reply(ex, 404, error("MEMBER_NOT_FOUND"))
                else if (at < 0) reply(ex, 404, error("ACCOUNT_NOT_FOUND"))
                else {
                    smmAccounts[at] = JsonObject(smmAccounts[at] - "id" - "username" + ("status" to JsonPrimitive("NOT_ADDED")))
                    reply(ex, 200, JsonObject(emptyMap()))
                }
            }
            // a one-time token for the member's web app (the destination the body names), made here and good once
            path == "/v1/ssoToken" -> {
                val destination = Json.parseToJsonElement(body).jsonObject["destinationapp"]?.jsonPrimitive?.contentOrNull
                if (destination.isNullOrBlank()) return true.also { reply(ex, 400, error("INVALID_DESTINATION")) }
                val token = "sso-${ids.incrementAndGet()}-${random.nextInt(1_000_000)}"
                ssoTokens[token] = destination
                reply(ex, 200, buildJsonObject { put("sso_token", token) })
            }
            // the member's privacy monitor licence: a licence check, which this stand-in refuses for every member
            path == "/v1/privacyMonitor/license" -> reply(ex, 200, buildJsonObject {
                put("validateLicense", true)
                put("validLicense", false)
            })
            // the properties the member's home title monitoring holds, each with its status
            path == "/v1/homeProperties" -> reply(ex, 200, buildJsonObject {
                put("totalCount", homeProperties.size)
                put("propertyList", homeProperties)
            })
            // the contact center's sign-in payload for the member: a JWT naming them, signed with the seed's CCAI key
            path == "/v1/ccai/token" -> reply(ex, 200, buildJsonObject { put("token", ccaiToken()) })
            path == "/v1/auth/email" -> {
                val email = Json.parseToJsonElement(body).jsonObject["emailAddress"]?.jsonPrimitive?.contentOrNull
                if (email.isNullOrBlank()) return true.also { reply(ex, 400, error("INVALID_EMAIL")) }
                codes[email] = (random.nextInt(900_000) + 100_000).toString()
                reply(ex, 200, buildJsonObject { put("success", true) })
            }
            path == "/v1/auth/email/verify" -> {
                val request = Json.parseToJsonElement(body).jsonObject
                val email = request["emailAddress"]?.jsonPrimitive?.contentOrNull
                val otp = request["otp"]?.jsonPrimitive?.contentOrNull
                if (email == null || otp == null || codes[email] != otp) {
                    reply(ex, 200, buildJsonObject { put("success", false); put("errorCode", "INVALID_OTP") })
                } else {
                    codes.remove(email)
                    verified += email
                    reply(ex, 200, buildJsonObject { put("success", true) })
                }
            }
            ex.requestMethod == "DELETE" -> modify(ex, query["payload"].orEmpty(), "DELETE")
            else -> modify(ex, body, ex.requestMethod)
        }
        return true
    }

    private fun dispose(ex: HttpExchange, alertId: String, body: String) {
        val alert = alerts.firstOrNull { it.str("id") == alertId } ?: return reply(ex, 404, error("ALERT_NOT_FOUND"))
        val itWasMe = Json.parseToJsonElement(body).jsonObject["disposition"]?.jsonPrimitive?.booleanOrNull == true
        alert["bucket"] = JsonPrimitive(if (itWasMe) "archived" else "disputed")
        alert["isArchived"] = JsonPrimitive(itWasMe)
        alert["isRead"] = JsonPrimitive(true)
        alert["isDispositionable"] = JsonPrimitive(false)
        if (!itWasMe) alert["investigationState"] = JsonPrimitive("OPEN")
        reply(ex, 200, detail(alert))
    }

    /** An alert's detail as it stands: its state from its bucket, its views from the seed's alertDetails. */
    private fun detail(alert: Map<String, JsonElement>) = buildJsonObject {
        put("alertDetail", buildJsonObject {
            for (key in listOf("id", "alertTypeName", "alertNorthstarIcon", "bucket", "isDispositionable", "hasAdvancedDispositionQuestions", "partnerCode", "title", "subTitle"))
                alert[key]?.let { put(key, it) }
            put("status", when (alert.str("bucket")) {
                "archived" -> "acknowledged"
                "disputed" -> "disputed"
                else -> if (alert.str("isRead") == "true") "read" else "generated"
            })
            put("detailViewsV2", seed["alertDetails"]?.jsonObject?.get(alert.str("id"))?.jsonObject?.get("detailViewsV2") ?: JsonArray(emptyList()))
        })
    }

    /** Adds (POST), replaces (PUT) or removes (DELETE) the one item each kind of [body] holds. */
    private fun modify(ex: HttpExchange, body: String, method: String) {
        val changes = Json.parseToJsonElement(body).jsonObject
        val accounts = member["monitoredAccounts"]?.jsonObject?.toMutableMap() ?: mutableMapOf()
        for ((key, item) in changes) {
            if (item !is JsonObject) continue
            // a primary email, phone or address is the member's own field, not an entry of its kind (the app lists it ahead of them)
            if (key in primaryFields) { member = JsonObject(member + (key to item)); continue }
            val group = accounts[key]?.jsonObject ?: buildJsonObject { put("maxCount", 5) }
            val entries = group["entries"]?.jsonArray?.map { it.jsonObject }.orEmpty().toMutableList()
            val id = item["id"]?.jsonPrimitive?.contentOrNull
            when (method) {
                "POST" -> {
                    val max = group["maxCount"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: Int.MAX_VALUE
                    if (entries.size >= max) return reply(ex, 200, error("MAX_COUNT_REACHED"))
                    entries += JsonObject(item + ("id" to JsonPrimitive("$key-${ids.incrementAndGet()}")))
                }
                "PUT" -> {
                    val at = entries.indexOfFirst { it["id"]?.jsonPrimitive?.contentOrNull == id }
                    if (at < 0) return reply(ex, 404, error("ITEM_NOT_FOUND"))
                    entries[at] = item
                }
                else -> if (!entries.removeAll { it["id"]?.jsonPrimitive?.contentOrNull == id }) return reply(ex, 404, error("ITEM_NOT_FOUND"))
            }
            accounts[key] = JsonObject(group + ("entries" to JsonArray(entries)))
        }
        member = JsonObject(member + ("monitoredAccounts" to JsonObject(accounts)))
        reply(ex, 200, JsonObject(emptyMap()))
    }

    private fun dated(alert: JsonObject): MutableMap<String, JsonElement> = alert.toMutableMap().apply {
        remove("daysAgo")?.let { put("createdAt", JsonPrimitive(Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).minus(java.time.Duration.ofDays(it.jsonPrimitive.content.toLong())).toString())) }
    }

    private val primaryFields = setOf("primaryEmail", "primaryPhone", "primaryAddress")

    private fun error(code: String) = buildJsonObject { put("errorCode", code) }

    /** The signed-in member's contact-center payload (their guid, name and email, good for ten minutes), signed HS256. */
    private fun ccaiToken(): String {
        fun seg(text: String) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())
        val now = Instant.now().epochSecond
        val claims = buildJsonObject {
            put("identifier", member.str("accountGuid"))
            put("name", listOfNotNull(member.str("firstName"), member.str("lastName")).joinToString(" "))
            put("email", member["primaryEmail"]?.jsonObject?.str("emailAddress"))
            put("iat", now)
            put("exp", now + 600)
        }
        val unsigned = seg("""{"alg":"HS256","typ":"JWT"}""") + "." + seg(claims.toString())
        val mac = javax.crypto.Mac.getInstance("HmacSHA256")
        mac.init(javax.crypto.spec.SecretKeySpec(seed["ccaiSigningKey"]!!.jsonPrimitive.content.toByteArray(), "HmacSHA256"))
        return unsigned + "." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(unsigned.toByteArray()))
    }

    private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun reply(ex: HttpExchange, status: Int, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
