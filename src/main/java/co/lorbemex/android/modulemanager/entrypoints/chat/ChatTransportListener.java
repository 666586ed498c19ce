/*
 * Callback contract for chat events that a transport raises: message delivery and outcomes, state
 * changes, member presence and typing.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface ChatTransportListener<T extends ChatMessage> {

    /**
     * An incoming message arrives as raw fields, not as T. historyIndex is a long that positions
     * it in the conversation history.
     */
    void onMessageReceived(@NotNull String localId, @NotNull String accountId, @NotNull String message, @NotNull Date date, long historyIndex);

    /**
     * The failed and sent callbacks hand back the same T instance that was sent.
     */
    void onMessageSendFailed(@NotNull T chatMessage);

    void onMessageSent(@NotNull T chatMessage);

    void onTransportStateChanged(@NotNull ChatTransportState chatTransportState);

    void onMemberJoined(@NotNull String accountId);

    void onMemberLeft(@NotNull String accountId);

    void onTypingStarted(@NotNull String accountId);

    void onTypingEnded(@NotNull String accountId);
}
