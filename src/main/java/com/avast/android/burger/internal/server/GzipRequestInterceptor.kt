package com.avast.android.burger.internal.server

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer
import kotlin.io.use

/**
 * Interceptor that compresses the request body with gzip and sets the Content-Encoding header accordingly.
 */
object GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val body = originalRequest.body

        // Do not intercept when there is no body or it is already encoded.
        if (body == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest)
        }

        // The original method is kept and only the body is wrapped, so the content type passes
        // through unchanged.
        val compressedRequest = originalRequest.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(originalRequest.method, GzipBody(body))
            .build()
        return chain.proceed(compressedRequest)
    }

    private class GzipBody(private val body: RequestBody) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun writeTo(sink: BufferedSink) {
            // Closing the gzip sink through use finishes the stream with its trailer; without it
            // the server would receive truncated gzip data.
            GzipSink(sink).buffer().use {
                body.writeTo(it)
            }
        }

        /**
         * Returns -1 (unknown), as the size of the compressed data cannot be determined in advance.
         */
        override fun contentLength(): Long = -1
    }
}
