/*
 * Carries two optional chat flags read from the email_transcripts and message_preview keys, with
 * value equality and a readable toString.
 */
package co.lorbemex.android.clean.entity.company

import co.lorbemex.android.commons.libs.uson.SerializedName

class ChatSettings(
        @SerializedName("email_transcripts")
        val emailTranscripts: Boolean? = null,
        @SerializedName("message_preview")
        val messagePreview: Boolean? = null
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatSettings) return false
        // A null flag equals only another null, so an unset flag differs from an explicit false.
        if (emailTranscripts != other.emailTranscripts) return false
        if (messagePreview != other.messagePreview) return false

        return true
    }

    override fun hashCode(): Int {
        // Null flags hash as 0 before the 31-step fold.
        var result = emailTranscripts?.hashCode() ?: 0
        result = 31 * result + (messagePreview?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatSettings(emailTranscripts=$emailTranscripts, messagePreview=$messagePreview)"
    }
}
