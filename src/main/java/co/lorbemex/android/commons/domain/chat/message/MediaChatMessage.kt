package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.chat.message.base.SendableChatMessage
import co.lorbemex.android.commons.util.Preconditions

import java.util.Date

/**
 * A chat message associated with a [MediaFile].
 */
abstract class MediaChatMessage : SendableChatMessage {

    /**
     * Every constructor runs mediaFile through checkNotNull, so subclasses can rely on it being
     * set.
     */
    val mediaFile: MediaFile

    /**
     * Constructor of a sent chat message.
     *
     * @param id the ID of this message
     * @param sid the SID of this message
     * @param timestamp the timestamp of this message
     * @param mediaFile the [MediaFile] this message is associated with
     */
    constructor(id: Int, sid: String, timestamp: Date, mediaFile: MediaFile, order: Long) : super(id, sid, timestamp, order) {
        // The parameter is non-null in Kotlin, but Java callers can still pass null.
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }

    /**
     * Constructor of a sent chat message.
     *
     * @param id the ID of this message
     * @param sid the SID of this message
     * @param timestamp the timestamp of this message
     * @param mediaFile the [MediaFile] this message is associated with
     */
    constructor(id: Int, sid: String, timestamp: Date, mediaFile: MediaFile, order: Long, number: Int?) : super(id, sid, timestamp, order,number) {
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }

    /**
     * Constructor of a pending chat message.
     *
     * @param id the ID of this message
     * @param timestamp the timestamp of this message
     * @param mediaFile the [MediaFile] this message is associated with
     */
    constructor(id: Int, timestamp: Date, mediaFile: MediaFile) : super(id, timestamp) {
        // A pending message has no sid, order or number yet; only id and timestamp reach the
        // superclass.
        this.mediaFile = Preconditions.checkNotNull(mediaFile)
    }
}
