/*
 * A singleton repository that passes every ResourcesMetadataLocalDataSource call through to the
 * injected local source, adding no logic.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourcesMetadataRepository @Inject constructor(resourcesMetadataLocalDataSource: ResourcesMetadataLocalDataSource) :
    ResourcesMetadataLocalDataSource by resourcesMetadataLocalDataSource
