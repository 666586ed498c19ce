/*
 * Stand-in for Shepherd's remote config server, on this machine (shepherd.url names it). It holds
 * the config in memory, seeded from /servers/data/shepherd.json, and answers each config request
 * (a form whose `data` is the client's parameters, Base64 of the ClientParameters message) with it,
 * valid for an hour (the TTL header). It keeps the client parameters of each request.
 */
package servers

import com.avast.mobile.ipm.ClientParameters
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class ShepherdServer(private val port: Int = PORT) : AutoCloseable {

    companion object {
        const val PORT = 8101

        @JvmStatic
        fun main(args: Array<String>) {
            ShepherdServer().start()
            println("Shepherd config server on 127.0.0.1:$PORT")
        }
    }

    /** The config it hands out. */
    val config: String = ShepherdServer::class.java.getResource("/servers/data/shepherd.json")!!.readText()

    /** The client parameters of each config request, in the order they came. */
    val requests: MutableList<ClientParameters> = CopyOnWriteArrayList()

    private var server: HttpServer? = null

    fun start(): ShepherdServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                val form = exchange.requestBody.readBytes().decodeToString()
                val data = form.split('&').firstOrNull { it.startsWith("data=") }?.substringAfter("data=")
                val params = data?.let { runCatching { ClientParameters.ADAPTER.decode(Base64.getMimeDecoder().decode(URLDecoder.decode(it, "UTF-8"))) }.getOrNull() }
                val (status, body) = if (params == null) 400 to "" else {
                    requests += params
                    200 to config
                }
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("TTL", "3600")
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    override fun close() = stop()
}
