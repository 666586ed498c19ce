/*
 * Receives the result of a task for one chat id. On success it passes the returned chat to
 * ChatManager.updateChat, which applies it only if the id matches the current chat. On failure it
 * logs and tells the listener that the resume failed.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.libs.logger.Logger

internal class ResumeTaskCallback(
    private val manager: ChatManager,
    private val chatId: Int
) : TaskCallback<Chat> {

    override fun onTaskSuccess(result: Chat) {
        ChatManager.updateChat(manager, result)
    }

    override fun onTaskFailure() {
        Logger.warning("Failed to queue the chat %d", chatId)
        manager.statusListener?.onChatResumeFailed()
    }
}
