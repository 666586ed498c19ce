@file:JvmName("ApiCallExceptionKt")

package com.rendavia.weldera.core.network

import com.rendavia.weldera.core.api.models.ParentResponse
import java.io.IOException

/** HTTP/API error with WeldeRa error model and classification */
internal fun httpError(
    url: String,
    message: String,
    statusCode: Int?,
    model: ParentResponse?,
): ApiCallException =
    ApiCallException(
        message = message,
        cause = null,
        requestUrl = url,
        errorModel = model,
        kind = ApiCallException.Kind.HTTP,
        statusCode = statusCode,
    )

/** Unauthorized or session errors with request url and parsed model */
internal fun unauthorizedError(
    url: String,
    message: String,
    statusCode: Int?,
    model: ParentResponse?,
): ApiCallException =
    ApiCallException(
        message = message,
        cause = null,
        requestUrl = url,
        errorModel = model,
        kind = ApiCallException.Kind.UNAUTHORIZED,
        statusCode = statusCode,
    )

/** Timeout errors */
internal fun timeoutError(code: String): ApiCallException =
    ApiCallException(
        message = code,
        cause = null,
        requestUrl = null,
        errorModel = null,
        kind = ApiCallException.Kind.TIMEOUT,
        statusCode = null,
    )

/** Network (IO) errors */
internal fun networkError(exception: IOException): ApiCallException =
    ApiCallException(
        message = exception.message,
        cause = exception,
        requestUrl = null,
        errorModel = null,
        kind = ApiCallException.Kind.NETWORK,
        statusCode = null,
    )

/** Unknown/unclassified failures */
internal fun unknownError(throwable: Throwable): ApiCallException =
    ApiCallException(
        message = throwable.message,
        cause = throwable,
        requestUrl = null,
        errorModel = null,
        kind = ApiCallException.Kind.UNKNOWN,
        statusCode = null,
    )
