package co.lorbemex.android.api.response

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * One ICE server entry the server hands out for the VoIP network test; token is its JSON text.
 */
class IceToken(
    @SerializedName("token")
    private val token: String? = null
) {
    fun token(): String? = token
}
