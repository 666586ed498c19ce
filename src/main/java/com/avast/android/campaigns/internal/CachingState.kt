package com.avast.android.campaigns.internal

import com.avast.android.campaigns.http.metadata.CampaignMetadata
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.util.Utils

/**
 * CachingState (parent) represents general resource caching/existence state.
 */
open class CachingState {

    /**
     * A set, so adding the same filename twice keeps one entry.
     */
    protected val cachedFiles = HashSet<String>()

    fun addFilename(filename: String?) {
        filename?.let { if (filename.isNotEmpty()) cachedFiles.add(filename) }
    }

    fun addFilenames(filenames: Collection<String>) {
        cachedFiles.addAll(filenames)
    }

    /**
     * The method is used for CampaignMetadata.encodedIncludedResourceFilenames
     */
    fun addEncodedFilenames(encodedFileNames: String) {
        cachedFiles.addAll(Utils.decodeFileNames(encodedFileNames))
    }

    fun addLocalCachingState(state: LocalCachingState?) {
        state?.let { s -> cachedFiles.addAll(s.cachedFiles) }
    }

    /**
     * Null or "" is never reported cached, even if addFilenames stored an empty name.
     */
    fun containsFilename(filename: String?) = filename?.let {
        filename.isNotEmpty() && cachedFiles.contains(filename)
    } ?: false

    /**
     * Returns the live set, not a copy, so later additions show through it.
     */
    val cachedFilenames: Set<String> get() = cachedFiles

    /**
     * Encoded form of the cached filenames
     */
    val encodedCachedFilenames get() = Utils.encodeFileNames(cachedFiles)

    /**
     * @param state could be null, then just the provided filename is added
     */
    fun addToCachingStateFromLocalState(filename: String?, state: LocalCachingState?) {
        addFilename(filename)
        addLocalCachingState(state)
    }

    /**
     * Add all caching-relevant metadata found in the metadata belonging to it.
     */
    fun addToCachingStateFromMetadata(metadata: Metadata) {
        addFilename(metadata.cacheFileName)
        // Only campaign metadata carries included resource filenames; other metadata adds just its
        // cache file.
        if (metadata is CampaignMetadata) {
            addEncodedFilenames(metadata.encodedIncludedResourceFilenames)
        }
    }
}
