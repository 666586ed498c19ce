/*
 * Carries message text and an optional smart action id, each under its @SerializedName key.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

class SendTextRequest(
    @SerializedName("text")
    private var text: String,
    @SerializedName("smart_action_id")
    private var smartActionId: Int?
)
