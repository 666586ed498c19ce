/*
 * Dagger module that binds the MessagingMetadataLocalDataSource interface to
 * MessagingMetadataRoomDataSource, so any request for the interface receives the Room
 * implementation.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.di;

import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataLocalDataSource;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataRoomDataSource;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public interface MessagingMetadataModule {

    @Binds
    @NotNull
    MessagingMetadataLocalDataSource bindMessagingMetadataLocalDataSource(@NotNull MessagingMetadataRoomDataSource metadataLocalDataSource);
}
