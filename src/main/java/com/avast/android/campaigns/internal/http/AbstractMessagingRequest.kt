/*
 * Sends messaging requests keyed by campaign, campaign category and messaging id, and stores their
 * metadata and failures under that same key. The lookup, the metadata storage and the failure
 * record all use the same three values. So metadata stored after a successful response is what the
 * next lookup for that messaging finds. A failure is recorded under that same key.
 * addToClientParameters extends the parent's parameters with the element and messaging ids.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.db.FailedIpmResourceEntity
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.messaging.data.room.MessagingMetadataEntity
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi
import com.avast.mobile.ipm.ClientParameters

import kotlinx.coroutines.runBlocking

import retrofit2.Response

/**
 * Performs API calls for messaging requests and cache the responses.
 */
abstract class AbstractMessagingRequest<T>(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings,
    resourceRequest: ResourceRequest
) : AbstractIPMRequest<T>(
    context,
    fileCache,
    messagingMetadataRepository,
    resourcesMetadataRepository,
    failuresStorage,
    ipmApi,
    settings,
    resourceRequest
) {

    /**
     * Runs the repository lookup inside runBlocking, so the calling thread waits until it
     * finishes; whatever the repository returns for the campaign, category and messaging id is the
     * result.
     */
    override fun queryForMetadata(requestParams: IpmRequestParams): Metadata? {
        return runBlocking {
            val messagingMetadata = messagingMetadataRepository.getMessagingMetadata(
                requestParams.campaign,
                requestParams.campaignCategory,
                requestParams.messagingId
            )

            messagingMetadata
        }
    }

    /**
     * Only the identifying key is stored as the failure; no response data is kept.
     */
    override fun handleFailure(requestParams: IpmRequestParams) {
        val failure = FailedIpmResourceEntity.builder()
            .setCampaignId(requestParams.campaign)
            .setCampaignCategory(requestParams.campaignCategory)
            .setMessagingId(requestParams.messagingId)
            .build()

        failuresStorage.putFailure(failure)
    }

    override fun buildAndStoreMetadata(
        response: Response<T>,
        requestParams: IpmRequestParams,
        cacheFileName: String,
        state: LocalCachingState?
    ) {
        // A null state throws IllegalArgumentException, because its encoded list of cached
        // filenames is stored with the metadata.
        requireNotNull(state)

        // Any of the ETag, content identifier and A/B test headers may be null when the response
        // lacks them; the arrival time comes from the raw response.
        val messagingMetadataEntity = MessagingMetadataEntity.builder()
            .setEtag(
                response.headers().get(
                    ETAG_HEADER
                )
            )
            .setTimestamp(response.raw().receivedResponseAtMillis)
            .setContentId(response.headers().get(CONTENT_IDENTIFIER_HEADER))
            .setIpmTest(response.headers().get(AB_TEST_HEADER))
            .setCampaignId(requestParams.campaign)
            .setCategory(requestParams.campaignCategory)
            .setMessagingId(requestParams.messagingId)
            .setFileName(cacheFileName)
            .setEncodedIncludedResourceFilenames(state.encodedCachedFilenames)
            .build()

        messagingMetadataRepository.putMessagingMetadata(messagingMetadataEntity)
    }

    override fun addToClientParameters(parameters: ClientParameters, requestParams: IpmRequestParams): ClientParameters {
        var params = super.addToClientParameters(parameters, requestParams)
        params = params.copy(elementId = requestParams.elementId.toLong())
        // An empty messaging id is sent as null rather than as an empty string, so "" becomes null
        // while "m1" stays "m1".
        params = params.copy(messagingId = requestParams.messagingId.takeIf { it.isNotEmpty() })
        return params
    }
}
