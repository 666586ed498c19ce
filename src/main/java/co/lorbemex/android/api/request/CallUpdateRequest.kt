/*
 * Defines the JSON body that reports a call's status, with an optional fail reason and details,
 * wrapped under a call key.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.data.constant.CallFailReason
import co.lorbemex.android.data.constant.CallStatus

class CallUpdateRequest {

    @SerializedName("call") var call: Call? = null

    /**
     * Leaves call null, so the body carries no call object until one is assigned.
     */
    constructor()

    /**
     * Builds the nested Call at once, so this is the form that sends a status.
     */
    constructor(status: CallStatus, failReason: CallFailReason?, failDetails: String?) {
        call = Call(status, failReason, failDetails)
    }

    class Call {
        @SerializedName("status") var status: String? = null
        @SerializedName("fail_reason") var failReason: String? = null
        @SerializedName("fail_details") var failDetails: String? = null

        constructor()

        constructor(status: CallStatus, failReason: CallFailReason?, failDetails: String?) {
            // Enums go over the wire as their wireName strings. A missing fail reason stays null.
            this.status = status.wireName
            this.failReason = failReason?.wireName
            this.failDetails = failDetails
        }
    }
}
