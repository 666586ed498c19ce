/*
 * Wraps an encoded Exposure protobuf as a Burger template event and renders it as readable text
 * for logging. The constructor encodes the Exposure into the event blob and tags it with the fixed
 * blob type and event type path from the companion. toString later decodes that same blob back
 * into text, so the readable form only appears when the blob holds a valid Exposure.
 */
package com.avast.android.campaigns.converter.burger

import com.avast.analytics.v4.proto.Exposure
import com.avast.android.burger.event.EventUtils
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.util.LH
import okio.ByteString

/**
 * Burger event for experimentation exposure
 */
internal class ExposureBurgerEvent(exposure: Exposure) : TemplateBurgerEvent(newBuilder()
        .setEventType(eventType)
        .setBlob(exposure.encode())
        .setBlobType(BLOB_TYPE)) {

    /**
     * Returns null instead of throwing when the bytes are not a valid Exposure, after logging the
     * failure, so toString cannot fail on a bad blob.
     */
    private fun eventBlobToString(string: ByteString): String? {
        return kotlin.runCatching {
            Exposure.ADAPTER.decode(string).toString()
        }.onFailure {
           LH.burger.e(it, "Unable to parse own blob")
        }.getOrNull()
    }

    override fun toString(): String {
        val builder = EventUtils.protoEventToStringBuilder(event, false)
        // Adds the wrapper name in front so the output reads {"ExposureBurgerEvent": {...}}; the
        // "}} appended below closes the blob string and both of these opening braces.
        builder.insert(0, "{\"ExposureBurgerEvent\": {")
        // A missing or undecodable blob is written as an empty string rather than the text null.
        return builder.append(", \"blobType\":$BLOB_TYPE,\"blob\": \"")
                .append(event.blob?.let { eventBlobToString(it) } ?: "")
                .append("\"}}")
                .toString()
    }

    private companion object {
        const val BLOB_TYPE = 1

        // Burger event type path for the exposure event
        val eventType = listOf(91, 1, 1)
    }
}
