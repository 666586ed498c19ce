/*
 * Handles the response to the generation request sent by initiateChatTranscriptPdf. Anything other
 * than status code 200 with body status 'initiated' is an error: the in-progress flag is cleared
 * and the toolbar error state is enabled. The exception is a 'max_request' error code, which shows
 * the chat-ended view with the error state off. On success, the returned transcript id is shown as
 * the unread count and handed to downloadChatTranscriptPdf, which polls for the finished file.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.response.MessageResponse
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.model.ChatTranscriptResponse
import co.lorbemex.android.libs.logger.Logger
import java.io.File

internal class TranscriptPdfGenerationCallback(
    private val preseneter: ChatPresenter,
    private val isRetryButtonClicked: Boolean,
    private val externalCacheDir: File
) : ApiCallback<ChatTranscriptResponse> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<ChatTranscriptResponse>) {
        if (response.statusCode != 200 || response.parsedBody?.status != "initiated") {
            Logger.error("Chat Transcript PDF Generation error " + response.statusCode + ": " + response.stringBody)
            preseneter.transcriptInProgress = false
            val errorResponse =
                Uson().deserialize(response.rawBody, MessageResponse::class.java)
            if (errorResponse?.errorCode == "max_request"){
                preseneter.view.showChatEnded()
                preseneter.showTranscriptError(false, isRetryButtonClicked)
            } else {
                preseneter.showTranscriptError(true, isRetryButtonClicked)
            }
            return
        }
        response.parsedBody?.chatTranscriptId?.toInt()?.let {
            preseneter.view.setUnreadCount(it)
            preseneter.downloadChatTranscriptPdf(externalCacheDir, it, isRetryButtonClicked)
        }
    }

    /**
     * A network failure clears the flag and enables the toolbar error state, the same result as a
     * non-max_request error.
     */
    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        preseneter.transcriptInProgress = false
        preseneter.view.setToolbarState(false, true, isRetryButtonClicked)
    }
}
