/*
 * Fixed log message saying binding is cancelling the app-node update job.
 */
package com.pritario.oxygenclient

internal object UpdateJobCancelLog : () -> String {
  override fun invoke(): String = "bindDevice: cancelling job to update app nodes"
}
