/*
 * Sends authenticated HTTP requests to a storage service to read and replace a bucket and its info
 * record, and returns the decoded response bodies. Each public method checks the bucket id, builds
 * the endpoint URL from the host read at construction, asks APIHeader for headers tied to that URL
 * and the session id, and then runs the same retry loop. Responses with status 500 or above are
 * retried until the attempt count reaches maxHttpRetries, while any other failure ends the loop at
 * once. Every exception raised inside the try is passed to HttpClientWrapper.handleException with
 * an operation tag, and the value it returns is what the caller sees thrown.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.Bucket
import com.torvovan.idvault.api.models.BucketInfo
import com.torvovan.idvault.api.models.UpdateBucketRequest
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.HttpClientWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.Url

/**
 * Keeps no mutable state of its own, so concurrent calls share only the injected collaborators and
 * the host string.
 */
class BucketAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader,
) : IsolatedKoinComponent() {

    /**
     * Read once when the instance is created, so a later change to the host in SettingsManager
     * does not reach an existing BucketAPI.
     */
    private val storageAPIHost = settingsManager.storageAPIHost

    /**
     * Fetches the bucket with a GET on /storageservice/bucket/{bucketId} and decodes the body as a
     * Bucket.
     */
    suspend fun getBucket(bucketId: String, xSessionId: String): Bucket {
        // This check runs before the try, so the empty-id error reaches the caller directly rather
        // than through handleException.
        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                errorCode = MinorErrorCode.BUCKET_ID_EMPTY ,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId")
        // Headers are built once from the final URL and reused unchanged on every retry attempt.
        val headers = apiHeader.getHeadersForNSP(url, xSessionId)
        val urlString = url.toString()
        try {
            // Server errors (5xx) are retried up to the configured limit, other failures are not
            var attempt = 0
            while (true) {
                // Runs before each attempt. If maxHttpRetries is zero or negative, no request is
                // sent and this IllegalStateException goes to handleException.
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val httpClient = httpClientWrapper.httpClient
                    // A fresh builder on each attempt means every retry starts from the same URL,
                    // headers and method.
                    val builder = HttpRequestBuilder()
                    builder.url(urlString)
                    for ((key, value) in headers) {
                        builder.headers.append(key, value)
                    }
                    builder.method = HttpMethod.Get
                    // An exception other than ServerResponseException, such as a connection or
                    // body-decoding failure, skips the inner handler and goes straight to
                    // handleException without a retry.
                    val response = HttpStatement(builder, httpClient).execute()
                    return response.body<Bucket>()
                } catch (e: ServerResponseException) {
                    // Only statuses of 500 and above are retried. A lower status carried by this
                    // exception is rethrown to the outer handler at once.
                    if (e.response.status.value < 500) {
                        throw e
                    }
                    // With maxHttpRetries = 3, two 503 responses raise attempt to 1 and then 2,
                    // and the loop runs again. A third raises it to 3, which meets the limit, so
                    // that last exception is rethrown after three requests in total.
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw e
                    }
                }
            }
        } catch (e: Exception) {
            // Throws whatever handleException returns, so callers see the error it maps for
            // GET_BUCKET rather than the raw ktor exception.
            throw httpClientWrapper.handleException(e, ApiOperation.GET_BUCKET)
        }
    }

    /**
     * Replaces a bucket with a PUT of the whole request to the bucket path, taking the id from
     * request.bucketId, and returns the Bucket the server sends back.
     */
    suspend fun updateBucket(request: UpdateBucketRequest, xSessionId: String): Bucket {
        if (request.bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                errorCode = MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        val url = Url("$storageAPIHost/storageservice/bucket/${request.bucketId}")
        val headers = apiHeader.getHeadersForNSP(url, xSessionId)
        val urlString = url.toString()
        try {
            // Server errors (5xx) are retried up to the configured limit, other failures are not
            var attempt = 0
            while (true) {
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val httpClient = httpClientWrapper.httpClient
                    val builder = HttpRequestBuilder()
                    builder.url(urlString)
                    for ((key, value) in headers) {
                        builder.headers.append(key, value)
                    }
                    // The same request object is attached as the body on every attempt, so a retry
                    // resends identical content.
                    builder.setBody<Any>(request)
                    builder.method = HttpMethod.Put
                    val response = HttpStatement(builder, httpClient).execute()
                    return response.body<Bucket>()
                } catch (e: ServerResponseException) {
                    if (e.response.status.value < 500) {
                        throw e
                    }
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw e
                    }
                }
            }
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, ApiOperation.UPDATE_BUCKET)
        }
    }

    /**
     * Reads the bucket's info record from the /info sub-path of the same bucket URL and decodes it
     * as BucketInfo.
     */
    suspend fun getBucketInfo(bucketId: String, xSessionId: String): BucketInfo {
        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                errorCode = MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId/info")
        val headers = apiHeader.getHeadersForNSP(url, xSessionId)
        val urlString = url.toString()
        try {
            // Server errors (5xx) are retried up to the configured limit, other failures are not
            var attempt = 0
            while (true) {
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val httpClient = httpClientWrapper.httpClient
                    val builder = HttpRequestBuilder()
                    builder.url(urlString)
                    for ((key, value) in headers) {
                        builder.headers.append(key, value)
                    }
                    builder.method = HttpMethod.Get
                    val response = HttpStatement(builder, httpClient).execute()
                    return response.body<BucketInfo>()
                } catch (e: ServerResponseException) {
                    if (e.response.status.value < 500) {
                        throw e
                    }
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw e
                    }
                }
            }
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, ApiOperation.GET_BUCKET_INFO)
        }
    }

    /**
     * Sends the given BucketInfo with a PUT to the /info sub-path. Unlike updateBucket, the bucket
     * id is passed as its own argument and is not read from the body.
     */
    suspend fun updateBucketInfo(
        bucketId: String,
        bucketInfo: BucketInfo,
        xSessionId: String
    ): BucketInfo {
        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                errorCode = MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId/info")
        val headers = apiHeader.getHeadersForNSP(url, xSessionId)
        val urlString = url.toString()
        try {
            // Server errors (5xx) are retried up to the configured limit, other failures are not
            var attempt = 0
            while (true) {
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val httpClient = httpClientWrapper.httpClient
                    val builder = HttpRequestBuilder()
                    builder.url(urlString)
                    for ((key, value) in headers) {
                        builder.headers.append(key, value)
                    }
                    // The caller's BucketInfo is sent as given. The method returns the BucketInfo
                    // decoded from the server's response, not the argument.
                    builder.setBody<Any>(bucketInfo)
                    builder.method = HttpMethod.Put
                    val response = HttpStatement(builder, httpClient).execute()
                    return response.body<BucketInfo>()
                } catch (e: ServerResponseException) {
                    if (e.response.status.value < 500) {
                        throw e
                    }
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw e
                    }
                }
            }
        } catch (e: Exception) {
            // Passes UPDATE_BUCKET_INFO as the operation. This tag is the only thing that differs
            // between this handler and those of the other three methods.
            throw httpClientWrapper.handleException(e, ApiOperation.UPDATE_BUCKET_INFO)
        }
    }


}
