package com.pritario.oxygenclient

/**
 * Lazily formats a debug line holding the result of the machine-bound check.
 */
internal class MachineBoundCheckLog(private val isMachineBound: Boolean) : () -> String {
  override fun invoke(): String = "Checking if machine is bound, isMachineBound=$isMachineBound"
}
