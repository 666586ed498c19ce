/*
 * Builds StaticParameters for Android, taking endpointId from the MachineIdentifier's mid and
 * fingerprint from its androidIdHash after initializing MachineIdentifier with the context.
 * Construction calls getInitializedMachineIdentifier twice, once per field.
 */
package com.rendavia.mobile.params

import android.content.Context

import com.lanretro.android.machineidentifier.MachineIdentifier

class AndroidStaticParameters(
    override val burgerProductId: Long? = null,
    val context: Context,
    override val sdkParameters: SdkParameters? = null,
) : StaticParameters(
    burgerProductId = burgerProductId,
    endpointId = getInitializedMachineIdentifier(context).mid ,
    fingerprint = getInitializedMachineIdentifier(context).androidIdHash,
    sdkParameters = sdkParameters
) {

    /**
     * The printed form leaves out sdkParameters.
     */
    override fun toString(): String =
        "AndroidStaticParameters(burgerProductId=$burgerProductId, endpointId=$endpointId, fingerprint=$fingerprint, context=$context)"

    companion object{
        @JvmStatic
        internal fun getInitializedMachineIdentifier(context: Context): MachineIdentifier {
            MachineIdentifier.initialize(context)
            return MachineIdentifier.getInstance()
        }
    }
}
