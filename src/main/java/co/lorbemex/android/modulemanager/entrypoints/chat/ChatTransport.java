/*
 * Contract for a chat connection typed by its message class. connect and disconnect frame the
 * session, and getState reports the current state. send accepts only T, while sendMessagePreview
 * takes any ChatMessage.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat;

import org.jetbrains.annotations.NotNull;

public interface ChatTransport<T extends ChatMessage> {

    void connect();

    void disconnect();

    void send(@NotNull T chatMessage);

    void sendMessagePreview(@NotNull ChatMessage chatMessage);

    @NotNull
    ChatTransportState getState();

    void onTypingStarted();

    void onTypingStopped();
}
