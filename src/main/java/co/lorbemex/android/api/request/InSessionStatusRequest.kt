/*
 * Carries a single status string under the "status" key.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

class InSessionStatusRequest(
    @SerializedName("status")
    private var status: String
)
