/*
 * Operations the chat code uses to start, stop, reset and query a chat. It sends messages and
 * typing events, saves input, and sets names, a transcript email and a retry limit.
 */
package co.lorbemex.android.app.chat;

import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage;

public interface ChatServiceInteractor {
    void clearHistory();

    String getChatId();

    boolean isChatActive();

    boolean isConnected();

    boolean isValidInput(String input);

    void resetChat();

    /**
     * Returns a boolean, while sendChatMessage returns nothing, so only this method gives the
     * caller an outcome.
     */
    boolean sendMessage(SendableChatMessage message);

    void setAgentName(String agentName);

    void setCustomerName(String customerName);

    void setMaxRetries(int maxRetries);

    void setTranscriptEmail(String email);

    void startChat();

    void stopChat();

    void sendChatMessage(String message);

    void saveChatInput(String input);

    void sendTypingStartedEvent();

    void sendTypingStoppedEvent();
}
