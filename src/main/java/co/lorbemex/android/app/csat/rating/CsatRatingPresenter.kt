/*
 * Drives the satisfaction-rating screen for the communication stored as awaiting a rating.
 * loadAgent finds that communication's agent on the record itself, on the cached call or chat with
 * the same id, or by fetching that call or chat from the server. CommunicationUpdater stores the
 * fetched result and pushes the agent to the view when it arrives. The rating, feedback and
 * showFeedback fields hold the user's input; updateView picks the screen from them, and onSubmit
 * sends them.
 */
package co.lorbemex.android.app.csat.rating

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.RatingRequest
import co.lorbemex.android.api.response.RatingResponse
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.libs.logger.Logger

internal class CsatRatingPresenter(
        val localRepository: LocalRepository,
        val apiManager: ApiManager,
        val view: CsatRatingContract.View
) : CsatRatingContract.Presenter {

    /**
     * Set by loadAgent, or later by CommunicationUpdater after a fetch; it stays null if that
     * fetch fails.
     */
    private var agent: Agent? = null
    var communication: Communication? = null

    var rating: Int = 0
    var feedback: String? = null
    var showFeedback: Boolean = false

    override fun loadAgent() {
        // With nothing to rate, the stored rating session is cleared and the view is told through
        // showLoading instead of drawing a rating screen.
        if (localRepository.rateRepository.isRatingAvailable()) {
            val communication = localRepository.rateRepository.getRatedCommunication()
            if (communication != null) {
                if (communication.agent != null) {
                    agent = communication.agent
                } else if (communication.virtualAgent != null) {
                    agent = communication.virtualAgent
                } else if (communication is Call) {
                    val callId = communication.id
                    val call = localRepository.call
                    // The cached call counts only when its id matches and it already carries an
                    // agent; it then replaces the stored rated call.
                    if (call != null && call.id == callId && call.agent != null) {
                        agent = call.agent
                        localRepository.rateRepository.updateCall(call)
                    } else {
                        apiManager.getCall(callId, TaskCallbackWrapper(CommunicationUpdater<Call>()))
                    }
                } else {
                    val chatId = communication.id
                    val chat = localRepository.chat
                    if (chat != null && chat.id == chatId && chat.agent != null) {
                        agent = chat.agent
                        localRepository.rateRepository.updateChat(chat)
                    } else {
                        // Chats are fetched by building a GET request on the API domain with the
                        // chat id as a parameter and queueing it on the API runner.
                        val request = HttpRequest.Builder(
                                apiManager.domain,
                                "chats/{chatId}",
                                HttpMethod.Get)
                                .addBodyParam("chatId", chatId)
                                .build()
                        apiManager.apiRunner.enqueue(request, Chat::class.java, TaskCallbackWrapper(CommunicationUpdater<Chat>()))
                    }
                }
            }
            // Stored and shown right away, so while a fetch is pending the view first renders with
            // a null agent and gets the agent later through showAgent.
            this.communication = communication
            updateView()
        } else {
            localRepository.rateRepository.clearSession()
            if (view.isActive()) {
                view.showLoading()
            }
        }
    }

    override fun onSubmit() {
        communication?.let { communication ->
            apiManager.submitRating(communication.title, communication.id,
                    RatingRequest(rating, feedback),
                    SubmitRatingCallback(communication, this))
        }
    }

    fun updateView() {
        if (!view.isActive()) {
            return
        }

        // A rating below 1 means nothing is selected yet. For example, rating 0 shows the agent
        // rating screen, while rating 4 shows the feedback form only when the communication's CSAT
        // setting enables feedback.
        if (rating < 1) {
            view.showAgentRating(agent, rating)
        } else {
            val csatSetting = communication?.csatSetting
            if (csatSetting != null && csatSetting.isFeedbackEnabled) {
                view.showRatingForm(agent, rating, feedback, showFeedback)
            } else {
                view.showRatingResult(agent, rating, showFeedback)
            }
        }
    }

    private inner class CommunicationUpdater<T : Communication> : TaskCallback<T> {
        override fun onTaskSuccess(result: T) {
            val communication = result
            if (communication is Call) {
                localRepository.rateRepository.updateCall(communication)
            } else {
                // Any result that is not a Call is treated as a Chat.
                localRepository.rateRepository.updateChat(communication as Chat)
            }
            agent = communication.agent
            if (view.isActive()) {
                view.showAgent(agent)
            }
        }

        override fun onTaskFailure() {
            Logger.warning("Failed to get agent for rating")
        }
    }
}
