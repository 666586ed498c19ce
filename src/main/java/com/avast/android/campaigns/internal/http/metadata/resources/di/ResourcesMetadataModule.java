/*
 * Dagger module that tells the component to hand out the Room-backed source whenever
 * ResourcesMetadataLocalDataSource is requested.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.di;

import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataLocalDataSource;
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourcesMetadataRoomDataSource;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public interface ResourcesMetadataModule {

    /**
     * A Binds method needs no body; its parameter type names the implementation that Dagger
     * supplies for the return type.
     */
    @Binds
    @NotNull ResourcesMetadataLocalDataSource bindResourcesMetadataLocalDataSource(@NotNull ResourcesMetadataRoomDataSource source);
}
