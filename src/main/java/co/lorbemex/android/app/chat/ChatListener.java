/*
 * Callback through which chat events reach a host. The events cover agent assignment and joining,
 * chat connect, load, wait, pause, resume, finish, close and end, new messages, errors, connection
 * and transfer changes, typing, unread counts and virtual agent setup. The host in turn supplies
 * its QuaraRaUI, root view and dialog fragment manager.
 */
package co.lorbemex.android.app.chat;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.commons.domain.agent.Agent;
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage;
import co.lorbemex.android.data.model.Chat;
import co.lorbemex.android.data.model.VirtualAgentSettings;
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;

public interface ChatListener {
    QuaraRaUI getQuaraRaUi();

    /**
     * View here is the imported android.view.View, since this interface declares no nested View.
     */
    View getRootView();

    FragmentManager getDialogFragmentManager();

    void onAgentAssigned(Chat chat, Agent agent);

    void onChatFinished(Chat chat, Agent agent);

    void onAgentJoined(Chat chat, Agent agent);

    void onChatClosed(Chat chat, Agent agent);

    void onChatConnected(Chat chat);

    void onChatDismissed();

    void onChatEnded();

    void onChatLoaded(Chat chat);

    void onChatPaused();

    void onChatWaiting(Chat chat);

    void onChatReset();

    void onChatResumed();

    void onChatStarted();

    void onChatRefreshed();

    /**
     * Two flags let a single event report both whether the chat is connected and whether it is
     * reconnecting.
     */
    void onConnectionChanged(boolean connected, boolean reconnecting);

    void onErrorOccurred(String error);

    void onChatError(String message);

    /**
     * Varargs lets one call deliver any number of messages. A call with none arrives as an empty
     * array, not null.
     */
    void onMessagesAdded(ChatMessage... messages);

    void onRetry();

    void onScrollEnd();

    void onSendSuccess();

    void onSystemMessage(int resId, String text);

    void onTransferStateChanged(TransferState state);

    void onTypingStarted(String name);

    void onUnreadChanged(int count);

    void onViewReady();

    void onVirtualAgentReady(VirtualAgentSettings settings, Chat chat);

    void onVisibilityChanged(boolean visible);

    /**
     * Empty nested class. No ChatListener method has a default body, so every one must be
     * implemented.
     */
    final class DefaultImpls {
    }
}
