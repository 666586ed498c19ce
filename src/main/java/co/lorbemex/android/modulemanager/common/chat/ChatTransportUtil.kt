package co.lorbemex.android.modulemanager.common.chat

import org.json.JSONObject

internal object ChatTransportUtil {

    fun handleTaskVaMessage(
        fetcher: TaskVaMessageFetcher,
        taskEphemeralId: Int,
        onSuccess: (messageText: String) -> Unit,
        onFailure: (error: String) -> Unit
    ) {
        fetcher.fetch(
            taskEphemeralId,
            {
                try {
                    // Throws if the payload isn't JSON or has no string "content"; such parse
                    // failures reach onFailure, as fetch errors do.
                    val messageTextJson = JSONObject(it).getString("content")
                    onSuccess(messageTextJson)
                } catch (exception: Exception) {
                    onFailure(exception.stackTraceToString())
                }
            },
            {
                onFailure("Failed to fetch the task VA message")
            }
        )
    }
}
