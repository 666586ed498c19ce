/*
 * Talks to a remote secret-sharing service: it creates a space tied to a machine id, checks that
 * space for a posted secret, and posts a secret into it using a bearer token. Each public call
 * appends an endpoint path to the versioned base URL and hands a body-setting block to
 * executeRequest, which sends a JSON POST and decodes the reply into the caller's declared return
 * type. The nested data classes map Kotlin property names to the snake_case JSON fields through
 * SerialName.
 */
package com.evtevo.authenticator.secretSharing

import com.evtevo.authenticator.account.Provider
import com.lanretro.android.machineidentifier.MachineIdentifier
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class SecretSharingClient(val httpClient: HttpClient = HttpClient(Android)) {
    /**
     * The property is read once, at construction, so createSpace posts to the configured base
     * followed by "/v1/space".
     */
    private val url = Provider.get().propertyManager.getProperty("authenticator.secretsharing.baseurl") + "/$SECRET_SHARING_API_V1"

    /**
     * Lazy, so config runs on the first request and at most once per instance.
     */
    private val localHttpClient: HttpClient by lazy {
        httpClient.config {
            setupLocalHttpClient(this)
        }
    }

    /**
     * When no id is passed, the default is read from MachineIdentifier on each call, and the os
     * field is always sent as "android".
     */
    suspend fun createSpace(machineId: String = MachineIdentifier.getInstance().mid): CreateSpaceResponse {
        val url = url + "/space"
        return executeRequest(url) {
            setBody(CreateSpaceRequest(machineId, "android"))
        }
    }

    suspend fun spaceCheck(spaceId: String, machineId: String = MachineIdentifier.getInstance().mid): SpaceCheckResponse {
        val url = url + "/space/check"
        return executeRequest(url) {
            setBody(SpaceCheckRequest(spaceId, machineId))
        }
    }

    /**
     * T is inferred as Unit here, so no response data reaches the caller.
     */
    suspend fun postSecret(spaceId: String, secret: String, token: String) {
        val url = url + "/space/secret"
        return executeRequest(url) {
            bearerAuth(token)
            setBody(PostSecretRequest(spaceId, secret))
        }
    }

    // Sends a JSON POST through a locally configured copy of the client and decodes the body as T
    private suspend inline fun <reified T> executeRequest(url: String, block: HttpRequestBuilder.() -> Unit): T {
        // config() builds a separate client from httpClient's settings once per instance, so
        // setupLocalHttpClient never changes the shared instance.
        return localHttpClient.request {
            url(url)
            contentType(ContentType.Application.Json)
            block()
            // Set after block, so a caller's block cannot change the method and every request
            // stays a POST.
            method = HttpMethod.Post
        }.body()
    }

    companion object {
        private const val SECRET_SHARING_API_V1 = "v1"
    }

    @Serializable
    data class CreateSpaceRequest(@SerialName(value = "hardware_id") val machineId: String, val os: String)

    @Serializable
    data class SpaceCheckRequest(@SerialName(value = "space_id") val spaceId: String,
                                 @SerialName(value = "hardware_id") val machineId: String,)

    @Serializable
    data class PostSecretRequest(@SerialName(value = "space_id") val spaceId: String, val secret: String)

    @Serializable
    data class CreateSpaceResponse(@SerialName(value = "space_id") val spaceId: String,
                                   @SerialName(value = "expires_in") val expiresIn: Long)

    @Serializable
    data class SpaceCheckResponse(val secret: String,
                                  @SerialName(value = "expires_in") val expiresIn: Long) {

        /**
         * A secret counts as available as soon as the field holds any characters.
         */
        val isSecretAvailable: Boolean get() = secret.isNotEmpty()
    }
}
