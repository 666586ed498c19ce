/*
 * Stand-in for the ITPS logging API that the logging SDK (RemoteLogger, setting
 * `itps.logging.url`) posts the stored log lines to, on this machine: `POST /v1/log` with a
 * client_id header, a non-blank access_token and a body {"data": [line, …]}. It keeps the lines
 * it receives, per client id, and answers 401 without a token and 400 without a client id.
 */
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LoggingServer(private val port: Int = PORT) : AutoCloseable {
    companion object {
        const val PORT = 8123

        @JvmStatic
        fun main(args: Array<String>) {
            LoggingServer(args.firstOrNull()?.toInt() ?: PORT).start()
        }
    }

    private val lines = mutableMapOf<String, MutableList<String>>()
    private var server: HttpServer? = null

    val url get() = "http://127.0.0.1:$port"

    /** The log lines received from a client id, in arrival order. */
    @Synchronized
    fun linesOf(clientId: String): List<String> = lines[clientId].orEmpty().toList()

    fun start(): LoggingServer = apply {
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
        if (ex.requestMethod != "POST" || ex.requestURI.path != "/v1/log") return reply(ex, 404, "not found")
        if (ex.requestHeaders.getFirst("access_token").isNullOrBlank()) return reply(ex, 401, "no token")
        val clientId = ex.requestHeaders.getFirst("client_id") ?: return reply(ex, 400, "no client id")
        val data = runCatching { Json.parseToJsonElement(body).jsonObject["data"]!!.jsonArray.map { it.jsonPrimitive.content } }
            .getOrElse { return reply(ex, 400, "malformed body") }
        lines.getOrPut(clientId) { mutableListOf() } += data
        reply(ex, 200, "stored ${data.size}")
    }

    private fun reply(ex: HttpExchange, status: Int, text: String) {
        val bytes = "\"$text\"".toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
