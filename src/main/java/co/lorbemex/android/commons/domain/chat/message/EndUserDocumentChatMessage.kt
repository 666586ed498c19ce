/*
 * Document message sent by the end user. It adds nothing to DocumentChatMessage beyond claiming
 * end-user authorship and hiding its constructors behind two factories. These factories lack
 * @JvmStatic, so Java callers must reach them through Companion.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import java.util.Date

class EndUserDocumentChatMessage : DocumentChatMessage {

    private constructor(
        localId: Int,
        timestamp: Date,
        mediaFile: MediaFile
    ) : super(localId, timestamp, mediaFile)

    private constructor(
        localId: Int,
        sid: String,
        timestamp: Date,
        mediaFile: MediaFile,
        createdAt: Long
    ) : super(localId, sid, timestamp, mediaFile, createdAt)

    override fun messageByEndUser(): Boolean {
        return true
    }

    companion object {

        /**
         * Builds a message without a sid or createdAt, using the parent's shorter constructor.
         */
        fun createPending(
            localId: Int,
            timestamp: Date,
            mediaFile: MediaFile
        ): EndUserDocumentChatMessage {
            return EndUserDocumentChatMessage(localId, timestamp, mediaFile)
        }

        fun createSent(
            localId: Int,
            sid: String,
            timestamp: Date,
            mediaFile: MediaFile,
            createdAt: Long
        ): EndUserDocumentChatMessage {
            return EndUserDocumentChatMessage(localId, sid, timestamp, mediaFile, createdAt)
        }
    }
}
