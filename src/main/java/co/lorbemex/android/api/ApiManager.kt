/*
 * Builds REST requests against the configured endpoint and hands each one to apiRunner, together
 * with the class to parse the reply into and a callback. Each {name} slot in a path template has
 * an addBodyParam call with the same name beside it. JSON bodies come from serializer and carry a
 * UTF-8 JSON Content-Type header. Email and presigned uploads are sent as multipart forms instead.
 * The presigned upload skips apiRunner and runs an HttpProcessor on the network executor with a
 * raw HttpCallback. The two suspend methods turn a callback into a Result for coroutine callers.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.ApiRunner
import co.lorbemex.android.api.lib.HttpProcessor
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.MultipartContent
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.CallUpdateRequest
import co.lorbemex.android.api.request.ChatUpdateRequest
import co.lorbemex.android.api.request.EventRequest
import co.lorbemex.android.api.request.InAppIvrRequest
import co.lorbemex.android.api.request.RatingRequest
import co.lorbemex.android.api.request.SendTextRequest
import co.lorbemex.android.api.request.SurveyRequest
import co.lorbemex.android.api.request.VerifyRequest
import co.lorbemex.android.api.response.PresignedPost
import co.lorbemex.android.api.response.RatingResponse
import co.lorbemex.android.api.response.VerificationResponse
import co.lorbemex.android.clean.data.ApiClient
import co.lorbemex.android.clean.entity.audiblemessages.AudibleMessages
import co.lorbemex.android.clean.entity.audiblemessages.QueueLevelAudibleMessages
import co.lorbemex.android.clean.entity.company.Company
import co.lorbemex.android.clean.entity.deflectedevent.DeflectedEventRequest
import co.lorbemex.android.clean.entity.email.EmailResponse
import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.survey.Survey
import co.lorbemex.android.clean.util.AppExecutors
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.uson.Serializer
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.ChatTranscriptResponse
import co.lorbemex.android.data.model.WaitTimes
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.libs.logger.Logger
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The serializer arrives as a Uson but is stored as a Serializer. domain, serializer and apiRunner
 * are public because the retry and upload callbacks in this package build and send their own
 * requests with them.
 */
