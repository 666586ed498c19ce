/*
 * One chat message entry as a data class: optional timestamp, message body, role string and user
 * data, each defaulting to null when absent.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.domain.chat.message.ChatMessageContent
import co.lorbemex.android.commons.libs.uson.SerializedName

data class Entries @Keep constructor(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("body")
    val body: ChatMessageContent? = null,
    @SerializedName("role")
    val role: String? = null,
    @SerializedName("user_data")
    val userData: UserData? = null
)
