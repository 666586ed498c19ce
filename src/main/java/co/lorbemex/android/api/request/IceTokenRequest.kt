/*
 * Builds the JSON body that lists each call transport factory's transport type under
 * voip_providers, in the order of the list.
 */
package co.lorbemex.android.api.request

import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory

internal class IceTokenRequest(callTransportFactories: ArrayList<CallTransportFactory>) {
    @SerializedName("voip_providers") private val voipProviders = callTransportFactories.map {
        it.transportType
    }.toTypedArray()
}
