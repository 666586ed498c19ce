/*
 * Wraps the storage service's bucket content endpoints: uploading encrypted content, downloading
 * content by index, and fetching node field metadata or content metadata by ID. Each method first
 * rejects empty identifiers with a VaultAPIResponseException, then builds a URL from the host
 * captured at construction and gets signed headers from APIHeader. It sends the request through
 * the shared Ktor client, retrying only 5xx responses. Failures inside the request loop pass
 * through HttpClientWrapper.handleException. The two download methods also check that the body
 * length matches the Content-Length header before returning the raw bytes.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.VaultSDK
import com.torvovan.idvault.api.models.ContentMetaData
import com.torvovan.idvault.api.models.EncryptionInfoHeader
import com.torvovan.idvault.api.models.UploadContentResponse
import com.torvovan.idvault.data.FileType
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getUUID
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.HttpClientWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.content.ByteArrayContent
import kotlinx.serialization.json.Json

/**
 * The three dependencies are injected; settingsManager is used only to read the host, while retry
 * limits come from httpClientWrapper's own settingsManager.
 */
class ContentAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader,
) : IsolatedKoinComponent() {

    /**
     * Read once when the object is built, so a later host change in settings does not affect this
     * instance.
     */
    private val storageAPIHost: String = settingsManager.storageAPIHost
    /**
     * Posts raw bytes to the bucket's content endpoint and deserializes the server's
     * UploadContentResponse; the encryption details travel in a header, not in the body.
     */
    suspend fun uploadContent(
        bucketId: String,
        data: ByteArray,
        encryptionInfoHeader: EncryptionInfoHeader,
        token: String,
        type: FileType
    ): UploadContentResponse {
        val operation = ApiOperation.UPLOAD_CONTENT
        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        val url = Url("${storageAPIHost}/storageservice/bucket/${bucketId}/content")
        // The encryption info is serialized to JSON and passed as an extra header, so the server
        // receives it beside the opaque byte body.
        var headers = apiHeader.getHeadersForNSP(
            url, token, mapOf(
                "X-NSP-Content" to Json.encodeToString(
                    EncryptionInfoHeader.serializer(),
                    encryptionInfoHeader
                )
            )
        )
        // Only thumbnails get a request ID, made from the partner unit, country code and a fresh
        // UUID; `+` builds a new map and replaces any existing entry with the same key.
        if (type == FileType.THUMBNAIL) {
            headers = headers + (
                    "X-Symc-Request-Id" to "IDVault-thumbnail-${VaultSDK.partnerUnitId}-${VaultSDK.subscriptionCountryCode}-${getUUID()}"
                    )
        }

        val endPoint = url.toString()
        // Built once outside the loop, so every retry sends the same byte array.
        val content = ByteArrayContent(data)
        try {
            // With maxHttpRetries = 3, a run of 5xx errors sends requests at attempt 0, 1 and 2;
            // the third failure raises attempt to 3 and rethrows, so at most maxHttpRetries
            // requests are made.
            var attempt = 0
            while (true) {
                // This check fires only when maxHttpRetries is zero or negative, before any
                // request is sent; the IllegalStateException then goes through handleException
                // like any other failure.
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val response = httpClientWrapper.httpClient.post(endPoint) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                        setBody(content)
                    }
                    return response.body<UploadContentResponse>()
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried, up to the configured limit.
                    if (e.response.status.value < 500) throw e
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
        } catch (e: Exception) {
            // Validation errors thrown above this try are not converted; everything thrown inside,
            // including rethrown 5xx errors, is mapped by handleException for this operation.
            throw httpClientWrapper.handleException(e, operation)
        }
    }


    /**
     * Downloads the raw bytes stored for one named field of a node and returns them only after a
     * 200 status and a matching length check.
     */
    suspend fun getNodeContentMetadata(
        bucketId: String,
        nodeId: String,
        fieldName: String,
        token: String
    ): ByteArray {
        val operation = ApiOperation.GET_NODE_CONTENTMETADATA

        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        if (nodeId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.NODE_ID_EMPTY,
                MinorErrorCode.NODE_ID_EMPTY.message
            )
        }
        if (fieldName.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.FIELD_NAME_EMPTY,
                MinorErrorCode.FIELD_NAME_EMPTY.message
            )
        }
        // bucketId, nodeId and fieldName are inserted into the path without escaping.
        val url = Url("${storageAPIHost}/storageservice/bucket/${bucketId}/nodes/${nodeId}/meta/${fieldName}")
        val headers = apiHeader.getHeadersForNSP(url, token)
        val endPoint = url.toString()
        // lateinit is safe to read below because the loop either assigns it and breaks or throws
        // out of the method.
        lateinit var response: HttpResponse
        try {
            var attempt = 0
            while (true) {
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    response = httpClientWrapper.httpClient.get(endPoint) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                    }.body<HttpResponse>()
                    break
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried, up to the configured limit.
                    if (e.response.status.value < 500) throw e
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, operation)
        }
        if (response.status == HttpStatusCode.OK) {
            val contentLength =
                response.headers[HttpHeaders.ContentLength]
                    ?: response.headers["content-length"]

            // The body is read before the header check, so it is consumed even when the header
            // turns out to be missing.
            val body = response.body<ByteArray>()

            if (contentLength == null) {
                throw VaultAPIResponseException(
                    MinorErrorCode.CONTENT_LENGTH_HEADER_NOT_FOUND,
                    MinorErrorCode.CONTENT_LENGTH_HEADER_NOT_FOUND.message
                )
            }

            // For example, a header of "1024" with a 1000-byte body throws
            // CONTENT_LENGTH_MISMATCH. A non-numeric or larger-than-Int header makes toInt throw
            // NumberFormatException, which is not passed through handleException.
            if (contentLength.toInt() != body.size) {
                throw VaultAPIResponseException(
                    MinorErrorCode.CONTENT_LENGTH_MISMATCH,
                    MinorErrorCode.CONTENT_LENGTH_MISMATCH.message
                )
            }

            return body
        } else {
            // Any status other than 200 that did not raise an exception in the client ends here as
            // a plain Exception, outside handleException.
            throw Exception("Download API call failed for getNodeContentMetadata")
        }
    }

    /**
     * Downloads one content item of a node, chosen by index through the content query parameter,
     * with the same status and length checks as getNodeContentMetadata.
     */
    suspend fun downloadContent(
        bucketId: String,
        nodeId: String,
        index: Int,
        token: String
    ): ByteArray {
        val operation = ApiOperation.GET_CONTENT
        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        if (nodeId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.NODE_ID_EMPTY,
                MinorErrorCode.NODE_ID_EMPTY.message
            )
        }
        // The index is not range-checked here; a negative or out-of-range value is sent as is and
        // left to the server.
        val url =
            Url("${storageAPIHost}/storageservice/bucket/${bucketId}/nodes/${nodeId}/content?content=${index}")
        val headers = apiHeader.getHeadersForNSP(url, token)
        val endPoint = url.toString()
        lateinit var response: HttpResponse
        try {
            var attempt = 0
            while (true) {
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    response = httpClientWrapper.httpClient.get(endPoint) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                    }.body<HttpResponse>()
                    break
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried, up to the configured limit.
                    if (e.response.status.value < 500) throw e
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, operation)
        }
        if (response.status == HttpStatusCode.OK) {
            val contentLength =
                response.headers[HttpHeaders.ContentLength]
                    ?: response.headers["content-length"]

            val body = response.body<ByteArray>()

            if (contentLength == null) {
                throw VaultAPIResponseException(
                    MinorErrorCode.CONTENT_LENGTH_HEADER_NOT_FOUND,
                    MinorErrorCode.CONTENT_LENGTH_HEADER_NOT_FOUND.message
                )
            }

            // If the body size is different from the header value, it's a mismatch.
            if (contentLength.toInt() != body.size) {
                throw VaultAPIResponseException(
                    MinorErrorCode.CONTENT_LENGTH_MISMATCH,
                    MinorErrorCode.CONTENT_LENGTH_MISMATCH.message
                )
            }

            return body
        } else {
            // The index is included in the message so that a failed download can be traced to the
            // content item it requested.
            throw Exception("Download API call failed for index : $index")
        }
    }

    /**
     * Fetches and deserializes the metadata of one content item. Callers pass contentId before
     * bucketId, but bucketId is validated first, so an empty bucketId is reported even when
     * contentId is also empty.
     */
    suspend fun getContentMetaDataByID(
        contentId: String,
        bucketId: String,
        token: String
    ): ContentMetaData {
        val operation = ApiOperation.GET_CONTENT_METADATA
        if (bucketId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.BUCKET_ID_EMPTY,
                MinorErrorCode.BUCKET_ID_EMPTY.message
            )
        }
        if (contentId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.CONTENT_ID_EMPTY,
                MinorErrorCode.CONTENT_ID_EMPTY.message
            )
        }
        val url = Url("${storageAPIHost}/storageservice/bucket/${bucketId}/content/${contentId}")
        val headers = apiHeader.getHeadersForNSP(url, token)
        val endPoint = url.toString()
        try {
            var attempt = 0
            while (true) {
                if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                    throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
                }
                try {
                    val response = httpClientWrapper.httpClient.get(endPoint) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                    }
                    // Returning from inside the retry loop ends it on the first successful
                    // response; a deserialization failure is not a ServerResponseException, so it
                    // is not retried and goes to handleException.
                    return response.body<ContentMetaData>()
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried, up to the configured limit.
                    if (e.response.status.value < 500) throw e
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, operation)
        }
    }

}
