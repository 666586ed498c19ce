package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * The device a communication was made from, as the server sends it; the SDK keeps its push token
 * current.
 */
class Device @Keep constructor() {

    @SerializedName("push_token")
    var pushToken: String? = null
        private set

    constructor(pushToken: String?) : this() {
        this.pushToken = pushToken
    }

    fun updatePushToken(pushToken: String) {
        this.pushToken = pushToken
    }
}
