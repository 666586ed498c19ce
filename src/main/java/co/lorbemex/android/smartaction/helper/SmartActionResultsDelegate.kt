/*
 * Routes smart-action results from the end user either into saved pre-session state or out to the
 * server, and then reports a status. The object holds the shared repository, API manager, uploader
 * and ongoing communication, and these must be assigned before any sending method runs, since
 * reading an unset lateinit field throws. Text and media results branch on whether the pre-session
 * flow started them. Pre-session results are saved through SmartActionManager and the presenter is
 * notified. Live results call the API and then report "finished" or "failed" through
 * sendActionStatus, while the two nested callbacks report only failures, through
 * sendActionResults.
 */
package co.lorbemex.android.smartaction.helper

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.SendTextRequest
import co.lorbemex.android.api.request.VerifyRequest
import co.lorbemex.android.api.response.VerificationResponse
import co.lorbemex.android.app.loadingstate.ChannelType
import co.lorbemex.android.clean.presentation.psa.PsaPresenter
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.service.common.MediaUploader
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.factory.SmartActionsFactory
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.presession.PhotoPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.TextPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VerificationPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VideoPreSessionSmartAction

object SmartActionResultsDelegate {
    lateinit var localRepository: LocalRepository
    lateinit var apiManager: ApiManager
    /**
     * When this is null, sendText and sendVerification return without sending anything, and
     * sendMediaFile logs a warning and skips the upload.
     */
    var ongoingCommunication: Communication? = null
    lateinit var mediaUploader: MediaUploader

    /**
     * Each case takes the action from SmartActionsFactory, stamps its end time and saves it. Only
     * TEXT and VERIFY are also marked completed and "finished"; PHOTO and VIDEO get only the
     * timestamp.
     */
    internal fun sendPreSessionResult(type: SmartActionType, value: String?, presenter: PsaPresenter?) {
        when (type) {
            SmartActionType.TEXT -> {
                var action = SmartActionsFactory.getPreSessionAction(TextPreSessionSmartAction::class.java) as TextPreSessionSmartAction
                // A null text returns before any state changes, so the presenter is not notified
                // and no pending flag is set.
                if (value == null) {
                    return
                }

                action.text = value
                action.setCompleted(true)
                action.status = "finished"
                action.endedAt = SmartActionHelper.getUtcTimestamp()

                SmartActionManager.savePreSessionState(action)
            }

            SmartActionType.VERIFY -> {
                var action = SmartActionsFactory.getPreSessionAction(VerificationPreSessionSmartAction::class.java) as VerificationPreSessionSmartAction

                action.setCompleted(true)
                action.markVerified()
                action.status = "finished"
                action.endedAt = SmartActionHelper.getUtcTimestamp()

                SmartActionManager.savePreSessionState(action)
            }

            SmartActionType.PHOTO -> {
                var action = SmartActionsFactory.getPreSessionAction(PhotoPreSessionSmartAction::class.java) as PhotoPreSessionSmartAction

                action.endedAt = SmartActionHelper.getUtcTimestamp()

                SmartActionManager.savePreSessionState(action)
            }

            SmartActionType.VIDEO -> {
                var action = SmartActionsFactory.getPreSessionAction(VideoPreSessionSmartAction::class.java) as VideoPreSessionSmartAction

                action.endedAt = SmartActionHelper.getUtcTimestamp()

                SmartActionManager.savePreSessionState(action)
            }

            else -> {
                // Returning here skips the presenter notification and the pending flag below.
                Logger.warning("Smart action type not supported: ${type}")
                return
            }
        }

        // Reached only after one of the four handled types was saved. With a null presenter, only
        // the pending flag is set.
        presenter?.onSmartActionChanged(type, true)
        SmartActionManager.setSmartActionPending()
    }

    /**
     * Used by the nested callbacks to report failures. The live text and verification calls report
     * through sendActionStatus instead.
     */
    fun sendActionResults(type: String, state: String) {
        SmartActionHelper.sendSmartActionStatus(apiManager, localRepository, type, state)
    }

    fun sendActionStatus(type: String, status: String?) {
        var api = apiManager
        var repository = localRepository
        // A null status is dropped without a call. Otherwise the status goes out with 0 as the
        // last argument.
        if (status == null) {
            return
        }

        SmartActionHelper.sendPreSessionStatus(api, repository, type, status, 0)
    }

    /**
     * The text the end user entered: a pre-session result when the dialog was opened for the
     * pre-session actions, otherwise the answer to the agent's request.
     */
    internal fun sendTextActionResults(text: String, startedFromManager: Boolean, callback: SmartActionResultCallback?) {
        // If the callback is not a PsaPresenter, the safe cast gives null: the result is still
        // saved, but no presenter is notified.
        if (startedFromManager) {
            sendPreSessionResult(SmartActionType.TEXT, text, callback as? PsaPresenter)
        } else {
            sendText(text)
        }
    }

