/*
 * Defines the escalation body. DEFAULT asks for the virtual_agent deflection channel, while no
 * argument leaves the channel null.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName

internal data class EscalationRequest(
        @SerializedName("deflection_channel") private val deflectionChannel: String? = null
    ) {

        companion object{
            val DEFAULT = EscalationRequest("virtual_agent")
        }
    }
