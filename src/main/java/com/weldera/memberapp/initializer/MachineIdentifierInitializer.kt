package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.weldera.memberapp.utility.marketing.hasMachineId
import com.weldera.memberapp.utility.marketing.setMachineId
import com.lanretro.android.machineidentifier.MachineIdentifier

/**
 * Initializer to init the MachineIdentifier
 */
internal class MachineIdentifierInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        MachineIdentifier.initialize(context)
        // Store the MID once if it has not been saved yet
        if (!context.hasMachineId()) context.setMachineId(MachineIdentifier.getInstance().getMID()!!)
    }

    /**
     * NortonSDKInitializer depends on this, so a MID is stored before it reads one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
