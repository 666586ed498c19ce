/*
 * Declares the chat screen's view and presenter. The view exposes a QuaraRaUI, a dialog fragment
 * manager, the message draft and the root view. It accepts a ChatMessageDataSource for messages
 * and many flags for input, send, attachment, voice, transcript, typing and toolbar state. It also
 * shows agent details, chat states, errors, ratings and attachments.
 */
package co.lorbemex.android.app.chat;

import androidx.fragment.app.FragmentManager;

import co.lorbemex.android.app.chat.data.ChatMessageDataSource;
import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;
import co.lorbemex.android.smartaction.ui.quarara.QuaraRaUI;
import co.lorbemex.android.smartaction.ui.verification.BiometricsVerification;

import java.io.File;

public final class ChatContract {

    public interface Presenter extends BasePresenter {
    }

    public interface View extends BaseView {
        void clearInput();

        void clearMessages();

        void finish();

        QuaraRaUI getQuaraRaUi();

        FragmentManager getDialogFragmentManager();

        String getMessageDraft();

        /**
         * Written as android.view.View because the enclosing interface is itself named View and
         * would shadow the platform class.
         */
        android.view.View getRootView();

        void scrollToBottom();

        void scrollToPosition(int position);

        void setAttachmentEnabled(boolean enabled);

        void setAttachmentVisible(boolean visible);

        void setEditable(boolean editable);

        void setInputHint(String hint);

        /**
         * Sets input and attachment visibility in one call, while setAttachmentVisible changes
         * only the attachment.
         */
        void setInputVisibility(boolean inputVisible, boolean attachmentVisible);

        /**
         * The view is handed its message source instead of a list, so messages come from that
         * ChatMessageDataSource.
         */
        void setMessageSource(ChatMessageDataSource chatMessageDataSource);

        void setNotificationsEnabled(boolean enabled);

        void setOnlineStatus(boolean online, String statusText);

        void setProgress(int progress);

        void setProgressVisible(boolean visible);

        void setRefreshing(boolean refreshing);

        void setRetryEnabled(boolean enabled);

        void setScrollLocked(boolean locked);

        void setSendEnabled(boolean enabled);

        void setSendVisible(boolean visible);

        /**
         * Three independent flags let one call set the menu, end-chat and download entries
         * together.
         */
        void setToolbarState(boolean showMenu, boolean showEndChat, boolean showDownload);

        void setTranscriptEnabled(boolean enabled);

        void setTypingIndicator(boolean visible);

        void setUnreadCount(int count);

        void setVoiceEnabled(boolean enabled);

        void showAgentAvatar(String avatarUrl);

        void showAgentName(String name, String title);

        void showAgentTyping();

        void showAttachment(String name, File file);

        void showBiometricsVerification(BiometricsVerification biometricsVerification);

        void showChatClosed();

        void showChatEnded();

        void showChatTitle(String title);

        void showContactCard(String name, String phone, String email);

        void showEmptyChat();

        void showErrorMessage(String message);

        void showLoadingMessages();

        void showMessageWithCount(String message, int count);

        void showNoConnection();

        void showOfflineNotice();

        void showRatingDialog();

        void showRetryCount(int count);

        void showSenderName(String name);

        void showSnackbar(String message);

        void showSystemMessage(String message);

        void showTranscriptDownloaded();

        void showTransferPrompt();

        void showUnreadBadge(int count);

        void showWelcome();

        /**
         * Takes an int named messageResId, unlike setProgress, whose int is the progress amount.
         */
        void showProgress(int messageResId);

        void refreshChat();

        /**
         * Empty nested class. Every View method here is abstract, so implementers must supply them
         * all.
         */
        final class DefaultImpls {
        }
    }
}