    fun sendText(text: String?) {
        // Nothing is sent when there is no ongoing communication or when its title is null.
        val communication = ongoingCommunication ?: return
        val api = apiManager
        val title = communication.title ?: return
        val id = communication.id

        // A repository id of 0 or less is sent as null rather than as an id, so 0 gives null and
        // 17 gives 17.
        var smartActionId: Int? = null
        if (localRepository.getOngoingSmartActionId() > 0) {
            smartActionId = localRepository.getOngoingSmartActionId();
        }

        // The text ?: return inside the argument list means a null text leaves the method after
        // the communication checks and before any request is made.
        api.sendText(
                title,
                id,
                SendTextRequest(
                        text ?: return,
                        smartActionId
                ),
                object : ApiCallback<Map<*, *>> {

                    override fun onResponse(request: HttpRequest, response: ApiResponse<Map<*, *>>) {
                        sendActionStatus("text", "finished")
                    }

                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        sendActionStatus("text", "failed")
                    }
                }
        )
    }

    /**
     * The upload passes the repository's smart action id as it is, without the above-zero check
     * used by sendText and sendVerification.
     */
    internal fun sendMediaFile(type: MediaFile.Type?, isFromPreview: Boolean, presenter: PsaPresenter?) {
        val communication = ongoingCommunication
        if (communication != null) {
            val uploader = mediaUploader
            // This return leaves the whole method, so a null type also skips the pre-session
            // recording below. A missing communication does not skip it.
            if (type == null) {
                return
            }

            uploader.uploadMedia(communication, type, localRepository.getOngoingSmartActionId())
        } else {
            Logger.warning("No ongoing communication but tried to send %s", type)
        }

        // The pre-session result is recorded only when the call is not from the preview and a
        // presenter exists. The communication must also be a chat or an incoming call, or the
        // channel must be email.
        if (!isFromPreview && presenter != null) {
            val communicationType = SmartActionManager.getCommunicationType()
            if (communicationType == CommunicationType.Chat ||
                    communicationType == CommunicationType.IncomingCall ||
                    SmartActionManager.channelType == ChannelType.ChannelEmail) {
                var smartActionType: SmartActionType? = null
                // Photo maps to PHOTO and Video maps to VIDEO. Any other type leaves the value
                // null, so nothing is recorded.
                when (type) {
                    MediaFile.Type.Photo -> smartActionType = SmartActionType.PHOTO
                    MediaFile.Type.Video -> smartActionType = SmartActionType.VIDEO
                    else -> {}
                }

                if (smartActionType != null) {
                    sendPreSessionResult(smartActionType, null, presenter)
                }

            }
        }
    }

    /**
     * Follows the same steps as sendText: it needs a communication and a title, and it sends the
     * smart action id only when it is above 0.
     */
    fun sendVerification() {
        val communication = ongoingCommunication ?: return
        val api = apiManager
        val title = communication.title ?: return
        val id = communication.id

        var smartActionId: Int? = null
        if (localRepository.getOngoingSmartActionId() > 0) {
            smartActionId = localRepository.getOngoingSmartActionId();
        }

        var request = VerifyRequest(smartActionId)
        api.submitVerification(title, id, request, object : ApiCallback<VerificationResponse> {
            override fun onResponse(request: HttpRequest, response: ApiResponse<VerificationResponse>) {
                sendActionStatus("verification", "finished")
            }

            override fun onFailure(request: HttpRequest, throwable: Throwable) {
                sendActionStatus("verification", "failed")
            }
        })
    }

    /**
     * Only status code 200 counts as success, so a 201 or 204 is logged and reported as
     * "verification" "failed". Success only logs and sends no status.
     */
    internal class SendVerificationResultsCallback : ApiCallback<VerificationResponse> {
        override fun onResponse(request: HttpRequest, response: ApiResponse<VerificationResponse>) {
            val code = response.statusCode
            if (code == 200) {
                Logger.info("Verified")
            } else {
                Logger.warning("Verify failed with code : %d", code)
                sendActionResults("verification", "failed")
            }
        }

        override fun onFailure(request: HttpRequest, throwable: Throwable) {
            Logger.warningWithThrowable(throwable, "Verify failed")
            sendActionResults("verification", "failed")
        }
    }

    /**
     * Same rule as the verification callback: any code other than 200, and any transport failure,
     * reports "text" as "failed", and success only logs.
     */
    internal class SendTextActionResultsCallback : ApiCallback<Map<*, *>> {
        override fun onResponse(request: HttpRequest, response: ApiResponse<Map<*, *>>) {
            var code = response.statusCode
            if (code == 200) {
                Logger.info("Send text")
            } else {
                Logger.warning("Send text failed with code : %d", code)
                sendActionResults("text", "failed")
            }
        }

        override fun onFailure(request: HttpRequest, throwable: Throwable) {
            Logger.warningWithThrowable(throwable, "Send text failed")
            sendActionResults("text", "failed")
        }

    }
}
