/*
 * Calls the storage service's node endpoints for a bucket: create, update, delete, fetch metadata
 * and a streamed listing. Each single-node call first checks its ids, then builds a URL under the
 * storage host and gets headers from apiHeader for that URL and token. It sends the request
 * through httpClientWrapper's client in a loop that retries only on 5xx responses. Every exception
 * raised inside that try, including the last 5xx, is passed to handleException with the call's
 * ApiOperation, and the exception it returns is thrown. The listing call instead reads the body as
 * a byte channel, decodes it and reports through callbacks.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.CreateNodeRequestModel
import com.torvovan.idvault.api.models.ListNodesV2Response
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.ExceptionHelper
import com.torvovan.idvault.utils.HttpClientWrapper
import io.github.aakira.napier.Napier
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

/**
 * Storage service node endpoints.
 */
class NodeAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader,
) : IsolatedKoinComponent()  {
    /**
     * Read once when the object is built, so every URL this instance makes uses the host captured
     * here.
     */
    private val storageAPIHost: String = settingsManager.storageAPIHost

    /**
     * Creates a node.
     */
    suspend fun createNode(
        model: CreateNodeRequestModel,
        bucketId: String,
        token: String
    ): NodeMetaData {
        // The check runs before any request, and it sits outside the try below, so this exception
        // reaches the caller without going through handleException.
        if (bucketId.isEmpty()) {
            val code = MinorErrorCode.BUCKET_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId/nodes")
        // Headers are computed once and reused on every retry attempt.
        val headers = apiHeader.getHeadersForNSP(url, token)
        val operation = ApiOperation.CREATE_NODE
        try {
            var retryCount = 0
            // Total attempts equal maxHttpRetries. With 3, the first two 5xx failures raise
            // retryCount to 1 and 2, and the third raises it to 3 and rethrows. The limit comes
            // from httpClientWrapper's settingsManager, not the constructor's, and is read again
            // on each pass.
            while (retryCount < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.request(url.toString()) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                        setBody<Any>(model)
                        method = HttpMethod.Post
                    }
                    // The body is decoded into NodeMetaData, the type inferred from the function's
                    // return type.
                    return response.body()
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried
                    if (e.response.status.value < 500) throw e
                    // retryCount counts failed attempts, so the check after it ends the loop on
                    // the last allowed one by rethrowing rather than falling out.
                    retryCount++
                    if (retryCount >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            // Reached only if the loop never runs, when maxHttpRetries is zero or less. The catch
            // below then wraps this too.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            // Catches client and 4xx errors, the final 5xx, body decoding failures and the
            // exception above, and maps them all through handleException for CREATE_NODE.
            throw httpClientWrapper.handleException(e, operation)
        }
    }

    /**
     * Updates a node.
     */
    suspend fun updateNode(
        model: CreateNodeRequestModel,
        bucketId: String,
        nodeId: String,
        token: String
    ): NodeMetaData {
        if (bucketId.isEmpty()) {
            val code = MinorErrorCode.BUCKET_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        // Same flow as createNode, but with a PUT to the node's own path, so both ids must be
        // non-empty.
        if (nodeId.isEmpty()) {
            val code = MinorErrorCode.NODE_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId/nodes/$nodeId")
        val headers = apiHeader.getHeadersForNSP(url, token)
        val operation = ApiOperation.UPDATE_NODE
        try {
            var retryCount = 0
            while (retryCount < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.request(url.toString()) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                        setBody<Any>(model)
                        method = HttpMethod.Put
                    }
                    return response.body()
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried
                    if (e.response.status.value < 500) throw e
                    // With 3 allowed attempts, the third 5xx makes retryCount 3 and is rethrown,
                    // and then wrapped as UPDATE_NODE.
                    retryCount++
                    if (retryCount >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, operation)
        }
    }

    /**
     * Delete a node.
     * @return true for 204
     * @return false otherwise
     */
    suspend fun deleteNode(
        bucketId: String,
        nodeId: String,
        token: String
    ): Boolean {
        if (bucketId.isEmpty()) {
            val code = MinorErrorCode.BUCKET_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        // Same validation and retry scheme as updateNode, but no body is sent.
        if (nodeId.isEmpty()) {
            val code = MinorErrorCode.NODE_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId/nodes/$nodeId")
        val headers = apiHeader.getHeadersForNSP(url, token)
        val operation = ApiOperation.DELETE_NODE
        try {
            var retryCount = 0
            while (retryCount < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response =
                        httpClientWrapper.httpClient.request(url.toString()) {
                            headers.forEach { (key, value) -> this.headers.append(key, value) }
                            method = HttpMethod.Delete
                        }.body<HttpResponse>()
                    return when {
                        // Only 204 counts as success. Any other status that gets this far without
                        // throwing, such as 200, returns false.
                        response.status.value == 204 -> {
                            true
                        }
                        else -> {
                            false
                        }
                    }
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried
                    if (e.response.status.value < 500) throw e
                    retryCount++
                    if (retryCount >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            // Reached only when maxHttpRetries is zero or less. It is wrapped as DELETE_NODE
            // below.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, operation)
        }
    }

    /**
     * Get metadata for a node
     * @return NodeMetaData
     */
    suspend fun getNodeMetaDataForParam(
        bucketId: String,
        nodeId: String,
        token: String
    ): NodeMetaData {
        if (bucketId.isEmpty()) {
            val code = MinorErrorCode.BUCKET_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        if (nodeId.isEmpty()) {
            val code = MinorErrorCode.NODE_ID_EMPTY
            throw VaultAPIResponseException(code, code.message)
        }
        // Same path as updateNode and deleteNode. Only the GET method and the decoding into
        // NodeMetaData differ.
        val url = Url("$storageAPIHost/storageservice/bucket/$bucketId/nodes/$nodeId")

        val headers = apiHeader.getHeadersForNSP(url, token)
        val operation = ApiOperation.GET_NODE_METADATA
        try {
            var retryCount = 0
            while (retryCount < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.request(url.toString()) {
                        headers.forEach { (key, value) -> this.headers.append(key, value) }
                        method = HttpMethod.Get
                    }
                    return response.body()
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried
                    if (e.response.status.value < 500) throw e
                    retryCount++
                    if (retryCount >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            // Reached only when maxHttpRetries is zero or less. It is wrapped as GET_NODE_METADATA
            // below.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, operation)
        }
    }

    /**
     * Get list of nodes in a bucket, streamed from the response body.
     * @param bucketId    ID of the bucket
     * @param token       JWT Token
     * @param onData      receives each parsed [ListNodesV2Response]
     * @param onComplete  called once reading has finished, also on failure
     */
    suspend fun getNodesList(
        bucketId: String,
        token: String,
        onData: (ListNodesV2Response) -> Unit,
        onComplete: suspend () -> Unit
    ) {
        // Resolved through Koin on first use, which happens when the body is decoded.
        val json: Json by inject()
        // Holds the text of the most recent read. Each read replaces it rather than appending.
        var completeBuff = ""
        val url = Url("$storageAPIHost/storageservice/v2/bucket/$bucketId/nodes")
        val headers = apiHeader.getHeadersForNSP(url, token)
        // Unlike the calls above, this request has no retry loop. prepareGet plus execute keeps
        // the response open so the body can be read as a stream inside the block.
        httpClientWrapper.httpClient.prepareGet(url.toString()) {
            headers.forEach { (key, value) -> header(key, value) }
        }.execute { response ->
            val channel = response.body<ByteReadChannel>()
            Napier.d("Reading response as ByteReadChannel ", tag = "EXAMPLECO-KMP ID VAULT SDK")
            try {
                while (!channel.isClosedForRead) {
                    Napier.d("Read packets started", tag = "EXAMPLECO-KMP ID VAULT SDK")
                    // readRemaining gathers the channel's bytes until it closes, and readBytes
                    // takes them all. So the inner loop runs once and the outer loop normally ends
                    // after one pass.
                    val packet = channel.readRemaining()
                    while (!packet.endOfInput) {
                        completeBuff = packet.readBytes().decodeToString()
                    }
                    // The whole body is decoded as one ListNodesV2Response and handed to onData
                    // before the channel is checked again.
                    onData(json.decodeFromString(ListNodesV2Response.serializer(), completeBuff))
                }
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-GetNodeList", e)
                // Covers read failures, JSON decode errors and exceptions thrown by onData. Each
                // is logged, then mapped through handleException for LIST_NODE.
                throw httpClientWrapper.handleException(e, ApiOperation.LIST_NODE)
            } finally {
                Napier.d("Read packets completed", tag = "EXAMPLECO-KMP ID VAULT SDK")
                // Runs after success or failure inside the response block, before any wrapped
                // exception propagates. A failure before the block is entered, while sending the
                // request, never reaches this finally.
                onComplete()
            }
        }
    }
}
