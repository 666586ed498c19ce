/*
 * Opens an HTTP connection for a DataFile's url and prepares it for a single uncached read.
 * openConnection builds the URL, gets the connection from the overridable createConnection, and
 * sets redirects, timeouts, caching and input before any connect happens. For https URLs it
 * installs a TlsSocketFactory, which wraps the default TLS context's factory and limits each SSL
 * socket it makes to TLSv1.2. If that factory cannot be built, getInstance logs and returns null,
 * and the connection keeps its default socket factory.
 */
package com.lanretro.nlt.internal.productinstance

import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.Socket
import java.net.URL
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * This class opens the HttpUrlConnection. If url is https, the SSLSocketFactory will be set to enable the TLSv1.2.
 */
open class HttpStack {
    /**
     * Both timeouts are in milliseconds, so connecting and each read may each wait up to 30
     * seconds.
     */
    private companion object {
        private const val CONNECTION_TIMEOUT = 30000

        private const val READ_TIMEOUT = 30000
    }

    fun openConnection(dataFile: DataFile): HttpURLConnection {
        // An unparsable url throws MalformedURLException here, and it reaches the caller
        // unhandled.
        val url = URL(dataFile.url)
        // These settings only take effect because the connection is not yet connected;
        // openConnection never calls connect itself.
        val connection = createConnection(url).apply {
            instanceFollowRedirects = true
            connectTimeout = CONNECTION_TIMEOUT
            readTimeout = READ_TIMEOUT
            useCaches = false
            doInput = true
        }

        if ("https" == url.protocol) {
            // A new SSLContext and wrapper are built on every https call; nothing is cached
            // between connections.
            val socketFactory = TlsSocketFactory.getInstance()
            socketFactory?.let {
                (connection as HttpsURLConnection).sslSocketFactory = it
            }
        }
        return connection
    }

    /**
     * Open so a subclass can supply the connection; openConnection still applies its settings to
     * whatever is returned.
     */
    open fun createConnection(parsedUrl: URL): HttpURLConnection {
        return parsedUrl.openConnection() as HttpURLConnection
    }

    /**
     * This class is a [SSLSocketFactory] wrapper for ensuring TLSv1.2 was enabled on the [SSLSocket].
     */
    internal class TlsSocketFactory(private val socketFactory: SSLSocketFactory) : SSLSocketFactory() {
        /**
         * Cipher suite queries pass straight through; only the enabled protocols of created
         * sockets are changed.
         */
        override fun getDefaultCipherSuites(): Array<out String> = socketFactory.defaultCipherSuites

        override fun getSupportedCipherSuites(): Array<out String> = socketFactory.supportedCipherSuites

        @Throws(IOException::class)
        override fun createSocket() = socketFactory.createSocket().enableTLSOnSocket()

        @Throws(IOException::class)
        override fun createSocket(host: String, port: Int) =
            socketFactory.createSocket(host, port).enableTLSOnSocket()

        @Throws(IOException::class)
        override fun createSocket(host: InetAddress, port: Int) =
                socketFactory.createSocket(host, port).enableTLSOnSocket()

        @Throws(IOException::class)
        override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) =
            socketFactory.createSocket(address, port, localAddress, localPort).enableTLSOnSocket()

        @Throws(IOException::class)
        override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) =
                socketFactory.createSocket(s, host, port, autoClose).enableTLSOnSocket()

        @Throws(IOException::class)
        override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
                socketFactory.createSocket(host, port, localHost, localPort).enableTLSOnSocket()

        /**
         * Setting enabledProtocols replaces the whole list, so TLSv1.2 is the only protocol left
         * on these sockets; non-SSL sockets are returned untouched.
         */
        private fun Socket.enableTLSOnSocket(): Socket? {
            if(this is SSLSocket) {
                this.enabledProtocols = arrayOf("TLSv1.2")
            }
            return this
        }

        companion object {
            fun getInstance(): TlsSocketFactory? {
                try {
                    val sslContext = SSLContext.getInstance("TLS")
                    // Passing nulls makes the context use the default key managers, trust managers
                    // and random source.
                    sslContext.init(null, null, null)
                    return TlsSocketFactory(sslContext.socketFactory)
                } catch (e: NoSuchAlgorithmException) {
                    Log.e("TlsSocketFactory", "Failed to create TlsSocketFactory " + e.message)
                } catch (e: KeyManagementException) {
                    Log.e("TlsSocketFactory", "Failed to create TlsSocketFactory " + e.message)
                }

                return null
            }
        }
    }
}
