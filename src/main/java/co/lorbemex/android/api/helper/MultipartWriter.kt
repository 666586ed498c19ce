/*
 * Streams a multipart/form-data request body into an HttpURLConnection. The constructor opens the
 * connection's output stream, so it must run before connecting, and finish ends the body. Header
 * text goes through writer while file bytes go straight to output, so writer is flushed before raw
 * bytes are copied.
 */
package co.lorbemex.android.api.helper

import co.lorbemex.android.api.lib.MultipartContent
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection

class MultipartWriter(connection: HttpURLConnection, charset: String) {

    val boundary = "===" + System.currentTimeMillis() + "==="
    val output: OutputStream
    val writer: PrintWriter

    init {
        connection.useCaches = false
        connection.doOutput = true
        connection.doInput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary)
        output = connection.outputStream
        // Auto-flush only fires on println, printf and format, not on append, so each write method
        // flushes explicitly.
        writer = PrintWriter(OutputStreamWriter(output, charset), true)
    }

    fun finish() {
        // Closing the writer also closes output, so nothing can be written afterwards.
        writer.append("--" + boundary + "--").append(LINE_FEED).close()
    }

    fun writePart(content: MultipartContent) {
        if (content.hasFile) {
            // If any of these four is null while hasFile is true, this throws
            // NullPointerException.
            writeFilePart(content.fieldName!!, content.fileName!!, content.mimeType!!, content.file!!)
        } else {
            writeFormField(content.description.orEmpty(), content.title.orEmpty())
        }
    }

    fun writeFilePart(name: String, fileName: String, mimeType: String, file: File) {
        writer.append("--" + boundary).append(LINE_FEED)
            .append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"")
            .append(LINE_FEED)
            .append("Content-Type: " + mimeType).append(LINE_FEED)
            .append("Content-Transfer-Encoding: binary").append(LINE_FEED)
            .append(LINE_FEED)
            .flush()

        val inputStream = FileInputStream(file)
        inputStream.use {
            it.copyTo(output, 4096)
        }
        output.flush()
        // CRLF ends the file data so the next boundary starts on its own line.
        writer.append(LINE_FEED)
        writer.flush()
    }

    fun writeFormField(name: String, value: String) {
        writer.append("--" + boundary).append(LINE_FEED)
            .append("Content-Disposition: form-data; name=\"" + name + "\"")
            .append(LINE_FEED)
            .append(LINE_FEED)
            .append(value).append(LINE_FEED).flush()
    }

    companion object {
        private const val LINE_FEED = "\r\n"
    }
}
