/*
 * Holds the outcome of one caching request as an immutable value: success or failure, error text,
 * cache file name, a bit-flag status word, start and end times, analytics, campaign or resource
 * identifiers and an element id. The companion factories error, success, notModified and noContent
 * set the success flag and the status flags, stamp endTime with the current time, and then
 * delegate to one of two create overloads. The RequestParams overloads take analytics and
 * identifiers from the request params and pick campaign fields or the resource URL by subtype. The
 * three derived booleans are computed once, at construction, from flags.
 */
package com.avast.android.campaigns.internal.http

import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.tracking.Analytics

data class CachingResult(
    val isSuccessful: Boolean,
    val error: String?,
    val cacheFileName: String?,
    @Flags val flags: Int,
    val startTime: Long,
    val endTime: Long,
    val analytics: Analytics,
    val campaignId: String? = null,
    val campaignCategory: String? = null,
    val messagingId: String? = null,
    val resourceUrl: String? = null,
    val connectivity: String?,
    val localCachingState: LocalCachingState?,
    val elementId: Int
) {

    /**
     * Each check passes only when every bit of the mask is set: the infix and binds tighter than
     * ==, so this reads (flags and mask) == mask. With flags 17, 17 and 16 is 16, so an
     * already-cached result also reads as not modified.
     */
    val isNotModified: Boolean = flags and FLAG_RESOURCE_NOT_MODIFIED == FLAG_RESOURCE_NOT_MODIFIED
    /**
     * Flags 17 and 257 both contain bit 1, so already-cached and no-content results also report
     * isRequestFailed.
     */
    val isRequestFailed: Boolean = flags and FLAG_REQUEST_FAILED == FLAG_REQUEST_FAILED
    /**
     * Both bits 256 and 1 must be set: flags 257 passes, while flags 17 gives 17 and 257 = 1, so
     * it fails.
     */
    val isNoContent: Boolean = flags and FLAG_RESOURCE_NO_CONTENT == FLAG_RESOURCE_NO_CONTENT

    companion object {

        /**
         * The values are bit masks: 17 is 16 plus 1, and 257 is 256 plus 1.
         */
        const val FLAG_REQUEST_FAILED: Int = 1
        const val FLAG_RESOURCE_NOT_MODIFIED = 16
        const val FLAG_RESOURCE_ALREADY_CACHED = 17
        const val FLAG_RESOURCE_NO_CONTENT = 257

        // normal creators
        fun create(
            isSuccessful: Boolean, error: String?, cacheFileName: String?, @Flags statusFlags: Int,
            startTime: Long, endTime: Long, analytics: Analytics,
            campaignId: String? = null, campaignCategory: String? = null, messagingId: String? = null,
            resourceUrl: String? = null, connectivity: String?, localCachingState: LocalCachingState?, elementId: Int
        ): CachingResult {
            // Arguments are passed by position in the constructor's order, so this parameter list
            // must stay in step with the constructor.
            return CachingResult(
                isSuccessful, error, cacheFileName, statusFlags, startTime, endTime, analytics,
                campaignId, campaignCategory, messagingId, resourceUrl, connectivity, localCachingState, elementId
            )
        }

        fun create(
            isSuccessful: Boolean, error: String?, cacheFileName: String?, @Flags statusFlags: Int,
            startTime: Long, endTime: Long, requestParams: RequestParams,
            connectivity: String?, localCachingState: LocalCachingState?, elementId: Int
        ): CachingResult {
            // The when has no else branch, so it compiles only while these two subtypes cover
            // RequestParams, and any new subtype needs a branch here.
            return when (requestParams) {
                is IpmRequestParams -> {
                    // Campaign id, category and messaging id come from the params, and resourceUrl
                    // stays at its null default.
                    CachingResult(
                        isSuccessful, error, cacheFileName, statusFlags, startTime, endTime, requestParams.analytics,
                        requestParams.campaign, requestParams.campaignCategory, requestParams.messagingId,
                        connectivity = connectivity, localCachingState = localCachingState, elementId = elementId
                    )
                }
                is ResourceRequestParams -> {
                    // Only resourceUrl is taken from the params, and the three campaign fields
                    // stay null.
                    CachingResult(
                        isSuccessful,
                        error,
                        cacheFileName,
                        statusFlags,
                        startTime,
                        endTime,
                        requestParams.analytics,
                        resourceUrl = requestParams.resourceUrl,
                        connectivity = connectivity,
                        localCachingState = localCachingState,
                        elementId = elementId
                    )
                }
            }
        }

        // error creators
        fun error(
            error: String?,
            cacheFileName: String?,
            startTime: Long,
            analytics: Analytics,
            campaignId: String?,
            campaignCategory: String?,
            messagingId: String?,
            resourceUrl: String?,
            connectivity: String?,
            localCachingState: LocalCachingState?,
            elementId: Int
        ): CachingResult {
            // Error results carry flags 0, so all three derived booleans are false and the failure
            // shows only through isSuccessful being false. endTime is the moment this result is
            // built.
            return create(
                false, error, cacheFileName, 0, startTime, System.currentTimeMillis(), analytics,
                campaignId, campaignCategory, messagingId, resourceUrl, connectivity, localCachingState, elementId
            )
        }

        fun error(
            error: String?,
            cacheFileName: String?,
            startTime: Long,
            requestParams: RequestParams,
            connectivity: String?,
            localCachingState: LocalCachingState?,
            elementId: Int
        ): CachingResult {
            // Same as the overload above, but analytics and identifiers are chosen by the
            // RequestParams subtype.
            return create(
                false, error, cacheFileName, 0, startTime, System.currentTimeMillis(), requestParams,
                connectivity, localCachingState, elementId
            )
        }

        // success creators
        fun success(
            cacheFileName: String?, @Flags statusFlags: Int, startTime: Long, analytics: Analytics,
            campaignId: String?, campaignCategory: String?, messagingId: String?, resourceUrl: String?,
            connectivity: String?, localCachingState: LocalCachingState?, elementId: Int
        ): CachingResult {
            // error is always null here, and the status flags are whatever the caller passes.
            return create(
                true, null, cacheFileName, statusFlags, startTime, System.currentTimeMillis(), analytics,
                campaignId, campaignCategory, messagingId, resourceUrl, connectivity, localCachingState, elementId
            )
        }

        fun success(
            cacheFileName: String?, @Flags statusFlags: Int, startTime: Long, requestParams: RequestParams,
            connectivity: String?, localCachingState: LocalCachingState?, elementId: Int
        ): CachingResult {
            return create(
                true, null, cacheFileName, statusFlags, startTime, System.currentTimeMillis(), requestParams,
                connectivity, localCachingState, elementId
            )
        }

        // not modified creators
        fun notModified(
            cacheFileName: String?, startTime: Long, analytics: Analytics,
            campaignId: String?, campaignCategory: String?, messagingId: String?, resourceUrl: String?,
            connectivity: String?, elementId: Int
        ): CachingResult {
            // localCachingState is always null here. Flags 16 make isNotModified true and leave
            // isRequestFailed false.
            return create(
                true, null, cacheFileName, FLAG_RESOURCE_NOT_MODIFIED,
                startTime, System.currentTimeMillis(), analytics,
                campaignId, campaignCategory, messagingId, resourceUrl, connectivity, null, elementId
            )
        }

        // not modified creators
        fun notModified(cacheFileName: String?, startTime: Long, requestParams: RequestParams, connectivity: String?, elementId: Int): CachingResult {
            // This goes through the RequestParams create, so whether campaign fields or
            // resourceUrl get filled depends on the params subtype.
            return create(
                true, null, cacheFileName, FLAG_RESOURCE_NOT_MODIFIED,
                startTime, System.currentTimeMillis(),
                requestParams, connectivity, null, elementId
            )
        }

        // no content creators
        fun noContent(
            requestParams: RequestParams,
            connectivity: String?,
            startTime: Long,
            error: String?,
            cacheFileName: String?
        ): CachingResult {
            // This calls the analytics-based create, so resourceUrl is null even for
            // ResourceRequestParams. Campaign fields are set only through the safe casts to
            // IpmRequestParams, and elementId is read from the params. isSuccessful is false, and
            // flags 257 make both isNoContent and isRequestFailed true.
            return create(
                false, error, cacheFileName,
                FLAG_RESOURCE_NO_CONTENT, startTime, System.currentTimeMillis(), requestParams.analytics,
                (requestParams as? IpmRequestParams)?.campaign,
                (requestParams as? IpmRequestParams)?.campaignCategory,
                (requestParams as? IpmRequestParams)?.messagingId,
                null,
                connectivity = connectivity, localCachingState = null, elementId = requestParams.elementId
            )
        }
    }
}
