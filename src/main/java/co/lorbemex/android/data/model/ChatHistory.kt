/*
 * Holds one page of chat history: the chat interactions together with their pagination. Equality
 * and hashing are by value over both nullable fields, so two pages with the same contents compare
 * equal.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName

internal class ChatHistory @Keep constructor(
    @SerializedName("chats")
    var chats: List<ChatInteraction>? = null,
    @SerializedName("pagination")
    var pagination: Pagination? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatHistory) return false

        // List equality compares the ChatInteraction elements in order, using their value-based
        // equals.
        if (chats != other.chats) return false
        if (pagination != other.pagination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chats?.hashCode() ?: 0
        result = 31 * result + (pagination?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatHistory(chats=$chats, pagination=$pagination)"
    }
}
