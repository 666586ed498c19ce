/*
 * Reports smart action progress to the server and records cancellations of pre-session smart
 * actions locally. sendSmartActionStatus chooses the path: while LocalRepository reports an
 * ongoing agent request, it PUTs the status to that smart action; otherwise it delegates to
 * sendPreSessionStatus with a retry count of zero. Both send paths need LocalRepository's ongoing
 * communication, whose title and id fill the URL. The pre-session path reads timestamps from the
 * action objects that SmartActionsFactory returns for each type. Every request goes through
 * apiManager.apiRunner.enqueue, and the callbacks only log, so callers never receive a result.
 */
package co.lorbemex.android.smartaction.helper

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.InSessionStatusRequest
import co.lorbemex.android.api.request.PreSessionStatusRequest
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.factory.SmartActionsFactory
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.presession.PhotoPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.TextPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VerificationPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VideoPreSessionSmartAction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object SmartActionHelper {

    /**
     * Tells the server that a smart action reached the device. The three addBodyParam names match
     * the braced placeholders in the path template. Either 200 or 204 counts as success, and any
     * other code or a failure is only logged, with no retry.
     */
    @JvmStatic
    fun notifySmartActionReceived(apiManager: ApiManager,
                                  communicationType: String,
                                  communicationId: Int,
                                  smartActionId: Int) {
        val callback = object : ApiCallback<Map<*, *>> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "Notifying smart action received request failed")
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Map<*, *>>) {
                when (response.statusCode) {
                    200, 204 -> Logger.info("Notified smart action received request")
                    else -> Logger.warning("Failed to notify smart action received request with code : %d", response.statusCode)

                }
            }
        }
        val request = HttpRequest.Builder(apiManager.domain,
                "{commType}/{commId}/smart_actions/{smartActionId}/notified",
                HttpMethod.Put)
                .addBodyParam("commType", communicationType)
                .addBodyParam("commId", communicationId)
                .addBodyParam("smartActionId", smartActionId)
                .build()
        apiManager.apiRunner.enqueue(request, Map::class.java, callback)
    }

    @JvmStatic
    fun cancelPreSessionSmartAction(type: String) {
        // Only "photo", "video", "verification" and "text" are handled, and any other type string
        // is ignored without writing anything.
        when (type) {
            "photo" -> {
                // Save pre session check status
                val action = SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
                action.status = "canceled"
                // Each branch sets the status and then calls writePreSessionFile, so the action is
                // passed on with "canceled" already set.
                SmartActionManager.writePreSessionFile(action)
            }
            "video" -> {
                // Save pre session check status
                val action = SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
                action.status = "canceled"
                SmartActionManager.writePreSessionFile(action)
            }
            "verification" -> {
                val action = SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java)
                action.status = "canceled"
                SmartActionManager.writePreSessionFile(action)
            }
            "text" -> {
                val action = SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java)
                action.status = "canceled"
                SmartActionManager.writePreSessionFile(action)
            }
        }
    }

    /**
     * Sends nothing if there is no ongoing communication, if type matches none of the four known
     * kinds, or if that kind's notifiedAt is null. For example, type "audio" or null leaves
     * notifiedAt null and returns at the check below.
     */
    @JvmStatic
    fun sendPreSessionStatus(apiManager: ApiManager,
                             localRepository: LocalRepository,
                             type: String?,
                             status: String,
                             retryCount: Int) {

        val communication = localRepository.ongoingCommunication ?: return
        val communicationType = communication.title
        val communicationId = communication.id

        var notifiedAt: String? = null
        // Each recognised type reads notifiedAt from its own action class, and an unmatched type
        // leaves the value null.
        when (type) {
            "photo" -> {
                val action = SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
                notifiedAt = action.notifiedAt
            }
            "video" -> {
                val action = SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
                notifiedAt = action.notifiedAt
            }
            "verification" -> {
                val action = SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java)
                notifiedAt = action.notifiedAt
            }
            "text" -> {
                val action = SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java)
                notifiedAt = action.notifiedAt
            }
        }

        if (notifiedAt == null) {
            return
        }

        // Unlike notifiedAt, endedAt may stay null, and it is passed into Data unchanged.
        var endedAt: String? = null
        when (type) {
            "photo" -> {
                val action = SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
                endedAt = action.endedAt
            }
            "video" -> {
                val action = SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
                endedAt = action.endedAt
            }
            "verification" -> {
                val action = SmartActionsFactory.getInstance(VerificationPreSessionSmartAction::class.java)
                endedAt = action.endedAt
            }
            "text" -> {
                val action = SmartActionsFactory.getInstance(TextPreSessionSmartAction::class.java)
                endedAt = action.endedAt
            }
        }

        // preSdkEnabled is the inverse of SmartActionManager.smartActionFlag: when the flag is
        // false, true is sent, and when the flag is true, false is sent.
        var preSdkEnabled = false
        if (!SmartActionManager.smartActionFlag) {
            preSdkEnabled = true
        }


        val smartActionRequest = PreSessionStatusRequest()

        // The elvis turns the nullable type into a String for Data. A null type already returned
        // earlier, because it left notifiedAt null.
        val data = smartActionRequest.Data(type ?: return, notifiedAt, endedAt, preSdkEnabled, retryCount, status)


        // Data is built as an inner instance of smartActionRequest, then attached to it here
        // before the request is serialized below.
        PreSessionStatusRequest.setPreSessionData(smartActionRequest, data)

        val callback = object : ApiCallback<Map<*, *>> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.warningWithThrowable(throwable, "Sending pre session smart action status request failed")
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Map<*, *>>) {
                // Only 200 counts as success here, whereas the received notification also accepts
                // 204.
                when (response.statusCode) {
                    200 -> Logger.info("Sent pre session smart action status request")
                    else -> Logger.warning("Failed to send pre session smart action status request with code : %d", response.statusCode)
                }
            }
        }

        // Only commType and commId are filled into this path. The status details travel in the
        // serialized body.
        val builder = HttpRequest.Builder(apiManager.domain,
                "{commType}/{commId}/pre_session_smart_action",
                HttpMethod.Post)
                .addBodyParam("commType", communicationType)
                .addBodyParam("commId", communicationId)
        // The serializer's output for smartActionRequest is stored on builder.contentType and sent
        // with the JSON UTF-8 Content-Type header added next. Both must be set before build().
        builder.contentType = apiManager.serializer.serialize(smartActionRequest)
        builder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = builder.build()
        apiManager.apiRunner.enqueue(request, Map::class.java, callback)
    }

    /**
     * The in-session branch ignores type and sends only status. The pre-session fallback needs
     * type to pick the action class.
     */
    @JvmStatic
    fun sendSmartActionStatus(apiManager: ApiManager,
                              localRepository: LocalRepository,
                              type: String?,
                              status: String) {
        // The in-session branch is taken only while LocalRepository reports an ongoing agent
        // request. Otherwise the call becomes a first pre-session attempt with retryCount 0.
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            val communication = localRepository.ongoingCommunication ?: return
            val communicationType = communication.title
            val communicationId = communication.id
            // The smart action id comes from LocalRepository, not from a parameter, so it names
            // whichever action the repository currently tracks.
            val ongoingSmartActionId = localRepository.ongoingSmartActionId
            val smartActionRequest = InSessionStatusRequest(status)
            // Built once so that the success and failure log lines carry the same communication,
            // action id and status.
            val description = "communication: $communicationType/$communicationId, smartActionId: $ongoingSmartActionId, status: $status"

            val callback = object : ApiCallback<Map<*, *>> {
                override fun onFailure(httpRequest: HttpRequest,
                                             throwable: Throwable) {
                    Logger.warningWithThrowable(throwable,
                            "Sending in session smart action status request failed, $description")
                }

                override fun onResponse(httpRequest: HttpRequest,
                                                response: ApiResponse<Map<*, *>>) {
                    when (response.statusCode) {
                        200 -> Logger.info("Sent in session smart action status request, $description")
                        else -> Logger.warning(
                                "Failed to send in session smart action status request with code : " +
                                        response.statusCode + ", " + description)
                    }
                }
            }
            // The PUT goes to the smart action itself, with no trailing segment. Compare the
            // "/notified" path used when reporting receipt.
            val builder = HttpRequest.Builder(apiManager.domain,
                    "{commType}/{commId}/smart_actions/{smartActionId}", HttpMethod.Put)
                    .addBodyParam("commType", communicationType)
                    .addBodyParam("commId", communicationId)
                    .addBodyParam("smartActionId", ongoingSmartActionId)
            builder.contentType = apiManager.serializer.serialize(smartActionRequest)
            builder.addHeader("Content-Type", "application/json; charset=UTF-8")
            val request = builder.build()
            apiManager.apiRunner.enqueue(request, Map::class.java, callback)
        } else {
            // Passes status and type straight through. The early returns in sendPreSessionStatus
            // then decide whether anything is sent.
            sendPreSessionStatus(apiManager, localRepository, type, status, 0)
        }
    }

    /**
     * Returns the current time in UTC at whole-second precision, with a literal Z suffix, for
     * example 12:05:09 UTC as "...T12:05:09Z". A new SimpleDateFormat is created on each call, so
     * callers never share this mutable formatter. Locale.ENGLISH keeps the digits ASCII whatever
     * the device locale is.
     */
    @JvmStatic
    fun getUtcTimestamp(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date())

    }

}
