/*
 * Fixed log message saying binding is waiting for the unbind job.
 */
package com.pritario.oxygenclient

internal object UnbindWaitLog : () -> String {
  override fun invoke(): String = "bindDevice: waiting for unbind job to finish"
}
