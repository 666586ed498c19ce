package com.rendavia.credit.network.client.infrastructure

import com.rendavia.credit.network.client.exception.StructuredErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Base of the credit API clients: sends a [RequestConfig] to the base URL with the given client
 * (whose plugins sign, retry and decode) and hands back the raw response.
 */
open class ApiClient(private val baseUrl: String, val client: HttpClient) {

    constructor(
        baseUrl: String,
        httpClientEngine: HttpClientEngine?,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)?,
        jsonSerializer: Json,
    ) : this(baseUrl, buildClient(httpClientEngine, httpClientConfig, jsonSerializer))

    companion object {
        val JSON_DEFAULT: Json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
            coerceInputValues = true
        }

        private fun buildClient(
            engine: HttpClientEngine?,
            config: ((HttpClientConfig<*>) -> Unit)?,
            json: Json,
        ): HttpClient {
            val block: HttpClientConfig<*>.() -> Unit = {
                install(ContentNegotiation) { json(json) }
                config?.invoke(this)
            }
            return if (engine != null) HttpClient(engine, block) else HttpClient(block)
        }
    }

    /** Requests with a body that is serialized as JSON (unless it is already content). */
    internal suspend fun <T> jsonRequest(config: RequestConfig<T>, body: Any?, authNames: List<String>): HttpResponse =
        request(config, body, authNames)

    /**
     * Sends the request. authNames name no credentials here: the client's auth provider signs
     * every request.
     */
    internal suspend fun <T> request(config: RequestConfig<T>, body: Any?, authNames: List<String>): HttpResponse {
        val builder = HttpRequestBuilder().apply {
            url {
                takeFrom(URLBuilder(baseUrl))
                val path = config.path.trimStart('/')
                encodedPathSegments = listOf("") + encodedPathSegments.filter { it.isNotEmpty() } + path.split('/')
                config.query.forEach { (key, values) -> values.forEach { parameter(key, it) } }
            }
            method = HttpMethod.parse(config.method.name)
            config.headers.filterKeys { !it.equals(HttpHeaders.ContentType, ignoreCase = true) }
                .forEach { (key, value) -> header(key, value) }
            if (config.method in listOf(RequestMethod.POST, RequestMethod.PUT, RequestMethod.PATCH) && body != null) {
                if (body is OutgoingContent) {
                    setBody(body)
                } else {
                    contentType(config.headers[HttpHeaders.ContentType]?.let { ContentType.parse(it) } ?: ContentType.Application.Json)
                    setBody(body, io.ktor.util.reflect.TypeInfo(body::class, body::class.java))
                }
            }
        }
        return HttpStatement(builder, client).execute()
    }
}

/**
 * Reads a failed response's body as the server's structured error: the message (else the status
 * line) and the server's error code.
 */
internal suspend fun parseStructuredErrorResponse(response: HttpResponse): Pair<String, String?> {
    val text = runCatching { response.bodyAsText() }.getOrNull()
    val error = text?.let { runCatching { ApiClient.JSON_DEFAULT.decodeFromString(StructuredErrorResponse.serializer(), it) }.getOrNull() }
    val status = "HTTP ${response.status.value}: ${response.status.description}"
    return Pair(error?.message ?: status, error?.errorCode)
}
