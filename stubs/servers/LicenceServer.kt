/*
 * Stand-in for the licence library's hosts (cloud connect, licence service and XLS, the
 * `gen.license.*_host` properties in lanretro.properties, all on 127.0.0.1:8100). A licence
 * server stand-in always refuses: every request gets 403 and no licence, key or catalog is made.
 * It keeps the request paths it received, so a test can see what the library asked for.
 */
package servers

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class LicenceServer(private val port: Int = PORT) : AutoCloseable {
    companion object {
        const val PORT = 8100
    }

    private var server: HttpServer? = null

    /** "METHOD /path" of each request received, in order. */
    val requests = CopyOnWriteArrayList<String>()

    fun start(): LicenceServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                exchange.requestBody.readBytes()
                val body = """{"error":"refused"}""".toByteArray()
                exchange.sendResponseHeaders(403, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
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