class ApiManager(
    configuration: Configuration,
    val appExecutors: AppExecutors,
    serializer: Uson,
    val apiRunner: ApiRunner
) : ApiClient {

    companion object {

        @JvmField
        var instance: ApiManager? = null

        /**
         * Turns one form-field entry into a text part: the key becomes the part's field name and
         * the value its description. sendEmail maps every email content field through it.
         */
        fun toMultipartContent(entry: Map.Entry<String, String>): MultipartContent {
            return MultipartContent(fieldName = entry.key, description = entry.value)
        }

        /**
         * Same mapping as toMultipartContent. uploadToPresignedUrl uses it for each presigned form
         * field.
         */
        fun entryToMultipartContent(entry: Map.Entry<String, String>): MultipartContent {
            return MultipartContent(fieldName = entry.key, description = entry.value)
        }
    }

    /**
     * Base URL for every request built here except the presigned upload, which targets the URL
     * carried by the PresignedPost.
     */
    val domain: String = configuration.endpointUrl
    /**
     * Only serialize is ever called on it, for each JSON request body.
     */
    val serializer: Serializer = serializer

    init {
        // Remote logging is turned off when the domain matches any of the listed hosts
        val remoteLogger = Logger.remoteLogger
        // With no remote logger installed, the host check is skipped.
        if (remoteLogger != null) {
            // contains is a substring test, so any endpoint URL that includes a listed host string
            // turns sending off. The flag is only set here, once per construction.
            remoteLogger.canSendLogs = !Logger.trustedHosts.any { domain.contains(it) }
        }
    }

    /**
     * The language is paired with the {lang} path slot. By contrast, getMenus and getWaitTimes
     * send lang as a query parameter.
     */
    override fun getAudibleMessages(language: String, callback: ApiCallback<AudibleMessages>) {
        val request = HttpRequest.Builder(domain, "audible_messages/{lang}", HttpMethod.Get)
            .addBodyParam("lang", language)
            .build()

        apiRunner.enqueue(request, AudibleMessages::class.java, callback)
    }

    fun getCall(
        callId: Int,
        callback: ApiCallback<Call>
    ) {
        // updateCall sends a PATCH to this same calls/{callId} path.
        val request = HttpRequest.Builder(domain, "calls/{callId}", HttpMethod.Get)
            .addBodyParam("callId", callId)
            .build()

        apiRunner.enqueue(request, Call::class.java, callback)
    }

    override fun getCompany(callback: ApiCallback<Company>) {
        val request = HttpRequest.Builder(domain, "company", HttpMethod.Get).build()

        apiRunner.enqueue(request, Company::class.java, callback)
    }

    override fun getMenus(
        directAccessKey: String?,
        language: String,
        callback: ApiCallback<Array<Menu>>
    ) {
        // Both values go in the query string, not the path. directAccessKey may be null and is
        // handed to addQueryParam as it is. The reply is parsed as a Menu array.
        val request = HttpRequest.Builder(domain, "menus", HttpMethod.Get)
            .addQueryParam("lang", language)
            .addQueryParam("direct_access_key", directAccessKey)
            .build()

        apiRunner.enqueue(request, Array<Menu>::class.java, callback)
    }

    override fun getQueueAudibleMessages(
        language: String,
        menuId: Int,
        callback: ApiCallback<QueueLevelAudibleMessages>
    ) {
        // Two path slots, language first, then menuId.
        val request = HttpRequest.Builder(domain, "audible_messages/queue/{lang}/{menuId}", HttpMethod.Get)
            .addBodyParam("lang", language)
            .addBodyParam("menuId", menuId)
            .build()

        apiRunner.enqueue(request, QueueLevelAudibleMessages::class.java, callback)
    }

    override fun getSurvey(
        communicationType: String,
        commId: Int,
        callback: ApiCallback<Survey>
    ) {
        // communicationType picks the first path segment. submitRating, sendSurveyResponse,
        // sendText, submitVerification and sendEndUserEvent use the same {commType}/{commId}
        // prefix.
        val request = HttpRequest.Builder(domain, "{commType}/{commId}/survey", HttpMethod.Get)
            .addBodyParam("commType", communicationType)
            .addBodyParam("commId", commId)
            .build()

        apiRunner.enqueue(request, Survey::class.java, callback)
    }

    fun getWaitTimes(
        menuId: Int,
        language: String,
        callback: ApiCallback<WaitTimes>?
    ) {
        // callback is nullable here, so a caller may send the request without handling the reply.
        // menuId goes in the path and language in the query.
        val request = HttpRequest.Builder(domain, "menus/{menuId}/wait_times", HttpMethod.Get)
            .addBodyParam("menuId", menuId)
            .addQueryParam("lang", language)
            .build()

        apiRunner.enqueue(request, WaitTimes::class.java, callback)
    }

    override fun createInAppIvrCall(
        phoneNumber: String,
        menuId: Int,
        signedCustomData: String?,
        lang: String?,
        data: Map<String, Any?>?,
        callback: ApiCallback<String>
    ) {
        // The cast only changes the static type; because generics are erased, inner values that
        // are not maps pass unchecked here. Note that lang is passed before signedCustomData, the
        // reverse of this method's parameter order.
        @Suppress("UNCHECKED_CAST")
        val body = InAppIvrRequest(phoneNumber, menuId, lang, signedCustomData, data as Map<String, Map<String, Any>>?)

        val requestBuilder = HttpRequest.Builder(domain, "calls/in_app_ivr", HttpMethod.Post)
        requestBuilder.body = serializer.serialize(body)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()

        apiRunner.enqueue(request, String::class.java, callback)
    }

    fun submitRating(
        communicationType: String,
        commId: Int,
        ratingRequest: RatingRequest,
        callback: ApiCallback<RatingResponse>
    ) {
        // PUT with the serialized RatingRequest as body; the reply is parsed into RatingResponse.
        val requestBuilder = HttpRequest.Builder(domain, "{commType}/{commId}/rating", HttpMethod.Put)
            .addBodyParam("commType", communicationType)
            .addBodyParam("commId", commId)
        requestBuilder.body = serializer.serialize(ratingRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()

        apiRunner.enqueue(request, RatingResponse::class.java, callback)
    }

    override fun sendDeflectedEvent(
        deflectedEventRequest: DeflectedEventRequest,
        callback: ApiCallback<String>
    ) {
        // The reply is kept as a raw String.
        val requestBuilder = HttpRequest.Builder(domain, "client_events", HttpMethod.Post)
        requestBuilder.body = serializer.serialize(deflectedEventRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()

        apiRunner.enqueue(request, String::class.java, callback)
    }

    override fun sendEmail(
        emailContentFields: HashMap<String, String>,
        mediaFiles: Array<MediaFile>,
        logImageKey: String?,
        callback: ApiCallback<EmailResponse>
    ) {
        // Each content field becomes a text part, then each media file becomes a file part tagged
        // with logImageKey. For example, two fields and three files give five parts, with the text
        // parts first. No JSON body or Content-Type header is set.
        val multipartContents = emailContentFields.entries.map { toMultipartContent(it) }.toTypedArray()
        val imageParts = mediaFiles.map { MultipartContent(it, logImageKey) }.toTypedArray()
        val httpRequestBuilder = HttpRequest.Builder(domain, "emails", HttpMethod.Post)
            .addMultipartContents(*multipartContents)
            .addMultipartContents(*imageParts)
        // Same value as uploadToPresignedUrl; the other requests keep the builder's own default.
        httpRequestBuilder.timeout = 300000

        val request = httpRequestBuilder.build()
        apiRunner.enqueue(request, EmailResponse::class.java, callback)
    }

    fun sendEndUserEvent(
        communicationType: String,
        commId: Int,
        eventRequest: EventRequest
    ) {
        val requestBuilder = HttpRequest.Builder(domain,
            "{commType}/{commId}/end_user_event", HttpMethod.Post
        )
            .addBodyParam("commType", communicationType)
            .addBodyParam("commId", commId)
        requestBuilder.body = serializer.serialize(eventRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val req = requestBuilder.build()

        // There is no callback parameter, and null is passed to apiRunner, so the caller learns
        // nothing about success or failure.
        apiRunner.enqueue(req, String::class.java, null)
    }

    override fun sendSurveyResponse(
        communicationType: String,
        commId: Int,
        request: SurveyRequest,
        callback: ApiCallback<String>
    ) {
        // Same path as getSurvey, but with PUT and a serialized SurveyRequest body.
        val requestBuilder = HttpRequest.Builder(domain, "{commType}/{commId}/survey", HttpMethod.Put)
            .addBodyParam("commType", communicationType)
            .addBodyParam("commId", commId)
        requestBuilder.body = serializer.serialize(request)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val httpRequest = requestBuilder.build()

        apiRunner.enqueue(httpRequest, String::class.java, callback)
    }

    fun sendText(
        communicationType: String,
        commId: Int,
        sendTextRequest: SendTextRequest,
        callback: ApiCallback<Map<*, *>>
    ) {
        val requestBuilder = HttpRequest.Builder(domain, "{commType}/{commId}/text", HttpMethod.Post)
            .addBodyParam("commType", communicationType)
            .addBodyParam("commId", commId)
        requestBuilder.body = serializer.serialize(sendTextRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()

        // The raw Map class is used for parsing, so keys and values arrive untyped and callers
        // must cast them.
        apiRunner.enqueue(request, Map::class.java, callback)
    }

    fun updateCall(
        callId: Int,
        callUpdateRequest: CallUpdateRequest,
        callback: ApiCallback<Call>?
    ) {
        // callback may be null. CancelCallsInProgressCallback uses this method to mark each
        // in-progress call as Failed.
        val requestBuilder = HttpRequest.Builder(domain, "calls/{callId}", HttpMethod.Patch)
            .addBodyParam("callId", callId)
        requestBuilder.body = serializer.serialize(callUpdateRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()
        apiRunner.enqueue(request, Call::class.java, callback)
    }

    fun updateChat(
        chatId: Int,
        status: String?,
        content: String?,
        callback: TaskCallback<Chat>
    ) {
        // The ChatUpdateRequest is built here from status and content, either of which may be
        // null. TaskCallbackWrapper adapts the TaskCallback so apiRunner can deliver to it as an
        // ApiCallback.
        val updateRequest = ChatUpdateRequest(status, content)
        val requestBuilder = HttpRequest.Builder(domain, "chats/{chatId}", HttpMethod.Patch)
            .addBodyParam("chatId", chatId)
        requestBuilder.body = serializer.serialize(updateRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()
        apiRunner.enqueue(request, Chat::class.java, TaskCallbackWrapper(callback))
    }

    fun uploadToPresignedUrl(
        presignedPost: PresignedPost,
        uploadFile: MultipartContent,
        callback: TaskCallback<Any?>
    ) {
        // fields must be non-null; the !! throws NullPointerException before any request is built.
        // Every field part is added ahead of the file part.
        val multipartContents = presignedPost.fields!!.entries.map { entryToMultipartContent(it) }.toTypedArray()
        val httpRequestBuilder = HttpRequest.Builder(presignedPost.url)
            .addMultipartContents(*multipartContents)
            .addMultipartContents(uploadFile)
        httpRequestBuilder.timeout = 300000
        val request = httpRequestBuilder.build()
        // Runs on appExecutors.networkIO rather than through apiRunner. UploadToS3Callback then
        // checks the status itself and passes on the post's key field.
        appExecutors.networkIO.execute(HttpProcessor(request, true,
            UploadToS3Callback(callback, presignedPost)
        ))
    }

    fun submitVerification(
        communicationType: String,
        commId: Int,
        verifyRequest: VerifyRequest,
        callback: ApiCallback<VerificationResponse>
    ) {
        // POST with the serialized VerifyRequest; the reply is parsed into VerificationResponse.
        val requestBuilder = HttpRequest.Builder(domain, "{commType}/{commId}/verification", HttpMethod.Post)
            .addBodyParam("commType", communicationType)
            .addBodyParam("commId", commId)
        requestBuilder.body = serializer.serialize(verifyRequest)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()
        apiRunner.enqueue(request, VerificationResponse::class.java, callback)
    }

    /**
     * Suspends until the reply arrives. body is sent as given, either an already-built JSON string
     * or null, without going through serializer. Only status 200 succeeds, and a null parsed body
     * becomes an empty string. Any other status, even 201, resumes with a failure such as "API
     * error: 404". Transport errors also resume as Result.failure.
     */
    suspend fun verifyWebFormUri(
        body: String?
    ) = suspendCancellableCoroutine<Result<String>> { continuation ->
        val requestBuilder = HttpRequest.Builder(domain, "forms/verify", HttpMethod.Post)
        requestBuilder.body = body
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()
        apiRunner.enqueue(request, String::class.java, object : ApiCallback<String> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                // Skips resuming when the coroutine is no longer active, so a reply arriving after
                // cancellation is dropped.
                if (continuation.isActive) {
                    continuation.resume(Result.failure(throwable))
                }
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<String>) {
                if (continuation.isActive) {
                    if (response.statusCode == 200) {
                        continuation.resume(Result.success(response.parsedBody ?: ""))
                    } else {
                        continuation.resume(Result.failure(Exception("API error: ${response.statusCode}")))
                    }
                }
            }
        })
    }

    suspend fun downloadChatPdfTranscript(
        dataDir: File,
        chatTranscriptId: Int
    ) = suspendCancellableCoroutine<Result<ChatTranscriptResponse?>> { continuation ->
        val requestBuilder = HttpRequest.Builder(domain, "chat_transcript_pdfs/{chatTranscriptId}/download_transcript", HttpMethod.Get)
            .addBodyParam("chatTranscriptId", chatTranscriptId)
        // The data directory is handed to the request through the builder's file field. On status
        // 200 the parsed body, which may be null, becomes the success value.
        requestBuilder.file = dataDir
        val request = requestBuilder.build()
        apiRunner.enqueue(request, ChatTranscriptResponse::class.java, object : ApiCallback<ChatTranscriptResponse> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                if (continuation.isActive) {
                    continuation.resume(Result.failure(throwable))
                    // Logged only when the continuation was still active; a failure after
                    // cancellation leaves no log line.
                    Logger.error("Chat Transcript PDF Download error: ${throwable.message}")
                }
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<ChatTranscriptResponse>) {
                if (continuation.isActive) {
                    if (response.statusCode == 200) {
                        continuation.resume(Result.success(response.parsedBody))
                    } else {
                        // Non-200 replies are logged with their raw body, but the returned failure
                        // only carries the status code.
                        Logger.error("Chat Transcript PDF Download error ${response.statusCode}: ${response.stringBody}")
                        continuation.resume(Result.failure(Exception("Download transcript error: ${response.statusCode}")))
                    }
                }
            }
        })
    }
}
