/*
 * Builds a Ktor HttpClient from a BaseNetworkClientConfig and sends requests whose paths are
 * resolved against a base URL. The first two constructors create the client through
 * createHttpClient, while the third wraps a client it is given together with a config built only
 * from baseUrl. request and multipartFormRequest follow the same steps: they merge per-request
 * headers with config.additionalHeaders, drop Content-Type from that map, fill an
 * HttpRequestBuilder and execute it through HttpStatement on the shared client.
 */
package com.rendavia.itps.networking.api.infrastructure

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodeURLQueryComponent
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.PartData
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json

/**
 * Lets the class use Ktor members that carry the InternalAPI opt-in marker.
 */
@OptIn(InternalAPI::class)
open class BaseNetworkApiClient {

    private val baseUrl: String
    private val config: BaseNetworkClientConfig
    val client: HttpClient

    /**
     * config must be assigned before createHttpClient runs, because that method reads every
     * setting from config.
     */
    constructor(config: BaseNetworkClientConfig) {
        baseUrl = config.baseUrl
        this.config = config
        client = createHttpClient()
    }

    constructor(
        baseUrl: String,
        engine: HttpClientEngine?,
        httpClientConfig: (HttpClientConfig<*>.() -> Unit)? = null,
        jsonBlock: Json = DEFAULT_JSON_CONFIG,
    ) : this(
        BaseNetworkClientConfig(
            baseUrl = baseUrl,
            jsonConfig = jsonBlock,
            httpClientConfig = httpClientConfig,
            engine = engine,
        ),
    )

    /**
     * The given client is used as is, so none of the plugins from createHttpClient are installed
     * on it.
     */
    constructor(baseUrl: String, httpClient: HttpClient) {
        this.baseUrl = baseUrl
        config = BaseNetworkClientConfig(baseUrl)
        client = httpClient
    }

