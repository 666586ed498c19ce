/*
 * Chat transcript reply fields keyed by serialized names, plus a mutable file and path kept
 * outside the constructor.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.File

data class ChatTranscriptResponse @Keep constructor(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("chat_transcript_id")
    val chatTranscriptId: Int? = null,
    @SerializedName("failed_reason")
    private val failedReason: String? = null,
    @SerializedName("chat_id")
    private val chatId: Int? = null,
    @SerializedName("transcript_requested_count")
    private val transcriptRequestedCount: Int? = null
) {
    /**
     * Body properties like this and filePath are left out of the data class's equals, hashCode and
     * copy.
     */
    var file: File? = null

    var filePath: String? = null
}
