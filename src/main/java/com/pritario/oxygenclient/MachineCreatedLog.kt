package com.pritario.oxygenclient

import com.lanretro.oxygen.MachineWrapper

/**
 * Lazily builds a log line with the created machine's id, read only when invoked.
 */
internal class MachineCreatedLog(private val machineWrapper: MachineWrapper) : () -> String {
  override fun invoke(): String =
      "bindDevice: machine ${machineWrapper.machine.id} created successfully."
}