    companion object {
        /**
         * Content-Type is kept out of the plain header map; request sets it through contentType(),
         * and multipart content supplies its own.
         */
        protected val UNSAFE_HEADERS: List<String> = listOf(HttpHeaders.ContentType)

        /**
         * Unknown JSON keys are skipped, and missing nullable properties decode as null. Null
         * properties are left out when encoding.
         */
        val DEFAULT_JSON_CONFIG: Json = Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            explicitNulls = false
        }
    }

    private fun createHttpClient(): HttpClient {
        val block: HttpClientConfig<*>.() -> Unit = {
            expectSuccess = config.expectSuccess
            val jsonConfig = config.jsonConfig
            install(ContentNegotiation) {
                // With an override, the JSON converter is registered only for that content type;
                // otherwise ContentType.Any applies it to every content type.
                config.contentTypeOverride?.let { contentType ->
                    json(
                        json = jsonConfig,
                        contentType = contentType,
                    )
                } ?: json(
                    json = jsonConfig,
                    contentType = ContentType.Any,
                )
            }

            install(HttpTimeout) {
                requestTimeoutMillis = config.requestTimeoutMillis
                connectTimeoutMillis = config.connectTimeoutMillis
                socketTimeoutMillis = config.socketTimeoutMillis
            }

            config.userAgent?.let { userAgentString ->
                install(UserAgent) {
                    agent = userAgentString
                }
            }

            if (config.enableNetworkLogging) {
                install(Logging) {
                    logger = config.networkLogger
                    level = config.networkLogLevel
                }
            }

            if (config.enableRetry) {
                // Installs retries on server error responses and on exceptions, with exponentially
                // growing delays between attempts.
                install(HttpRequestRetry) {
                    retryOnServerErrors(maxRetries = config.maxRetries)
                    retryOnException(maxRetries = 1)
                    exponentialDelay()
                }
            }

            if (config.enableResources) {
                install(Resources)
            }

            config.httpClientConfig?.invoke(this)
        }
        // A null engine falls back to HttpClient(block), which picks an engine on its own.
        return config.engine?.let { HttpClient(it, block) } ?: HttpClient(block)
    }

    /**
     * Delegates unchanged to request; no extra JSON handling happens here.
     */
    suspend fun <T> jsonRequest(requestConfig: RequestConfig<T?>, body: Any? = null): HttpResponse =
        request(requestConfig, body)

    suspend fun <T> request(config: RequestConfig<T?>, body: Any? = null): HttpResponse {
        val httpRequestHeaders = mutableMapOf<String, String>()
        httpRequestHeaders.putAll(config.headers)
        // Added second, so additionalHeaders overwrite per-request headers that have the same
        // name.
        httpRequestHeaders.putAll(this.config.additionalHeaders)

        val httpRequestBuilder = HttpRequestBuilder().apply {
            url {
                takeFrom(URLBuilder(baseUrl))
                appendPath(config.path.trimStart('/').split('/'))
                for ((key, values) in config.query) {
                    for (value in values) {
                        // Each value becomes a separate parameter, so ids=[1,2] produces
                        // ids=1&ids=2.
                        parameter(key, value)
                    }
                }
            }
            method = config.method.getHttpMethod()
            with(httpRequestHeaders.filterKeys { it !in UNSAFE_HEADERS }) {
                for ((key, value) in this) {
                    header(key, value)

                }
            }

            // Only PUT, POST and PATCH get a content type and body; for any other method the body
            // argument is ignored.
            if (config.method in listOf(RequestMethod.PUT, RequestMethod.POST, RequestMethod.PATCH)) {
                // Read from config.headers only, not additionalHeaders. When it is absent, the
                // content type is application/json, and a malformed value makes ContentType.parse
                // throw.
                val contentType: Any? = config.headers[HttpHeaders.ContentType]
                val contentTypeHeader = contentType?.toString()
                val firstMediaType = contentTypeHeader?.let { ContentType.parse(it) }
                    ?: ContentType.Application.Json
                contentType(firstMediaType)

                when (body) {
                    null -> {
                        // A null body is sent as NullBody instead of being serialized.
                        setBody(NullBody)
                        bodyType = typeInfo<Any?>()
                    }

                    is OutgoingContent -> {
                        setBody(body)
                        // Prebuilt OutgoingContent is sent as is, and a null bodyType keeps it
                        // away from serialization.
                        bodyType = null
                    }

                    else -> {
                        setBody(body)
                        // Any other object is left to ContentNegotiation, with Any? as its
                        // declared type.
                        bodyType = typeInfo<Any?>()
                    }
                }
            }
        }
        // Executes on the shared client. With expectSuccess enabled, Ktor throws on non-2xx
        // responses instead of returning them.
        return HttpStatement(httpRequestBuilder, client).execute()
    }

    /**
     * Add multipart media request
     *
     * @param requestConfig Request configuration
     * @param body List of PartData(formItem, fileItem)
     * @return HttpResponse
     */
    suspend fun <T> multipartFormRequest(
        requestConfig: RequestConfig<T?>,
        body: List<PartData>,
    ): HttpResponse {
        val httpRequestHeaders = mutableMapOf<String, String>()
        httpRequestHeaders.putAll(requestConfig.headers)
        httpRequestHeaders.putAll(config.additionalHeaders)

        val url = "${baseUrl.trimEnd('/')}/${requestConfig.path.trimStart('/')}"

        val httpRequestBuilder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            // MultiPartFormDataContent supplies its own multipart Content-Type with a boundary.
            setBody(MultiPartFormDataContent(body))
            bodyType = null
            url(url)
            // This overwrites the Post assigned above, so requestConfig.method is the method
            // actually sent.
            method = requestConfig.method.getHttpMethod()
            with(httpRequestHeaders.filterKeys { key -> key !in UNSAFE_HEADERS }) {
                for ((key, value) in this) {
                    header(key, value)
                }
            }
            for ((key, values) in requestConfig.query) {
                for (value in values) {
                    // Appended after url(url) so that the parameters added here are not replaced
                    // by that call.
                    this.url.parameters.append(key, value)
                }
            }
        }
        return HttpStatement(httpRequestBuilder, client).execute()
    }


    /**
     * Trimming the trailing slash first avoids a double slash between the base path and the first
     * segment.
     */
    private fun URLBuilder.appendPath(pathSegments: List<String>): URLBuilder {
        encodedPath = encodedPath.trimEnd('/') +
                pathSegments.joinToString(prefix = "/", separator = "/") { it.encodeURLQueryComponent() }
        return this
    }

    /**
     * The when has no else branch, so each new RequestMethod value needs a mapping here before the
     * code compiles.
     */
    private fun RequestMethod.getHttpMethod(): HttpMethod {
        return when (this) {
            RequestMethod.DELETE -> HttpMethod.Delete
            RequestMethod.GET -> HttpMethod.Get
            RequestMethod.HEAD -> HttpMethod.Head
            RequestMethod.PATCH -> HttpMethod.Patch
            RequestMethod.PUT -> HttpMethod.Put
            RequestMethod.POST -> HttpMethod.Post
            RequestMethod.OPTIONS -> HttpMethod.Options
        }
    }
}
