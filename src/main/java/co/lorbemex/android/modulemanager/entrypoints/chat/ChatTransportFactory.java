package co.lorbemex.android.modulemanager.entrypoints.chat;

import android.content.Context;

import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher;
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher;
import co.lorbemex.android.modulemanager.entrypoints.log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatTransportFactory {

    /**
     * The listener's type T fixes the message type of the returned transport. accessToken may be
     * null, so the token fetcher is passed in. The task fetcher is passed in as well.
     */
    @NotNull
    <T extends ChatMessage> ChatTransport<T> createChatTransport(@NotNull Context context, @NotNull String conversationId, @Nullable String accessToken, @NotNull ChatTransportListener<T> chatTransportListener, @NotNull ChatAccessTokenFetcher chatAccessTokenFetcher, @NotNull TaskVaMessageFetcher taskVaMessageFetcher, @NotNull Logger logger);

    @NotNull
    String getTransportType();

    @NotNull
    String getTransportVersion();
}
