/*
 * Wraps a pre-session status under the "smart_action" key; Data is an inner class, so it is built
 * from a request instance, and the companion setter attaches it.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

class PreSessionStatusRequest {

    /**
     * Null until setPreSessionData assigns it; nothing else writes this field.
     */
    @SerializedName("smart_action")
    private var preSessionData: Data? = null

    inner class Data(
        @SerializedName("type")
        private var type: String,
        @SerializedName("notified_at")
        private var notifiedAt: String,
        @SerializedName("ended_at")
        private var endedAt: String?,
        @SerializedName("mandatory")
        private var mandatory: Boolean,
        @SerializedName("number_of_photos")
        private var photosCount: Int,
        @SerializedName("status")
        private var status: String
    )

    companion object {

        fun setPreSessionData(request: PreSessionStatusRequest, preSessionData: Data) {
            request.preSessionData = preSessionData
        }
    }
}
