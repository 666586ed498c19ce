/*
 * Fixed message logged together with the exception when loading a machine fails.
 */
package com.pritario.oxygenclient

internal object MachineLoadFailedLog : () -> String {
  override fun invoke(): String = "Exception happened when attempting to load machine"
}
