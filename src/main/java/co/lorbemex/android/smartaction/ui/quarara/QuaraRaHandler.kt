/*
 * Runs a Quarara SDK session for the current chat or VoIP call and keeps the smart action UI in
 * step with it. startQuaraRa builds a session map from the device and the communication and passes
 * it to Quarara.createSession with callbacks, which forward to QuaraRaUI prompts or to backend
 * registration. When the SDK reports a session code, quaraRaSessionCreated tells the smart action
 * listener and posts the code and nonce to the backend. Any SDK or backend failure goes through
 * quaraRaSessionCreationFailed, which tells the listener and stops the session. Session state
 * changes reach updateUiForState through one shared listener, and stopQuaraRa ends the session and
 * resets the status bar colour.
 */
package co.lorbemex.android.smartaction.ui.quarara

import android.app.Activity
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.QuararaCreateRequest
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import co.lorbemex.android.smartaction.manager.SmartActionManager
import java.util.UUID

/**
 * Links the Quarara SDK session lifecycle to the smart action UI and registers each new session
 * with the backend.
 */
class QuaraRaHandler(
    private val quaraRaUi: QuaraRaUI,
    private val localRepository: LocalRepository,
    private val apiManager: ApiManager
) {

    /**
     * Held as a field so the same listener instance is passed to every createSession call.
     */
    private val sessionStateListener = Quarara.SessionStateListener { state -> updateUiForState(state) }

    /**
     * Chat picks the stored chat, and any other type, null included, picks the stored call. When
     * that slot is empty it logs a warning and returns null, because the return inside run exits
     * the whole function.
     */
    fun resolveCommunication(communicationType: CommunicationType?): Communication? {
        when (communicationType) {
            CommunicationType.Chat -> {
                return localRepository.chat ?: run {
                    Logger.warning("Can't start user initiated quaraRa: current chat is not set")
                    return null
                }
            }
            else -> {
                return localRepository.call ?: run {
                    Logger.warning("Can't start user initiated quaraRa: current voip call is not set")
                    return null
                }
            }
        }
    }

    fun startQuaraRa(
        activity: Activity,
        communication: Communication,
        sourceId: String
    ) {
        val context = activity.applicationContext
        val authenticator = Injection.provideAuthenticator(context)
        val deviceId = authenticator.deviceUuid
        // A fresh nonce for each start. It goes into both the SDK session map and the backend
        // request body, so the two records carry the same value.
        val nonce = UUID.randomUUID().toString()
        // The key and value come from the communication, so a type that prints as chat with id 42
        // gives the entry "chatId" to "chat_42".
        val session = mapOf(
            "device_id" to deviceId,
            "device_name" to "Mobile - Android",
            "${communication.type}Id" to "${communication.type}_${communication.id}",
            "nonce" to nonce
        )
        // The callbacks are positional. In order they handle activation, a remote control request,
        // creation with the session code as it, failure with a Throwable as it, and the start of
        // remote control.
        Quarara.createSession(
            activity.application,
            session,
            sessionStateListener,
            {
                Logger.debug("QuaraRa session activation request for " +
                        describeCommunication(communication))
                onSessionActivated()
            },
            {
                Logger.debug("QuaraRa session remote control request  for " +
                        describeCommunication(communication))
                onRemoteControlRequested()
            },
            {
                Logger.debug("QuaraRa session created for " +
                        describeCommunication(communication))
                quaraRaSessionCreated(
                    communication = communication,
                    sessionCode = it,
                    sourceId = sourceId,
                    nonce = nonce,
                    deviceId = deviceId
                )
            },
            {
                Logger.warningWithThrowable(
                    it,
                    "Failed to start a quaraRa session for " +
                    "${describeCommunication(communication)}: ${it.message}"
                )
                quaraRaSessionCreationFailed()
            },
            {
                Logger.debug("QuaraRa session remote control request  for " +
                        describeCommunication(communication))
                onRemoteControlStarted()
            }
        )
    }

    fun stopQuaraRa() {
        // The stop result is only logged. The status bar is reset at once, without waiting for
        // this callback.
        Quarara.stopSession { cause ->
            Logger.debug("Quarara session stopped by the user" +
                    " (stop error: ${cause?.message})")
        }
        quaraRaUi.updateStatusBarColor(false)
    }

    private fun describeCommunication(communication: Communication) =
        "${communication.type} ${communication.id}"

    fun updateUiForState(state: Quarara.State) {
        // With no communication type set in SmartActionManager, the UI is left unchanged. The
        // resolved communication is used only in the log, so a null result still lets the button
        // update.
        val communicationType = SmartActionManager.communicationType ?: return
        val communication = resolveCommunication(communicationType)
        Logger.debug("QuaraRa session changed to $state. " +
                "Communication id: ${communication?.id}")
        val smartActionView = SmartActionManager.getSmartActionView()
        // ACTIVE and INACTIVE switch the button on or off, PENDING disables the view, and any
        // other state is ignored.
        when (state) {
            Quarara.State.ACTIVE -> {
                quaraRaUi.updateQuaraRaButton(communicationType, smartActionView, true)
            }
            Quarara.State.INACTIVE -> {
                quaraRaUi.updateQuaraRaButton(communicationType, smartActionView, false)
            }
            Quarara.State.PENDING -> {
                QuaraRaUI.disableView(communicationType, smartActionView)
            }
            else -> {}
        }
    }

    private fun onSessionActivated() {
        quaraRaUi.showActivationRequest()
    }

    private fun onRemoteControlStarted() {
        quaraRaUi.showFullDeviceRequest()
    }

    private fun onRemoteControlRequested() {
        quaraRaUi.showRemoteControlRequest()
    }

    /**
     * Shared by the SDK failure callback and both backend failure paths, so every creation failure
     * notifies the listener with "quararaFailed" and stops the session.
     */
    private fun quaraRaSessionCreationFailed() {
        SmartActionManager.smartActionListener?.onMessageReceived(
            "quararaFailed"
        )
        // Stop the QuaraRa session as it errored during session creation.
        Quarara.stopSession { cause ->
            Logger.debug("QuaraRa session stopped due to session creation failure" +
                    " (stop error: ${cause?.message})")
        }
    }

    private fun quaraRaSessionCreated(
        communication: Communication,
        sessionCode: String,
        sourceId: String,
        nonce: String,
        deviceId: String
    ) {
        // The listener gets the code and device id before the backend call. If registration later
        // fails, the listener also receives "quararaFailed".
        SmartActionManager.smartActionListener?.onMessageReceived(
            sessionCode, deviceId
        )
        val apiManager = this.apiManager
        // The request uses communication.title, while the session map key in startQuaraRa uses
        // communication.type.
        val communicationType = communication.title
        val communicationId = communication.id
        val requestBody = QuararaCreateRequest(sourceId, sessionCode, nonce)
        val apiCallback = object : ApiCallback<String> {
            override fun onResponse(request: HttpRequest, res: ApiResponse<String>) {
                // Any status other than 200 counts as a failure, including other 2xx codes, and it
                // stops the SDK session.
                if (res.statusCode != 200) {
                    Logger.warning("Failed to create quaraRa session for " +
                            "${describeCommunication(communication)} on the backend: " +
                            "${res.statusCode}, ${res.rawBody}")
                    quaraRaSessionCreationFailed()
                }
            }

            override fun onFailure(request: HttpRequest, t: Throwable) {
                Logger.warningWithThrowable(
                    t,
                    "Failed to create quaraRa session for " +
                    "${describeCommunication(communication)} on the backend: ${t.message}"
                )
               quaraRaSessionCreationFailed()
            }
        }
        // The path template holds {communicationType} and {communicationId}, and body params with
        // those same names are added below.
        apiManager.apiRunner.enqueue(
            HttpRequest.Builder(
                apiManager.domain,
                "{communicationType}/{communicationId}/quarara",
                HttpMethod.Post
            ).apply {
                addBodyParam("communicationType", communicationType)
                addBodyParam("communicationId", communicationId)
                // The body is set from the serialized QuararaCreateRequest, which carries the
                // sourceId, session code and nonce. The header declares it as UTF-8 JSON.
                body = apiManager.serializer.serialize(requestBody)
                addHeader("Content-Type", "application/json; charset=UTF-8")
            }.build(), String::class.java, apiCallback
        )
    }
}
