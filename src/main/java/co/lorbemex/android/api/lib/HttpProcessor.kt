/*
 * Runs one request end to end inside run(). It opens the connection, applies the method, timeouts
 * and headers, then writes either multipart parts or the plain body. Reading responseCode sends
 * the request and waits for the reply. On success the callback receives an HttpResponse holding
 * the live body stream. Every IOException goes to onFailure instead. The callback is called
 * exactly once on each path. The connection is left open on success so the receiver can still read
 * the stream.
 */
package co.lorbemex.android.api.lib

import co.lorbemex.android.api.constant.HttpMethod
import java.io.ByteArrayInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Runs one HTTP exchange on the calling thread (an executor's): the body held in the request's
 * contentType as JSON, or its multipart contents, and hands the status, headers and body stream
 * (the error stream for an error status) to the callback.
 */
internal class HttpProcessor(
    private val request: HttpRequest,
    private val followRedirects: Boolean,
    private val callback: HttpCallback
) : Runnable {

    override fun run() {
        val connection: HttpURLConnection
        try {
            // If opening fails there is no connection to disconnect yet, so the failure is
            // reported and run ends at once.
            connection = URL(request.url).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            callback.onFailure(request, e)
            return
        }
        try {
            connection.instanceFollowRedirects = followRedirects
            // HttpURLConnection rejects PATCH as a request method. The request is therefore sent
            // as POST, and the override header below carries the real verb.
            connection.requestMethod = if (request.method == HttpMethod.Patch) "POST" else request.method.verb
            if (request.method == HttpMethod.Patch) {
                connection.setRequestProperty("X-HTTP-Method-Override", "PATCH")
            }
            // A timeout of zero or less leaves the connection's default timeouts in place.
            if (request.timeout > 0) {
                connection.connectTimeout = request.timeout
                connection.readTimeout = request.timeout
            }
            // Headers are applied before the body is written. As a result, the multipart
            // Content-Type set in writeMultipart replaces any Content-Type the caller supplied.
            request.headers?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            val multipart = request.multipartContents
            val body = request.contentType
            // A non-empty multipart list wins, and any plain body is then ignored. An empty list
            // counts as no multipart.
            if (!multipart.isNullOrEmpty()) {
                writeMultipart(connection, multipart)
            } else if (body != null && request.method != HttpMethod.Get) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            // Asking for the status code is what sends the request and blocks until the reply
            // headers arrive.
            val status = connection.responseCode
            // Any status of 400 or more is read from the error stream. When there is no stream
            // (for example an empty reply), an empty stream is used so the receiver always gets a
            // non-null one.
            val stream = (if (status >= 400) connection.errorStream else connection.inputStream)
                ?: ByteArrayInputStream(ByteArray(0))
            // HttpURLConnection stores the status line under a null key; it is dropped so every
            // header name is a real string.
            val headers = connection.headerFields.filterKeys { it != null }
            callback.onResponse(request, HttpResponse(status, stream, headers))
        } catch (e: IOException) {
            // Disconnecting here frees the socket, because no response will take ownership of the
            // stream.
            connection.disconnect()
            callback.onFailure(request, e)
        }
    }

    private fun writeMultipart(connection: HttpURLConnection, contents: List<MultipartContent>) {
        // A random UUID serves as the boundary, so it will not occur inside the part contents.
        val boundary = UUID.randomUUID().toString()
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        DataOutputStream(connection.outputStream).use { out ->
            for (content in contents) {
                // Each part is written as the boundary line, its headers, a blank line, the
                // content and a closing CRLF. For a text field "note" with description "hi", that
                // is: --B, Content-Disposition with name="note", an empty line, hi, and then CRLF.
                out.writeBytes("--$boundary\r\n")
                val file = content.file
                if (file != null) {
                    out.writeBytes("Content-Disposition: form-data; name=\"${content.fieldName}\"; filename=\"${content.fileName}\"\r\n")
                    out.writeBytes("Content-Type: ${content.mimeType}\r\n\r\n")
                    file.inputStream().use { it.copyTo(out) }
                } else {
                    out.writeBytes("Content-Disposition: form-data; name=\"${content.fieldName}\"\r\n\r\n")
                    // A text part with a null description is sent with an empty value rather than
                    // being skipped.
                    out.write((content.description ?: "").toByteArray(Charsets.UTF_8))
                }
                out.writeBytes("\r\n")
            }
            // The final boundary carries a trailing "--", which ends the form.
            out.writeBytes("--$boundary--\r\n")
        }
    }
}
