/*
 * Contract for local storage of resource metadata: store it, look it up by url, delete it by
 * Metadata object or by file name, and clear stored ETags. Only the file-name delete reports a
 * boolean result.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data;

import com.avast.android.campaigns.http.metadata.Metadata;
import com.avast.android.campaigns.internal.http.metadata.resources.domain.ResourcesMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourcesMetadataLocalDataSource {
    void clearETags();
    void putResourcesMetadata(@NotNull ResourcesMetadata metadata);
    @Nullable
    ResourcesMetadata getResourcesMetadata(@Nullable String url);
    void deleteMetadata(@Nullable Metadata metadata);
    boolean deleteMetadata(@Nullable String fileName);
}
