/*
 * Downloads a notification message and caches it together with its images. createCall() builds the
 * request from the client parameters, the configured server URL and the eTag of the cached
 * metadata. Once the base class has the body, cacheInnerData() fetches the icon, sub icon, big
 * image and each action icon through loadResource(). It replaces the notification with copies that
 * carry the absolute paths of the cached files. Any failed download makes the outcome Failure, or
 * NoContent if any failure was a no-content one. Only a full success returns the updated
 * notification, which parseToJson() then encodes.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.data.pojo.Action
import com.avast.android.campaigns.data.pojo.notifications.Notification
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi
import kotlinx.serialization.StringFormat
import kotlinx.serialization.encodeToString
import javax.inject.Inject
import retrofit2.Call

open class NotificationRequest @Inject constructor(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings,
    resourceRequest: ResourceRequest,
    jsonSerialization: StringFormat
) : JsonResourceRequest<Notification>(
    context,
    fileCache,
    messagingMetadataRepository,
    resourcesMetadataRepository,
    failuresStorage,
    ipmApi,
    settings,
    resourceRequest,
    jsonSerialization
) {
    override fun createCall(requestParams: IpmRequestParams, metadata: Metadata?): Call<Notification> {
        // The client parameters are logged to both loggers before they are encoded into the call.
        val clientParams = prepareClientParams(requestParams).also {
            val message = "Creating notification IPM request call with client parameters $it"
            LH.campaigns.d(message)
            LH.ipmDev.d(message)
        }

        // A null metadata gives a null eTag argument.
        return ipmApi.getNotification(
            settings.ipmServerUrl,
            encodeClientParameters(clientParams),
            metadata?.eTag
        )
    }

    override fun cacheInnerData(
        data: Notification,
        requestParams: RequestParams,
        includedResourceUrls: Set<String>,
        localCachingState: LocalCachingState
    ): Result {
        // status drops to false on any failed resource, and statusNoContent becomes true on any
        // no-content failure. Neither flag is ever reset, so a single failure decides the outcome.
        // Each step reads notification as updated by the step before it.
        var status = true
        var statusNoContent = false
        var notification = data

        // notification icon
        if (!notification.iconUrl.isNullOrEmpty()) {
            // Fields with a null or empty URL are skipped and are not counted as failures.
            val result = loadResource(notification.iconUrl, requestParams, includedResourceUrls, localCachingState)
            if (result.isSuccessful) {
                // Only the path field is set on the copy; iconUrl is kept. requireNotNull throws
                // if a successful result has no file name.
                notification =
                    notification.copy(iconPath = FileCache.getAbsolutePath(context, requireNotNull(result.cacheFileName)))
            } else {
                status = false
                if (result.isNoContent) {
                    statusNoContent = true
                }
            }
        }

        // notification sub icon
        if (!notification.subIconUrl.isNullOrEmpty()) {
            val result =
                loadResource(notification.subIconUrl, requestParams, includedResourceUrls, localCachingState)
            if (result.isSuccessful) {
                notification =
                    notification.copy(subIconPath = FileCache.getAbsolutePath(context, requireNotNull(result.cacheFileName)))
            } else {
                status = false
                if (result.isNoContent) {
                    statusNoContent = true
                }
            }
        }

        // big image url
        if (!notification.bigImageUrl.isNullOrEmpty()) {
            val result =
                loadResource(notification.bigImageUrl, requestParams, includedResourceUrls, localCachingState)
            if (result.isSuccessful) {
                notification =
                    notification.copy(bigImagePath = FileCache.getAbsolutePath(context, requireNotNull(result.cacheFileName)))
            } else {
                status = false
                if (result.isNoContent) {
                    statusNoContent = true
                }
            }
        }

        // Actions are processed after the three images, so they receive the notification with
        // those image paths already set.
        val result = decodeAndCacheNotificationActionResources(
            notification,
            requestParams,
            includedResourceUrls,
            localCachingState
        )

        // Only the first failing action result is examined. If one action failed with an error and
        // a later one with no content, this step leaves statusNoContent unchanged.
        val actionResult = result.second.firstOrNull { !it.isSuccessful }
        if (actionResult == null) {
            // and(true) leaves status as it was, while and(false) forces it to false.
            status = status.and(true)
        } else {
            status = status.and(false)
            if (actionResult.isNoContent) {
                statusNoContent = true
            }
        }

        // For example, the icon succeeds, the big image fails with no content and one action fails
        // with an error. statusNoContent is then true, so NoContent is returned even though status
        // is also false.
        return if (statusNoContent) {
            Result.NoContent
        } else if (!status) {
            Result.Failure
        } else {
            // result.first is the notification carrying both the image paths and the updated
            // actions.
            Result.Success(result.first)
        }
    }

    /**
     * Encodes the notification with the injected format, including any paths set by
     * cacheInnerData.
     */
    override fun parseToJson(data: Notification): String {
        return jsonSerialization.encodeToString(data)
    }

    // Cache resources of the notification actions and return the updated notification
    private fun decodeAndCacheNotificationActionResources(
        notification: Notification,
        params: RequestParams,
        includedResourceUrls: Set<String>,
        localCachingState: LocalCachingState
    ): Pair<Notification, Collection<CachingResult>> {
        // load resources only for actions that have them to cache
        val decodedActions = notification.actions
            .orEmpty()
            .filter { hasActionResourcesToCache(it) }
            .associateWith { cacheActionResources(it, params, includedResourceUrls, localCachingState) }

        // Every action is kept in its order; those with cached resources are replaced by their
        // updated copies.
        val actions = notification.actions.orEmpty().map { decodedActions[it]?.first ?: it }
        // When actions is null or empty, the notification passed in is returned unchanged.
        val decodedNotification = if (actions.isNotEmpty()) {
            notification.copy(actions = actions)
        } else {
            notification
        }

        // Gives one CachingResult per map key, that is per action with an icon URL. Actions
        // without an icon add no result, so they can never cause a failure.
        return Pair(decodedNotification, decodedActions.values.map { it.second })
    }

    // Load resources for the action
    private fun cacheActionResources(
        action: Action,
        params: RequestParams,
        includedResourceUrls: Set<String>,
        localCachingState: LocalCachingState
    ): Pair<Action, CachingResult> {
        var output = action
        // This is called only for actions with a non-empty iconUrl, so the empty-URL error branch
        // of loadResource is not reached here.
        val result = loadResource(action.iconUrl, params, includedResourceUrls, localCachingState)
        if (result.isSuccessful) {
            // On failure the action is returned unchanged alongside the failing result, which the
            // caller inspects.
            output = action.copy(iconPath = FileCache.getAbsolutePath(context, requireNotNull(result.cacheFileName)))
        }

        return Pair(output, result)
    }

    private fun hasActionResourcesToCache(action: Action): Boolean {
        return !action.iconUrl.isNullOrEmpty()
    }
}
