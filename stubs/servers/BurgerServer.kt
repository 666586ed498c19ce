/*
 * Stand-in for burger's telemetry backend, on this machine (burger.server names it). It takes each
 * envelope posted to /receive3 (gzipped or plain), decodes it and keeps it, and acknowledges it as
 * the backend does.
 */
package servers

import com.avast.analytics.sender.proto.Envelope
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

class BurgerServer(private val port: Int = PORT) : AutoCloseable {

    companion object {
        const val PORT = 8103

        @JvmStatic
        fun main(args: Array<String>) {
            BurgerServer().start()
            println("burger backend on 127.0.0.1:$PORT")
        }
    }

    /** The envelopes it received, in the order they came. */
    val received = CopyOnWriteArrayList<Envelope>()

    private var server: HttpServer? = null

    /** Its address (the port it took when started on port 0). */
    val url get() = "http://127.0.0.1:${server?.address?.port ?: port}"

    fun start(): BurgerServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/receive3") { exchange ->
                val raw = exchange.requestBody.readBytes()
                val body = if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") {
                    GZIPInputStream(raw.inputStream()).readBytes()
                } else raw
                received += Envelope.ADAPTER.decode(body)
                val ack = "Receiver-Ack".toByteArray()
                exchange.sendResponseHeaders(200, ack.size.toLong())
                exchange.responseBody.use { it.write(ack) }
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
