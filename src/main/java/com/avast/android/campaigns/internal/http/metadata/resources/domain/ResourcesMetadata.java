/*
 * Metadata that also carries the URL of a resource, which may be null.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.domain;

import androidx.annotation.Nullable;

import com.avast.android.campaigns.http.metadata.Metadata;

public interface ResourcesMetadata extends Metadata {
    @Nullable
    String getResourceUrl();
}
