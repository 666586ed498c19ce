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
                    // Throws if the payload isn't JSON or has no string "content"; only such parse
                    // failures reach onFailure, fetch errors never do.
                    val messageTextJson = JSONObject(it).getString("content")
                    onSuccess(messageTextJson)
                } catch (exception: Exception) {
                    onFailure(exception.stackTraceToString())
                }
            },
            {
                // no-op
            }
        )
    }
}
