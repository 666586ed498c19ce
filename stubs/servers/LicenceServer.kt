/*
 * Stand-in for the licence servers, on this machine at the ports the settings name: the licence
 * library's cloud-connect, licence-service and XLS hosts (gen.license.*, LICENSE_SERVICE), the
 * licensing library's cloud connect server (cc.server.url, CLOUD_CONNECT) and the DRM licence (SAS)
 * server (sas.servers, SAS). A licence server stand-in always refuses: every request gets 403 with
 * the refusal its protocol reads, so the licence checks stay in force. It keeps the requests it got.
 */
package servers

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class LicenceServer(private val port: Int, private val refusal: String) : AutoCloseable {

    companion object {
        const val LICENSE_SERVICE = 8100
        const val CLOUD_CONNECT = 8102
        const val SAS = 8096

        fun licenseService() = LicenceServer(LICENSE_SERVICE, """{"error":"refused"}""")
        fun cloudConnect() = LicenceServer(CLOUD_CONNECT, """{"status":-1,"failReason":"refused"}""")
        fun sas() = LicenceServer(SAS, """{"error":"refused"}""")

        @JvmStatic
        fun main(args: Array<String>) {
            listOf(licenseService(), cloudConnect(), sas()).forEach { it.start() }
            println("licence servers refusing on 127.0.0.1:$LICENSE_SERVICE, :$CLOUD_CONNECT, :$SAS")
        }
    }

    private var server: HttpServer? = null

    /** "METHOD path" of each request, in the order they came. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun start(): LicenceServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                exchange.requestBody.readBytes()
                requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
                val body = refusal.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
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
