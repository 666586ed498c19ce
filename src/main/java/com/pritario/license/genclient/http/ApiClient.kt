/*
 * Sends one HTTP request on the IO dispatcher and sorts the reply into an ApiResponse by its
 * status class. request applies buildUrl, buildHeaders and buildBody inside a single
 * client.request block. It then hands the response to createApiResponse, which decodes a 2xx body
 * as T with jsonDecoder and keeps the raw text of error bodies.
 */
package com.pritario.license.genclient.http

import com.pritario.license.logger.LH
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
open class ApiClient(val client: HttpClient, val host: String) {
    /**
     * The jsonDecoder that the client uses to decode incoming payloads.
     * To properly handle new extensions in the schema, allow incoming values even
     * if they do not match what is defined in the schema.
     */
    @OptIn(ExperimentalSerializationApi::class)
    open val jsonDecoder = Json {
        coerceInputValues = true
        ignoreUnknownKeys = true
    }

    /**
     * Sent as Content-Type on every request, even a GET without a body; a subclass may override
     * it, as it may the Accept value below.
     */
    protected open val jsonContentType: String get() = ContentType.Application.Json.toString()
    protected open val jsonAcceptType: String get() = ContentType.Application.Json.toString()

    /**
     * T must be reified so that decodeFromString can find its serializer when createApiResponse is
     * inlined here.
     */
    internal suspend inline fun <reified T> request(config: RequestConfig, body: Any? = null): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            @Suppress("UNUSED_ANONYMOUS_PARAMETER")
            val response = client.request {
                buildUrl(host, config)
                buildHeaders(config)
                buildBody(body)
            }
           // The body is read here, still inside the IO context, because bodyAsText can suspend on
           // the network.
           createApiResponse(response)
        }

    fun HttpRequestBuilder.buildHeaders(config: RequestConfig) {
        headers {
            append(HttpHeaders.ContentType, jsonContentType)
            append(HttpHeaders.Accept, jsonAcceptType)
            // Ktor's append adds a value instead of replacing one, so a Content-Type or Accept in
            // config.headers is sent as a second value after the defaults.
            config.headers.forEach { (header, value) -> append(header, value) }
        }
    }

    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    fun HttpRequestBuilder.buildBody(body: Any?) {
        // A body passed with a GET is dropped without notice, and a null body leaves any request
        // empty.
        if (body != null && method != HttpMethod.Get) {
            // OutgoingContent is already encoded, so it carries no type info and is sent as it is.
            if (body is OutgoingContent) {
                this.body = body
                bodyType = null
            } else {
                this.body = body
                // Other objects are tagged with the type Any, not their runtime class, so the
                // client's content conversion sees only that declared type.
                bodyType = typeInfoImpl(typeOf<Any>().javaType, Any::class, typeOf<Any>())
            }
        }
    }

    @OptIn(ExperimentalSerializationApi::class, InternalAPI::class)
    private suspend inline fun  <reified T> createApiResponse(response: HttpResponse): ApiResponse<T> {
        // Builds a map from each header name to all of its values, for example Set-Cookie with
        // values a and b maps to [a, b].
        val headers = response.headers.entries().groupBy({ it.key }, { it.value }).mapValues { it.value.flatten() }
        // A 204 with an empty body becomes a Success with null data. Any status outside 100..499,
        // such as 600, falls into ServerError.
        return when (response.status.value) {
            in 100..199 -> Informational(response.status.value, headers)
            in 200..299 -> Success<T>(
                runCatching {
                    // A blank body gives null without decoding. A decoding failure is logged and
                    // also gives null, so data can be null even when T is non-null.
                    response.bodyAsText().let {
                        if (it.isBlank()) null else jsonDecoder.decodeFromString<T?>(it)
                    }
                }.onFailure { e ->
                    LH.genClient.e("apiResponse: exception=$e")
                }.getOrNull(),
                response.status.value, headers, false)
            in 300..399 -> Redirection(response.status.value, headers)
            in 400..499 -> ClientError(response.bodyAsText(), response.status.value, headers)
            else -> ServerError(response.bodyAsText(), response.status.value, headers)
        }
    }
}
