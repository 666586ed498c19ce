/*
 * An Agent that also carries a status string, which is empty unless given to the four-argument
 * constructor or set later.
 */
package co.lorbemex.android.commons.domain.agent

import co.lorbemex.android.commons.libs.uson.SerializedName

class VirtualAgent : Agent {
    @SerializedName("status")
    var status: String = ""

    constructor() : super()

    constructor(id: Int, name: String, avatarUrl: String, status: String = "") : super(id, name, avatarUrl) {
        this.status = status
    }
}
