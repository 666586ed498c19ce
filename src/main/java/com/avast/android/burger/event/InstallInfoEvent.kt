/*
 * Packs install referrer data into a protobuf InstallInfo blob and carries it in a
 * TemplateBurgerEvent with a fixed event type and blob type. The companion's create builds and
 * encodes the blob, then hands the bytes to the private constructor. toString later decodes that
 * same blob to render a JSON-like string. If decoding fails, the string keeps its wrapper but
 * shows an empty blob object.
 */
package com.avast.android.burger.event

import androidx.annotation.WorkerThread
import com.avast.analytics.proto.blob.deviceinfo.InstallInfo
import com.avast.android.burger.util.LH
import java.io.IOException
import okio.ByteString

/**
 * Event used to report install information.
 */
class InstallInfoEvent private constructor(blob: ByteArray) : TemplateBurgerEvent(
    TemplateBurgerEvent.newBuilder().setEventType(EVENT_TYPE).setBlobType(BLOB_TYPE).setBlob(blob)
) {

    /**
     * Puts the wrapper key in front of the EventUtils output and closes three braces at the end:
     * the blob object, the installInfoEvent object and the outer object.
     */
    override fun toString(): String = EventUtils.protoEventToStringBuilder(event, false)
            .insert(0, "{\"installInfoEvent\": {")
            .append(", \"blobType\":")
            .append(BLOB_TYPE)
            .append(',')
            .append("\"blob\": {")
            .append(convertBlobToPseudoJsonString(event.blob))
            .append("}}}")
            .toString()

    @Suppress("PrivateApi")
    private fun convertBlobToPseudoJsonString(blob: ByteString?): String {
        // A null blob gives an empty string, so toString still emits an empty blob object inside
        // its braces.
        blob ?: return ""
        return try {
            // Throws IOException when the bytes do not match the InstallInfo schema, which the
            // catch below handles.
            val installInfo = InstallInfo.ADAPTER.decode(blob)
            val referrer = installInfo.referrer
            val referrerClickTime = installInfo.referrer_click_time
            val installTime = installInfo.install_time
            "\"referrer\": \"$referrer\"," +
                    "\"referrerClickTime\": \"$referrerClickTime\"," +
                    "\"referrerInstallTime\": \"$installTime\""
        } catch (e: IOException) {
            // The error is logged and replaced with an empty string, so toString itself never
            // throws on a bad blob.
            LH.burger.e(e, "Unable to parse own blob")
            ""
        }
    }

    companion object {
        /**
         * Both constants are shared by every instance, and BLOB_TYPE is also written into the
         * toString output.
         */
        private val EVENT_TYPE = intArrayOf(28, 3)
        private const val BLOB_TYPE = 1

        /**
         * Use to create instance of [InstallInfoEvent].
         *
         * @param referrer Install referrer.
         * @param referrerClickTime Referrer click time.
         * @param installTime Install time.
         * @return Instance of [InstallInfoEvent]
         */
        @WorkerThread
        @JvmStatic
        fun create(referrer: String, referrerClickTime: Long, installTime: Long): InstallInfoEvent {
            val builder = InstallInfo.Builder()
            builder.referrer = referrer
            builder.referrer_click_time = referrerClickTime
            builder.install_time = installTime
            val installInfoBlob = builder.build()
            // These encoded bytes are what convertBlobToPseudoJsonString decodes again with
            // InstallInfo.ADAPTER.
            return InstallInfoEvent(installInfoBlob.encode())
        }
    }
}
