package co.lorbemex.android.api.response

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * One ICE (TURN/STUN) server token of a VoIP provider, as the JSON text the network test reads.
 */
class IceToken {
    @SerializedName("voip_provider")
    var voipProvider: String? = null

    @SerializedName("token")
    var token: String? = null
}
