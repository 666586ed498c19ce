/*
 * A singleton repository that forwards every MessagingMetadataLocalDataSource member unchanged to
 * the injected local source.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagingMetadataRepository @Inject constructor(localDataSource: MessagingMetadataLocalDataSource) :
    MessagingMetadataLocalDataSource by localDataSource
