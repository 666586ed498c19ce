/*
 * Defines a JSON body of three required strings, sent as from, code and nonce.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

internal data class QuararaCreateRequest(
        @SerializedName("from") val from: String,
        @SerializedName("code") val code: String,
        @SerializedName("nonce") val nonce: String
)
