package com.rendavia.weldera.core.network

import com.rendavia.weldera.core.api.models.ParentResponse

/**
 * A failed member API call: its [Kind], the URL and HTTP status when there was a response, and
 * the parsed error body.
 */
class ApiCallException(
    message: String?,
    cause: Throwable?,
    private val requestUrl: String?,
    private val errorModel: ParentResponse?,
    private val kind: Kind,
    private val statusCode: Int?,
) : RuntimeException(message, cause) {

    enum class Kind { HTTP, UNAUTHORIZED, TIMEOUT, NETWORK, UNKNOWN }

    fun getKind(): Kind = kind

    fun getHttpStatusCode(): Int? = statusCode

    fun getResponse(): ParentResponse? = errorModel
}
