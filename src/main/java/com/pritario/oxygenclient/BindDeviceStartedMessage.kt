package com.pritario.oxygenclient

import com.lanretro.oxygen.MachineWrapper

/**
 * machine.id is read when the message is built.
 */
internal class BindDeviceStartedMessage(private val machineWrapper: MachineWrapper) : () -> String {
    override fun invoke(): String = "bindDevice: machine ${machineWrapper.machine.id} bound and started"
}
