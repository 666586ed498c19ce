package com.avast.android.campaigns.internal.http.metadata.messaging.data;

import androidx.annotation.WorkerThread;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.http.metadata.Metadata;
import com.avast.android.campaigns.internal.http.metadata.messaging.domain.MessagingMetadata;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessagingMetadataLocalDataSource {

    void putMessagingMetadata(@NotNull MessagingMetadata metadata);

    /**
     * Kotlin suspend function seen from Java: the result comes back through the continuation, and
     * the returned Object may be a suspension marker.
     */
    @Nullable
    Object getMessagingMetadata(@NotNull MessagingKey messagingKey, @NotNull Continuation<? super MessagingMetadata> continuation);

    @Nullable
    Object getMessagingMetadata(@Nullable String campaignId, @Nullable String campaignCategory, @Nullable String group, @NotNull Continuation<? super MessagingMetadata> continuation);

    /**
     * Blocking call; must not run on the main thread.
     */
    @WorkerThread
    @Nullable
    String getMessagingFilename(@NotNull String campaignId, @NotNull String campaignCategory, @NotNull String messagingId);

    /**
     * Blocking and interruptible; the returned list may be empty.
     */
    @WorkerThread
    @NotNull
    List<? extends MessagingMetadata> getMessagingMetadataWithAbTest(@Nullable String abResultTest) throws InterruptedException;

    public boolean deleteMetadata(@Nullable String messagingId);

    public void deleteMetadata(@Nullable Metadata metadata);

    @NotNull
    public Flow<Boolean> existMessagingMetadataFlow(@Nullable String messagingId, @Nullable String campaignId, @Nullable String category);

    public boolean existMessagingMetadata(@Nullable String messagingId, @Nullable String campaignId, @Nullable String category);

    /**
     * Blocks like the other worker-thread calls and can be interrupted.
     */
    void clearETags() throws InterruptedException;
}
