/*
 * Holds an optional error code and message, read from the error_code and message keys.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.libs.uson.SerializedName

data class FormCompleteEventDetails(
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("message") val message: String? = null
)
