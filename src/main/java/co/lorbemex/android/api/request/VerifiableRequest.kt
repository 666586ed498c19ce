package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * Body that turns smart actions on for a communication, telling whether the end user can be
 * verified on this device.
 */
class VerifiableRequest(
    @SerializedName("verifiable")
    val verifiable: Boolean
)
