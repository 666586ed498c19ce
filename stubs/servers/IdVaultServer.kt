/*
 * Stand-in for the ID vault's servers, on this machine: the vault SDK's access service
 * (/accessservice: session check, endpoints, backup sets, content keys, quota), its storage
 * service (/storageservice: buckets, nodes, content) and the sign-in host's key routes
 * (/sso/api/account: the account's public crypto chain and its key chain). The settings
 * idvault.accessAPIHost, idvault.storageAPIHost and idvault.nslAPIHost name it.
 * Its members (account id, access token, key-chain artifact, quota, key chain) are seeded from
 * /servers/data/idvault.json; everything else is made and changed by the requests it gets. Given
 * the sign-in stand-in, a member that names a user is that user's account: the access tokens the
 * sign-in issued to the user are its own, and its key chain's artifact is the one the sign-in
 * hands the app for the user (the setting itps.nsl.url names this host too).
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class IdVaultServer(private val port: Int = PORT, private val signIn: SignInServer? = null) : AutoCloseable {

    private class Member(val seed: JsonObject) {
        val id = seed.str("id")
        val user = seed["user"]?.jsonPrimitive?.content
        val endpoints = linkedMapOf<String, JsonObject>()
        val backupSets = linkedMapOf<String, JsonObject>()   // id -> backup set (with its endpoint and bucket)
        val contentKeys = mutableListOf<JsonObject>()
    }

    private class Bucket(val id: String, val member: Member, var json: JsonObject) {
        var info: JsonObject = buildJsonObject { put("usage", 0); put("filecount", 0) }
        val nodes = linkedMapOf<String, JsonObject>()
        val contents = mutableMapOf<String, Pair<JsonObject, ByteArray>>()
    }

    private val members = Json.parseToJsonElement(
        IdVaultServer::class.java.getResourceAsStream("/servers/data/idvault.json")!!.reader().readText()
    ).jsonObject["accounts"]!!.jsonArray.map { Member(it.jsonObject) }
    private val sessions = mutableMapOf<String, Member>()
    private val buckets = mutableMapOf<String, Bucket>()
    private var server: HttpServer? = null

    /** "METHOD path" of each request, in the order they came. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url get() = "http://127.0.0.1:$port"

    /** The bytes of every content it holds, as they were sent. */
    @Synchronized
    fun storedContent(): List<ByteArray> = buckets.values.flatMap { bucket -> bucket.contents.values.map { it.second } }

    fun start(): IdVaultServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> synchronized(this@IdVaultServer) { handle(exchange) } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val headers: Map<String, String> = emptyMap())

    private fun json(element: JsonElement, status: Int = 200) = Reply(status, element.toString().toByteArray())

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests += "${exchange.requestMethod} $path"
        val body = exchange.requestBody.readBytes()
        val reply = try {
            route(exchange, path.trim('/').split('/'), body)
        } catch (e: NoSuchElementException) {
            Reply(404)
        } catch (e: IllegalArgumentException) {
            Reply(400, (e.message ?: "").toByteArray())
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (reply.body.isNotEmpty() && reply.body.first() in listOf('{'.code.toByte(), '['.code.toByte())) {
            exchange.responseHeaders.add("Content-Type", "application/json")
        }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    private fun route(exchange: HttpExchange, p: List<String>, body: ByteArray): Reply {
        val method = exchange.requestMethod
        if (p.take(3) == listOf("sso", "api", "account")) return signIn(exchange, p.drop(3))
        if (p.take(3) == listOf("accessservice", "springheartbeat", "checksession")) {
            val member = memberOf(exchange.requestHeaders.getFirst("Authorization")) ?: return Reply(401)
            val session = UUID.randomUUID().toString()
            sessions[session] = member
            return Reply(200, "{}".toByteArray(), mapOf("Set-Cookie" to "_nsp_session=$session; Path=/"))
        }
        val member = sessionMember(exchange) ?: return Reply(401)
        return when (p.firstOrNull()) {
            "accessservice" -> access(member, method, p.drop(1), body)
            "storageservice" -> storage(member, exchange, method, p.drop(1), body)
            else -> Reply(404)
        }
    }

    /**
     * The member an access token is for: a seed member's own token, or a token the sign-in
     * stand-in issued to the user a seed member names.
     */
    private fun memberOf(token: String?): Member? = token?.let { t ->
        members.firstOrNull { it.seed["token"]?.jsonPrimitive?.content == t }
            ?: signIn?.userOf(t)?.let { user -> members.firstOrNull { it.user == user } }
    }

    /** The key-chain artifact id of a member: the sign-in's for its user, else the seed's. */
    private fun artifactOf(member: Member): String? =
        member.user?.let { user -> signIn?.artifactOf(user) } ?: member.seed["artifact"]?.jsonPrimitive?.content

    private fun sessionMember(exchange: HttpExchange): Member? {
        val cookie = exchange.requestHeaders["Cookie"]?.joinToString(";") ?: return null
        val session = Regex("_nsp_session=([^;\\s]+)").find(cookie)?.groupValues?.get(1) ?: return null
        return sessions[session]
    }

    /** The sign-in host: the public keys of an account, and the key chain of the bearer's account. */
    private fun signIn(exchange: HttpExchange, p: List<String>): Reply = when {
        p.size == 2 && p[1] == "cryptoChain" -> {
            val member = members.firstOrNull { it.id == p[0] } ?: return Reply(404)
            val keys = member.seed["keychain"]!!.jsonArray.map { key ->
                JsonObject(key.jsonObject.filterKeys { it in setOf("publicKey", "guid", "algorithm", "created") })
            }
            json(buildJsonObject { put(CRYPTO_CHAIN_KEY, JsonArray(keys)) })
        }
        p == listOf("keychains") -> {
            val member = memberOf(exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")) ?: return Reply(401)
            val artifact = exchange.requestURI.query.orEmpty().split('&')
                .firstOrNull { it.startsWith("artifact=") }?.substringAfter('=')
            if (artifact != artifactOf(member)) Reply(400) else json(member.seed["keychain"]!!)
        }
        else -> Reply(404)
    }

    private fun access(member: Member, method: String, p: List<String>, body: ByteArray): Reply {
        val path = if (p.firstOrNull() == "v2") p.drop(1) else p
        return when {
            path == listOf("user_backup_details") && method == "GET" -> json(backupDetails(member))
            path == listOf("endpoints") && method == "GET" ->
                json(buildJsonObject { put("endpoints", JsonArray(member.endpoints.values.toList())) })
            path == listOf("endpoints") && method == "POST" -> {
                val endpoint = JsonObject(parse(body) + ("accountId" to JsonPrimitive(member.id)))
                member.endpoints[endpoint.str("id")] = endpoint
                json(endpoint)
            }
            path.size == 2 && path[0] == "endpoints" && method == "PUT" -> {
                val endpoint = member.endpoints.getValue(path[1])
                json(JsonObject(endpoint + parse(body)).also { member.endpoints[path[1]] = it })
            }
            path.size >= 3 && path[0] == "endpoints" -> {
                val endpointId = path[1]
                member.endpoints.getValue(endpointId)
                when (path[2]) {
                    "backupsets" -> backupSets(member, endpointId, method, path.drop(3), body)
                    "content_keys" -> contentKeys(member, endpointId, method, body)
                    else -> Reply(404)
                }
            }
            else -> Reply(404)
        }
    }

    private fun backupSets(member: Member, endpointId: String, method: String, p: List<String>, body: ByteArray): Reply {
        val own = { member.backupSets.values.filter { it.str("endpointId") == endpointId } }
        return when {
            p.isEmpty() && method == "GET" -> json(buildJsonObject { put("backupSets", JsonArray(own())) })
            p.isEmpty() && method == "POST" -> {
                val request = parse(body)
                val bucketId = UUID.randomUUID().toString()
                val rootNodeId = UUID.randomUUID().toString()
                val backupSet = JsonObject(request + mapOf(
                    "endpointId" to JsonPrimitive(endpointId),
                    "bucketId" to JsonPrimitive(bucketId),
                    "rootNodeId" to JsonPrimitive(rootNodeId),
                ))
                buckets[bucketId] = Bucket(bucketId, member, buildJsonObject {
                    put("id", bucketId); put("acctId", member.id); put("endPointId", endpointId)
                    put("name", request.str("name")); put("rootNodeId", rootNodeId)
                })
                member.backupSets[backupSet.str("id")] = backupSet
                json(backupSet)
            }
            p.size == 1 && method == "PUT" -> {
                val backupSet = own().first { it.str("id") == p[0] }
                json(JsonObject(backupSet + parse(body).filterValues { it != JsonNull }).also { member.backupSets[p[0]] = it })
            }
            else -> Reply(404)
        }
    }

    private fun contentKeys(member: Member, endpointId: String, method: String, body: ByteArray): Reply = when (method) {
        "GET" -> json(buildJsonObject {
            put("contentKeys", JsonArray(member.contentKeys.filter { it.str("endpointId") == endpointId }))
        })
        "POST" -> {
            val key = JsonObject(parse(body) + ("endpointId" to JsonPrimitive(endpointId)))
            member.contentKeys += key
            json(key)
        }
        else -> Reply(404)
    }

    /** Each backup set's usage and file count are what its bucket's info says (the client reports them). */
    private fun backupDetails(member: Member): JsonObject {
        val statistics = member.backupSets.values.map { set ->
            val bucket = buckets.getValue(set.str("bucketId"))
            buildJsonObject {
                put("id", set.str("id")); put("endpointId", set.str("endpointId"))
                put("name", set["name"]?.jsonPrimitive?.content ?: "")
                put("endpointName", member.endpoints[set.str("endpointId")]?.get("name")?.jsonPrimitive?.content ?: "")
                put("usage", bucket.info["usage"]!!.jsonPrimitive.long)
                put("fileCount", bucket.info["filecount"]!!.jsonPrimitive.long)
                put("appType", set["appType"] ?: JsonNull); put("appVersion", set["appVersion"] ?: JsonNull)
                put("lastBackupTime", set["lastBackupTime"]?.jsonPrimitive?.content)
                put("lastBackupStatus", "OK"); put("lastBackupErrorCode", JsonNull); put("catalog", JsonNull)
                put("bucketId", bucket.id)
            }
        }
        return buildJsonObject {
            put("id", member.id)
            put("quota", member.seed["quota"]!!.jsonPrimitive.long)
            put("totalUsage", statistics.sumOf { it["usage"]!!.jsonPrimitive.long })
            put("backupSetCount", statistics.size)
            put("backupSetStatistics", JsonArray(statistics))
        }
    }

    private fun storage(member: Member, exchange: HttpExchange, method: String, p: List<String>, body: ByteArray): Reply {
        val path = if (p.firstOrNull() == "v2") p.drop(1) else p
        require(path.size >= 2 && path[0] == "bucket") { "no bucket" }
        val bucket = buckets.getValue(path[1])
        if (bucket.member !== member) return Reply(403)
        val rest = path.drop(2)
        return when {
            rest.isEmpty() && method == "GET" -> json(bucket.json)
            rest.isEmpty() && method == "PUT" -> {
                bucket.json = JsonObject(bucket.json + parse(body).filterValues { it != JsonNull })
                json(bucket.json)
            }
            rest == listOf("info") && method == "GET" -> json(bucket.info)
            rest == listOf("info") && method == "PUT" -> json(parse(body).also { bucket.info = it })
            rest == listOf("content") && method == "POST" -> {
                val header = Json.parseToJsonElement(exchange.requestHeaders.getFirst("X-NSP-Content")).jsonObject
                require(header["size"]!!.jsonPrimitive.long == body.size.toLong()) { "size does not match the content" }
                val id = UUID.randomUUID().toString()
                val meta = JsonObject(header + mapOf("id" to JsonPrimitive(id), "bucketId" to JsonPrimitive(bucket.id)))
                bucket.contents[id] = meta to body
                json(meta)
            }
            rest.size == 2 && rest[0] == "content" && method == "GET" -> json(bucket.contents.getValue(rest[1]).first)
            rest == listOf("nodes") && method == "GET" ->
                json(buildJsonObject { put("nodeList", JsonArray(bucket.nodes.values.toList())) })
            rest == listOf("nodes") && method == "POST" -> {
                val node = node(parse(body), null, bucket)
                bucket.nodes[node.str("id")] = node
                json(node)
            }
            rest.size >= 2 && rest[0] == "nodes" -> nodeRoute(bucket, exchange, method, rest[1], rest.drop(2), body)
            else -> Reply(404)
        }
    }

    private fun nodeRoute(bucket: Bucket, exchange: HttpExchange, method: String, nodeId: String, rest: List<String>, body: ByteArray): Reply {
        val node = bucket.nodes.getValue(nodeId)
        return when {
            rest.isEmpty() && method == "GET" -> json(node)
            rest.isEmpty() && method == "PUT" -> json(node(parse(body), node, bucket).also { bucket.nodes[nodeId] = it })
            rest.isEmpty() && method == "DELETE" -> {
                bucket.nodes.remove(nodeId)
                contentIdsOf(node).forEach { bucket.contents.remove(it) }
                Reply(200)
            }
            rest == listOf("content") && method == "GET" -> {
                val index = exchange.requestURI.query.orEmpty().substringAfter("content=").toInt()
                Reply(200, bucket.contents.getValue(node["contentIds"]!!.jsonArray[index].jsonPrimitive.content).second)
            }
            rest.size == 2 && rest[0] == "meta" && method == "GET" -> {
                val contentId = node["contentMeta"]?.let { it as? JsonObject }?.get(rest[1])?.jsonPrimitive?.content
                    ?: return Reply(404)
                Reply(200, bucket.contents.getValue(contentId).second)
            }
            else -> Reply(404)
        }
    }

    /** A node as the storage service keeps it: the request's fields, its revisions, and the content it names. */
    private fun node(request: JsonObject, earlier: JsonObject?, bucket: Bucket): JsonObject {
        val contentIds = request["contentIds"]!!.jsonArray.map { it.jsonPrimitive.content }
        val contentMeta = (request["contentMeta"] as? JsonObject)?.values?.map { it.jsonPrimitive.content }.orEmpty()
        (contentIds + contentMeta).forEach { require(it in bucket.contents) { "unknown content $it" } }
        val size = contentIds.sumOf { bucket.contents.getValue(it).second.size }
        val revisions = (earlier?.get("revisions")?.jsonArray.orEmpty()) + buildJsonObject {
            put("id", (earlier?.get("revisions")?.jsonArray?.size ?: 0) + 1)
            put("size", size)
            put("time", (System.currentTimeMillis() / 1000).toInt())
        }
        // content an update no longer names is dropped
        earlier?.let { old -> (contentIdsOf(old) - (contentIds + contentMeta).toSet()).forEach { bucket.contents.remove(it) } }
        return buildJsonObject {
            listOf("name", "parentId", "id", "type", "category", "stringMeta", "contentMeta")
                .forEach { put(it, request[it] ?: earlier?.get(it) ?: JsonNull) }
            put("deleted", false)
            put("contentIds", JsonArray(contentIds.map(::JsonPrimitive)))
            listOf("floatMeta", "intMeta", "dateMeta").forEach { put(it, JsonNull) }
            put("revision", revisions.last())
            put("revisions", JsonArray(revisions))
        }
    }

    private fun contentIdsOf(node: JsonObject) =
        node["contentIds"]!!.jsonArray.map { it.jsonPrimitive.content } +
            (node["contentMeta"] as? JsonObject)?.values?.map { it.jsonPrimitive.content }.orEmpty()

    private fun parse(body: ByteArray): JsonObject = Json.parseToJsonElement(body.decodeToString()).jsonObject

    companion object {
        const val PORT = 8140
        private const val CRYPTO_CHAIN_KEY = "C7AE3400-B6CE-419A-A34B-774CC8E47126"
        private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content
    }
}
